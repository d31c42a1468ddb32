/*
 * Binds a SearchActionActivity's view fields to views found under a root view and routes clicks on
 * two image views to the activity's onViewClicked(View). The constructor looks up each required
 * id, casts it to the field's type and stores it. It keeps the two clickable views in fields so
 * that unbind can detach their listeners. unbind nulls every bound field and may run only once.
 */
package com.zq.pgapp.page.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.MyGridView;

public class SearchActionActivity_ViewBinding implements Unbinder {
  private SearchActionActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back image.
   */
  private View view7f090105;

  private View view7f0900c6;

  public SearchActionActivity_ViewBinding(SearchActionActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActionActivity_ViewBinding(final SearchActionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view7f090105 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyNodata = Utils.findRequiredViewAsType(source, R.id.ly_nodata, "field 'lyNodata'", LinearLayout.class);
    target.ly = Utils.findRequiredViewAsType(source, R.id.ly, "field 'ly'", LinearLayout.class);
    target.recycleviewHorizontal = Utils.findRequiredViewAsType(source, R.id.recycleview_horizontal, "field 'recycleviewHorizontal'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActionActivity target = this.target;
    // A second unbind throws instead of silently passing, because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.gridview = null;
    target.img = null;
    target.lyNodata = null;
    target.ly = null;
    target.recycleviewHorizontal = null;

    // Detaching the listeners drops the views' references to the activity through the anonymous
    // listeners.
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
  }
}
