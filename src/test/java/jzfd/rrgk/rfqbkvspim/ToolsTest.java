/*
 * Opens each tool from the tab 2 fragment and checks what it plays through Robolectric's shadows.
 * It covers the metronome's click counts at two tempos and its bounds, the rhythm's triplets, and
 * the tuner's tone frequencies, which are estimated from zero crossings of the PCM written to
 * AudioTrack.
 */
package jzfd.rrgk.rfqbkvspim;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import jzfd.rrgk.rfqbkvspim.activity.Main1Activity;
import jzfd.rrgk.rfqbkvspim.activity.MetronomeActivity;
import jzfd.rrgk.rfqbkvspim.activity.RhythmActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToneGenerator;

/** The 节拍器 tab's tools. */
public class ToolsTest extends ScreenTest {

    private static <A extends Activity> ActivityController<A> open(int buttonId, Class<A> type) {
        Fragment tab2 = tab(R.id.tab2);
        tab2.requireView().findViewById(buttonId).performClick();
        return open(type);
    }

    private static void press(Activity screen, int buttonId, int times) {
        for (int i = 0; i < times; i++) {
            screen.findViewById(buttonId).performClick();
        }
    }

    /** Clicks heard in the first 2.9 s, the click at start included. */
    private static int clicksIn3s(Activity screen) {
        // At 120 BPM, clicks fall at 0, 500, … 2500 ms, six of them within 2.9 s; at 60 BPM they
        // fall at 0, 1000 and 2000 ms, three of them. The 2.9 s window stays clear of a click
        // exactly at 3000 ms.
        int before = ShadowToneGenerator.getPlayedTones().size();
        // end is fixed before the start tap; idling in 10 ms steps advances the shadow uptime
        // until the window closes.
        long end = SystemClock.uptimeMillis() + 2900;
        screen.findViewById(R.id.start).performClick();
        while (SystemClock.uptimeMillis() < end) {
            idleFor(10);
        }
        screen.findViewById(R.id.start).performClick();
        return ShadowToneGenerator.getPlayedTones().size() - before;
    }

    @Test
    public void metronomeClicksOncePerBeatWithinItsTempoBounds() {
        ActivityController<MetronomeActivity> screen = open(R.id.qib3, MetronomeActivity.class);
        MetronomeActivity metronome = screen.get();
        TextView bpm = metronome.findViewById(R.id.bpm);
        assertEquals(6, clicksIn3s(metronome));
        // 60 presses take the tempo from 120 to 60 BPM.
        press(metronome, R.id.minus, 60);
        assertEquals(3, clicksIn3s(metronome));
        // 30 more presses would reach 30, but clamping stops at 40; likewise 200 presses up stop
        // at 208.
        press(metronome, R.id.minus, 30);
        assertEquals("40 BPM", bpm.getText().toString());
        press(metronome, R.id.plus, 200);
        assertEquals("208 BPM", bpm.getText().toString());

        // The metronome is started and then destroyed while it runs, so onDestroy must remove the
        // pending tick; 3 s of idling must add no tones.
        metronome.findViewById(R.id.start).performClick();
        screen.pause().stop().destroy();
        int heard = ShadowToneGenerator.getPlayedTones().size();
        idleFor(3000);
        assertEquals(heard, ShadowToneGenerator.getPlayedTones().size());
    }

    @Test
    public void rhythmSplitsTheBeatIntoTriplets() {
        RhythmActivity rhythm = open(R.id.qib2, RhythmActivity.class).get();
        // At 60 BPM with triplets, 60000 / 60 / 3 = 333 ms per click. Clicks fall at 0, 333, …
        // 2664 ms, which gives 9 in 2.9 s.
        press(rhythm, R.id.minus, 60);
        rhythm.findViewById(R.id.r3).performClick();
        assertEquals(9, clicksIn3s(rhythm));
    }

    @Test
    public void tunerPlaysEachStringsReferenceTone() {
        Main1Activity tuner = open(R.id.qib1, Main1Activity.class).get();
        List<Double> heard = new ArrayList<>();
        ShadowAudioTrack.addAudioDataListener((track, pcm, format) -> {
            int crossings = 0;
            // Counts sign changes between the high bytes (odd indices) of consecutive samples; i
            // starts at 3 so that sample 1 is compared with sample 0.
            for (int i = 3; i < pcm.length; i += 2) {
                crossings += (pcm[i - 2] < 0) != (pcm[i] < 0) ? 1 : 0;
            }
            // Each cycle crosses zero twice and the buffer lasts pcm.length / 2 / rate seconds.
            // For 440 Hz over 2 s there are about 1760 crossings, which gives 880 cycles / 2 s =
            // 440.
            heard.add(crossings / 2.0 * format.getSampleRate() * 2 / pcm.length);
        });
        LinearLayout strings = tuner.findViewById(R.id.strings);
        // A4 is tapped before G4, so heard[0] is about 440 and heard[1] about 392, and the label
        // shows the last string tapped.
        strings.getChildAt(3).performClick();
        strings.getChildAt(0).performClick();
        assertEquals(440.0, heard.get(0), 1.0);
        assertEquals(392.0, heard.get(1), 1.0);
        assertEquals("正在播放 G4  392.00 Hz", ((TextView) tuner.findViewById(R.id.playing)).getText().toString());
    }
}
