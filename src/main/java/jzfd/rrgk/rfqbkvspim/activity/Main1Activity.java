/*
 * Builds one button per string from the parallel STRINGS and FREQUENCIES arrays. A tap synthesises
 * a two-second sine wave at that string's frequency, plays it through a static AudioTrack, and
 * shows the string's label as the one now playing. The activity holds only one track at a time:
 * play releases the previous track before it builds a new one, and onDestroy releases the last
 * one.
 */
package jzfd.rrgk.rfqbkvspim.activity;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Locale;

import jzfd.rrgk.rfqbkvspim.R;
import jzfd.rrgk.rfqbkvspim.ad.AdActivity;

/** 调音器: tuning by ear; a tap on a string plays its reference tone for two seconds. */
public class Main1Activity extends AdActivity {

    /**
     * STRINGS and FREQUENCIES are parallel, so index i of one belongs with index i of the other;
     * both must keep the same length and order.
     */
    private static final String[] STRINGS = {"G4", "C4", "E4", "A4"};
    private static final double[] FREQUENCIES = {392.00, 261.63, 329.63, 440.00};
    private static final int SAMPLE_RATE = 44100;

    private AudioTrack track;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main1;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("调音器");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        TextView playing = findViewById(R.id.playing);
        LinearLayout strings = findViewById(R.id.strings);
        for (int i = 0; i < STRINGS.length; i++) {
            // These are effectively-final locals, so each button's lambda captures its own
            // frequency and label; for example, i = 3 gives "A4  440.00 Hz". Locale.US keeps a
            // decimal point in the label.
            double frequency = FREQUENCIES[i];
            String label = String.format(Locale.US, "%s  %.2f Hz", STRINGS[i], frequency);
            Button button = new Button(this);
            button.setText(label);
            button.setOnClickListener(v -> {
                play(frequency);
                playing.setText("正在播放 " + label);
            });
            strings.addView(button);
        }
    }

    private void play(double frequency) {
        release();
        // two seconds of a 16-bit mono sine, little-endian
        byte[] pcm = new byte[SAMPLE_RATE * 4];
        for (int i = 0; i < pcm.length / 2; i++) {
            // Scaling sin (-1..1) by Short.MAX_VALUE / 2 keeps samples within about ±16383, well
            // inside a short.
            short sample = (short) (Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * Short.MAX_VALUE / 2);
            // The low byte is written first and the high byte second, which gives the
            // little-endian order that ENCODING_PCM_16BIT expects.
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        // MODE_STATIC with a buffer size equal to pcm.length means the whole tone is written once,
        // before play.
        track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, pcm.length, AudioTrack.MODE_STATIC);
        track.write(pcm, 0, pcm.length);
        track.play();
    }

    private void release() {
        if (track != null) {
            track.release();
        }
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }
}
