/*
 * Binds the six views that TrainHistoryFragment uses and clears them again on unbind. Each lookup
 * is required, so the constructor throws with the field name if the layout lacks the id or the
 * view has a different type. There are no click listeners here, so unbind only sets the fields to
 * null after checking that it has not already run.
 */
package com.zq.pgapp.page.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class TrainHistoryFragment_ViewBinding implements Unbinder {
    private TrainHistoryFragment target;

    public TrainHistoryFragment_ViewBinding(TrainHistoryFragment target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ly = Utils.findRequiredViewAsType(source, R.id.ly, "field 'ly'", LinearLayout.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    }

    @Override
    public void unbind() {
        TrainHistoryFragment target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null stops the fragment from keeping a detached view hierarchy
        // alive.
        target.img = null;
        target.recycleview = null;
        target.tvName = null;
        target.tvDate = null;
        target.ly = null;
        target.tvNodata = null;
    }
}
