/*
 * Binds CourseTrainPrepareActivity's views by id under a root view and wires the back text to
 * onViewClicked through a debouncing listener. unbind clears each bound field and removes that
 * listener, and it may be called only once.
 */
package com.zq.pgapp.page.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class CourseTrainPrepareActivity_ViewBinding implements Unbinder {
  private CourseTrainPrepareActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View tvTobackView;

  @UiThread
  public CourseTrainPrepareActivity_ViewBinding(CourseTrainPrepareActivity target) {
    // Searches the window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseTrainPrepareActivity_ViewBinding(final CourseTrainPrepareActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_toback, "field 'tvToback' and method 'onViewClicked'");
    target.tvToback = Utils.castView(view, R.id.tv_toback, "field 'tvToback'", TextView.class);
    tvTobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    // Views without click handling are found and cast in one call.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ZzHorizontalProgressBar.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTrainPrepareActivity target = this.target;
    // target is cleared first, so any second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToback = null;
    target.img = null;
    target.tvName = null;
    target.progressbar = null;
    target.rl = null;
    target.tvCurrent = null;

    // Removing the listener drops its reference to the activity.
    tvTobackView.setOnClickListener(null);
    tvTobackView = null;
  }
}
