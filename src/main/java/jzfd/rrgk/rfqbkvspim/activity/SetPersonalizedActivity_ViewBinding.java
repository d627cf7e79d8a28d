/*
 * Connects SetPersonalizedActivity to its layout: it looks up the top bar and the ad toggle icon,
 * and routes clicks on the icon to viewClick. unbind clears those fields and removes the click
 * listener, so the views no longer point back to the activity.
 */
package jzfd.rrgk.rfqbkvspim.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chaod.vnoasd.voasdq.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SetPersonalizedActivity_ViewBinding implements Unbinder {
  private SetPersonalizedActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View qibPersonalizedAdView;

  public SetPersonalizedActivity_ViewBinding(SetPersonalizedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPersonalizedActivity_ViewBinding(final SetPersonalizedActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, jzfd.rrgk.rfqbkvspim.R.id.qib_personalized_ad, "field 'qibPersonalizedAd' and method 'viewClick'");
    target.qibPersonalizedAd = Utils.castView(view, jzfd.rrgk.rfqbkvspim.R.id.qib_personalized_ad, "field 'qibPersonalizedAd'", ImageView.class);
    qibPersonalizedAdView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to viewClick,
    // which keeps a double tap from flipping the setting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SetPersonalizedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.qibPersonalizedAd = null;

    // The listener holds the activity through target, so it is detached before the view reference
    // is dropped.
    qibPersonalizedAdView.setOnClickListener(null);
    qibPersonalizedAdView = null;
  }
}
