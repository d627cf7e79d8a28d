/*
 * Template for screens. onCreate sets the layout from getContentViewId, binds ButterKnife fields
 * and then calls init, so init runs with its views bound. The class keeps at most one loading tip
 * dialog and routes back presses through doOnBackPressed.
 */
package jzfd.rrgk.rfqbkvspim.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected Activity mActivity;
    private QMUITipDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        init();
    }

    protected abstract int getContentViewId();

    protected abstract void init();

    protected void showLoading(String text) {
        // Dismissing any earlier dialog first means only one loading tip is ever shown, and
        // hideLoading can always reach it.
        hideLoading();
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Subclasses change back behaviour by overriding doOnBackPressed; by default it finishes
        // the screen without calling super.
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        finish();
    }
}
