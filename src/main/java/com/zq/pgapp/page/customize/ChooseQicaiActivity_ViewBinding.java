/*
 * Binds ChooseQicaiActivity's views by id. img_toback and tv_commit send debounced clicks to
 * onViewClicked with the clicked view, and both grids are only looked up. unbind clears the four
 * fields and removes the two listeners.
 */
package com.zq.pgapp.page.customize;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.MyGridView;

public class ChooseQicaiActivity_ViewBinding implements Unbinder {
  private ChooseQicaiActivity target;

  private View imgTobackView;

  private View tvCommitView;

  public ChooseQicaiActivity_ViewBinding(ChooseQicaiActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseQicaiActivity_ViewBinding(final ChooseQicaiActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source, and the string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    imgTobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grids' item clicks are set in ChooseQicaiActivity.initView, not here.
    target.gridViewChoosed = Utils.findRequiredViewAsType(source, R.id.gridView_choosed, "field 'gridViewChoosed'", MyGridView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseQicaiActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.gridViewChoosed = null;
    target.gridView = null;
    target.tvCommit = null;

    // The listener is removed through the kept view, since the field was nulled above.
    imgTobackView.setOnClickListener(null);
    imgTobackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
