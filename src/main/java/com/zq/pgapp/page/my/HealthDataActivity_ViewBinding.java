/*
 * Binds HealthDataActivity's four view fields to its layout and routes clicks on the back, height
 * and weight views to onViewClicked(View). Each clickable view is found once, cast to its field
 * type, stored for later cleanup and given a debouncing listener. The BMI label is bound last and
 * only as a field. Every lookup is required, so a missing id makes construction throw. unbind()
 * must run at most once; it nulls the activity's fields and detaches the three listeners.
 */
package com.zq.pgapp.page.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class HealthDataActivity_ViewBinding implements Unbinder {
    private HealthDataActivity target;

    private View view7f090105;
    private View view7f090305;
    private View view7f090381;

    public HealthDataActivity_ViewBinding(HealthDataActivity target) {
        // The decor view is the search root, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public HealthDataActivity_ViewBinding(final HealthDataActivity target, View source) {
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
        // The height label is both displayed data and a click target, so one view fills the field
        // and takes the listener.
        view = Utils.findRequiredView(source, R.id.tv_height, "field 'tvHeight' and method 'onViewClicked'");
        target.tvHeight = Utils.castView(view, R.id.tv_height, "field 'tvHeight'", TextView.class);
        view7f090305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_weight, "field 'tvWeight' and method 'onViewClicked'");
        target.tvWeight = Utils.castView(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        view7f090381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a listener; BMI is only displayed and is not edited on this screen.
        target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    }

    /**
     * The null check makes a repeated call throw rather than fail on views already cleared.
     */
    @Override
    public void unbind() {
        HealthDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgToback = null;
        target.tvHeight = null;
        target.tvWeight = null;
        target.tvBmi = null;

        // Detaching the listeners drops the references they hold to the activity; the stored views
        // are then released as well.
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        view7f090305.setOnClickListener(null);
        view7f090305 = null;
        view7f090381.setOnClickListener(null);
        view7f090381 = null;
    }
}
