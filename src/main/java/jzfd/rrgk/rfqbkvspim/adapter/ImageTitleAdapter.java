/*
 * Banner adapter for sheets. Each page inflates item_banner through Holder and binds content as
 * the image address and title as the text. Holder is public and static, and bind takes plain
 * strings, so ImageTitle1Adapter uses it for video pages too.
 */
package jzfd.rrgk.rfqbkvspim.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import jzfd.rrgk.rfqbkvspim.R;
import jzfd.rrgk.rfqbkvspim.entity.DataModel;

/** Banner page of a sheet: its image and title. */
public class ImageTitleAdapter extends BannerAdapter<DataModel, ImageTitleAdapter.Holder> {

    public ImageTitleAdapter(List<DataModel> data) {
        super(data);
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    @Override
    public void onBindView(Holder holder, DataModel data, int position, int size) {
        holder.bind(data.content, data.title);
    }

    public static class Holder extends RecyclerView.ViewHolder {

        Holder(ViewGroup parent) {
            // attachToRoot is false because the banner's own RecyclerView attaches the page view.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
        }

        void bind(String image, String title) {
            // Views are looked up on every bind, so a recycled page always gets the new item's
            // image and title; Glide.with(imageView) ties the load to that view.
            ImageView imageView = itemView.findViewById(R.id.image);
            Glide.with(imageView).load(image).into(imageView);
            ((TextView) itemView.findViewById(R.id.title)).setText(title);
        }
    }
}
