/*
 * Wires SingleModeActivity's views from a root view. Four text views are stored in the activity
 * for display only. Three buttons are stored and given click listeners, and the quanshu and
 * xianlian views get listeners without any activity field. Every listener is a debouncing one that
 * forwards to onViewClicked. The clickable views are also kept here so unbind can detach their
 * listeners; unbind clears the activity's fields and may run only once.
 */
package com.zq.pgapp.page.timer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class SingleModeActivity_ViewBinding implements Unbinder {
  private SingleModeActivity target;

  private View view7f090300;

  private View view7f090366;

  private View view7f090367;

  private View view7f0901eb;

  private View view7f0903c0;

  public SingleModeActivity_ViewBinding(SingleModeActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SingleModeActivity_ViewBinding(final SingleModeActivity target, View source) {
    this.target = target;

    View view;
    // These display fields get no listener; the activity only writes text into them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTraintime = Utils.findRequiredViewAsType(source, R.id.tv_traintime, "field 'tvTraintime'", TextView.class);
    target.tvResttime = Utils.findRequiredViewAsType(source, R.id.tv_resttime, "field 'tvResttime'", TextView.class);
    target.tvLoop = Utils.findRequiredViewAsType(source, R.id.tv_loop, "field 'tvLoop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view7f090300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    view7f090366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    view7f090367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity declares no field for quanshu, so the view is only found, kept here and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.quanshu, "method 'onViewClicked'");
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianlian, "method 'onViewClicked'");
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SingleModeActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTraintime = null;
    target.tvResttime = null;
    target.tvLoop = null;
    target.tvFinish = null;
    target.tvStart = null;
    target.tvStop = null;

    view7f090300.setOnClickListener(null);
    view7f090300 = null;
    view7f090366.setOnClickListener(null);
    view7f090366 = null;
    view7f090367.setOnClickListener(null);
    view7f090367 = null;
    // The quanshu and xianlian listeners are removed through the views kept here, since the
    // activity has no fields for them.
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
  }
}
