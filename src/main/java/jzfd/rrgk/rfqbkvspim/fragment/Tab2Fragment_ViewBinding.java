/*
 * Assigns Tab2Fragment's four view fields from the inflated layout and clears them again in
 * unbind.
 */
package jzfd.rrgk.rfqbkvspim.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jzfd.rrgk.rfqbkvspim.R;

public class Tab2Fragment_ViewBinding implements Unbinder {
  private Tab2Fragment target;

  public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the given
    // type.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qib1 = Utils.findRequiredViewAsType(source, chaod.vnoasd.voasdq.R.id.qib1, "field 'qib1'", ImageView.class);
    target.qib2 = Utils.findRequiredViewAsType(source, chaod.vnoasd.voasdq.R.id.qib2, "field 'qib2'", ImageView.class);
    target.qib3 = Utils.findRequiredViewAsType(source, R.id.qib3, "field 'qib3'", ImageView.class);
  }

  @Override
  public void unbind() {
    Tab2Fragment target = this.target;
    // unbind clears target first, so a second call throws here instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFeed = null;
    target.qib1 = null;
    target.qib2 = null;
    target.qib3 = null;
  }
}
