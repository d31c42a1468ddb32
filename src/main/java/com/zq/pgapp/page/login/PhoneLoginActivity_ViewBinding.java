/*
 * Binds PhoneLoginActivity's views with Butter Knife. The constructor looks up each required view
 * by id and stores it in the activity's field. It sends clicks on the back, send and commit views
 * to onViewClicked through debouncing listeners. unbind clears the fields and detaches those
 * listeners, and it may be called only once.
 */
package com.zq.pgapp.page.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  /**
   * These fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view7f0900c3;

  private View view7f0901f1;

  private View view7f0901c3;

  /**
   * The window's decor view is the root for every lookup, so it must already hold the content
   * layout.
   */
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the text names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view7f0900c3 = view;
    // The debouncing listener ignores taps that follow too closely, then passes the view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'etPhonenumber'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = Utils.castView(view, R.id.tv_post, "field 'tvPost'", TextView.class);
    view7f0901f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.etPhonenumber = null;
    target.etCode = null;
    target.tvPost = null;
    target.tvCommit = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
  }
}
