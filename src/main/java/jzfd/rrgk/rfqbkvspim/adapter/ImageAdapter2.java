/*
 * Loads each DataModel's content address into R.id.image of item_image with Glide; it shows no
 * title. The constructor passes no data, so items are supplied later.
 */
package jzfd.rrgk.rfqbkvspim.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jzfd.rrgk.rfqbkvspim.R;
import jzfd.rrgk.rfqbkvspim.entity.DataModel;

public class ImageAdapter2 extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ImageAdapter2() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        ImageView image = holder.getView(R.id.image);
        Glide.with(image).load(item.content).into(image);
    }
}
