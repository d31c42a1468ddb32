/*
 * Wires TrainFinishActivity's annotated fields to views in its layout and routes clicks on the
 * back icon and commit button to onViewClicked; unbind undoes all of this. The one-argument
 * constructor uses the window's decor view as the search root, and unbind may run only once.
 */
package com.zq.pgapp.page.train;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class TrainFinishActivity_ViewBinding implements Unbinder {
  private TrainFinishActivity target;

  private View imgTobackClickView;

  private View tvCommitClickView;

  public TrainFinishActivity_ViewBinding(TrainFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainFinishActivity_ViewBinding(final TrainFinishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout that drops this view
    // fails at bind time rather than later. The view is also kept so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    imgTobackClickView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not reach onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so they are only looked up and cast, with no listener to keep or
    // remove later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainFinishActivity target = this.target;
    // A second unbind finds target null and throws, so the clearing steps below never run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.tvCommit = null;
    target.tvName = null;
    target.tvEnergy = null;
    target.tvDuration = null;
    target.tvGroup = null;

    imgTobackClickView.setOnClickListener(null);
    imgTobackClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}
