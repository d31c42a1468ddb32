/*
 * Wires ZiyoulianActivity to its layout by looking up each of 20 views by id, assigning it to the
 * activity's field and attaching a click listener that forwards to onViewClicked. The views are
 * also kept in private fields of this object so that unbind can detach the listeners later.
 * Binding must happen after the layout is in place, since findRequiredView throws for any id it
 * cannot find. unbind may run only once, and afterwards both the activity's fields and this
 * object's references are null.
 */
package com.zq.pgapp.page.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class ZiyoulianActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can clear the activity's fields; null marks the binding as already
   * released.
   */
  private ZiyoulianActivity target;

  /**
   * Each view field keeps its bound view so that unbind can remove the listener after the
   * activity's own field has been nulled.
   */
  private View viewTvHiit;

  private View viewTvMiit;

  private View viewTvTabata;

  private View viewTvMma1;

  private View viewTvMma2;

  private View viewTvFgb1;

  private View viewTvFgb2;

  private View viewTvWrc;

  private View viewTvUp;

  private View viewTvDown;

  private View viewTvStopwatch;

  private View viewCardview1;

  private View viewCardview2;

  private View viewTv1;

  private View viewTv2;

  private View viewTv3;

  private View viewTv4;

  private View viewTv5;

  private View viewTv6;

  private View viewImgToback;

  /**
   * Uses the window's decor view as the search root, which contains the whole content layout of
   * the activity.
   */
  public ZiyoulianActivity_ViewBinding(ZiyoulianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; they call the captured reference,
   * not this.target.
   */
  public ZiyoulianActivity_ViewBinding(final ZiyoulianActivity target, View source) {
    this.target = target;

    // One local is reused to hold each found view while it is cast, stored and given a listener.
    View view;
    // The description string is used only in the error raised when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.tv_hiit, "field 'tvHiit' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before assigning it, and names the field
    // in the error if the check fails.
    target.tvHiit = Utils.castView(view, R.id.tv_hiit, "field 'tvHiit'", TextView.class);
    viewTvHiit = view;
    // DebouncingOnClickListener passes clicks on to doClick but drops a repeat click that arrives
    // close behind the first, so a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twenty listeners call the same method with the clicked view, and onViewClicked tells
        // them apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_miit, "field 'tvMiit' and method 'onViewClicked'");
    target.tvMiit = Utils.castView(view, R.id.tv_miit, "field 'tvMiit'", TextView.class);
    viewTvMiit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tabata, "field 'tvTabata' and method 'onViewClicked'");
    target.tvTabata = Utils.castView(view, R.id.tv_tabata, "field 'tvTabata'", TextView.class);
    viewTvTabata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mma1, "field 'tvMma1' and method 'onViewClicked'");
    target.tvMma1 = Utils.castView(view, R.id.tv_mma1, "field 'tvMma1'", TextView.class);
    viewTvMma1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mma2, "field 'tvMma2' and method 'onViewClicked'");
    target.tvMma2 = Utils.castView(view, R.id.tv_mma2, "field 'tvMma2'", TextView.class);
    viewTvMma2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fgb1, "field 'tvFgb1' and method 'onViewClicked'");
    target.tvFgb1 = Utils.castView(view, R.id.tv_fgb1, "field 'tvFgb1'", TextView.class);
    viewTvFgb1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fgb2, "field 'tvFgb2' and method 'onViewClicked'");
    target.tvFgb2 = Utils.castView(view, R.id.tv_fgb2, "field 'tvFgb2'", TextView.class);
    viewTvFgb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_wrc goes through the same find, cast, store and listen steps; only the id and the field
    // change.
    view = Utils.findRequiredView(source, R.id.tv_wrc, "field 'tvWrc' and method 'onViewClicked'");
    target.tvWrc = Utils.castView(view, R.id.tv_wrc, "field 'tvWrc'", TextView.class);
    viewTvWrc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    viewTvUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
    viewTvDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stopwatch, "field 'tvStopwatch' and method 'onViewClicked'");
    target.tvStopwatch = Utils.castView(view, R.id.tv_stopwatch, "field 'tvStopwatch'", TextView.class);
    viewTvStopwatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both cards are cast to CardView, so the layout must declare these ids with that type or
    // castView fails.
    view = Utils.findRequiredView(source, R.id.cardview1, "field 'cardview1' and method 'onViewClicked'");
    target.cardview1 = Utils.castView(view, R.id.cardview1, "field 'cardview1'", CardView.class);
    viewCardview1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardview2, "field 'cardview2' and method 'onViewClicked'");
    target.cardview2 = Utils.castView(view, R.id.cardview2, "field 'cardview2'", CardView.class);
    viewCardview2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv1 to tv6 get listeners here even though the activity's list callbacks later change their
    // visibility; a view that is not visible receives no clicks.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    viewTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    viewTv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    viewTv4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onViewClicked'");
    target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
    viewTv5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onViewClicked'");
    target.tv6 = Utils.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
    viewTv6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back arrow is the only view cast to ImageView.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    viewImgToback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the binding by clearing the activity's view fields first and then each view's
   * listener.
   */
  @Override
  public void unbind() {
    ZiyoulianActivity target = this.target;
    // A second call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below, so any later call reports the binding as already cleared
    // even if one of those steps throws.
    this.target = null;

    // From here on the activity's @BindView fields are null, so code that touches them must not
    // run after unbind.
    target.tvHiit = null;
    target.tvMiit = null;
    target.tvTabata = null;
    target.tvMma1 = null;
    target.tvMma2 = null;
    target.tvFgb1 = null;
    target.tvFgb2 = null;
    target.tvWrc = null;
    target.tvUp = null;
    target.tvDown = null;
    target.tvStopwatch = null;
    target.cardview1 = null;
    target.cardview2 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.imgToback = null;

    // Setting the listener to null removes the anonymous listener, which holds the activity, from
    // the view.
    viewTvHiit.setOnClickListener(null);
    viewTvHiit = null;
    viewTvMiit.setOnClickListener(null);
    viewTvMiit = null;
    viewTvTabata.setOnClickListener(null);
    viewTvTabata = null;
    viewTvMma1.setOnClickListener(null);
    viewTvMma1 = null;
    viewTvMma2.setOnClickListener(null);
    viewTvMma2 = null;
    viewTvFgb1.setOnClickListener(null);
    viewTvFgb1 = null;
    viewTvFgb2.setOnClickListener(null);
    viewTvFgb2 = null;
    viewTvWrc.setOnClickListener(null);
    viewTvWrc = null;
    viewTvUp.setOnClickListener(null);
    viewTvUp = null;
    viewTvDown.setOnClickListener(null);
    viewTvDown = null;
    viewTvStopwatch.setOnClickListener(null);
    viewTvStopwatch = null;
    viewCardview1.setOnClickListener(null);
    viewCardview1 = null;
    viewCardview2.setOnClickListener(null);
    viewCardview2 = null;
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    viewTv3.setOnClickListener(null);
    viewTv3 = null;
    viewTv4.setOnClickListener(null);
    viewTv4 = null;
    viewTv5.setOnClickListener(null);
    viewTv5 = null;
    viewTv6.setOnClickListener(null);
    viewTv6 = null;
    // Last of the twenty pairs; their order does not matter, since each pair touches only its own
    // view.
    viewImgToback.setOnClickListener(null);
    viewImgToback = null;
  }
}
