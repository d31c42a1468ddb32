/*
 * Connects CourseDetailActivity's annotated view fields to the views in a layout and routes clicks
 * on the back image and the commit text to its onViewClicked. The constructor looks up each view
 * by id and casts it to the field's type. unbind later nulls those fields and removes the two
 * click listeners. One instance binds one activity once, and calling unbind a second time throws.
 */
package com.zq.pgapp.page.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  /**
   * Held apart from the typed fields so unbind can still reach the two clickable views and detach
   * their listeners.
   */
  private View imgToBackView;

  private View tvCommitView;

  /**
   * Binds against the activity window's decor view, so every id must already be in the content the
   * activity has set.
   */
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text only appears in that error message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    imgToBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the previous one, which limits rapid double taps on these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvActionnum = Utils.findRequiredViewAsType(source, R.id.tv_actionnum, "field 'tvActionnum'", TextView.class);
    target.recycleviewQixie = Utils.findRequiredViewAsType(source, R.id.recycleview_qixie, "field 'recycleviewQixie'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CourseDetailActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind fails here instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgToback = null;
    target.recycleview = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvEnergy = null;
    target.tvDuration = null;
    target.tvGroup = null;
    target.tvActionnum = null;
    target.recycleviewQixie = null;
    target.tvCommit = null;
    target.rl = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes after unbinding.
    imgToBackView.setOnClickListener(null);
    imgToBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
