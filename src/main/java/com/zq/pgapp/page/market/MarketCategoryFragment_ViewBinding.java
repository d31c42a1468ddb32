/*
 * Binds MarketCategoryFragment's left RecyclerView and its MyGridView to views found by id in
 * source, and releases both on unbind, which throws IllegalStateException if called twice.
 */
package com.zq.pgapp.page.market;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.MyGridView;

public class MarketCategoryFragment_ViewBinding implements Unbinder {
  private MarketCategoryFragment target;

  public MarketCategoryFragment_ViewBinding(MarketCategoryFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing, so the layout must contain both recycleview and
    // gridview.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
  }

  @Override
  public void unbind() {
    MarketCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.gridview = null;
  }
}
