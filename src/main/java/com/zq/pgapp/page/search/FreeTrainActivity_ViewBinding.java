/*
 * Connects FreeTrainActivity's annotated views to its layout and routes taps on the add button,
 * back arrow and tip card to onViewClicked through debouncing listeners. The constructor finds and
 * stores each view, throwing when a required id is missing or has the wrong type. unbind may run
 * only once; it nulls the activity's fields and removes the three listeners.
 */
package com.zq.pgapp.page.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class FreeTrainActivity_ViewBinding implements Unbinder {
  private FreeTrainActivity target;

  private View tvAddClick;

  private View imgTobackClick;

  private View cardviewClick;

  @UiThread
  public FreeTrainActivity_ViewBinding(FreeTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeTrainActivity_ViewBinding(final FreeTrainActivity target, View source) {
    this.target = target;

    View view;
    // The list is bound as a field only and gets no listener here.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    imgTobackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardview, "field 'cardview' and method 'onViewClicked'");
    target.cardview = Utils.castView(view, R.id.cardview, "field 'cardview'", CardView.class);
    // This click listener and the long-click listener set in initView occupy separate listener
    // slots, so the card keeps both.
    cardviewClick = view;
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
    FreeTrainActivity target = this.target;
    // A second call throws because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.tvAdd = null;
    target.imgToback = null;
    target.cardview = null;

    // Each click view was stored in the constructor so that its listener can be removed here.
    tvAddClick.setOnClickListener(null);
    tvAddClick = null;
    imgTobackClick.setOnClickListener(null);
    imgTobackClick = null;
    cardviewClick.setOnClickListener(null);
    cardviewClick = null;
  }
}
