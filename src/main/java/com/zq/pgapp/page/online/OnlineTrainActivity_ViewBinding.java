/*
 * Attaches OnlineTrainActivity's thirteen view fields to views found under a root view, and sends
 * taps on five of them (the back image, tvTuichu, tvZanting, tvFuwei and tvKaishi) to the
 * activity's onViewClicked. Each clickable view is also kept in a field here, so unbind can detach
 * its listener after clearing the activity's references.
 */
package com.zq.pgapp.page.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.RoundProgressBar;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class OnlineTrainActivity_ViewBinding implements Unbinder {
  private OnlineTrainActivity target;

  /**
   * These five fields exist only for unbind; the activity's own fields hold the same views.
   */
  private View view7f090105;

  private View view7f090375;

  private View view7f090393;

  private View view7f090301;

  private View view7f090313;

  public OnlineTrainActivity_ViewBinding(OnlineTrainActivity target) {
    // With only an activity, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineTrainActivity_ViewBinding(final OnlineTrainActivity target, View source) {
    this.target = target;

    View view;
    // Binding fails here with an exception if the id is missing or the view is not an ImageView,
    // so a layout change that drops a bound id surfaces as soon as the activity binds.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view7f090105 = view;
    // DebouncingOnClickListener drops any click, on any debounced view, that arrives before the
    // previous click's posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need no
    // listener.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rpb = Utils.findRequiredViewAsType(source, R.id.rpb, "field 'rpb'", RoundProgressBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotaltime = Utils.findRequiredViewAsType(source, R.id.tv_totaltime, "field 'tvTotaltime'", TextView.class);
    // progressbar must be a ZzHorizontalProgressBar in the layout, or this type check throws.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ZzHorizontalProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onViewClicked'");
    target.tvTuichu = Utils.castView(view, R.id.tv_tuichu, "field 'tvTuichu'", TextView.class);
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zanting, "field 'tvZanting' and method 'onViewClicked'");
    target.tvZanting = Utils.castView(view, R.id.tv_zanting, "field 'tvZanting'", TextView.class);
    view7f090393 = view;
    // onViewClicked reads view.getId() to tell these five sources apart, so each listener passes
    // on its own view p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgZhizhen = Utils.findRequiredViewAsType(source, R.id.img_zhizhen, "field 'imgZhizhen'", ImageView.class);
    target.tvQuanshu = Utils.findRequiredViewAsType(source, R.id.tv_quanshu, "field 'tvQuanshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fuwei, "field 'tvFuwei' and method 'onViewClicked'");
    target.tvFuwei = Utils.castView(view, R.id.tv_fuwei, "field 'tvFuwei'", TextView.class);
    view7f090301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaishi, "field 'tvKaishi' and method 'onViewClicked'");
    target.tvKaishi = Utils.castView(view, R.id.tv_kaishi, "field 'tvKaishi'", TextView.class);
    view7f090313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineTrainActivity target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.tvRight = null;
    target.rpb = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTotaltime = null;
    target.progressbar = null;
    target.tvTuichu = null;
    target.tvZanting = null;
    target.imgZhizhen = null;
    target.tvQuanshu = null;
    target.tvFuwei = null;
    target.tvKaishi = null;

    // Each listener captured target, so leaving it attached would keep the activity reachable from
    // the view and let late clicks call onViewClicked.
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
    view7f090393.setOnClickListener(null);
    view7f090393 = null;
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
  }
}
