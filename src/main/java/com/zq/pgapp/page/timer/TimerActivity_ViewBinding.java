/*
 * Looks up each view of the timer screen by id in one constructor pass, checks its type and stores
 * it into the activity's fields. Clickable views get a debounced listener and are also kept in
 * fields of this class. unbind nulls the activity's fields, then detaches each listener through
 * those saved views, and may run only once. The status text and the four open and close views are
 * bound without listeners.
 */
package com.zq.pgapp.page.timer;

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

/**
 * Binds the timer home screen's views; every button, card and row goes to onViewClicked.
 */
public class TimerActivity_ViewBinding implements Unbinder {
  private TimerActivity target;

  /**
   * Kept apart from the activity's field because unbind nulls that field before it removes the
   * listener through this one.
   */
  private View viewImgToback;

  private View viewTvHiit;

  private View viewTvMiit;

  private View viewTvMma2;

  private View viewTvMma1;

  private View viewTvFgb2;

  private View viewTvFgb1;

  private View viewTvTabata;

  private View viewTvWrc;

  private View viewLyZhengjishi;

  private View viewLyDaojishi;

  private View viewLyMiaobiao;

  private View viewLyShijian;

  private View viewCardLiangdu;

  private View viewCardShengyin;

  private View viewRlTen;

  private View viewRlTwelve;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout; the
   * content view must already be set or the required lookups fail.
   */
  public TimerActivity_ViewBinding(TimerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimerActivity_ViewBinding(final TimerActivity target, View source) {
    // Kept so unbind can clear this activity's fields; null afterwards marks the binding as
    // cleared.
    this.target = target;

    View view;
    // The status text and the four open and close views get no listener, so taps on them reach no
    // handler here.
    target.tvConnectstate = Utils.findRequiredViewAsType(source, R.id.tv_connectstate, "field 'tvConnectstate'", TextView.class);
    target.viewTenOpen = Utils.findRequiredViewAsType(source, R.id.view_ten_open, "field 'viewTenOpen'", View.class);
    target.viewTenClose = Utils.findRequiredViewAsType(source, R.id.view_ten_close, "field 'viewTenClose'", View.class);
    target.viewTwelveOpen = Utils.findRequiredViewAsType(source, R.id.view_twelve_open, "field 'viewTwelveOpen'", View.class);
    target.viewTwelveClose = Utils.findRequiredViewAsType(source, R.id.view_twelve_close, "field 'viewTwelveClose'", View.class);
    // The description names both the field and the method, and is used in the error raised when
    // the id is not found.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    // castView checks the type, so a layout that made img_toback anything other than an ImageView
    // fails here rather than at click time.
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    viewImgToback = view;
    // The debounced listener drops a rapid repeat click, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view, so onViewClicked must tell the sources apart by
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    // The text options repeat the same three steps: bind the field, save the view, attach a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_hiit, "field 'tvHiit' and method 'onViewClicked'");
    target.tvHiit = Utils.castView(view, R.id.tv_hiit, "field 'tvHiit'", TextView.class);
    viewTvHiit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_miit, "field 'tvMiit' and method 'onViewClicked'");
    target.tvMiit = Utils.castView(view, R.id.tv_miit, "field 'tvMiit'", TextView.class);
    viewTvMiit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mma2, "field 'tvMma2' and method 'onViewClicked'");
    target.tvMma2 = Utils.castView(view, R.id.tv_mma2, "field 'tvMma2'", TextView.class);
    viewTvMma2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mma1, "field 'tvMma1' and method 'onViewClicked'");
    target.tvMma1 = Utils.castView(view, R.id.tv_mma1, "field 'tvMma1'", TextView.class);
    viewTvMma1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fgb2, "field 'tvFgb2' and method 'onViewClicked'");
    target.tvFgb2 = Utils.castView(view, R.id.tv_fgb2, "field 'tvFgb2'", TextView.class);
    viewTvFgb2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fgb1, "field 'tvFgb1' and method 'onViewClicked'");
    target.tvFgb1 = Utils.castView(view, R.id.tv_fgb1, "field 'tvFgb1'", TextView.class);
    viewTvFgb1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tabata, "field 'tvTabata' and method 'onViewClicked'");
    target.tvTabata = Utils.castView(view, R.id.tv_tabata, "field 'tvTabata'", TextView.class);
    viewTvTabata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wrc, "field 'tvWrc' and method 'onViewClicked'");
    target.tvWrc = Utils.castView(view, R.id.tv_wrc, "field 'tvWrc'", TextView.class);
    viewTvWrc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four rows bind as LinearLayout; changing their type in the layout needs the class here
    // changed too, or castView fails.
    view = Utils.findRequiredView(source, R.id.ly_zhengjishi, "field 'lyZhengjishi' and method 'onViewClicked'");
    target.lyZhengjishi = Utils.castView(view, R.id.ly_zhengjishi, "field 'lyZhengjishi'", LinearLayout.class);
    viewLyZhengjishi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_daojishi, "field 'lyDaojishi' and method 'onViewClicked'");
    target.lyDaojishi = Utils.castView(view, R.id.ly_daojishi, "field 'lyDaojishi'", LinearLayout.class);
    viewLyDaojishi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_miaobiao, "field 'lyMiaobiao' and method 'onViewClicked'");
    target.lyMiaobiao = Utils.castView(view, R.id.ly_miaobiao, "field 'lyMiaobiao'", LinearLayout.class);
    viewLyMiaobiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_shijian, "field 'lyShijian' and method 'onViewClicked'");
    target.lyShijian = Utils.castView(view, R.id.ly_shijian, "field 'lyShijian'", LinearLayout.class);
    viewLyShijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two cards bind as androidx CardView, not the platform widget.
    view = Utils.findRequiredView(source, R.id.card_liangdu, "field 'cardLiangdu' and method 'onViewClicked'");
    target.cardLiangdu = Utils.castView(view, R.id.card_liangdu, "field 'cardLiangdu'", CardView.class);
    viewCardLiangdu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_shengyin, "field 'cardShengyin' and method 'onViewClicked'");
    target.cardShengyin = Utils.castView(view, R.id.card_shengyin, "field 'cardShengyin'", CardView.class);
    viewCardShengyin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two RelativeLayout rows each pair with the open and close views bound at the start.
    view = Utils.findRequiredView(source, R.id.rl_ten, "field 'rlTen' and method 'onViewClicked'");
    target.rlTen = Utils.castView(view, R.id.rl_ten, "field 'rlTen'", RelativeLayout.class);
    viewRlTen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_twelve, "field 'rlTwelve' and method 'onViewClicked'");
    target.rlTwelve = Utils.castView(view, R.id.rl_twelve, "field 'rlTwelve'", RelativeLayout.class);
    viewRlTwelve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still reach the
    // activity.
    TimerActivity target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so even if a later line throws, a repeat call is refused.
    this.target = null;

    // Clears every bound field, 22 in all, so the activity holds no views afterwards; any later
    // use of them sees null.
    target.imgToback = null;
    target.tvConnectstate = null;
    target.tvHiit = null;
    target.tvMma1 = null;
    target.tvMma2 = null;
    target.tvFgb1 = null;
    target.tvFgb2 = null;
    target.tvMiit = null;
    target.tvTabata = null;
    target.tvWrc = null;
    target.lyZhengjishi = null;
    target.lyDaojishi = null;
    target.lyMiaobiao = null;
    target.lyShijian = null;
    target.cardLiangdu = null;
    target.cardShengyin = null;
    target.rlTen = null;
    target.viewTenOpen = null;
    target.viewTenClose = null;
    target.rlTwelve = null;
    target.viewTwelveOpen = null;
    target.viewTwelveClose = null;

    // Each listener is removed before the saved view is dropped, so later clicks on those views no
    // longer reach onViewClicked.
    viewImgToback.setOnClickListener(null);
    viewImgToback = null;
    viewTvHiit.setOnClickListener(null);
    viewTvHiit = null;
    viewTvMiit.setOnClickListener(null);
    viewTvMiit = null;
    viewTvMma2.setOnClickListener(null);
    viewTvMma2 = null;
    viewTvMma1.setOnClickListener(null);
    viewTvMma1 = null;
    viewTvFgb2.setOnClickListener(null);
    viewTvFgb2 = null;
    viewTvFgb1.setOnClickListener(null);
    viewTvFgb1 = null;
    viewTvTabata.setOnClickListener(null);
    viewTvTabata = null;
    viewTvWrc.setOnClickListener(null);
    viewTvWrc = null;
    viewLyZhengjishi.setOnClickListener(null);
    viewLyZhengjishi = null;
    viewLyDaojishi.setOnClickListener(null);
    viewLyDaojishi = null;
    viewLyMiaobiao.setOnClickListener(null);
    viewLyMiaobiao = null;
    viewLyShijian.setOnClickListener(null);
    viewLyShijian = null;
    viewCardLiangdu.setOnClickListener(null);
    viewCardLiangdu = null;
    viewCardShengyin.setOnClickListener(null);
    viewCardShengyin = null;
    viewRlTen.setOnClickListener(null);
    viewRlTen = null;
    // The saved views are not null-checked; the constructor sets all of them, so they are non-null
    // whenever target is.
    viewRlTwelve.setOnClickListener(null);
    viewRlTwelve = null;
  }
}
