/*
 * Binds DaishouhuoFragment's RecyclerView field to the view with id recycleview inside source, and
 * nulls it again on unbind; unbinding twice throws IllegalStateException.
 */
package com.zq.pgapp.page.market;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class DaishouhuoFragment_ViewBinding implements Unbinder {
  private DaishouhuoFragment target;

  public DaishouhuoFragment_ViewBinding(DaishouhuoFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DaishouhuoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
  }
}
