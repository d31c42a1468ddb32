/*
 * Wires Step1Activity's annotated fields and its click handler to views from the layout. The
 * constructor looks up each bound view under the given root, assigns it to the activity's field,
 * and for every clickable id installs a debouncing listener that forwards to onViewClicked. Each
 * clickable view is also kept in a field of its own so that unbind can later detach its listener.
 * unbind clears every field on the activity and in this object, and a second call throws.
 */
package com.zq.pgapp.page.step123;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

/**
 * Holds the activity only until unbind; a null target marks the bindings as already cleared.
 */
public class Step1Activity_ViewBinding implements Unbinder {
  private Step1Activity target;

  private View view7f0902d6;

  private View view7f0901ef;

  private View view7f0901f0;

  private View view7f090163;

  private View view7f09016c;

  private View view7f09038e;

  private View view7f09031d;

  private View view7f0902ea;

  /**
   * Uses the window's decor view as the lookup root, so every id must be in the activity's content
   * hierarchy.
   */
  public Step1Activity_ViewBinding(Step1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so that the anonymous listeners can capture it; findRequiredView and
   * castView throw if an id is absent or is not of the expected class, which makes layout
   * mismatches fail here rather than later.
   */
  public Step1Activity_ViewBinding(final Step1Activity target, View source) {
    this.target = target;

    View view;
    // Both EditTexts take part in no @OnClick, so they are only assigned and get no listener.
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    // The description string appears in the error message if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f0902d6 = view;
    // The debouncing listener filters rapid repeated clicks before it calls onViewClicked with the
    // clicked view, whose id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The radio buttons are registered for clicks as well as the layouts that contain them, so
    // either kind of view reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rb_boy, "field 'rbBoy' and method 'onViewClicked'");
    target.rbBoy = Utils.castView(view, R.id.rb_boy, "field 'rbBoy'", RadioButton.class);
    view7f0901ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_girl, "field 'rbGirl' and method 'onViewClicked'");
    target.rbGirl = Utils.castView(view, R.id.rb_girl, "field 'rbGirl'", RadioButton.class);
    view7f0901f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_boy, "field 'lyBoy' and method 'onViewClicked'");
    target.lyBoy = Utils.castView(view, R.id.ly_boy, "field 'lyBoy'", LinearLayout.class);
    view7f090163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_girl, "field 'lyGirl' and method 'onViewClicked'");
    target.lyGirl = Utils.castView(view, R.id.ly_girl, "field 'lyGirl'", LinearLayout.class);
    view7f09016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The year, month and day views are bound the same way; onViewClicked sends all three to the
    // date picker.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    view7f09038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view7f09031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    view7f0902ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Safe teardown order: take the target, fail if it is already null, then null the field so that
   * a repeat call throws.
   */
  @Override
  public void unbind() {
    Step1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views after teardown.
    target.etWeight = null;
    target.etHeight = null;
    target.tvCommit = null;
    target.rbBoy = null;
    target.rbGirl = null;
    target.lyBoy = null;
    target.lyGirl = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvDay = null;

    // Removing each listener breaks the view's reference to the anonymous listener, and through it
    // to the activity; the field is then nulled.
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f0901ef.setOnClickListener(null);
    view7f0901ef = null;
    view7f0901f0.setOnClickListener(null);
    view7f0901f0 = null;
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
    view7f09016c.setOnClickListener(null);
    view7f09016c = null;
    view7f09038e.setOnClickListener(null);
    view7f09038e = null;
    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
  }
}
