/*
 * Connects a CreateAddressActivity to its layout: the constructor finds each required view by id,
 * stores it in the activity's fields, and routes clicks on four of them to the activity's
 * onViewClicked. The four clicked views are also kept here so unbind can detach their listeners.
 * unbind nulls every field the constructor set and removes every listener, and a second call
 * throws IllegalStateException.
 */
package com.zq.pgapp.page.market;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class CreateAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private CreateAddressActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's imgToback field holds the same
   * view.
   */
  private View imgTobackClickView;

  private View tvAddressClickView;

  private View tvSaveClickView;

  private View imgKaiguanClickView;

  /**
   * Binds against the window's decor view, so views anywhere in the activity's content can be
   * found.
   */
  public CreateAddressActivity_ViewBinding(CreateAddressActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public CreateAddressActivity_ViewBinding(final CreateAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etDetailaddress = Utils.findRequiredViewAsType(source, R.id.et_detailaddress, "field 'etDetailaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    imgTobackClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, and all four views send their clicks
    // to the same onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_kaiguan, "field 'imgKaiguan' and method 'onViewClicked'");
    target.imgKaiguan = Utils.castView(view, R.id.img_kaiguan, "field 'imgKaiguan'", ImageView.class);
    imgKaiguanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateAddressActivity target = this.target;
    // Fails fast on a second unbind instead of reaching the already cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etDetailaddress = null;
    target.imgToback = null;
    target.tvAddress = null;
    target.tvSave = null;
    target.imgKaiguan = null;

    imgTobackClickView.setOnClickListener(null);
    imgTobackClickView = null;
    tvAddressClickView.setOnClickListener(null);
    tvAddressClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    imgKaiguanClickView.setOnClickListener(null);
    imgKaiguanClickView = null;
  }
}
