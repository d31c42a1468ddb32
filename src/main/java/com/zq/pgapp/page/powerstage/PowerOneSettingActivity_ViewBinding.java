/*
 * Butter Knife binding for PowerOneSettingActivity: the constructor looks up five labels and six
 * clickable views in the given root and sends every click to the activity's onViewClicked. unbind
 * undoes this once, clearing the labels and listeners and dropping the activity reference.
 */
package com.zq.pgapp.page.powerstage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class PowerOneSettingActivity_ViewBinding implements Unbinder {
  private PowerOneSettingActivity target;

  private View imgBacksView;

  private View lsGujianView;

  private View llVolumeView;

  private View llLanguageView;

  private View llDanweiView;

  private View llAboutView;

  public PowerOneSettingActivity_ViewBinding(PowerOneSettingActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public PowerOneSettingActivity_ViewBinding(final PowerOneSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or is not a TextView; the text names the field in the error
    // message.
    target.ls_yuandian = Utils.findRequiredViewAsType(source, R.id.ls_yuandian, "field 'ls_yuandian'", TextView.class);
    target.ls_sjmiaoshu = Utils.findRequiredViewAsType(source, R.id.ls_sjmiaoshu, "field 'ls_sjmiaoshu'", TextView.class);
    target.s_vol = Utils.findRequiredViewAsType(source, R.id.s_vol, "field 's_vol'", TextView.class);
    target.s_lang = Utils.findRequiredViewAsType(source, R.id.s_lang, "field 's_lang'", TextView.class);
    target.s_unit = Utils.findRequiredViewAsType(source, R.id.s_unit, "field 's_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_backs, "method 'onViewClicked'");
    imgBacksView = view;
    // The debouncing listener ignores a further click that arrives before the current one has been
    // handled.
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
    view = Utils.findRequiredView(source, R.id.ll_volume, "method 'onViewClicked'");
    llVolumeView = view;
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
  }

  @Override
  public void unbind() {
    PowerOneSettingActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ls_yuandian = null;
    target.ls_sjmiaoshu = null;
    target.s_vol = null;
    target.s_lang = null;
    target.s_unit = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer hold it.
    imgBacksView.setOnClickListener(null);
    imgBacksView = null;
    lsGujianView.setOnClickListener(null);
    lsGujianView = null;
    llVolumeView.setOnClickListener(null);
    llVolumeView = null;
    llLanguageView.setOnClickListener(null);
    llLanguageView = null;
    llDanweiView.setOnClickListener(null);
    llDanweiView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
  }
}
