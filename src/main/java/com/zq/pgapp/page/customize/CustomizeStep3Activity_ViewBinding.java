/*
 * Butter Knife binding for CustomizeStep3Activity: it finds each view by id in the root view and
 * assigns it to the matching activity field. The five clickable views get a
 * DebouncingOnClickListener that passes the clicked view to onViewClicked(View), where the
 * activity switches on the view's id. The clickable views are also kept in fields of this binding
 * so that unbind can detach their listeners; unbind clears every activity field, and the first
 * call clears target, so a second call throws.
 */
package com.zq.pgapp.page.customize;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class CustomizeStep3Activity_ViewBinding implements Unbinder {
  private CustomizeStep3Activity target;

  private View rlQicaiView;

  private View rlColorView;

  private View imgTobackView;

  private View tvPicView;

  private View tvCommitView;

  public CustomizeStep3Activity_ViewBinding(CustomizeStep3Activity target) {
    // Without an explicit root, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CustomizeStep3Activity_ViewBinding(final CustomizeStep3Activity target, View source) {
    this.target = target;

    View view;
    target.tvQicaishu = Utils.findRequiredViewAsType(source, R.id.tv_qicaishu, "field 'tvQicaishu'", TextView.class);
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_qicai, "field 'rlQicai' and method 'onViewClicked'");
    target.rlQicai = Utils.castView(view, R.id.rl_qicai, "field 'rlQicai'", RelativeLayout.class);
    rlQicaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener passes the clicked view through, which is how one onViewClicked method
        // serves all five ids.
        target.onViewClicked(p0);
      }
    });
    // tvColor is bound as a plain View, so no cast is needed.
    target.tvColor = Utils.findRequiredView(source, R.id.tv_color, "field 'tvColor'");
    view = Utils.findRequiredView(source, R.id.rl_color, "field 'rlColor' and method 'onViewClicked'");
    target.rlColor = Utils.castView(view, R.id.rl_color, "field 'rlColor'", RelativeLayout.class);
    rlColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    imgTobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tvPic' and method 'onViewClicked'");
    target.tvPic = Utils.castView(view, R.id.tv_pic, "field 'tvPic'", TextView.class);
    tvPicView = view;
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
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomizeStep3Activity target = this.target;
    // Reading target into a local and clearing the field first makes any later unbind call fail
    // with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQicaishu = null;
    target.rlQicai = null;
    target.tvColor = null;
    target.rlColor = null;
    target.imgToback = null;
    target.tvPic = null;
    target.tvCommit = null;
    target.tvEnergy = null;
    target.tvDuration = null;
    target.tvGroup = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold
    // callbacks into the activity.
    rlQicaiView.setOnClickListener(null);
    rlQicaiView = null;
    rlColorView.setOnClickListener(null);
    rlColorView = null;
    imgTobackView.setOnClickListener(null);
    imgTobackView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
