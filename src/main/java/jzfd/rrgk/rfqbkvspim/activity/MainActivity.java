/*
 * Hosts four fragments in R.id.container, each paired with the tab view at the same index. showTab
 * hides the current fragment and then shows, or on first use adds, the chosen one, and marks only
 * that tab as selected. Three other views open the privacy policy, the user agreement and the
 * personalised-ad settings. The launcher starts on tab 0.
 */
package jzfd.rrgk.rfqbkvspim.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import jzfd.rrgk.rfqbkvspim.R;
import jzfd.rrgk.rfqbkvspim.base.BaseActivity;
import jzfd.rrgk.rfqbkvspim.fragment.Tab1Fragment;
import jzfd.rrgk.rfqbkvspim.fragment.Tab2Fragment;
import jzfd.rrgk.rfqbkvspim.fragment.VideoFrament;
import jzfd.rrgk.rfqbkvspim.fragment.YuepuFragment;

/** The launcher: the tabs 调音, 节拍器, 教学 and 乐谱演奏, and links to the privacy pages and ad settings. */
public class MainActivity extends BaseActivity {

    /**
     * fragments and tabs are parallel arrays. Each fragment is created once and kept, so switching
     * back to a tab shows the same instance with its state.
     */
    private final Fragment[] fragments = {new Tab1Fragment(), new Tab2Fragment(), new VideoFrament(), new YuepuFragment()};
    private final int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4};
    private Fragment current;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        for (int i = 0; i < tabs.length; i++) {
            int tab = i;
            findViewById(tabs[i]).setOnClickListener(v -> showTab(tab));
        }
        findViewById(R.id.privacy).setOnClickListener(v -> PrivacyActivity.showRule(this, PrivacyActivity.ShowPolicy));
        findViewById(R.id.agreement).setOnClickListener(v -> PrivacyActivity.showRule(this, PrivacyActivity.ShowUserAgreement));
        findViewById(R.id.personalized).setOnClickListener(v -> startActivity(new Intent(this, SetPersonalizedActivity.class)));
        showTab(0);
    }

    /**
     * commitNow applies the hide, show or add before the method returns, so the new fragment is in
     * place when the tabs are re-marked.
     */
    private void showTab(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        current = fragments[tab];
        // A fragment is added only on its first visit; later visits show the hidden instance, so
        // no fragment is added twice.
        if (current.isAdded()) {
            transaction.show(current);
        } else {
            transaction.add(R.id.container, current);
        }
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            findViewById(tabs[i]).setSelected(i == tab);
        }
    }
}
