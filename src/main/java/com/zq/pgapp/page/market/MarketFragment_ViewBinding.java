/*
 * Binds MarketFragment's TabLayout and ViewPager to the views with ids tablayout and viewpager in
 * source, and nulls both on unbind, which throws IllegalStateException if repeated.
 */
package com.zq.pgapp.page.market;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zq.pgapp.R;

public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or the view found has another type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
