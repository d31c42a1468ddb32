/*
 * Binds OnlineTrainBeforeActivity's one text field to its view, found under a root view, and
 * clears it again on unbind; no listeners are attached.
 */
package com.zq.pgapp.page.online;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class OnlineTrainBeforeActivity_ViewBinding implements Unbinder {
  private OnlineTrainBeforeActivity target;

  public OnlineTrainBeforeActivity_ViewBinding(OnlineTrainBeforeActivity target) {
    // With only the activity given, its window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineTrainBeforeActivity_ViewBinding(OnlineTrainBeforeActivity target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlineTrainBeforeActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
