/*
 * Connects CustomizeStep2Activity's bound fields and its onViewClicked handler to the layout,
 * found either under the activity window's decor view or under a supplied root view. Three views
 * (equipment row, back button, commit button) get debounced click listeners that forward to
 * onViewClicked; the other five fields are plain typed lookups. unbind reverses this only once: it
 * nulls every field, detaches the three listeners and refuses a second call.
 */
package com.zq.pgapp.page.customize;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class CustomizeStep2Activity_ViewBinding implements Unbinder {
  private CustomizeStep2Activity target;

  private View view2131296785;

  private View view2131296517;

  private View view2131296982;

  public CustomizeStep2Activity_ViewBinding(CustomizeStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomizeStep2Activity_ViewBinding(final CustomizeStep2Activity target, View source) {
    this.target = target;

    View view;
    target.tvQicaishu = Utils.findRequiredViewAsType(source, R.id.tv_qicaishu, "field 'tvQicaishu'", TextView.class);
    // A clickable view is looked up untyped first, so the same View can be cast into its field and
    // also kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.rl_qicai, "field 'rlQicai' and method 'onViewClicked'");
    target.rlQicai = Utils.castView(view, R.id.rl_qicai, "field 'rlQicai'", RelativeLayout.class);
    view2131296785 = view;
    // A rapid second tap is ignored by the debouncing listener, so one quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view2131296517 = view;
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
    // Views without click handling need only a typed lookup; a missing id or wrong view type
    // raises an error naming the field.
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
  }

  @Override
  public void unbind() {
    CustomizeStep2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so a repeated unbind fails the check
    // above.
    this.target = null;

    target.tvQicaishu = null;
    target.rlQicai = null;
    target.imgToback = null;
    target.tvCommit = null;
    target.tvEnergy = null;
    target.tvDuration = null;
    target.tvGroup = null;
    target.etName = null;
    target.etDescribe = null;

    // Detaching the listeners stops these views from calling onViewClicked on the activity after
    // unbinding.
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
  }
}
