/*
 * Assigns VideoActivity's top bar, RecyclerView and first banner container from the view tree,
 * throwing if any of them is missing or has the wrong type. The second banner container is not
 * bound here. unbind nulls the three fields once and throws on a second call.
 */
package jzfd.rrgk.rfqbkvspim.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chaod.vnoasd.voasdq.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Uses the same top bar and banner ids as SimplePlayer's layout, but with the capitalised
   * "topBar".
   */
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, jzfd.rrgk.rfqbkvspim.R.id.list1, "field 'list1'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.list1 = null;
    target.bannerView = null;
  }
}
