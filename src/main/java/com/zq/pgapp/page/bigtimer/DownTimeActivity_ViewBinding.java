/*
 * Binds DownTimeActivity's seven view fields from a root view and sends clicks on the back image
 * and the four text buttons to the activity's onViewClicked, which separates them by id. The two
 * number pickers are only found and type-checked, with no listener. Each clickable view is also
 * kept in a field of this class, so unbind can detach its listener after clearing the activity's
 * fields. unbind works once and throws on a repeat call.
 */
package com.zq.pgapp.page.bigtimer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shawnlin.numberpicker.NumberPicker;
import com.zq.pgapp.R;

public class DownTimeActivity_ViewBinding implements Unbinder {
  private DownTimeActivity target;

  private View view2131296521;

  private View view2131296741;

  private View view2131296747;

  private View view2131297126;

  private View view2131297127;

  /**
   * Uses the window's decor view as root, so the content view must be set first.
   */
  public DownTimeActivity_ViewBinding(DownTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id absent from source, or a view of the wrong class, makes the Utils lookups throw
   * IllegalStateException with the quoted field description, so binding never leaves one of these
   * fields null.
   */
  public DownTimeActivity_ViewBinding(final DownTimeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view2131296521 = view;
    // The debounced listener ignores a click that arrives before an earlier debounced click has
    // been processed, then forwards the view so the activity's switch on its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pickers get no click listener here; the activity attaches its own value-change listener to
    // them.
    target.numberPicker1 = Utils.findRequiredViewAsType(source, R.id.number_picker1, "field 'numberPicker1'", NumberPicker.class);
    target.numberPicker2 = Utils.findRequiredViewAsType(source, R.id.number_picker2, "field 'numberPicker2'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view2131297126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuwei, "field 'tvFuwei' and method 'onViewClicked'");
    target.tvFuwei = Utils.castView(view, R.id.tv_fuwei, "field 'tvFuwei'", TextView.class);
    view2131297127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this call the activity's view fields are null, so any later use of them in the activity
   * throws NullPointerException.
   */
  @Override
  public void unbind() {
    DownTimeActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.numberPicker1 = null;
    target.numberPicker2 = null;
    target.tvFinish = null;
    target.tvFuwei = null;
    target.tvStop = null;
    target.tvStart = null;

    // Listeners are removed after the activity fields are cleared, using the retained references
    // instead of a new lookup.
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
  }
}
