/*
 * Binds the views of a PowerOneStageActivity layout to that activity's fields and routes clicks on
 * eleven of them to its single onViewClicked method. A constructor looks up each view by resource
 * id under a root view and casts it to the field's widget type. For clickable views it also
 * installs a debouncing listener and keeps the view in a private field. unbind later reverses both
 * halves, nulling the activity's view fields and detaching every listener it installed, and it may
 * run only once per binding.
 */
package com.zq.pgapp.page.powerstage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.NewRulerView;

public class PowerOneStageActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views and click callbacks. unbind sets it to null, and a null
   * value is how a second unbind call is detected.
   */
  private PowerOneStageActivity target;

  /**
   * Each private View field holds a view that was given a click listener, so unbind can clear that
   * listener. img_toback, c_danwei and ly_shousheng have no activity field and are reachable only
   * through these.
   */
  private View lyStartView;

  private View modeChangguiView;

  private View modeXiangxingView;

  private View modeLixingView;

  private View modeDengsuView;

  private View modeTanlishenView;

  private View modeHuachuanView;

  private View kgShowView;

  private View imgTobackView;

  private View cDanweiView;

  private View lyShousengView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required-view lookups below throw.
   */
  public PowerOneStageActivity_ViewBinding(PowerOneStageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PowerOneStageActivity_ViewBinding(final PowerOneStageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // quoted text names the field and method in that error. The raw view is cast separately so the
    // same instance can both fill the field and carry the listener.
    view = Utils.findRequiredView(source, R.id.ly_start, "field 'ly_start' and method 'onViewClicked'");
    target.ly_start = Utils.castView(view, R.id.ly_start, "field 'ly_start'", LinearLayout.class);
    lyStartView = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell sources apart
    // by v's id. DebouncingOnClickListener ignores a further click that comes before the re-enable
    // step it posts after each handled click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines lookup and cast for views that only fill a field and get no
    // listener. A view of another type fails here with IllegalStateException instead of a
    // ClassCastException later.
    target.ll_startImg = Utils.findRequiredViewAsType(source, R.id.ll_startImg, "field 'll_startImg'", ImageView.class);
    target.ll_startVal = Utils.findRequiredViewAsType(source, R.id.ll_startVal, "field 'll_startVal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mode_changgui, "field 'mode_changgui' and method 'onViewClicked'");
    target.mode_changgui = Utils.castView(view, R.id.mode_changgui, "field 'mode_changgui'", TextView.class);
    modeChangguiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_xiangxing, "field 'mode_xiangxing' and method 'onViewClicked'");
    target.mode_xiangxing = Utils.castView(view, R.id.mode_xiangxing, "field 'mode_xiangxing'", TextView.class);
    modeXiangxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_lixing, "field 'mode_lixing' and method 'onViewClicked'");
    target.mode_lixing = Utils.castView(view, R.id.mode_lixing, "field 'mode_lixing'", TextView.class);
    modeLixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_dengsu, "field 'mode_dengsu' and method 'onViewClicked'");
    target.mode_dengsu = Utils.castView(view, R.id.mode_dengsu, "field 'mode_dengsu'", TextView.class);
    modeDengsuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_tanlishen, "field 'mode_tanlishen' and method 'onViewClicked'");
    target.mode_tanlishen = Utils.castView(view, R.id.mode_tanlishen, "field 'mode_tanlishen'", TextView.class);
    modeTanlishenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_huachuan, "field 'mode_huachuan' and method 'onViewClicked'");
    target.mode_huachuan = Utils.castView(view, R.id.mode_huachuan, "field 'mode_huachuan'", TextView.class);
    modeHuachuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display views bound without listeners; unbind only has to null their fields.
    target.v_pulling = Utils.findRequiredViewAsType(source, R.id.pulling, "field 'v_pulling'", TextView.class);
    target.v_cal = Utils.findRequiredViewAsType(source, R.id.cal, "field 'v_cal'", TextView.class);
    target.v_shezhidezhi = Utils.findRequiredViewAsType(source, R.id.shezhidezhi, "field 'v_shezhidezhi'", TextView.class);
    target.tvConnectstate = Utils.findRequiredViewAsType(source, R.id.tv_connectstate, "field 'tvConnectstate'", TextView.class);
    target.tvDeviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_deviceAddress, "field 'tvDeviceAddress'", TextView.class);
    // The field expects the app's NewRulerView, so the layout must use that class at
    // rulerview_weight or the type check fails.
    target.rulerviewWeight = Utils.findRequiredViewAsType(source, R.id.rulerview_weight, "field 'rulerviewWeight'", NewRulerView.class);
    target.danwei_view = Utils.findRequiredViewAsType(source, R.id.danwei_view, "field 'danwei_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.kg_show, "field 'kg_show' and method 'onViewClicked'");
    target.kg_show = Utils.castView(view, R.id.kg_show, "field 'kg_show'", LinearLayout.class);
    kgShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mode_danwei = Utils.findRequiredViewAsType(source, R.id.mode_danwei, "field 'mode_danwei'", TextView.class);
    target.v_baofali = Utils.findRequiredViewAsType(source, R.id.v_baofali, "field 'v_baofali'", TextView.class);
    // Bound for clicks only: no activity field is assigned, so the stashed imgTobackView is the
    // only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.img_toback, "method 'onViewClicked'");
    imgTobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_danwei, "method 'onViewClicked'");
    cDanweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_shousheng, "method 'onViewClicked'");
    lyShousengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the activity's views can still be
    // nulled below.
    PowerOneStageActivity target = this.target;
    // A second call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nineteen fields the constructor assigned, in the same order. Any field added to
    // the constructor must also be cleared here.
    target.ly_start = null;
    target.ll_startImg = null;
    target.ll_startVal = null;
    target.mode_changgui = null;
    target.mode_xiangxing = null;
    target.mode_lixing = null;
    target.mode_dengsu = null;
    target.mode_tanlishen = null;
    target.mode_huachuan = null;
    target.v_pulling = null;
    target.v_cal = null;
    target.v_shezhidezhi = null;
    target.tvConnectstate = null;
    target.tvDeviceAddress = null;
    target.rulerviewWeight = null;
    target.danwei_view = null;
    target.kg_show = null;
    target.mode_danwei = null;
    target.v_baofali = null;

    // Removing each listener drops the anonymous instance that captured the activity, so views
    // that outlive this binding no longer keep it reachable.
    lyStartView.setOnClickListener(null);
    lyStartView = null;
    modeChangguiView.setOnClickListener(null);
    modeChangguiView = null;
    modeXiangxingView.setOnClickListener(null);
    modeXiangxingView = null;
    modeLixingView.setOnClickListener(null);
    modeLixingView = null;
    modeDengsuView.setOnClickListener(null);
    modeDengsuView = null;
    modeTanlishenView.setOnClickListener(null);
    modeTanlishenView = null;
    modeHuachuanView.setOnClickListener(null);
    modeHuachuanView = null;
    kgShowView.setOnClickListener(null);
    kgShowView = null;
    imgTobackView.setOnClickListener(null);
    imgTobackView = null;
    cDanweiView.setOnClickListener(null);
    cDanweiView = null;
    lyShousengView.setOnClickListener(null);
    lyShousengView = null;
  }
}
