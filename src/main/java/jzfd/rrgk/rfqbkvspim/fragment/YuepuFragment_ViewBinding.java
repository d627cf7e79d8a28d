/*
 * Assigns YuepuFragment's rv, topbar, flFeed and banner from the inflated layout and nulls them in
 * unbind. The topbar id comes from a different R class than the others.
 */
package jzfd.rrgk.rfqbkvspim.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

import jzfd.rrgk.rfqbkvspim.R;

public class YuepuFragment_ViewBinding implements Unbinder {
  private YuepuFragment target;

  public YuepuFragment_ViewBinding(YuepuFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw IllegalStateException naming field
    // 'rv'.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, chaod.vnoasd.voasdq.R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    YuepuFragment target = this.target;
    // Only the first unbind gets past this check; later calls throw because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.topbar = null;
    target.flFeed = null;
    target.banner = null;
  }
}
