/*
 * Connects CourseFragment's fields to views found under the given root view, and routes clicks on
 * the clear text and the screen icon to onViewClicked. Each lookup fails at once with a message
 * naming the field if the id is missing or the view has the wrong type. The two clickable views
 * are kept so unbind can detach their listeners. unbind clears every bound field and may be called
 * only once.
 */
package com.zq.pgapp.page.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  /**
   * Kept only so unbind can remove the clear view's click listener.
   */
  private View view7f0902d3;

  private View view7f0900fd;

  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    View view;
    target.recycleviewHorizontal = Utils.findRequiredViewAsType(source, R.id.recycleview_horizontal, "field 'recycleviewHorizontal'", RecyclerView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.recycleviewData = Utils.findRequiredViewAsType(source, R.id.recycleview_data, "field 'recycleviewData'", RecyclerView.class);
    target.lyNodata = Utils.findRequiredViewAsType(source, R.id.ly_nodata, "field 'lyNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view7f0902d3 = view;
    // DebouncingOnClickListener ignores clicks that come too quickly after one just handled, so a
    // burst of taps does not run onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleviewHorizontal = null;
    target.recycleview = null;
    target.recycleviewData = null;
    target.lyNodata = null;
    target.tvClear = null;
    target.imgScreen = null;

    // Removing the listeners stops these views from holding a reference to the fragment after
    // unbinding.
    view7f0902d3.setOnClickListener(null);
    view7f0902d3 = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
  }
}
