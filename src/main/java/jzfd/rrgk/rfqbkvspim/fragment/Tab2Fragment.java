/*
 * Metronome tab with a feed ad and three image buttons. A tap stores the button number in clickFun
 * and calls showVideoAd. The fragmentAdClose override reads that number to start Main1Activity,
 * RhythmActivity or MetronomeActivity, then resets it.
 */
package jzfd.rrgk.rfqbkvspim.fragment;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import jzfd.rrgk.rfqbkvspim.R;
import jzfd.rrgk.rfqbkvspim.activity.Main1Activity;
import jzfd.rrgk.rfqbkvspim.activity.MetronomeActivity;
import jzfd.rrgk.rfqbkvspim.activity.RhythmActivity;
import jzfd.rrgk.rfqbkvspim.ad.AdFragment;

/**
 * 节拍器
 */
public class Tab2Fragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(chaod.vnoasd.voasdq.R.id.qib1)
    ImageView qib1;

    @BindView(chaod.vnoasd.voasdq.R.id.qib2)
    ImageView qib2;

    @BindView(R.id.qib3)
    ImageView qib3;
    /**
     * -1 means no pending button; 1, 2 and 3 match qib1, qib2 and qib3.
     */
    private int clickFun = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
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
            showVideoAd();
        });

        qib3.setOnClickListener((v) -> {
            clickFun = 3;
            showVideoAd();
        });

    }


    @Override
    protected void fragmentAdClose() {
        // The launch is posted to flFeed so it runs later on the main thread's queue, not inside
        // the close callback.
        flFeed.post(() -> {
            if (clickFun != -1) {
                if (clickFun == 1) {
                    startActivity(new Intent(mContext, Main1Activity.class));
                } else if (clickFun == 2) {
                    startActivity(new Intent(mContext, RhythmActivity.class));
                } else if (clickFun == 3) {
                    startActivity(new Intent(mContext, MetronomeActivity.class));
                }
            }

            // Resetting to -1 means a later ad close with no new tap launches nothing.
            clickFun = -1;
        });

    }

}
