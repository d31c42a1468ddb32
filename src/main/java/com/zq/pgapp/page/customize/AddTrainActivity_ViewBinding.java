/*
 * Binds AddTrainActivity's views by id. img_toback and tv_add get a debouncing click listener that
 * calls onViewClicked with the clicked view, and listview is only looked up. unbind clears the
 * fields and removes both listeners.
 */
package com.zq.pgapp.page.customize;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class AddTrainActivity_ViewBinding implements Unbinder {
  private AddTrainActivity target;

  private View imgTobackView;

  private View tvAddView;

  public AddTrainActivity_ViewBinding(AddTrainActivity target) {
    // This form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddTrainActivity_ViewBinding(final AddTrainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    // Kept so unbind can remove the listener after the field is cleared.
    imgTobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddTrainActivity target = this.target;
    // unbind may run only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.listview = null;
    target.tvAdd = null;

    imgTobackView.setOnClickListener(null);
    imgTobackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
