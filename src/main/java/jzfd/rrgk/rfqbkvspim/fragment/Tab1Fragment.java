/*
 * Tuning tab that shows a feed ad, a five-item banner and a video list, all read from
 * json/调音技巧.json. Every tap records a pending action in clickFun or model and then calls
 * showVideoAd. The fragmentAdClose override carries out whatever is pending and clears both
 * fields, so these fields are the state shared between the click handlers and the close handler.
 */
package jzfd.rrgk.rfqbkvspim.fragment;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.List;

import jzfd.rrgk.rfqbkvspim.R;
import jzfd.rrgk.rfqbkvspim.activity.SimplePlayer;
import jzfd.rrgk.rfqbkvspim.activity.VideoActivity;
import jzfd.rrgk.rfqbkvspim.activity.YuepuActivity;
import jzfd.rrgk.rfqbkvspim.ad.AdFragment;
import jzfd.rrgk.rfqbkvspim.adapter.ImageTitle1Adapter;
import jzfd.rrgk.rfqbkvspim.adapter.VideoAdapter;
import jzfd.rrgk.rfqbkvspim.entity.VideoModel;
import jzfd.rrgk.rfqbkvspim.util.DataUtil;

/**
 * 调音
 */
public class Tab1Fragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(chaod.vnoasd.voasdq.R.id.qib1)
    ImageView qib1;

    @BindView(chaod.vnoasd.voasdq.R.id.qib2)
    ImageView qib2;

    @BindView(R.id.indicator)
    DrawableIndicator indicator;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.banner)
    Banner banner;

    private VideoModel model;
    private VideoAdapter drawAdapter;

    /**
     * -1 means no button action is pending; 1 and 2 match qib1 and qib2.
     */
    private int clickFun = -1;
    private String filePath;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab1;
    }

    @Override
    protected void init() {
        showFeedAd(flFeed);

        qib1.setOnClickListener((v) -> {
            clickFun = 1;
            showVideoAd();
        });

        qib2.setOnClickListener((v) -> {
            clickFun = 2;
            // Only the second button needs a file; the first opens YuepuActivity without a path.
            filePath = "json/调音技巧.json";
            showVideoAd();
        });

        {
            List<VideoModel> video = DataUtil.getVideo(mContext, "json/调音技巧.json");

            // The banner takes entries 0 to 4, so the file must hold at least five entries.
            ImageTitle1Adapter adapter = new ImageTitle1Adapter(video.subList(0, 5));
            banner.setAdapter(adapter);
            banner.setIndicator(indicator, false);

            banner.setBannerGalleryEffect(21, 16);
            banner.addPageTransformer(new AlphaPageTransformer());

            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    model = (VideoModel) data;
                    showVideoAd();
                }
            });

        }

        {
            List<VideoModel> video = DataUtil.getVideo(mContext, "json/调音技巧.json");

            rv.setLayoutManager(new LinearLayoutManager(mActivity));
            // Entries 5 to 29 go to the list, directly after the banner's items, so the file needs
            // at least 30 entries.
            drawAdapter = new VideoAdapter(video.subList(5, 30));
            rv.setAdapter(drawAdapter);
            drawAdapter.setOnItemClickListener((adapter, view, position) -> {
                model = drawAdapter.getItem(position);
                showVideoAd();
            });
        }

    }

    @Override
    protected void fragmentAdClose() {
        // Posting to flFeed runs the navigation later on the main thread's queue instead of inside
        // the close callback.
        flFeed.post(() -> {
            if (clickFun != -1) {
                if (clickFun == 1) {
                    startActivity(new Intent(mContext, YuepuActivity.class));
                } else if (clickFun == 2) {
                    // clickFun is always 2 here, so VideoActivity receives 2 with the tuning-tips
                    // path.
                    VideoActivity.startJump(mContext, clickFun, filePath);
                }
            }

            // This check does not depend on clickFun, so if both a button action and a video were
            // pending, both would launch.
            if (model != null) {
                SimplePlayer.playVideo(mContext, model.title, model.url);
            }
            // Both fields reset even when nothing launched, so the next ad close starts with
            // nothing pending.
            model = null;
            clickFun = -1;
        });
    }


}
