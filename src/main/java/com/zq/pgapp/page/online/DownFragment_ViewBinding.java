/*
 * Binds the countdown fragment's views using ButterKnife. The constructor finds each view by id
 * under the given root, assigns it to the fragment's field, and routes taps on the four text views
 * to onViewClicked. unbind clears those fields and listeners again.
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

public class DownFragment_ViewBinding implements Unbinder {
  private DownFragment target;

  /**
   * Kept so that unbind can detach the click listeners.
   */
  private View fuweiView;
  private View zantingView;
  private View kaishiView;
  private View timeView;

  public DownFragment_ViewBinding(final DownFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has a different type.
    target.rpb = Utils.findRequiredViewAsType(source, R.id.rpb, "field 'rpb'", RoundProgressBar.class);
    target.imgZhizhen = Utils.findRequiredViewAsType(source, R.id.img_zhizhen, "field 'imgZhizhen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_fuwei, "field 'tvFuwei' and method 'onViewClicked'");
    target.tvFuwei = Utils.castView(view, R.id.tv_fuwei, "field 'tvFuwei'", TextView.class);
    fuweiView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zanting, "field 'tvZanting' and method 'onViewClicked'");
    target.tvZanting = Utils.castView(view, R.id.tv_zanting, "field 'tvZanting'", TextView.class);
    zantingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaishi, "field 'tvKaishi' and method 'onViewClicked'");
    target.tvKaishi = Utils.castView(view, R.id.tv_kaishi, "field 'tvKaishi'", TextView.class);
    kaishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownFragment target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rpb = null;
    target.imgZhizhen = null;
    target.tvFuwei = null;
    target.tvZanting = null;
    target.tvKaishi = null;
    target.tvTime = null;

    // Detaching the listeners stops the views from holding a reference to the fragment.
    fuweiView.setOnClickListener(null);
    fuweiView = null;
    zantingView.setOnClickListener(null);
    zantingView = null;
    kaishiView.setOnClickListener(null);
    kaishiView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
