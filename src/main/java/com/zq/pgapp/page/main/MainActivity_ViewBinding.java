/*
 * Connects MainActivity's annotated fields to views looked up by id under a root view, and routes
 * clicks on the four tab labels to onViewClicked through debouncing listeners. The single-argument
 * constructor uses the activity window's decor view as that root. Each label view is also kept in
 * its own field so that unbind can detach its listener. Utils throws while binding if a required
 * view is missing or has the wrong type.
 */
package com.zq.pgapp.page.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View txt1ClickView;
  private View txt2ClickView;
  private View txt3ClickView;
  private View txt4ClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Delegates to the two-argument constructor, using the whole window's decor view as the lookup
    // root.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // The same looked-up view serves both as the txt1 field and as the click source, so each id is
    // looked up only once.
    view = Utils.findRequiredView(source, R.id.txt_1, "field 'txt1' and method 'onViewClicked'");
    target.txt1 = Utils.castView(view, R.id.txt_1, "field 'txt1'", TextView.class);
    txt1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_2, "field 'txt2' and method 'onViewClicked'");
    target.txt2 = Utils.castView(view, R.id.txt_2, "field 'txt2'", TextView.class);
    txt2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_3, "field 'txt3' and method 'onViewClicked'");
    target.txt3 = Utils.castView(view, R.id.txt_3, "field 'txt3'", TextView.class);
    txt3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_4, "field 'txt4' and method 'onViewClicked'");
    target.txt4 = Utils.castView(view, R.id.txt_4, "field 'txt4'", TextView.class);
    txt4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabMenu = Utils.findRequiredViewAsType(source, R.id.tab_menu, "field 'tabMenu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so a concurrent second unbind fails
    // fast.
    this.target = null;

    target.fragmentContainer = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.tabMenu = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    txt1ClickView.setOnClickListener(null);
    txt1ClickView = null;
    txt2ClickView.setOnClickListener(null);
    txt2ClickView = null;
    txt3ClickView.setOnClickListener(null);
    txt3ClickView = null;
    txt4ClickView.setOnClickListener(null);
    txt4ClickView = null;
  }
}
