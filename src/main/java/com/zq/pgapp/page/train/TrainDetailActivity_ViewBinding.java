/*
 * Connects TrainDetailActivity's ButterKnife fields and click method to the views of its layout.
 * The constructor looks up each view by id under the given root, stores it in the matching
 * activity field, and wires the four clickable views to onViewClicked. unbind reverses this.
 * Binding must finish before the activity uses these fields, and unbind may run only once.
 */
package com.zq.pgapp.page.train;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class TrainDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private TrainDetailActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after it has
   * nulled the activity fields.
   */
  private View viewImgQicai;

  private View viewImgToback;

  private View viewTvCommit;

  private View viewLyFasongjishiqi;

  public TrainDetailActivity_ViewBinding(TrainDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TrainDetailActivity_ViewBinding(final TrainDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvDongzuozu = Utils.findRequiredViewAsType(source, R.id.tv_dongzuozu, "field 'tvDongzuozu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_qicai, "field 'imgQicai' and method 'onViewClicked'");
    target.imgQicai = Utils.castView(view, R.id.img_qicai, "field 'imgQicai'", ImageView.class);
    viewImgQicai = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled. Each view passes itself on, so onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    viewImgToback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tvQixieshu = Utils.findRequiredViewAsType(source, R.id.tv_qixieshu, "field 'tvQixieshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_fasongjishiqi, "field 'lyFasongjishiqi' and method 'onViewClicked'");
    target.lyFasongjishiqi = Utils.castView(view, R.id.ly_fasongjishiqi, "field 'lyFasongjishiqi'", LinearLayout.class);
    viewLyFasongjishiqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TrainDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDescribe = null;
    target.tvEnergy = null;
    target.tvDuration = null;
    target.tvDongzuozu = null;
    target.imgQicai = null;
    target.imgToback = null;
    target.tvCommit = null;
    target.recycleview = null;
    target.tvQixieshu = null;
    target.lyFasongjishiqi = null;

    // Removing the listeners stops the views from holding references to the activity.
    viewImgQicai.setOnClickListener(null);
    viewImgQicai = null;
    viewImgToback.setOnClickListener(null);
    viewImgToback = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewLyFasongjishiqi.setOnClickListener(null);
    viewLyFasongjishiqi = null;
  }
}
