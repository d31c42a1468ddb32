/*
 * Connects FamilyFitnessActivity's view fields and back-button click to views found under a root
 * view. unbind later clears those fields and the listener.
 */
package com.zq.pgapp.page.familyfitness;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class FamilyFitnessActivity_ViewBinding implements Unbinder {
    private FamilyFitnessActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View view7f090105;

    @UiThread
    public FamilyFitnessActivity_ViewBinding(FamilyFitnessActivity target) {
        // The activity's window decor view serves as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FamilyFitnessActivity_ViewBinding(final FamilyFitnessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
        target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
        view7f090105 = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tvConnectstate = Utils.findRequiredViewAsType(source, R.id.tv_connectstate, "field 'tvConnectstate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyFitnessActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgToback = null;
        target.viewpager = null;
        target.tvConnectstate = null;

        view7f090105.setOnClickListener(null);
        view7f090105 = null;
    }
}
