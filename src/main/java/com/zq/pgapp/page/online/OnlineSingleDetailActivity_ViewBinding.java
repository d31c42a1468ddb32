/*
 * Attaches OnlineSingleDetailActivity's view fields to views found under a root view, and sends
 * taps on imgToback, tvType and tvStart to the activity's onViewClicked. The constructor fills the
 * fields and also keeps each clickable view in a field here. unbind walks those same fields to
 * clear the activity's references and detach the listeners.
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

public class OnlineSingleDetailActivity_ViewBinding implements Unbinder {
  private OnlineSingleDetailActivity target;

  /**
   * Held only so unbind can detach the listener; the activity's own field points at the same view.
   */
  private View view7f090105;

  private View view7f090378;

  private View view7f090366;

  public OnlineSingleDetailActivity_ViewBinding(OnlineSingleDetailActivity target) {
    // With no root given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineSingleDetailActivity_ViewBinding(final OnlineSingleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and castView throws on a type
    // mismatch, so a layout lacking any bound view fails during binding rather than at first use.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view7f090105 = view;
    // The listener captures the final parameter target, not this.target, so it keeps reaching the
    // activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view7f090378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTraintime = Utils.findRequiredViewAsType(source, R.id.tv_traintime, "field 'tvTraintime'", TextView.class);
    target.tvResttime = Utils.findRequiredViewAsType(source, R.id.tv_resttime, "field 'tvResttime'", TextView.class);
    target.tvLoop = Utils.findRequiredViewAsType(source, R.id.tv_loop, "field 'tvLoop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    view7f090366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rpb = Utils.findRequiredViewAsType(source, R.id.rpb, "field 'rpb'", RoundProgressBar.class);
  }

  @Override
  public void unbind() {
    OnlineSingleDetailActivity target = this.target;
    // A second unbind throws here, since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.tvRight = null;
    target.tvType = null;
    target.tvTraintime = null;
    target.tvResttime = null;
    target.tvLoop = null;
    target.tvStart = null;
    target.rpb = null;

    // Detaching matters because each anonymous listener still references the activity.
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f090366.setOnClickListener(null);
    view7f090366 = null;
  }
}
