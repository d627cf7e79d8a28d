/*
 * Assigns YuepuActivity's RecyclerView and top bar from the view tree, throwing if either id is
 * missing or has the wrong type. unbind clears both fields once and throws when called again.
 */
package jzfd.rrgk.rfqbkvspim.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.rrgk.rfqbkvspim.R;

public class YuepuActivity_ViewBinding implements Unbinder {
  private YuepuActivity target;

  public YuepuActivity_ViewBinding(YuepuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YuepuActivity_ViewBinding(YuepuActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, chaod.vnoasd.voasdq.R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    YuepuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.topbar = null;
  }
}
