/*
 * Binds CourseTrainFinishActivity's view fields and click handlers. The constructor looks up each
 * required view by id under a root view, casts it, and stores it on the activity. It also wires
 * the back icon and the exit text to onViewClicked through debouncing listeners. unbind undoes all
 * of this and may run only once.
 */
package com.zq.pgapp.page.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CourseTrainFinishActivity_ViewBinding implements Unbinder {
  private CourseTrainFinishActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View imgTobackView;

  private View tvExitView;

  @UiThread
  public CourseTrainFinishActivity_ViewBinding(CourseTrainFinishActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseTrainFinishActivity_ViewBinding(final CourseTrainFinishActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    imgTobackView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one already handled, so
    // a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that get no click
    // listener.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCoursename = Utils.findRequiredViewAsType(source, R.id.tv_coursename, "field 'tvCoursename'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTrainFinishActivity target = this.target;
    // target is cleared first, so any second call fails here rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvCoursename = null;
    target.tvTime = null;
    target.tvCount = null;
    target.tvDuration = null;
    target.recycleview = null;
    target.tvExit = null;

    // Removing the listeners drops the references their anonymous classes hold to the activity.
    imgTobackView.setOnClickListener(null);
    imgTobackView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
