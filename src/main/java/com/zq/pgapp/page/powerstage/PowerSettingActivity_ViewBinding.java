/*
 * Wires a PowerSettingActivity to its layout. Nine TextView fields are filled from views found
 * under a root view, and nine other views get click listeners that all call the activity's
 * onViewClicked. None of the clickable views is exposed to the activity as a field, so this
 * binding keeps each one in a private field. unbind then detaches the listeners, nulls the
 * activity's text fields and marks the binding cleared.
 */
package com.zq.pgapp.page.powerstage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class PowerSettingActivity_ViewBinding implements Unbinder {
  private PowerSettingActivity target;

  /**
   * Clickable views kept only here so unbind can remove their listeners. The activity sees them
   * solely as the v argument of onViewClicked.
   */
  private View imgBacksView;

  private View lsGujianView;

  private View llLanguageView;

  private View llDanweiView;

  private View llAboutView;

  private View llVolumeView;

  private View lsZwgujianView;

  private View lsYwgujianView;

  private View lsQudongqiView;

  /**
   * Searches the window's decor view, so call it only after the activity has set its content view;
   * otherwise the first lookup throws.
   */
  public PowerSettingActivity_ViewBinding(PowerSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PowerSettingActivity_ViewBinding(final PowerSettingActivity target, View source) {
    this.target = target;

    View view;
    // Text views are bound first. Each lookup throws IllegalStateException if its id is missing or
    // the view is not a TextView, so construction aborts at the first bad view and leaves the
    // later fields unset.
    target.ls_yuandian = Utils.findRequiredViewAsType(source, R.id.ls_yuandian, "field 'ls_yuandian'", TextView.class);
    target.ls_yuandians = Utils.findRequiredViewAsType(source, R.id.ls_yuandians, "field 'ls_yuandians'", TextView.class);
    target.ls_sjmiaoshu = Utils.findRequiredViewAsType(source, R.id.ls_sjmiaoshu, "field 'ls_sjmiaoshu'", TextView.class);
    target.ls_sjmiaoshus = Utils.findRequiredViewAsType(source, R.id.ls_sjmiaoshus, "field 'ls_sjmiaoshus'", TextView.class);
    target.ls_zwsjmiaoshu = Utils.findRequiredViewAsType(source, R.id.ls_zwsjmiaoshu, "field 'ls_zwsjmiaoshu'", TextView.class);
    target.ls_ywsjmiaoshu = Utils.findRequiredViewAsType(source, R.id.ls_ywsjmiaoshu, "field 'ls_ywsjmiaoshu'", TextView.class);
    target.s_vol = Utils.findRequiredViewAsType(source, R.id.s_vol, "field 's_vol'", TextView.class);
    target.s_lang = Utils.findRequiredViewAsType(source, R.id.s_lang, "field 's_lang'", TextView.class);
    target.s_unit = Utils.findRequiredViewAsType(source, R.id.s_unit, "field 's_unit'", TextView.class);
    // For listener-only views the description mentions just the method, since no field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.img_backs, "method 'onViewClicked'");
    imgBacksView = view;
    // All nine listeners forward to one onViewClicked, which must branch on v's id. Debouncing
    // discards a click that arrives before the re-enable posted by the previous handled click has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ls_gujian, "method 'onViewClicked'");
    lsGujianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_language, "method 'onViewClicked'");
    llLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_danwei, "method 'onViewClicked'");
    llDanweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_volume, "method 'onViewClicked'");
    llVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ls_zwgujian, "method 'onViewClicked'");
    lsZwgujianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ls_ywgujian, "method 'onViewClicked'");
    lsYwgujianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ls_qudongqi, "method 'onViewClicked'");
    lsQudongqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the method null this.target first and still reach the activity's fields.
    PowerSettingActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise hit the already-nulled stashed
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the nine text fields in constructor order; a new binding must be added both there and
    // here.
    target.ls_yuandian = null;
    target.ls_yuandians = null;
    target.ls_sjmiaoshu = null;
    target.ls_sjmiaoshus = null;
    target.ls_zwsjmiaoshu = null;
    target.ls_ywsjmiaoshu = null;
    target.s_vol = null;
    target.s_lang = null;
    target.s_unit = null;

    // Detaching each listener breaks the reference its anonymous instance holds to the activity.
    imgBacksView.setOnClickListener(null);
    imgBacksView = null;
    lsGujianView.setOnClickListener(null);
    lsGujianView = null;
    llLanguageView.setOnClickListener(null);
    llLanguageView = null;
    llDanweiView.setOnClickListener(null);
    llDanweiView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llVolumeView.setOnClickListener(null);
    llVolumeView = null;
    lsZwgujianView.setOnClickListener(null);
    lsZwgujianView = null;
    lsYwgujianView.setOnClickListener(null);
    lsYwgujianView = null;
    lsQudongqiView.setOnClickListener(null);
    lsQudongqiView = null;
  }
}
