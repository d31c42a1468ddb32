/*
 * Connects a SingleModeActivity to its inflated layout and undoes that connection later. The
 * two-argument constructor looks up each view by id under a root view, stores seven text views in
 * the activity's fields, and routes taps on five views to the activity's one onViewClicked method.
 * The one-argument constructor uses the activity window's decor view as that root. unbind clears
 * the activity's fields and detaches every listener, and it may run only once per binding.
 */
package com.zq.pgapp.page.bigtimer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class SingleModeActivity_ViewBinding implements Unbinder {
  private SingleModeActivity target;

  /**
   * Each clicked view is held here so unbind can detach its listener, including quanshu and
   * xianlian, which have no field on the activity.
   */
  private View viewTvFinish;

  private View viewTvStart;

  private View viewTvStop;

  private View viewQuanshu;

  private View viewXianlian;

  public SingleModeActivity_ViewBinding(SingleModeActivity target) {
    // The decor view only contains these ids once the activity's content view is set, so this must
    // run after the layout is inflated or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SingleModeActivity_ViewBinding(final SingleModeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTraintime = Utils.findRequiredViewAsType(source, R.id.tv_traintime, "field 'tvTraintime'", TextView.class);
    target.tvResttime = Utils.findRequiredViewAsType(source, R.id.tv_resttime, "field 'tvResttime'", TextView.class);
    target.tvLoop = Utils.findRequiredViewAsType(source, R.id.tv_loop, "field 'tvLoop'", TextView.class);
    // One lookup serves both the field and the click listener, so tv_finish is fetched once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    viewTvFinish = view;
    // The debouncing listener drops a tap that arrives while another bound tap is still being
    // handled, so a quick double tap calls onViewClicked once; the listener captures target, which
    // is why unbind must remove it.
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
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    viewTvStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click, so no activity field is set and a missing id is reported as a
    // missing method target.
    view = Utils.findRequiredView(source, R.id.quanshu, "method 'onViewClicked'");
    viewQuanshu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianlian, "method 'onViewClicked'");
    viewXianlian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SingleModeActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views that outlive it.
    target.tvName = null;
    target.tvTraintime = null;
    target.tvResttime = null;
    target.tvLoop = null;
    target.tvFinish = null;
    target.tvStart = null;
    target.tvStop = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // still points at the activity.
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewTvStop.setOnClickListener(null);
    viewTvStop = null;
    viewQuanshu.setOnClickListener(null);
    viewQuanshu = null;
    viewXianlian.setOnClickListener(null);
    viewXianlian = null;
  }
}
