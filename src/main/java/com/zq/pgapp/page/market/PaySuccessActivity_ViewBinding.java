/*
 * Binds PaySuccessActivity's three annotated views under a root view and points every one of their
 * clicks, through a debouncing listener each, at the single onViewClicked(View) handler, which
 * tells them apart by id. The one-argument constructor takes the window's decor view as that root.
 * unbind nulls the target's fields and removes all three listeners. It may run only once, because
 * it clears target and a later call throws.
 */
package com.zq.pgapp.page.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Each of these three view references is kept only so unbind can remove the listener it was
   * given.
   */
  private View imgTobackView;

  private View chakandingdanView;

  private View fanhuiView;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required view is looked up, cast to its field type and stored, and then gets a listener
   * that passes the tapped view on, so the handler's switch can read its id.
   */
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing view for any of the three ids makes the lookup fail with the quoted field and
    // method description.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    imgTobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chakandingdan, "field 'tvChakandingdan' and method 'onViewClicked'");
    target.tvChakandingdan = Utils.castView(view, R.id.tv_chakandingdan, "field 'tvChakandingdan'", TextView.class);
    chakandingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fanhui, "field 'tvFanhui' and method 'onViewClicked'");
    target.tvFanhui = Utils.castView(view, R.id.tv_fanhui, "field 'tvFanhui'", TextView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Guards against unbinding twice; target is null after the first successful call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.tvChakandingdan = null;
    target.tvFanhui = null;

    // Listeners are removed before the references are dropped, so later taps on these views no
    // longer reach the activity.
    imgTobackView.setOnClickListener(null);
    imgTobackView = null;
    chakandingdanView.setOnClickListener(null);
    chakandingdanView = null;
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
