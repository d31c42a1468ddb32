/*
 * Connects OnlineWrcTrainActivity's annotated fields to the views of its layout and routes clicks
 * on five of them to onViewClicked. The constructor looks up each id in the source view, casts it
 * to the field's type and assigns it. Clickable views are also kept in private fields so unbind
 * can detach their listeners. unbind reverses all of this once and throws on a second call.
 */
package com.zq.pgapp.page.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zyp.cardview.YcCardView;

public class OnlineWrcTrainActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  private OnlineWrcTrainActivity target;

  /**
   * Each clickable view is kept here so unbind can remove the listener set on it.
   */
  private View imgTobackView;

  private View lyAddgroupView;

  private View tvCommitView;

  private View cardviewView;

  private View cardviewTipView;

  /**
   * For an activity the search root is the window's decor view, which contains the whole content
   * layout.
   */
  public OnlineWrcTrainActivity_ViewBinding(OnlineWrcTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineWrcTrainActivity_ViewBinding(final OnlineWrcTrainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is absent, so
    // a layout without img_toback stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    imgTobackView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap does not run
    // onViewClicked twice, for example starting two activities from commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in a single call.
    target.tvLoop = Utils.findRequiredViewAsType(source, R.id.tv_loop, "field 'tvLoop'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ly_addgroup, "field 'lyAddgroup' and method 'onViewClicked'");
    target.lyAddgroup = Utils.castView(view, R.id.ly_addgroup, "field 'lyAddgroup'", LinearLayout.class);
    lyAddgroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardview, "field 'cardview' and method 'onViewClicked'");
    target.cardview = Utils.castView(view, R.id.cardview, "field 'cardview'", YcCardView.class);
    cardviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardview_tip, "field 'cardviewTip' and method 'onViewClicked'");
    target.cardviewTip = Utils.castView(view, R.id.cardview_tip, "field 'cardviewTip'", CardView.class);
    cardviewTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ly = Utils.findRequiredViewAsType(source, R.id.ly, "field 'ly'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OnlineWrcTrainActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.tvLoop = null;
    target.recycleview = null;
    target.lyAddgroup = null;
    target.tvCommit = null;
    target.cardview = null;
    target.cardviewTip = null;
    target.ly = null;

    // The retained views still reference the anonymous listeners, which hold the activity, so
    // detaching them drops that reference.
    imgTobackView.setOnClickListener(null);
    imgTobackView = null;
    lyAddgroupView.setOnClickListener(null);
    lyAddgroupView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    cardviewView.setOnClickListener(null);
    cardviewView = null;
    cardviewTipView.setOnClickListener(null);
    cardviewTipView = null;
  }
}
