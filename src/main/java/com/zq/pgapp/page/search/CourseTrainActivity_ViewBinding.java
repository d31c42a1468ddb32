/*
 * Connects CourseTrainActivity to its layout. Each bound field is looked up by id in the source
 * view and cast to its declared type, and six of those views get click listeners that all forward
 * to onViewClicked, which tells them apart by id. The clickable views are also kept in fields, so
 * unbind can later null every bound field and detach those listeners.
 */
package com.zq.pgapp.page.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.RoundProgressBar;

import xyz.doikki.videoplayer.player.VideoView;

public class CourseTrainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private CourseTrainActivity target;

  /**
   * These six fields are kept only so unbind can remove the listener set on each clickable view.
   */
  private View lastoneView;
  private View stopView;
  private View nextoneView;
  private View rl2View;
  private View stop2View;
  private View start2View;

  /**
   * Binds against the window's decor view, so every id is searched for anywhere in the activity's
   * window.
   */
  public CourseTrainActivity_ViewBinding(CourseTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent, and the quoted field text appears in the
   * error. The listeners are DebouncingOnClickListener instances, which ignore rapid repeat clicks
   * before forwarding to the activity.
   */
  public CourseTrainActivity_ViewBinding(final CourseTrainActivity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoView'", VideoView.class);
    // The combined field-and-method text is what a failed lookup reports, because this one view
    // serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.img_lastone, "field 'imgLastone' and method 'onViewClicked'");
    target.imgLastone = Utils.castView(view, R.id.img_lastone, "field 'imgLastone'", ImageView.class);
    lastoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stop, "field 'imgStop' and method 'onViewClicked'");
    target.imgStop = Utils.castView(view, R.id.img_stop, "field 'imgStop'", ImageView.class);
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_nextone, "field 'imgNextone' and method 'onViewClicked'");
    target.imgNextone = Utils.castView(view, R.id.img_nextone, "field 'imgNextone'", ImageView.class);
    nextoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rpbSupport = Utils.findRequiredViewAsType(source, R.id.rpb_support, "field 'rpbSupport'", RoundProgressBar.class);
    target.rpbChild = Utils.findRequiredViewAsType(source, R.id.rpb_child, "field 'rpbChild'", RoundProgressBar.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDowntime = Utils.findRequiredViewAsType(source, R.id.tv_downtime, "field 'tvDowntime'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvNowaction = Utils.findRequiredViewAsType(source, R.id.tv_nowaction, "field 'tvNowaction'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly1, "field 'ly1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stop2, "field 'imgStop2' and method 'onViewClicked'");
    target.imgStop2 = Utils.castView(view, R.id.img_stop2, "field 'imgStop2'", ImageView.class);
    stop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_start2, "field 'imgStart2' and method 'onViewClicked'");
    target.imgStart2 = Utils.castView(view, R.id.img_start2, "field 'imgStart2'", ImageView.class);
    start2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Taken as a plain View with no cast, matching the activity's View field.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.imgNextImg = Utils.findRequiredViewAsType(source, R.id.img_nextimg, "field 'imgNextImg'", ImageView.class);
    target.tvNexName = Utils.findRequiredViewAsType(source, R.id.tv_nexname, "field 'tvNexName'", TextView.class);
    target.ly3 = Utils.findRequiredViewAsType(source, R.id.ly3, "field 'ly3'", LinearLayout.class);
  }

  /**
   * Single use: a second call throws IllegalStateException because the first call cleared target.
   */
  @Override
  public void unbind() {
    CourseTrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.imgLastone = null;
    target.imgStop = null;
    target.imgNextone = null;
    target.rpbSupport = null;
    target.rpbChild = null;
    target.tvDuration = null;
    target.tvName = null;
    target.tvDowntime = null;
    target.rl = null;
    target.tvNowaction = null;
    target.rl1 = null;
    target.ly1 = null;
    target.rl2 = null;
    target.imgStop2 = null;
    target.imgStart2 = null;
    target.view = null;
    target.imgNextImg = null;
    target.tvNexName = null;
    target.ly3 = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // classes that capture target.
    lastoneView.setOnClickListener(null);
    lastoneView = null;
    stopView.setOnClickListener(null);
    stopView = null;
    nextoneView.setOnClickListener(null);
    nextoneView = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    stop2View.setOnClickListener(null);
    stop2View = null;
    start2View.setOnClickListener(null);
    start2View = null;
  }
}
