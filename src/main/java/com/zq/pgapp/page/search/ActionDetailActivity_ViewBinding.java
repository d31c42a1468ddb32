/*
 * Butter Knife binding for ActionDetailActivity. The constructor looks up each annotated view in
 * the source view, assigns it to the activity's fields, and attaches a debounced click listener to
 * the back image that calls onViewClicked. unbind reverses this by clearing every field and the
 * listener, and it can succeed only once.
 */
package com.zq.pgapp.page.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

import xyz.doikki.videoplayer.player.VideoView;

public class ActionDetailActivity_ViewBinding implements Unbinder {
  private ActionDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back image.
   */
  private View view7f090105;

  @UiThread
  public ActionDetailActivity_ViewBinding(ActionDetailActivity target) {
    // With no source view given, lookups search the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionDetailActivity_ViewBinding(final ActionDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the error thrown when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view7f090105 = view;
    // The debouncing listener ignores clicks that arrive too soon after a previous one, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The typed lookup also checks the view's class and fails if the layout holds a view of a
    // different type.
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", VideoView.class);
    target.recycleviewHorizontal = Utils.findRequiredViewAsType(source, R.id.recycleview_horizontal, "field 'recycleviewHorizontal'", RecyclerView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.recycleviewQixie = Utils.findRequiredViewAsType(source, R.id.recycleview_qixie, "field 'recycleviewQixie'", RecyclerView.class);
    target.imgLoading = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'imgLoading'", ImageView.class);
    target.imgFirst = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'imgFirst'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer keeps the activity reachable.
    this.target = null;

    target.imgToback = null;
    target.player = null;
    target.recycleviewHorizontal = null;
    target.recycleview = null;
    target.tvName = null;
    target.tvTip = null;
    target.img = null;
    target.recycleviewQixie = null;
    target.imgLoading = null;
    target.imgFirst = null;
    target.rl = null;

    view7f090105.setOnClickListener(null);
    view7f090105 = null;
  }
}
