/*
 * Connects PingjiaActivity's view fields to views found under a root view and sends clicks on the
 * commit and back views to onViewClicked. Those two views are kept so that unbind can remove their
 * listeners along with clearing every bound field.
 */
package com.zq.pgapp.page.pingjia;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.MyGridView;

public class PingjiaActivity_ViewBinding implements Unbinder {
  private PingjiaActivity target;

  private View viewTvCommit;

  private View viewImgToback;

  public PingjiaActivity_ViewBinding(PingjiaActivity target) {
    // When binding from an activity, its window's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PingjiaActivity_ViewBinding(final PingjiaActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails binding if the id is missing or the view has the wrong type, and
    // the message names the field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvProductname = Utils.findRequiredViewAsType(source, R.id.tv_productname, "field 'tvProductname'", TextView.class);
    target.tvProductdes = Utils.findRequiredViewAsType(source, R.id.tv_productdes, "field 'tvProductdes'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // One lookup supplies both the field and the click target, so the view is kept in viewTvCommit
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on commit
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    viewImgToback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.mRatingBar, "field 'mRatingBar'", RatingBar.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    PingjiaActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvProductname = null;
    target.tvProductdes = null;
    target.tvNum = null;
    target.etContent = null;
    target.tvCommit = null;
    target.imgToback = null;
    target.mRatingBar = null;
    target.gridView = null;

    // Listeners are removed from the kept views so they no longer reference the activity.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewImgToback.setOnClickListener(null);
    viewImgToback = null;
  }
}
