/*
 * Construction does all the binding. It looks up WrcModeActivity's fields by id and routes clicks
 * on four views to the activity's single onViewClicked(View). It keeps each clickable view so
 * unbind can detach its listener. unbind may run only once, and it clears the activity's fields
 * and listeners so nothing here keeps the activity reachable.
 */
package com.zq.pgapp.page.bigtimer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

/**
 * Binds the WRC setup screen: the loop row, the group list, add group and commit.
 */
public class WrcModeActivity_ViewBinding implements Unbinder {
  private WrcModeActivity target;

  private View viewImgToback;

  private View viewRlLoop;

  private View viewTvCommit;

  private View viewLyAddgroup;

  public WrcModeActivity_ViewBinding(WrcModeActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WrcModeActivity_ViewBinding(final WrcModeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.tvLoop = Utils.findRequiredViewAsType(source, R.id.tv_loop, "field 'tvLoop'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // Clickable views are found as plain View first, so the same object can be kept for unbind and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    viewImgToback = view;
    // The debouncing listener drops a click that closely follows another, so a quick double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four handlers forward the clicked view, so onViewClicked has to tell them apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_loop, "field 'rlLoop' and method 'onViewClicked'");
    target.rlLoop = Utils.castView(view, R.id.rl_loop, "field 'rlLoop'", RelativeLayout.class);
    viewRlLoop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_addgroup, "field 'lyAddgroup' and method 'onViewClicked'");
    target.lyAddgroup = Utils.castView(view, R.id.ly_addgroup, "field 'lyAddgroup'", LinearLayout.class);
    viewLyAddgroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WrcModeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above fire on a repeat call.
    this.target = null;

    target.imgToback = null;
    target.tvLoop = null;
    target.rlLoop = null;
    target.tvCommit = null;
    target.recycleview = null;
    target.lyAddgroup = null;

    // Removing the listeners drops the anonymous classes, each of which captured the activity.
    viewImgToback.setOnClickListener(null);
    viewImgToback = null;
    viewRlLoop.setOnClickListener(null);
    viewRlLoop = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewLyAddgroup.setOnClickListener(null);
    viewLyAddgroup = null;
  }
}
