/*
 * Connects EquipmentDetailActivity's annotated fields and its onViewClicked handler to views in
 * the activity's layout. The constructor looks up each view by id and stores it in the activity's
 * field. For the four clickable views, it also keeps the view in a private field and attaches a
 * debouncing listener that forwards the tap to onViewClicked. unbind reverses this: it nulls the
 * activity's view fields, removes the listeners and drops its own references, and it may be called
 * only once.
 */
package com.zq.pgapp.page.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zq.pgapp.R;

public class EquipmentDetailActivity_ViewBinding implements Unbinder {
  private EquipmentDetailActivity target;

  private View imgTobackClick;

  private View lyMoreactionClick;

  private View lyMorecourseClick;

  private View lyBuyClick;

  @UiThread
  public EquipmentDetailActivity_ViewBinding(EquipmentDetailActivity target) {
    // Given only the activity, lookups start from the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentDetailActivity_ViewBinding(final EquipmentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type, so a layout change fails at bind time instead
    // of leaving a null field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // A view that is both a field and a click target is found once and then cast, so the same
    // instance is stored and receives the listener.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    // Kept so unbind can remove the listener from this exact view.
    imgTobackClick = view;
    // DebouncingOnClickListener drops further taps that arrive before it re-enables itself, so a
    // quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleviewHorizontalAction = Utils.findRequiredViewAsType(source, R.id.recycleview_horizontal_action, "field 'recycleviewHorizontalAction'", RecyclerView.class);
    target.recycleviewHorizontalKecheng = Utils.findRequiredViewAsType(source, R.id.recycleview_horizontal_kecheng, "field 'recycleviewHorizontalKecheng'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_moreaction, "field 'lyMoreaction' and method 'onViewClicked'");
    target.lyMoreaction = Utils.castView(view, R.id.ly_moreaction, "field 'lyMoreaction'", LinearLayout.class);
    lyMoreactionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_morecourse, "field 'lyMorecourse' and method 'onViewClicked'");
    target.lyMorecourse = Utils.castView(view, R.id.ly_morecourse, "field 'lyMorecourse'", LinearLayout.class);
    lyMorecourseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_buy, "field 'lyBuy' and method 'onViewClicked'");
    target.lyBuy = Utils.castView(view, R.id.ly_buy, "field 'lyBuy'", LinearLayout.class);
    lyBuyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.imgToback = null;
    target.recycleviewHorizontalAction = null;
    target.recycleviewHorizontalKecheng = null;
    target.tvName = null;
    target.tvDes = null;
    target.lyMoreaction = null;
    target.lyMorecourse = null;
    target.lyBuy = null;

    // Removing the listeners breaks the link from the views back to the activity that the
    // anonymous listeners hold.
    imgTobackClick.setOnClickListener(null);
    imgTobackClick = null;
    lyMoreactionClick.setOnClickListener(null);
    lyMoreactionClick = null;
    lyMorecourseClick.setOnClickListener(null);
    lyMorecourseClick = null;
    lyBuyClick.setOnClickListener(null);
    lyBuyClick = null;
  }
}
