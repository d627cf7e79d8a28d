/*
 * Teaching tab for one instrument, with a short lesson list from json/尤克里里.json and five image
 * links that each name a JSON file. A list tap stores the chosen VideoModel in model. An image tap
 * stores a position and a file in clickPos and filePath. Both kinds of tap call showVideoAd. The
 * fragmentAdClose override either plays the stored video or opens VideoActivity with the stored
 * position and file, then clears both fields.
 */
package jzfd.rrgk.rfqbkvspim.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import jzfd.rrgk.rfqbkvspim.R;
import jzfd.rrgk.rfqbkvspim.activity.SimplePlayer;
import jzfd.rrgk.rfqbkvspim.activity.VideoActivity;
import jzfd.rrgk.rfqbkvspim.ad.AdFragment;
import jzfd.rrgk.rfqbkvspim.adapter.VideoAdapter;
import jzfd.rrgk.rfqbkvspim.entity.VideoModel;
import jzfd.rrgk.rfqbkvspim.util.DataUtil;

public class VideoFrament extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;

    @BindView(chaod.vnoasd.voasdq.R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * -1 means nothing is pending; 0 is the more1 link and 1 to 4 are img1 to img4.
     */
    private int clickPos = -1;
    /**
     * Filled in init from json/尤克里里.json, the file that more1 opens; the min() keeps the sublist
     * range valid.
     */
    private List<VideoModel> data = new ArrayList<>();

    private VideoModel model;
    private String filePath;

    private VideoAdapter adapter1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void init() {

        topBar.setTitle("教学");
        data = DataUtil.getVideo(mContext, "json/尤克里里.json");

        list1.setLayoutManager(new LinearLayoutManager(mContext));
        // show at most the first two entries
        adapter1 = new VideoAdapter(data.subList(0, Math.min(2, data.size())));
        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            model = adapter1.getItem(position);
            showVideoAd();
        });
    }

    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.more1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img1:
                clickPos = 1;
                filePath = "json/尤克里里.json";
                break;
            case R.id.img2:
                clickPos = 2;
                filePath = "json/尤克里里技巧.json";
                break;
            case R.id.img3:
                clickPos = 3;
                filePath = "json/尤克里里指弹.json";
                break;
            case R.id.img4:
                clickPos = 4;
                filePath = "json/尤克里里经典.json";
                break;

            // more1 opens the same file as img1 but passes position 0 instead of 1.
            case R.id.more1:
                clickPos = 0;
                filePath = "json/尤克里里.json";
                break;
        }
        // A view id outside these cases leaves clickPos and filePath unchanged but still requests
        // the ad.
        showVideoAd();
    }

    @Override
    protected void fragmentAdClose() {
        list1.post(new Runnable() {
            @Override
            public void run() {
                // A stored video takes precedence: when model is set, the clickPos branch is
                // skipped even if a position is pending.
                if (model != null) {
                    SimplePlayer.playVideo(getContext(), model.title, model.url);
                } else if (clickPos != -1) {
                    VideoActivity.startJump(mContext, clickPos, filePath);
                }

                clickPos = -1;
                model = null;
            }
        });
    }
}
