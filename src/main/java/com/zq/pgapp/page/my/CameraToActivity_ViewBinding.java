/*
 * Binds the camera screen's layout to CameraToActivity by filling its imgview field and routing
 * clicks from fourteen other views to the activity's single onViewClicked(View) handler, which
 * must tell them apart by view id. The constructor looks up every view under a root view, and each
 * lookup is required, so a layout missing any listed id makes binding throw. The clickable views
 * are kept in fields so that unbind() can detach their listeners later without looking them up
 * again. unbind() may run only once per binding, after which the activity's bound field is null.
 */
package com.zq.pgapp.page.my;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class CameraToActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views and clicks; set to null by unbind(), which also serves as
     * the marker that the binding has been cleared.
     */
    private CameraToActivity target;

    /**
     * Each of these fields holds one clickable view found in the constructor, kept only so
     * unbind() can remove its listener and drop the reference.
     */
    private View view7f090281;
    private View view7f09026e;
    private View view7f09034a;
    private View view7f090349;
    private View view7f090365;
    private View view7f09037f;
    private View view7f090362;
    private View view7f0902e1;
    private View view7f09035a;
    private View view7f0902e5;
    private View view7f0902bf;
    private View view7f0902ec;
    private View view7f090314;
    private View view7f090312;

    /**
     * Uses the window's decor view as the search root, so the activity's content layout must
     * already be set before this runs, or the required lookups fail.
     */
    public CameraToActivity_ViewBinding(CameraToActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so each anonymous listener below can call back into it.
     */
    public CameraToActivity_ViewBinding(final CameraToActivity target, View source) {
        this.target = target;

        // The only view stored on the activity itself; it gets no click listener.
        target.imgview = Utils.findRequiredViewAsType(source, R.id.imgview, "field 'imgview'", ImageView.class);
        // One local is reused for every clickable view; each value is copied into its own field
        // before the next lookup overwrites it.
        View view;
        // The description string only goes into the error message that ButterKnife raises when the
        // id is absent from the source layout.
        view = Utils.findRequiredView(source, R.id.takepicture_button, "method 'onViewClicked'");
        view7f090281 = view;
        // A debouncing listener ignores a second click arriving before the first has been handled,
        // so rapid double taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.switch_buttont, "method 'onViewClicked'");
        view7f09026e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views repeat the same lookup, store and listener steps; only the id and
        // the field differ, and every one of them reports to the same handler.
        view = Utils.findRequiredView(source, R.id.tv_push_up, "method 'onViewClicked'");
        view7f09034a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pull_up, "method 'onViewClicked'");
        view7f090349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_squat, "method 'onViewClicked'");
        view7f090365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_walk, "method 'onViewClicked'");
        view7f09037f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sit_up, "method 'onViewClicked'");
        view7f090362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_crunches, "method 'onViewClicked'");
        view7f0902e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seated_forward_bend, "method 'onViewClicked'");
        view7f09035a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_d_curl, "method 'onViewClicked'");
        view7f0902e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bent_over_row, "method 'onViewClicked'");
        view7f0902bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deadlift, "method 'onViewClicked'");
        view7f0902ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kettlebell_swing, "method 'onViewClicked'");
        view7f090314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jump_rope, "method 'onViewClicked'");
        view7f090312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Undoes the constructor: the activity's field is nulled and every stored view loses its
     * listener, so the views no longer hold listeners that reference the activity.
     */
    @Override
    public void unbind() {
        CameraToActivity target = this.target;
        // A second unbind() finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the binding counts as released even if a later step fails.
        this.target = null;

        target.imgview = null;

        // Removing the listener is the step that matters, because the anonymous listener holds the
        // activity; the field is then nulled so this binding keeps no view either.
        view7f090281.setOnClickListener(null);
        view7f090281 = null;
        view7f09026e.setOnClickListener(null);
        view7f09026e = null;
        view7f09034a.setOnClickListener(null);
        view7f09034a = null;
        view7f090349.setOnClickListener(null);
        view7f090349 = null;
        view7f090365.setOnClickListener(null);
        view7f090365 = null;
        view7f09037f.setOnClickListener(null);
        view7f09037f = null;
        view7f090362.setOnClickListener(null);
        view7f090362 = null;
        view7f0902e1.setOnClickListener(null);
        view7f0902e1 = null;
        view7f09035a.setOnClickListener(null);
        view7f09035a = null;
        view7f0902e5.setOnClickListener(null);
        view7f0902e5 = null;
        view7f0902bf.setOnClickListener(null);
        view7f0902bf = null;
        view7f0902ec.setOnClickListener(null);
        view7f0902ec = null;
        view7f090314.setOnClickListener(null);
        view7f090314 = null;
        view7f090312.setOnClickListener(null);
        view7f090312 = null;
    }
}
