/*
 * Binds PingjiaDatailActivity's back button, list, refresh layout and two text views from a root
 * view, and wires the back button's clicks to onViewClicked; unbind clears those fields and that
 * listener.
 */
package com.zq.pgapp.page.pingjia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zq.pgapp.R;

public class PingjiaDatailActivity_ViewBinding implements Unbinder {
  private PingjiaDatailActivity target;

  private View viewImgToback;

  public PingjiaDatailActivity_ViewBinding(PingjiaDatailActivity target) {
    // The activity window's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PingjiaDatailActivity_ViewBinding(final PingjiaDatailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    viewImgToback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener is debounced, and the clicked view is not passed on because onViewClicked
        // takes no arguments.
        target.onViewClicked();
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPinfen = Utils.findRequiredViewAsType(source, R.id.tv_pinfen, "field 'tvPinfen'", TextView.class);
  }

  @Override
  public void unbind() {
    PingjiaDatailActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.recycleview = null;
    target.refreshLayout = null;
    target.tvNum = null;
    target.tvPinfen = null;

    // Only the back button has a listener, so it is the only view kept and detached here.
    viewImgToback.setOnClickListener(null);
    viewImgToback = null;
  }
}
