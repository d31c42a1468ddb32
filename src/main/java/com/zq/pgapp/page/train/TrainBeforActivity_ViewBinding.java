/*
 * Binds TrainBeforActivity's text field to the view with id text under the given root, which
 * defaults to the window's decor view, and clears it on unbind.
 */
package com.zq.pgapp.page.train;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class TrainBeforActivity_ViewBinding implements Unbinder {
    private TrainBeforActivity target;

    public TrainBeforActivity_ViewBinding(TrainBeforActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TrainBeforActivity_ViewBinding(TrainBeforActivity target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        TrainBeforActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
