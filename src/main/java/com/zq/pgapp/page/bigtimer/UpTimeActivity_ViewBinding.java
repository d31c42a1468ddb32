/*
 * Connects an UpTimeActivity to its layout: the two-argument constructor finds five views by id
 * under a root view, assigns them to the activity's fields, and routes taps on all five to
 * onViewClicked. The one-argument constructor uses the window's decor view as root. Each clickable
 * view is also kept here, so unbind can clear the activity's fields, detach every listener, and
 * throw if it is called again.
 */
package com.zq.pgapp.page.bigtimer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class UpTimeActivity_ViewBinding implements Unbinder {
  private UpTimeActivity target;

  /**
   * Held only so unbind can later detach this view's listener.
   */
  private View viewImgToback;

  private View viewTvFinish;

  private View viewTvFuwei;

  private View viewTvStop;

  private View viewTvStart;

  public UpTimeActivity_ViewBinding(UpTimeActivity target) {
    // The layout must already be set on the activity, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UpTimeActivity_ViewBinding(final UpTimeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    // Throws if the view is not an ImageView.
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    viewImgToback = view;
    // The debouncing listener drops a tap that comes while another bound tap is pending, so rapid
    // taps reach onViewClicked once.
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
    UpTimeActivity target = this.target;
    // Unbinding twice throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding onto the views.
    target.imgToback = null;
    target.tvFinish = null;
    target.tvFuwei = null;
    target.tvStop = null;
    target.tvStart = null;

    // The anonymous listeners capture the activity, so each is removed before the view reference
    // is dropped.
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
