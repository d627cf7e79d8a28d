/*
 * Binds each VideoModel to an item_video row: the title goes into R.id.title, and Glide loads the
 * cover from img into R.id.image. The rows come from the list passed to the constructor.
 */
package jzfd.rrgk.rfqbkvspim.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jzfd.rrgk.rfqbkvspim.R;
import jzfd.rrgk.rfqbkvspim.entity.VideoModel;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        holder.setText(R.id.title, item.title);
        ImageView cover = holder.getView(R.id.image);
        Glide.with(cover).load(item.img).into(cover);
    }
}
