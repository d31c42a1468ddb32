/*
 * Attaches AddStepActivity's annotated view fields to views found under a root view, and sends
 * clicks on seven of them to onViewClicked through ButterKnife's DebouncingOnClickListener, which
 * drops rapid repeat clicks. unbind reverses this by clearing the target's fields and each stored
 * listener.
 */
package com.zq.pgapp.page.search;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class AddStepActivity_ViewBinding implements Unbinder {
  private AddStepActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View imgToBackView;

  private View tvCommitView;

  private View tvAddActionView;

  private View tvAddRestView;

  private View imgBianjiView;

  private View rlQicaiView;

  private View rlColorView;

  /**
   * Uses the window's decor view as the root, so every id is searched within the whole activity
   * layout.
   */
  public AddStepActivity_ViewBinding(AddStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddStepActivity_ViewBinding(final AddStepActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so the layout must contain
    // every bound id.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    imgToBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // These views are bound by type only and receive no click listener.
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvActionnum = Utils.findRequiredViewAsType(source, R.id.tv_actionnum, "field 'tvActionnum'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addaction, "field 'tvAddaction' and method 'onViewClicked'");
    target.tvAddaction = Utils.castView(view, R.id.tv_addaction, "field 'tvAddaction'", TextView.class);
    tvAddActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addrest, "field 'tvAddrest' and method 'onViewClicked'");
    target.tvAddrest = Utils.castView(view, R.id.tv_addrest, "field 'tvAddrest'", TextView.class);
    tvAddRestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bianji, "field 'imgBianji' and method 'onViewClicked'");
    target.imgBianji = Utils.castView(view, R.id.img_bianji, "field 'imgBianji'", ImageView.class);
    imgBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQicaishu = Utils.findRequiredViewAsType(source, R.id.tv_qicaishu, "field 'tvQicaishu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_qicai, "field 'rlQicai' and method 'onViewClicked'");
    target.rlQicai = Utils.castView(view, R.id.rl_qicai, "field 'rlQicai'", RelativeLayout.class);
    rlQicaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_color, "field 'rlColor' and method 'onViewClicked'");
    target.rlColor = Utils.castView(view, R.id.rl_color, "field 'rlColor'", RelativeLayout.class);
    rlColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalscrollview, "field 'horizontalScrollView'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    AddStepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call fails at the check above.
    this.target = null;

    target.imgToback = null;
    target.tvDuration = null;
    target.tvActionnum = null;
    target.etName = null;
    target.etDescribe = null;
    target.recycleview = null;
    target.tvCommit = null;
    target.tvAddaction = null;
    target.tvAddrest = null;
    target.imgBianji = null;
    target.tvQicaishu = null;
    target.rlQicai = null;
    target.tvColor = null;
    target.rlColor = null;
    target.horizontalScrollView = null;

    // Listeners are removed from the stored views, which still exist after the target's fields are
    // set to null.
    imgToBackView.setOnClickListener(null);
    imgToBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvAddActionView.setOnClickListener(null);
    tvAddActionView = null;
    tvAddRestView.setOnClickListener(null);
    tvAddRestView = null;
    imgBianjiView.setOnClickListener(null);
    imgBianjiView = null;
    rlQicaiView.setOnClickListener(null);
    rlQicaiView = null;
    rlColorView.setOnClickListener(null);
    rlColorView = null;
  }
}
