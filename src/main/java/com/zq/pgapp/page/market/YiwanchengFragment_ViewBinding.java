/*
 * Assigns YiwanchengFragment's recycleview from the given root, throwing if the id is missing, and
 * clears it again in unbind().
 */
package com.zq.pgapp.page.market;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class YiwanchengFragment_ViewBinding implements Unbinder {
  private YiwanchengFragment target;

  public YiwanchengFragment_ViewBinding(YiwanchengFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YiwanchengFragment target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
  }
}
