/*
 * Connects StopwatchFragment's annotated fields to views found under the source view and routes
 * clicks on tv_jici, tv_zanting, tv_kaishi and tv_fuwei to onViewClicked. Each clickable view is
 * also kept privately, so unbind can detach its listener after clearing the fragment's fields.
 * unbind works once and throws if called again.
 */
package com.zq.pgapp.page.online;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class StopwatchFragment_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, and the check in unbind relies on that.
   */
  private StopwatchFragment target;

  private View jiciView;

  private View zantingView;

  private View kaishiView;

  private View fuweiView;

  /**
   * source is the view searched for every id, so each bound id must sit inside its hierarchy.
   */
  public StopwatchFragment_ViewBinding(final StopwatchFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws during binding with a message naming both the field and the handler
    // method.
    view = Utils.findRequiredView(source, R.id.tv_jici, "field 'tvJici' and method 'onViewClicked'");
    target.tvJici = Utils.castView(view, R.id.tv_jici, "field 'tvJici'", TextView.class);
    jiciView = view;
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
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fuwei, "field 'tvFuwei' and method 'onViewClicked'");
    target.tvFuwei = Utils.castView(view, R.id.tv_fuwei, "field 'tvFuwei'", TextView.class);
    fuweiView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so one double tap on reset or start
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StopwatchFragment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJici = null;
    target.tvZanting = null;
    target.tvKaishi = null;
    target.recycleview = null;
    target.tvTime = null;
    target.tvFuwei = null;

    // Detaching each listener drops the reference each view holds, through its anonymous listener,
    // to the fragment.
    jiciView.setOnClickListener(null);
    jiciView = null;
    zantingView.setOnClickListener(null);
    zantingView = null;
    kaishiView.setOnClickListener(null);
    kaishiView = null;
    fuweiView.setOnClickListener(null);
    fuweiView = null;
  }
}
