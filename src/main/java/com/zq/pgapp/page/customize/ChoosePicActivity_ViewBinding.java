/*
 * Butter Knife binding for ChoosePicActivity: it finds the back button and the grid in the given
 * root view, stores them in the activity's fields, and sends back-button clicks to onViewClicked
 * through a debouncing listener.
 */
package com.zq.pgapp.page.customize;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.MyGridView;

public class ChoosePicActivity_ViewBinding implements Unbinder {
  private ChoosePicActivity target;

  private View imgTobackView;

  public ChoosePicActivity_ViewBinding(ChoosePicActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePicActivity_ViewBinding(final ChoosePicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    // Kept so unbind can remove the click listener from this view.
    imgTobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    ChoosePicActivity target = this.target;
    // A second call to unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.gridView = null;

    imgTobackView.setOnClickListener(null);
    imgTobackView = null;
  }
}
