/*
 * Connects UpFragment's view fields and its three buttons to a root view. Each field is found by
 * id and cast to its declared type, and ButterKnife's Utils throws if a required view is missing
 * or has the wrong type. All three buttons forward clicks to onViewClicked. unbind clears the
 * fields and listeners and can run only once per binding.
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

public class UpFragment_ViewBinding implements Unbinder {
  private UpFragment target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View fuweiView;
  private View zantingView;
  private View kaishiView;

  public UpFragment_ViewBinding(final UpFragment target, View source) {
    this.target = target;

    View view;
    target.rpb = Utils.findRequiredViewAsType(source, R.id.rpb, "field 'rpb'", RoundProgressBar.class);
    target.imgZhizhen = Utils.findRequiredViewAsType(source, R.id.img_zhizhen, "field 'imgZhizhen'", ImageView.class);
    // The quoted description goes into the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_fuwei, "field 'tvCanle' and method 'onViewClicked'");
    target.tvCanle = Utils.castView(view, R.id.tv_fuwei, "field 'tvCanle'", TextView.class);
    fuweiView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zanting, "field 'tvZanting' and method 'onViewClicked'");
    target.tvZanting = Utils.castView(view, R.id.tv_zanting, "field 'tvZanting'", TextView.class);
    zantingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaishi, "field 'tvKaishi' and method 'onViewClicked'");
    target.tvKaishi = Utils.castView(view, R.id.tv_kaishi, "field 'tvKaishi'", TextView.class);
    kaishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    UpFragment target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rpb = null;
    target.imgZhizhen = null;
    target.tvCanle = null;
    target.tvZanting = null;
    target.tvKaishi = null;
    target.tvTime = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners.
    fuweiView.setOnClickListener(null);
    fuweiView = null;
    zantingView.setOnClickListener(null);
    zantingView = null;
    kaishiView.setOnClickListener(null);
    kaishiView = null;
  }
}
