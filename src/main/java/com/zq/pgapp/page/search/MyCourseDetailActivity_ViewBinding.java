/*
 * Looks up the views of MyCourseDetailActivity by id, stores them in its fields, and routes clicks
 * on the back, commit and more views to onViewClicked; unbind undoes all of it. The constructor
 * must run before the activity touches those fields, and unbind may run only once.
 */
package com.zq.pgapp.page.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class MyCourseDetailActivity_ViewBinding implements Unbinder {
  private MyCourseDetailActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View imgToBackView;

  private View tvCommitView;

  private View imgMoreView;

  public MyCourseDetailActivity_ViewBinding(MyCourseDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyCourseDetailActivity_ViewBinding(final MyCourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    imgToBackView = view;
    // DebouncingOnClickListener drops a click that comes while the previous one is still being
    // handled, then forwards the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call, which fails if the view has
    // another type.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvActionnum = Utils.findRequiredViewAsType(source, R.id.tv_actionnum, "field 'tvActionnum'", TextView.class);
    target.recycleviewQixie = Utils.findRequiredViewAsType(source, R.id.recycleview_qixie, "field 'recycleviewQixie'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onViewClicked'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCourseDetailActivity target = this.target;
    // A second unbind fails with this exception because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.recycleview = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvDuration = null;
    target.tvGroup = null;
    target.tvActionnum = null;
    target.recycleviewQixie = null;
    target.tvCommit = null;
    target.imgMore = null;

    // Removes the listeners so the views no longer refer back to the activity.
    imgToBackView.setOnClickListener(null);
    imgToBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
  }
}
