/*
 * Butter Knife binder for Dialog_connect. The constructor looks up four views in a source view and
 * assigns them to the dialog's fields, and unbind sets those fields back to null.
 */
package com.zq.pgapp.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class Dialog_connect_ViewBinding implements Unbinder {
  private Dialog_connect target;

  public Dialog_connect_ViewBinding(Dialog_connect target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // source layout must contain all four views.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgConnect = Utils.findRequiredViewAsType(source, R.id.img_connect, "field 'imgConnect'", ImageView.class);
    target.tvTryagain = Utils.findRequiredViewAsType(source, R.id.tv_tryagain, "field 'tvTryagain'", TextView.class);
    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", TextView.class);
  }

  @Override
  public void unbind() {
    Dialog_connect target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgConnect = null;
    target.tvTryagain = null;
    target.tvConnect = null;
  }
}
