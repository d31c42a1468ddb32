/*
 * Wires BigTimerActivity's view fields to the views under a given root and sends clicks from
 * seventeen of them to the activity's single onViewClicked method, which tells them apart by view
 * id. The constructor looks up each id once and stores the view in the activity field. For each
 * clickable view it also keeps its own reference, so unbind can later detach the listener. Five
 * views (the four ten/twelve open and close views and the connection-state text) are bound without
 * a listener. unbind may be called once after binding.
 */
package com.zq.pgapp.page.bigtimer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class BigTimerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private BigTimerActivity target;

  /**
   * Each of the following View fields holds one clickable view, so unbind can remove its listener
   * without looking it up again; they are separate from the activity's own fields, which unbind
   * clears first.
   */
  private View view2131296296;

  private View view2131296454;

  private View view2131296521;

  private View view2131296559;

  private View view2131296526;

  private View view2131296560;

  private View view2131296498;

  private View view2131296554;

  private View view2131296588;

  private View view2131296458;

  private View view2131296456;

  private View view2131296455;

  private View view2131296306;

  private View view2131296307;

  private View view2131296472;

  private View view2131296731;

  private View view2131296737;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public BigTimerActivity_ViewBinding(BigTimerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses Utils.findRequiredView or findRequiredViewAsType, which throw
   * IllegalStateException naming the quoted field when the id is absent from source; castView
   * throws when the view is not of the requested class. A layout missing any of these ids
   * therefore fails here instead of leaving a field null.
   */
  public BigTimerActivity_ViewBinding(final BigTimerActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each block assigns it, casts it into the activity field, copies it
    // into its own field, then attaches the listener.
    View view;
    // These four views are stored as plain View and get no click listener.
    target.viewTenClose = Utils.findRequiredView(source, R.id.view_ten_close, "field 'viewTenClose'");
    target.viewTenOpen = Utils.findRequiredView(source, R.id.view_ten_open, "field 'viewTenOpen'");
    target.viewTwelveClose = Utils.findRequiredView(source, R.id.view_twelve_close, "field 'viewTwelveClose'");
    target.viewTwelveOpen = Utils.findRequiredView(source, R.id.view_twelve_open, "field 'viewTwelveOpen'");
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view2131296296 = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // finished being processed, then calls doClick, which passes the clicked view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hiit, "field 'tvHiit' and method 'onViewClicked'");
    target.tvHiit = Utils.castView(view, R.id.tv_hiit, "field 'tvHiit'", TextView.class);
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_miit, "field 'tvMiit' and method 'onViewClicked'");
    target.tvMiit = Utils.castView(view, R.id.tv_miit, "field 'tvMiit'", TextView.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tabata, "field 'tvTabata' and method 'onViewClicked'");
    target.tvTabata = Utils.castView(view, R.id.tv_tabata, "field 'tvTabata'", TextView.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mma1, "field 'tvMma1' and method 'onViewClicked'");
    target.tvMma1 = Utils.castView(view, R.id.tv_mma1, "field 'tvMma1'", TextView.class);
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mma2, "field 'tvMma2' and method 'onViewClicked'");
    target.tvMma2 = Utils.castView(view, R.id.tv_mma2, "field 'tvMma2'", TextView.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fgb1, "field 'tvFgb1' and method 'onViewClicked'");
    target.tvFgb1 = Utils.castView(view, R.id.tv_fgb1, "field 'tvFgb1'", TextView.class);
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fgb2, "field 'tvFgb2' and method 'onViewClicked'");
    target.tvFgb2 = Utils.castView(view, R.id.tv_fgb2, "field 'tvFgb2'", TextView.class);
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wrc, "field 'tvWrc' and method 'onViewClicked'");
    target.tvWrc = Utils.castView(view, R.id.tv_wrc, "field 'tvWrc'", TextView.class);
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layouts and cards are click targets too; their clicks go to the same onViewClicked as the
    // text views above, with p0 telling which one fired.
    view = Utils.findRequiredView(source, R.id.ly_zhengjishi, "field 'lyZhengjishi' and method 'onViewClicked'");
    target.lyZhengjishi = Utils.castView(view, R.id.ly_zhengjishi, "field 'lyZhengjishi'", LinearLayout.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_daojishi, "field 'lyDaojishi' and method 'onViewClicked'");
    target.lyDaojishi = Utils.castView(view, R.id.ly_daojishi, "field 'lyDaojishi'", LinearLayout.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_miaobiao, "field 'lyMiaobiao' and method 'onViewClicked'");
    target.lyMiaobiao = Utils.castView(view, R.id.ly_miaobiao, "field 'lyMiaobiao'", LinearLayout.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_shengyin, "field 'cardShengyin' and method 'onViewClicked'");
    target.cardShengyin = Utils.castView(view, R.id.card_shengyin, "field 'cardShengyin'", CardView.class);
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_liangdu, "field 'cardLiangdu' and method 'onViewClicked'");
    target.cardLiangdu = Utils.castView(view, R.id.card_liangdu, "field 'cardLiangdu'", CardView.class);
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_shijian, "field 'lyShijian' and method 'onViewClicked'");
    target.lyShijian = Utils.castView(view, R.id.ly_shijian, "field 'lyShijian'", LinearLayout.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Connection-state text is display-only: it is found and type-checked in one call, with no
    // listener and no retained reference.
    target.tvConnectstate = Utils.findRequiredViewAsType(source, R.id.tv_connectstate, "field 'tvConnectstate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ten, "field 'rlTen' and method 'onViewClicked'");
    target.rlTen = Utils.castView(view, R.id.rl_ten, "field 'rlTen'", RelativeLayout.class);
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_twelve, "field 'rlTwelve' and method 'onViewClicked'");
    target.rlTwelve = Utils.castView(view, R.id.rl_twelve, "field 'rlTwelve'", RelativeLayout.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes what the constructor set up, so the activity no longer holds these views and the views
   * no longer hold listeners that reference the activity.
   */
  @Override
  public void unbind() {
    BigTimerActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor assigned, including the five that have no
    // listener.
    target.viewTenClose = null;
    target.viewTenOpen = null;
    target.viewTwelveClose = null;
    target.viewTwelveOpen = null;
    target.imgToback = null;
    target.tvHiit = null;
    target.tvMiit = null;
    target.tvTabata = null;
    target.tvMma1 = null;
    target.tvMma2 = null;
    target.tvFgb1 = null;
    target.tvFgb2 = null;
    target.tvWrc = null;
    target.lyZhengjishi = null;
    target.lyDaojishi = null;
    target.lyMiaobiao = null;
    target.cardShengyin = null;
    target.cardLiangdu = null;
    target.lyShijian = null;
    target.tvConnectstate = null;
    target.rlTen = null;
    target.rlTwelve = null;

    // Each retained clickable view loses its listener and the reference is dropped; the views stay
    // in the layout.
    view2131296296.setOnClickListener(null);
    view2131296296 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
  }
}
