/*
 * Screen for switching personalized ads on or off. The state is read from and written to
 * TTAdManagerHolder. init shows the open or the closed icon according to the current state. A tap
 * on that icon flips both the icon and the stored state.
 */
package jzfd.rrgk.rfqbkvspim.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.rrgk.rfqbkvspim.R;
import jzfd.rrgk.rfqbkvspim.ad.AdActivity;
import jzfd.rrgk.rfqbkvspim.ad.TTAdManagerHolder;

/**
 * 个性化广告设置
 */
public class SetPersonalizedActivity extends AdActivity {

    @BindView(chaod.vnoasd.voasdq.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_personalized_ad)
    ImageView qibPersonalizedAd;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_set_personalized;
    }

    @Override
    protected void init() {
        topBar.setTitle("设置").setTextColor(Color.BLACK);
        // The left image button closes the screen.
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image).setOnClickListener(v -> finish());

        // The icon reflects the stored state at the moment the screen opens.
        if (TTAdManagerHolder.getNoticeState()) {
            qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_close);
        }

    }


    @OnClick({R.id.qib_personalized_ad})
    public void viewClick(View view) {
        if (view.getId() == R.id.qib_personalized_ad) {
            // The stored state, not the icon, decides the new value, so a tap sets the opposite of
            // what TTAdManagerHolder reports. For example, if it reports true, the icon turns to
            // closed and false is stored.
            if (TTAdManagerHolder.getNoticeState()) {
                qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_close);
                TTAdManagerHolder.updateNotice(false);
            } else {
                qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_open);
                TTAdManagerHolder.updateNotice(true);
            }
        }
    }


}
