/*
 * Connects Tab1Fragment's view fields to the views in an inflated layout and disconnects them
 * later. The constructor looks up each id in source and casts the view to the field's type. unbind
 * clears the fields and can run only once.
 */
package jzfd.rrgk.rfqbkvspim.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import jzfd.rrgk.rfqbkvspim.R;

public class Tab1Fragment_ViewBinding implements Unbinder {
  private Tab1Fragment target;

  public Tab1Fragment_ViewBinding(Tab1Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from source.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qib1 = Utils.findRequiredViewAsType(source, chaod.vnoasd.voasdq.R.id.qib1, "field 'qib1'", ImageView.class);
    target.qib2 = Utils.findRequiredViewAsType(source, chaod.vnoasd.voasdq.R.id.qib2, "field 'qib2'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", DrawableIndicator.class);
  }

  @Override
  public void unbind() {
    Tab1Fragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFeed = null;
    target.qib1 = null;
    target.qib2 = null;
    target.rv = null;
    target.banner = null;
    target.indicator = null;
  }
}
