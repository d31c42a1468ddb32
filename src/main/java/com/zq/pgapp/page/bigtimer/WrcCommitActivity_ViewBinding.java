/*
 * Connects a WrcCommitActivity to its layout: the two-argument constructor finds the loop label
 * and the RecyclerView and stores them in the activity, then routes taps on four more views to
 * onViewClicked. Those four are found only for their clicks and get no activity field. The
 * one-argument constructor uses the window's decor view as root. unbind nulls the two fields,
 * detaches the four listeners, and throws if called twice.
 */
package com.zq.pgapp.page.bigtimer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class WrcCommitActivity_ViewBinding implements Unbinder {
  private WrcCommitActivity target;

  /**
   * Held only so unbind can detach this view's listener.
   */
  private View viewTvFinish;

  private View viewTvFuwei;

  private View viewTvStop;

  private View viewTvStart;

  public WrcCommitActivity_ViewBinding(WrcCommitActivity target) {
    // The activity's content view must already be set, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WrcCommitActivity_ViewBinding(final WrcCommitActivity target, View source) {
    this.target = target;

    View view;
    target.tvLoop = Utils.findRequiredViewAsType(source, R.id.tv_loop, "field 'tvLoop'", TextView.class);
    // Throws if the id is missing or the view is not a RecyclerView.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // Found only for its click; a missing id is reported against the method, not a field.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    viewTvFinish = view;
    // The debouncing listener drops a tap that comes while another bound tap is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuwei, "method 'onViewClicked'");
    viewTvFuwei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop, "method 'onViewClicked'");
    viewTvStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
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
    WrcCommitActivity target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoop = null;
    target.recycleview = null;

    // Each listener captures the activity, so it is removed before the reference is cleared.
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
