/*
 * Wires the img_toback view of PowerDeviveActivity to its onViewClicked handler through a
 * ButterKnife debouncing click listener, and detaches it again on unbind.
 */
package com.zq.pgapp.page.powerstage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class PowerDeviveActivity_ViewBinding implements Unbinder {
  private PowerDeviveActivity target;

  private View view7f090105;

  public PowerDeviveActivity_ViewBinding(PowerDeviveActivity target) {
    // Uses the window's decor view as the root in which img_toback is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public PowerDeviveActivity_ViewBinding(final PowerDeviveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toback, "method 'onViewClicked'");
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090105.setOnClickListener(null);
    view7f090105 = null;
  }
}
