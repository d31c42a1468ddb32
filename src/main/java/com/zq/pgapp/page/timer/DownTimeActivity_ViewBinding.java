/*
 * Wires DownTimeActivity's views. It looks up each id under a root view, casts the view and stores
 * it in the activity's field, and gives each button a debouncing click listener that forwards to
 * onViewClicked. The button views are also kept here so unbind can remove their listeners later.
 * unbind clears the activity's fields and listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.zq.pgapp.page.timer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shawnlin.numberpicker.NumberPicker;
import com.zq.pgapp.R;

public class DownTimeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the binding as already cleared.
   */
  private DownTimeActivity target;

  private View view7f090105;

  private View view7f090300;

  private View view7f090301;

  private View view7f090367;

  private View view7f090366;

  public DownTimeActivity_ViewBinding(DownTimeActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public DownTimeActivity_ViewBinding(final DownTimeActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method and appears in the error thrown when the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    // Kept so unbind can detach this view's listener after the activity field is cleared.
    view7f090105 = view;
    // The debouncing listener drops further clicks until the first one has been handled, then
    // passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pickers get no click listener here; their value-change listener is set in the activity's
    // initView.
    target.numberPicker1 = Utils.findRequiredViewAsType(source, R.id.number_picker1, "field 'numberPicker1'", NumberPicker.class);
    target.numberPicker2 = Utils.findRequiredViewAsType(source, R.id.number_picker2, "field 'numberPicker2'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view7f090300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuwei, "field 'tvFuwei' and method 'onViewClicked'");
    target.tvFuwei = Utils.castView(view, R.id.tv_fuwei, "field 'tvFuwei'", TextView.class);
    view7f090301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    view7f090367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    view7f090366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownTimeActivity target = this.target;
    // Reading target into a local and then nulling the field marks the binding as done. The null
    // check makes a second unbind fail loudly instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.numberPicker1 = null;
    target.numberPicker2 = null;
    target.tvFinish = null;
    target.tvFuwei = null;
    target.tvStop = null;
    target.tvStart = null;

    // Listeners are removed through the views kept here, because the activity's fields were just
    // set to null.
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f090300.setOnClickListener(null);
    view7f090300 = null;
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
    view7f090367.setOnClickListener(null);
    view7f090367 = null;
    view7f090366.setOnClickListener(null);
    view7f090366 = null;
  }
}
