/*
 * Schedules clicks on the main-thread Handler at absolute uptime instants. Start sets next to now
 * and posts the first tick. Each tick sounds a tone, shows the beat number 1–4, advances next by
 * one click interval and posts itself at that time. stop removes the pending tick, and onDestroy
 * stops the metronome and releases the ToneGenerator.
 */
package jzfd.rrgk.rfqbkvspim.activity;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.rrgk.rfqbkvspim.R;
import jzfd.rrgk.rfqbkvspim.ad.AdActivity;

/** 节拍器: a click every 60000 / BPM ms, the first of every four beats accented. */
public class MetronomeActivity extends AdActivity {

    static final int MIN_BPM = 40;
    static final int MAX_BPM = 208;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance is used for every post, so removeCallbacks(tick) in stop removes
     * exactly the pending one.
     */
    private final Runnable tick = this::tick;
    protected QMUITopBarLayout topBar;
    private ToneGenerator tone;
    private int bpm = 120;
    /** clicks since start; uptime of the next */
    private int click;
    private long next;
    private boolean running;
    private TextView bpmText;
    private TextView beatText;
    private Button startButton;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_metronome;
    }

    /** 1 here; RhythmActivity splits the beat by the chosen rhythm */
    protected int clicksPerBeat() {
        return 1;
    }

    @Override
    protected void init() {
        topBar = findViewById(R.id.topBar);
        topBar.setTitle("节拍器");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        bpmText = findViewById(R.id.bpm);
        beatText = findViewById(R.id.beat);
        startButton = findViewById(R.id.start);
        findViewById(R.id.minus).setOnClickListener(v -> setBpm(bpm - 1));
        findViewById(R.id.plus).setOnClickListener(v -> setBpm(bpm + 1));
        startButton.setOnClickListener(v -> {
            if (running) {
                stop();
            } else {
                running = true;
                click = 0;
                // next starts at the current uptime, so the first click sounds at once.
                next = SystemClock.uptimeMillis();
                startButton.setText("停止");
                handler.post(tick);
            }
        });
        tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        // Must run after bpmText is found; it shows the initial 120 BPM.
        setBpm(bpm);
    }

    private void tick() {
        // clicksPerBeat is read on every tick, so a subclass's new choice takes effect from the
        // next click.
        int perBeat = clicksPerBeat();
        // With 3 clicks per beat, clicks 0–2 fall in beat 0 (shown as 1) and click 3 starts beat
        // 1; after 12 clicks the count wraps back to beat 0. The accent sounds only on the first
        // click of beat 0.
        int beat = click / perBeat % 4;
        tone.startTone(beat == 0 && click % perBeat == 0 ? ToneGenerator.TONE_PROP_BEEP2 : ToneGenerator.TONE_PROP_BEEP, 50);
        beatText.setText(String.valueOf(beat + 1));
        click++;
        // Integer millisecond intervals: at 120 BPM and 1 click per beat, 60000 / 120 / 1 = 500
        // ms; at 60 BPM with 3 clicks, 333 ms. Adding to next, instead of to the current time,
        // keeps one late tick from delaying every later one.
        next += 60000 / bpm / perBeat;
        handler.postAtTime(tick, next);
    }

    private void setBpm(int value) {
        // Clamps to 40–208; for example, setBpm(39) gives 40 and setBpm(209) gives 208.
        bpm = Math.max(MIN_BPM, Math.min(MAX_BPM, value));
        bpmText.setText(bpm + " BPM");
    }

    private void stop() {
        running = false;
        handler.removeCallbacks(tick);
        startButton.setText("开始");
    }

    @Override
    protected void onDestroy() {
        stop();
        tone.release();
        super.onDestroy();
    }
}
