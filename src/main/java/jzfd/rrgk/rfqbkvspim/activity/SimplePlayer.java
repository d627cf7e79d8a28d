/*
 * Plays one video whose title and URL come from the extras that playVideo sets. init hands off to
 * initVideoPlayer, which titles the top bar, configures the NiceVideoPlayer with a
 * TxVideoPlayerController, starts playback and then shows two banner ads. onDestroy releases the
 * player held by NiceVideoPlayerManager. The back key first leaves fullscreen before falling
 * through to the normal back handling.
 */
package jzfd.rrgk.rfqbkvspim.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import chaod.vnoasd.voasdq.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import jzfd.rrgk.rfqbkvspim.ad.AdActivity;

public class SimplePlayer extends AdActivity {

    /**
     * The URL travels under the "rawId" key, and initVideoPlayer reads it back from that same key.
     */
    public static void playVideo(Context ctx, String videTitle, String videoUrl) {
        Intent intent = new Intent(ctx, SimplePlayer.class);
        intent.putExtra("title", videTitle);
        intent.putExtra("rawId", videoUrl);
        ctx.startActivity(intent);
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(jzfd.rrgk.rfqbkvspim.R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;


    @Override
    protected int getContentViewId() {
        return jzfd.rrgk.rfqbkvspim.R.layout.activity_simple_play;
    }

    @Override
    protected void init() {
        initVideoPlayer();
    }

    private void initVideoPlayer() {
        String videTitle = getIntent().getStringExtra("title");
        String videoUrl = getIntent().getStringExtra("rawId");
        topBar.setTitle(videTitle);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        videoPlayer.setPlayerType(222); // IjkPlayer or MediaPlayer
        videoPlayer.setUp(videoUrl, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(videTitle);
        videoPlayer.setController(controller);
        // Playback begins as soon as the screen initializes, with no user tap needed.
        videoPlayer.start();

        showSecondPageAd_TwoBanner(bannerView,bannerView2);
    }

    @Override
    protected void onDestroy() {
        // The manager's player is released before super.onDestroy, so playback stops with the
        // screen.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // In fullscreen, back only exits fullscreen and consumes the press; a second press then
        // reaches super.doOnBackPressed.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }


}
