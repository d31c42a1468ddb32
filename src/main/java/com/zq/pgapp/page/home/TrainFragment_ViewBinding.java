/*
 * Binds TrainFragment's grid view from an inflated layout and clears it on unbind. The lookup
 * throws if R.id.gridView is missing or is not a MyGridView.
 */
package com.zq.pgapp.page.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.MyGridView;

public class TrainFragment_ViewBinding implements Unbinder {
    private TrainFragment target;

    public TrainFragment_ViewBinding(TrainFragment target, View source) {
        this.target = target;

        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    }

    @Override
    public void unbind() {
        TrainFragment target = this.target;
        // The null check makes a second unbind throw instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;
    }
}
