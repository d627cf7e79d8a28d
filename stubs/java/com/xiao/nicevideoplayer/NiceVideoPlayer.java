package com.xiao.nicevideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for NiceVideoPlayer, which is not served: plays the url with MediaPlayer (type 222) on a
 * SurfaceView under its controller; full screen lays both over the whole window.
 */
public class NiceVideoPlayer extends FrameLayout {

    private final FrameLayout container;
    private MediaPlayer mediaPlayer;
    private TxVideoPlayerController controller;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        SurfaceView surface = new SurfaceView(context);
        // the player exists before its surface: it is handed the surface once that is made
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder created) {
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(created);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder changed, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder destroyed) {
            }
        });
        container.addView(surface);
        addView(container);
    }

    /** MediaPlayer (222) is the only type here. */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        NiceVideoPlayerManager.instance().current = this;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
        } catch (IOException e) {
            release();
        }
    }

    public void setController(TxVideoPlayerController controller) {
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        container.addView(controller);
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        }
    }

    /** full screen: the player's view lies over the whole window instead of inside this one */
    public boolean isFullScreen() {
        return container.getParent() != this;
    }

    void enterFullScreen() {
        removeView(container);
        ((ViewGroup) getRootView().findViewById(android.R.id.content)).addView(container);
        controller.update();
    }

    public boolean exitFullScreen() {
        if (!isFullScreen()) {
            return false;
        }
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container);
        controller.update();
        return true;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
