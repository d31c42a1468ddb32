/*
 * Attaches MarketFindFragment to its layout: the grid and four image views are found by id in
 * source and assigned to the fragment's fields, and each image's clicks are forwarded to the
 * fragment's single onViewClicked. References to the four clicked views are kept here so unbind
 * can strip their listeners after nulling the fragment's fields. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.zq.pgapp.page.market;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.MyGridView;

public class MarketFindFragment_ViewBinding implements Unbinder {
  private MarketFindFragment target;

  /**
   * Held only for unbind; the same view also sits in target.img1.
   */
  private View img1ClickView;

  private View img2ClickView;

  private View img3ClickView;

  private View img4ClickView;

  public MarketFindFragment_ViewBinding(final MarketFindFragment target, View source) {
    this.target = target;

    View view;
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    // findRequiredView then castView: the first throws if the id is missing, the second if the
    // view is not an ImageView, and each error quotes its description string.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1ClickView = view;
    // The four listeners differ only in the view they are set on; onViewClicked tells the images
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
    target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
    img3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img4, "field 'img4' and method 'onViewClicked'");
    target.img4 = Utils.castView(view, R.id.img4, "field 'img4'", ImageView.class);
    img4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketFindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;

    // Removing the listener drops its reference to target, which each anonymous listener captured.
    img1ClickView.setOnClickListener(null);
    img1ClickView = null;
    img2ClickView.setOnClickListener(null);
    img2ClickView = null;
    img3ClickView.setOnClickListener(null);
    img3ClickView = null;
    img4ClickView.setOnClickListener(null);
    img4ClickView = null;
  }
}
