/*
 * Looks up a WaistRecordActivity's views by id and stores them on the activity: the back image,
 * the record list and the empty-state container. The back image forwards debounced clicks to the
 * activity's onViewClicked. unbind reverses this once, clearing those fields and the click
 * listener, and a second call throws.
 */
package com.zq.pgapp.page.waist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class WaistRecordActivity_ViewBinding implements Unbinder {
  private WaistRecordActivity target;

  private View view7f090105;

  /**
   * Uses the window's decor view as the root that all ids are looked up under.
   */
  public WaistRecordActivity_ViewBinding(WaistRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaistRecordActivity_ViewBinding(final WaistRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    // Kept so unbind can detach the click listener from this exact view.
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.lyNodata = Utils.findRequiredViewAsType(source, R.id.ly_nodata, "field 'lyNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaistRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call reaches the exception above.
    this.target = null;

    target.imgToback = null;
    target.recycleview = null;
    target.lyNodata = null;

    view7f090105.setOnClickListener(null);
    view7f090105 = null;
  }
}
