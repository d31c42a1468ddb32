/*
 * Connects RegisterActivity's annotated fields and its click handler to views in its layout using
 * ButterKnife helpers. The constructor finds each view by id under a root view, casts it to the
 * field's type and assigns it. The five clickable views also get a debouncing listener that
 * forwards to onViewClicked, and they are kept in fields here. unbind reverses this by clearing
 * the target's view fields and detaching those listeners, and it can run only once.
 */
package com.zq.pgapp.page.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * References to the five clickable views, kept only so unbind can remove their listeners.
   */
  private View imgWechatView;
  private View rlCheckView;
  private View tvYoukeView;
  private View tvCodeView;
  private View tvLoginView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a missing
    // layout view shows up at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.img_wechat, "field 'imgWechat' and method 'onViewClicked'");
    target.imgWechat = Utils.castView(view, R.id.img_wechat, "field 'imgWechat'", ImageView.class);
    imgWechatView = view;
    // DebouncingOnClickListener drops taps that arrive too soon after an accepted one, which
    // guards onViewClicked against double submits such as repeated code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check, "field 'rlCheck' and method 'onViewClicked'");
    target.rlCheck = Utils.castView(view, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    rlCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // viewCheck is bound as a plain View with no cast, matching its declared type.
    target.viewCheck = Utils.findRequiredView(source, R.id.view, "field 'viewCheck'");
    view = Utils.findRequiredView(source, R.id.tv_youke, "field 'tvYouke' and method 'onViewClicked'");
    target.tvYouke = Utils.castView(view, R.id.tv_youke, "field 'tvYouke'", TextView.class);
    tvYoukeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", LinearLayout.class);
    target.isPhone = Utils.findRequiredViewAsType(source, R.id.isPhone, "field 'isPhone'", TextView.class);
    target.emails = Utils.findRequiredViewAsType(source, R.id.emails, "field 'emails'", LinearLayout.class);
    target.phones = Utils.findRequiredViewAsType(source, R.id.phones, "field 'phones'", LinearLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWechat = null;
    target.rlCheck = null;
    target.tvAgreement = null;
    target.viewCheck = null;
    target.tvYouke = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.tvLogin = null;
    target.other = null;
    target.isPhone = null;
    target.emails = null;
    target.phones = null;
    target.etEmail = null;

    // Detaching the listeners removes their references to the activity, so a view that is still
    // held elsewhere can no longer call into it.
    imgWechatView.setOnClickListener(null);
    imgWechatView = null;
    rlCheckView.setOnClickListener(null);
    rlCheckView = null;
    tvYoukeView.setOnClickListener(null);
    tvYoukeView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
