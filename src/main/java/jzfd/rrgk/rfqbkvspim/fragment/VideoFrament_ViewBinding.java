/*
 * Wires VideoFrament to its inflated layout by assigning list1 and topBar and sending clicks on
 * five ids to the fragment's onClick. It keeps a reference to each clickable view. unbind clears
 * the fields, then uses those references to remove the listeners and drop the views.
 */
package jzfd.rrgk.rfqbkvspim.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.rrgk.rfqbkvspim.R;

public class VideoFrament_ViewBinding implements Unbinder {
  private VideoFrament target;

  /**
   * Held only so unbind can detach the listener set on this view.
   */
  private View img1View;
  private View img2View;
  private View img3View;
  private View img4View;
  private View more1View;

  public VideoFrament_ViewBinding(final VideoFrament target, View source) {
    this.target = target;

    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, chaod.vnoasd.voasdq.R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // findRequiredView throws IllegalStateException, naming method 'onClick', if the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.img1, "method 'onClick'");
    img1View = view;
    // DebouncingOnClickListener passes a click to doClick. It then ignores clicks on every such
    // listener until a runnable posted to the view re-enables them, so a quick double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "method 'onClick'");
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "method 'onClick'");
    img3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img4, "method 'onClick'");
    img4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more1, "method 'onClick'");
    more1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1 = null;
    target.topBar = null;

    // Removing the listener stops later taps from reaching onClick on a fragment whose fields were
    // cleared.
    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    img3View.setOnClickListener(null);
    img3View = null;
    img4View.setOnClickListener(null);
    img4View = null;
    more1View.setOnClickListener(null);
    more1View = null;
  }
}
