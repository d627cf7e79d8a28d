/*
 * Shows a list of sheet-music entries queried through SQLdm. A tap does not open the image
 * straight away: it stores the entry's content as imageUrl and shows a video ad. When the ad
 * closes, adCloseCallBack opens a full-screen image preview with close and download buttons, then
 * clears imageUrl. loadData fills the list asynchronously after the view is ready.
 */
package jzfd.rrgk.rfqbkvspim.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import jzfd.rrgk.rfqbkvspim.R;
import jzfd.rrgk.rfqbkvspim.ad.AdActivity;
import jzfd.rrgk.rfqbkvspim.adapter.ImageAdapter2;
import jzfd.rrgk.rfqbkvspim.entity.DataModel;
import jzfd.rrgk.rfqbkvspim.util.SQLdm;

public class YuepuActivity extends AdActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(chaod.vnoasd.voasdq.R.id.topbar)
    QMUITopBarLayout topbar;
    private List<DataModel> data = new ArrayList<>();
    private ImageAdapter2 imageAdapter2;
    /**
     * Set by a row tap and consumed in adCloseCallBack; null means no preview is pending.
     */
    private String imageUrl;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_yuepu;
    }

    @Override
    protected void init() {
        topbar.setTitle("乐谱练习");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        imageAdapter2 = new ImageAdapter2();
        rv.setAdapter(imageAdapter2);
        imageAdapter2.setOnItemClickListener((adapter, view, position) -> {
            DataModel item = imageAdapter2.getItem(position);
            imageUrl = item.content;
            // The image opens only after the ad closes, in adCloseCallBack.
            showVideoAd();
        });
        loadData();

    }
    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // Skips ad closes that did not follow a tap. Clearing imageUrl afterwards stops a later ad
        // close from reopening the same image.
        if (imageUrl!=null){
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
        // The query runs from the RecyclerView's message queue rather than inline in init, and the
        // adapter is filled 500 ms after the query finishes.
        rv.post(() -> {
            // subList(0, 60) requires at least 60 rows from queryTags, otherwise it throws.
            data = SQLdm.queryTags().subList(0, 60);
            rv.postDelayed(() -> imageAdapter2.setNewInstance(data), 500);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
