package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for NiceVideoPlayer (not served): the title on top, the full-screen button below. */
public class TxVideoPlayerController extends FrameLayout {

    private final TextView title;
    private final Button fullScreen;
    private NiceVideoPlayer player;

    /**
     * This stub has only a title and a full-screen toggle, unlike the library's controller, which
     * also has play, pause and a seek bar.
     */
    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title);
        fullScreen = new Button(context);
        fullScreen.setOnClickListener(v -> {
            if (!player.exitFullScreen()) {
                player.enterFullScreen();
            }
        });
        addView(fullScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        this.player = player;
        update();
    }

    void update() {
        fullScreen.setText(player.isFullScreen() ? "退出全屏" : "全屏");
    }
}
