/*
 * Connects a StopWatchActivity to its layout: the two-argument constructor finds five views by id
 * under a root view, stores each in the matching activity field, and routes taps on all five to
 * the activity's onViewClicked. The one-argument constructor takes the window's decor view as the
 * root. Each clickable view is also kept here, so unbind can null the activity's fields, detach
 * every listener, and refuse a second call.
 */
package com.zq.pgapp.page.bigtimer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class StopWatchActivity_ViewBinding implements Unbinder {
  private StopWatchActivity target;

  /**
   * Held only so unbind can remove this view's listener later.
   */
  private View viewImgToback;

  private View viewTvFinish;

  private View viewTvFuwei;

  private View viewTvStop;

  private View viewTvStart;

  public StopWatchActivity_ViewBinding(StopWatchActivity target) {
    // This requires the activity's content view to be set already, or the required lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public StopWatchActivity_ViewBinding(final StopWatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the quoted text names both the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView.
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    viewImgToback = view;
    // The debouncing listener ignores a tap that comes while another bound tap is pending, so
    // rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    viewTvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuwei, "field 'tvFuwei' and method 'onViewClicked'");
    target.tvFuwei = Utils.castView(view, R.id.tv_fuwei, "field 'tvFuwei'", TextView.class);
    viewTvFuwei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    viewTvStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    viewTvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StopWatchActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer points at the views.
    target.imgToback = null;
    target.tvFinish = null;
    target.tvFuwei = null;
    target.tvStop = null;
    target.tvStart = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    viewImgToback.setOnClickListener(null);
    viewImgToback = null;
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
    viewTvFuwei.setOnClickListener(null);
    viewTvFuwei = null;
    viewTvStop.setOnClickListener(null);
    viewTvStop = null;
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
  }
}
