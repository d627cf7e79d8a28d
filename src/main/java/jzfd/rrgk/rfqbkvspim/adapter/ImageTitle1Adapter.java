/*
 * Reuses ImageTitleAdapter.Holder and its item_banner layout for VideoModel pages. It binds img as
 * the picture and title as the caption, so the sheet banner and the video banner share one page
 * layout.
 */
package jzfd.rrgk.rfqbkvspim.adapter;

import android.view.ViewGroup;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import jzfd.rrgk.rfqbkvspim.entity.VideoModel;

/** Banner page of a video: its cover and title. */
public class ImageTitle1Adapter extends BannerAdapter<VideoModel, ImageTitleAdapter.Holder> {

    public ImageTitle1Adapter(List<VideoModel> data) {
        super(data);
    }

    @Override
    public ImageTitleAdapter.Holder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleAdapter.Holder(parent);
    }

    @Override
    public void onBindView(ImageTitleAdapter.Holder holder, VideoModel data, int position, int size) {
        holder.bind(data.img, data.title);
    }
}
