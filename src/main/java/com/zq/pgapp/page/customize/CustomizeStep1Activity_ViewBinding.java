/*
 * Connects CustomizeStep1Activity's bound fields and its click handler to the layout. The
 * one-argument constructor binds against the activity window's decor view; the two-argument one
 * looks each id up under the given root. The three clickable views are kept in fields so that
 * unbind can detach their listeners later. All three forward to the same onViewClicked, which
 * switches on the view id.
 */
package com.zq.pgapp.page.customize;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class CustomizeStep1Activity_ViewBinding implements Unbinder {
  private CustomizeStep1Activity target;

  private View view2131296517;

  private View view2131296607;

  private View view2131296982;

  public CustomizeStep1Activity_ViewBinding(CustomizeStep1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomizeStep1Activity_ViewBinding(final CustomizeStep1Activity target, View source) {
    this.target = target;

    View view;
    // A required lookup raises an error naming the described field if the id is absent or the view
    // has the wrong type.
    target.recycleviewGroup = Utils.findRequiredViewAsType(source, R.id.recycleview_group, "field 'recycleviewGroup'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view2131296517 = view;
    // With the debouncing listener, a second tap that follows too quickly is ignored instead of
    // reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_addgroup, "field 'lyAddgroup' and method 'onViewClicked'");
    target.lyAddgroup = Utils.castView(view, R.id.ly_addgroup, "field 'lyAddgroup'", LinearLayout.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomizeStep1Activity target = this.target;
    // A second unbind throws. target is cleared first, so the binding counts as spent before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleviewGroup = null;
    target.imgToback = null;
    target.tvCommit = null;
    target.lyAddgroup = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
  }
}
