/*
 * Sheet-music tab with a feed ad, a banner and a horizontal image list, both filled from rows
 * returned by SQLdm.queryTags(). Tapping either one stores the row's content in imageUrl and calls
 * showVideoAd. The fragmentAdClose override then opens that image in a full-screen preview with
 * close and download buttons. The list fills after the banner, following a posted query and a
 * further delay.
 */
package jzfd.rrgk.rfqbkvspim.fragment;

import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import jzfd.rrgk.rfqbkvspim.R;
import jzfd.rrgk.rfqbkvspim.ad.AdFragment;
import jzfd.rrgk.rfqbkvspim.adapter.ImageAdapter2;
import jzfd.rrgk.rfqbkvspim.adapter.ImageTitleAdapter;
import jzfd.rrgk.rfqbkvspim.entity.DataModel;
import jzfd.rrgk.rfqbkvspim.util.SQLdm;

public class YuepuFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(chaod.vnoasd.voasdq.R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.banner)
    Banner banner;

    private List<DataModel> data = new ArrayList<>();
    private ImageAdapter2 imageAdapter2;
    private String imageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yuepu;
    }


    @Override
    protected void init() {

        showFeedAd(flFeed);

        topbar.setTitle("乐谱演奏").setTextColor(Color.WHITE);

        {
            List<DataModel> dataModels = SQLdm.queryTags();
            // The banner takes rows 40 to 49, so the query must return at least 50 rows; the list
            // uses rows 0 to 39, so the two never share a row.
            this.banner.setAdapter(new ImageTitleAdapter(dataModels.subList(40, 50)));
            // Auto-advance interval in milliseconds: a new page every four seconds.
            banner.setLoopTime(4000);
            banner.setOnBannerListener((obj, position) -> {
                imageUrl = ((DataModel) obj).content;
                showVideoAd();
            });
        }

        // false keeps the horizontal list in normal start-to-end order.
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter2 = new ImageAdapter2();
        rv.setAdapter(imageAdapter2);

        imageAdapter2.setOnItemClickListener((adapter, view, position) -> {
            imageUrl = imageAdapter2.getItem(position).content;
            showVideoAd();
        });

        loadData();
    }

    @Override
    protected void fragmentAdClose() {
        super.fragmentAdClose();

        // Base close handling runs first. Clearing imageUrl afterwards stops a later ad close from
        // reopening the same image.
        if (imageUrl != null) {
            // preview the single selected image
            ImagePreview.getInstance()
                    .setContext(mActivity)
                    .setImage(imageUrl)
                    .setShowCloseButton(true)
                    .setShowDownButton(true)
                    .start();
            imageUrl = null;
        }
    }

    private void loadData() {
        rv.post(() -> {
            // Because of rv.post, the query runs later on the main thread; subList gives a view
            // over its result, not a copy.
            data = SQLdm.queryTags().subList(0, 40);
            rv.postDelayed(() -> {
                // setNewInstance replaces the adapter's items with this list 500 ms after the
                // query.
                imageAdapter2.setNewInstance(data);
            }, 500);
        });
    }


}
