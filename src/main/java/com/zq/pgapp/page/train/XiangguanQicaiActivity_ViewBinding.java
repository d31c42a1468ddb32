/*
 * Binds XiangguanQicaiActivity's back icon and grid view, routing back-icon clicks to the
 * no-argument onViewClicked, and clears those references in unbind.
 */
package com.zq.pgapp.page.train;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.MyGridView;

public class XiangguanQicaiActivity_ViewBinding implements Unbinder {
  private XiangguanQicaiActivity target;

  private View imgTobackClickView;

  public XiangguanQicaiActivity_ViewBinding(XiangguanQicaiActivity target) {
    // Searches the activity's decor view, so each required id must exist somewhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public XiangguanQicaiActivity_ViewBinding(final XiangguanQicaiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    imgTobackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The grid is only looked up and cast to MyGridView. It gets no listener, so unbind has only
    // the back icon's listener to remove.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    XiangguanQicaiActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.gridView = null;

    imgTobackClickView.setOnClickListener(null);
    imgTobackClickView = null;
  }
}
