package jzfd.rrgk.rfqbkvspim.activity;

import android.view.View;
import android.widget.RadioGroup;

import jzfd.rrgk.rfqbkvspim.R;

/**
 * 节奏: the metronome's beat split by the chosen rhythm into 1, 2, 3 or 4 clicks (quarter, eighth, triplet,
 * sixteenth notes).
 */
public class RhythmActivity extends MetronomeActivity {

    private RadioGroup rhythm;

    @Override
    protected int clicksPerBeat() {
        return rhythm.indexOfChild(findViewById(rhythm.getCheckedRadioButtonId())) + 1;
    }

    @Override
    protected void init() {
        super.init();
        topBar.setTitle("节奏");
        rhythm = findViewById(R.id.rhythm);
        rhythm.setVisibility(View.VISIBLE);
    }
}
