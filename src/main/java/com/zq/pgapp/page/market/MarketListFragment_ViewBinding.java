/*
 * Binds MarketListFragment's grid view with Butter Knife. The constructor finds the required view
 * and stores it in the fragment's field. unbind clears it, and a second unbind call throws.
 */
package com.zq.pgapp.page.market;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.MyGridView;

public class MarketListFragment_ViewBinding implements Unbinder {
  private MarketListFragment target;

  public MarketListFragment_ViewBinding(MarketListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no gridView of type MyGridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    MarketListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
