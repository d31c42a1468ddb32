/*
 * Connects FitnessTrainListActivity's annotated fields to views in its layout and routes
 * back-button clicks to onViewClicked, in ButterKnife's binder form. The one-argument constructor
 * binds against the window's decor view. The two-argument one looks up each id in source and
 * throws if a view is missing or has the wrong type. unbind clears every bound field and the click
 * listener, and it can succeed only once per binder.
 */
package com.zq.pgapp.page.familyfitness;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class FitnessTrainListActivity_ViewBinding implements Unbinder {
    private FitnessTrainListActivity target;

    /**
     * Holds the back button so that unbind can detach the listener attached in the constructor.
     */
    private View view7f090105;

    public FitnessTrainListActivity_ViewBinding(FitnessTrainListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FitnessTrainListActivity_ViewBinding(final FitnessTrainListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
        target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
        view7f090105 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so a burst of taps calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", LinearLayout.class);
        target.xlAvg = Utils.findRequiredViewAsType(source, R.id.xl_avg, "field 'xlAvg'", TextView.class);
        target.xlMax = Utils.findRequiredViewAsType(source, R.id.xl_max, "field 'xlMax'", TextView.class);
        target.xlMin = Utils.findRequiredViewAsType(source, R.id.xl_min, "field 'xlMin'", TextView.class);
    }

    @Override
    public void unbind() {
        FitnessTrainListActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgToback = null;
        target.xlList = null;
        target.xlAvg = null;
        target.xlMax = null;
        target.xlMin = null;

        view7f090105.setOnClickListener(null);
        view7f090105 = null;
    }
}
