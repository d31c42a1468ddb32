/*
 * Binds Step2Activity's four views and routes clicks on the commit text and the back arrow to
 * onViewClicked through debouncing listeners. The weight text and the ruler are only assigned. The
 * two clickable views are kept in fields so that unbind can detach their listeners, and unbind
 * nulls everything and throws if it is called a second time.
 */
package com.zq.pgapp.page.step123;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.RulerView2;

public class Step2Activity_ViewBinding implements Unbinder {
  private Step2Activity target;

  private View view7f0902d6;

  private View view7f090105;

  public Step2Activity_ViewBinding(Step2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups throw if an id is missing or has the wrong class, including the custom RulerView2.
   */
  public Step2Activity_ViewBinding(final Step2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Neither the weight label nor the ruler is in @OnClick, so neither gets a click listener.
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.rulerview = Utils.findRequiredViewAsType(source, R.id.rulerview, "field 'rulerview'", RulerView2.class);
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulling the target first makes a second unbind fail with IllegalStateException.
   */
  @Override
  public void unbind() {
    Step2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommit = null;
    target.tvWeight = null;
    target.rulerview = null;
    target.imgToback = null;

    // Detaching the listeners stops the views from holding the activity through the captured
    // target.
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
  }
}
