/*
 * Connects KefuActivity's fields to the views in its layout and forwards clicks on the two image
 * buttons to onViewClicked through debouncing listeners. Each required lookup throws, naming the
 * field, when its id is not found. The two view fields keep the clickable views so unbind can
 * detach their listeners and clear the activity's fields.
 */
package com.zq.pgapp.page.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class KefuActivity_ViewBinding implements Unbinder {
  private KefuActivity target;

  private View view7f090105;

  private View view7f0900ff;

  public KefuActivity_ViewBinding(KefuActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public KefuActivity_ViewBinding(final KefuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
    target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_senpic, "field 'imgSenpic' and method 'onViewClicked'");
    target.imgSenpic = Utils.castView(view, R.id.img_senpic, "field 'imgSenpic'", ImageView.class);
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KefuActivity target = this.target;
    // target doubles as the bound flag: it is nulled right after this check, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToback = null;
    target.imgSenpic = null;
    target.et = null;
    target.recycleview = null;

    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
  }
}
