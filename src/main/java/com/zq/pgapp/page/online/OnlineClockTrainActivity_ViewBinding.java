/*
 * Binds the timer activity's views using ButterKnife. Each field is found by id and assigned, and
 * the three tab text views send their taps to onViewClicked. unbind clears the fields and
 * listeners.
 */
package com.zq.pgapp.page.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class OnlineClockTrainActivity_ViewBinding implements Unbinder {
  private OnlineClockTrainActivity target;

  private View upView;
  private View downView;
  private View stopwatchView;

  public OnlineClockTrainActivity_ViewBinding(OnlineClockTrainActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineClockTrainActivity_ViewBinding(final OnlineClockTrainActivity target, View source) {
    this.target = target;

    View view;
    target.imgToback = Utils.findRequiredViewAsType(source, R.id.img_toback, "field 'imgToback'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    upView = view;
    // The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stopwatch, "field 'tvStopwatch' and method 'onViewClicked'");
    target.tvStopwatch = Utils.castView(view, R.id.tv_stopwatch, "field 'tvStopwatch'", TextView.class);
    stopwatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only bound to a field; no click handler is attached to tabMenu.
    target.tabMenu = Utils.findRequiredViewAsType(source, R.id.tab_menu, "field 'tabMenu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OnlineClockTrainActivity target = this.target;
    // A second call to unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.tvRight = null;
    target.tvUp = null;
    target.tvDown = null;
    target.tvStopwatch = null;
    target.tabMenu = null;

    // Removing the listeners drops the views' references to the activity.
    upView.setOnClickListener(null);
    upView = null;
    downView.setOnClickListener(null);
    downView = null;
    stopwatchView.setOnClickListener(null);
    stopwatchView = null;
  }
}
