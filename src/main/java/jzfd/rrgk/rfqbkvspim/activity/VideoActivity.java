/*
 * Lists videos loaded by DataUtil.getVideo for the path given in the "filePath" extra. The "type"
 * extra picks the top-bar title and which slice of that list to show. Tapping a row opens
 * SimplePlayer with that row's title and URL. Two banner ads are shown below the list.
 */
package jzfd.rrgk.rfqbkvspim.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import chaod.vnoasd.voasdq.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import jzfd.rrgk.rfqbkvspim.ad.AdActivity;
import jzfd.rrgk.rfqbkvspim.adapter.VideoAdapter;
import jzfd.rrgk.rfqbkvspim.entity.VideoModel;
import jzfd.rrgk.rfqbkvspim.util.DataUtil;

public class VideoActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(jzfd.rrgk.rfqbkvspim.R.id.list1)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private VideoAdapter adapter1;
    private VideoModel model;
    private String filePath;

    /**
     * type selects the slice in init. Values 0 to 4 are handled, and any other value leaves the
     * list empty.
     */
    public static void startJump(Context ctx, int type, String filePath) {
        Intent intent = new Intent(ctx, VideoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("filePath", filePath);
        ctx.startActivity(intent);
    }

    private List<VideoModel> data = new ArrayList<>();
    private List<VideoModel> videoModels = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return jzfd.rrgk.rfqbkvspim.R.layout.activity_video;
    }

    @Override
    protected void init() {
        filePath = getIntent().getStringExtra("filePath");
        // The full list is loaded first and then cut down per type.
        List<VideoModel> video = DataUtil.getVideo(mContext, filePath);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        list1.setLayoutManager(new LinearLayoutManager(mActivity));
        int type = getIntent().getIntExtra("type", 0);
        // The adapter starts empty, and setNewInstance supplies the chosen slice below.
        adapter1 = new VideoAdapter(null);
        switch (type) {
            case 0:
                topBar.setTitle("更多");
                // subList returns a view backed by video covering indices 0 to 19, so the list
                // needs at least 20 entries or subList throws.
                videoModels = video.subList(0, 20);
                break;
            case 1:
                topBar.setTitle("热门");
                // Runs from index 20 to the end; a list of 75 videos gives 55 rows here.
                videoModels = video.subList(20, video.size());
                break;
            case 2:
                topBar.setTitle("更多");
                // Indices 30 to 59 give 30 rows, which needs at least 60 entries.
                videoModels = video.subList(30, 60);
                break;
            case 3:
                topBar.setTitle("指弹");
                videoModels = video;
                break;
            case 4:
                topBar.setTitle("经典");
                videoModels = video;
                break;
            // videoModels keeps its initial empty list, so the screen shows no rows.
            default:
                break;
        }
        adapter1.setNewInstance(videoModels);

        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            // The tapped item is read back from the adapter, so the position maps onto the slice
            // that was set, not onto the full list.
            model = adapter1.getItem(position);
            SimplePlayer.playVideo(mActivity, model.title, model.url);
        });

        // The second banner container is looked up directly, since it is not one of the bound
        // fields.
        showSecondPageAd_TwoBanner(bannerView,findViewById(R.id.bannerView2));
    }
}
