/*
 * Connects five views in StopWatchActivity's layout to the activity's fields and routes every
 * click on them to its one onViewClicked handler; unbind undoes both. The constructor finds each
 * view by id, casts it into the matching field, keeps it in a field here and attaches a debouncing
 * listener. unbind nulls the activity fields first, then detaches the listeners through the kept
 * views. Each instance binds one target and can be unbound once.
 */
package com.zq.pgapp.page.timer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class StopWatchActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is how unbind detects a second
     * call.
     */
    private StopWatchActivity target;

    /**
     * This and the next four fields keep each view, so unbind can still remove its listener after
     * the activity field is cleared.
     */
    private View view7f090105;
    private View view7f090300;
    private View view7f090301;
    private View view7f090367;
    private View view7f090366;

    public StopWatchActivity_ViewBinding(StopWatchActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public StopWatchActivity_ViewBinding(final StopWatchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
        target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
        view7f090105 = view;
        // Clicks that land before the debouncing listener re-enables are dropped, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        view7f090300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fuwei, "field 'tvFuwei' and method 'onViewClicked'");
        target.tvFuwei = Utils.castView(view, R.id.tv_fuwei, "field 'tvFuwei'", TextView.class);
        view7f090301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
        target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
        view7f090367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        view7f090366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StopWatchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgToback = null;
        target.tvFinish = null;
        target.tvFuwei = null;
        target.tvStop = null;
        target.tvStart = null;

        // The activity fields are already null at this point, so only these kept references can
        // still reach the views.
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        view7f090300.setOnClickListener(null);
        view7f090300 = null;
        view7f090301.setOnClickListener(null);
        view7f090301 = null;
        view7f090367.setOnClickListener(null);
        view7f090367 = null;
        view7f090366.setOnClickListener(null);
        view7f090366 = null;
    }
}
