package com.zq.pgapp.page.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

/**
 * Binds three views of CheckUpdateActivity; the back and check buttons also send clicks to
 * onViewClicked.
 */
public class CheckUpdateActivity_ViewBinding implements Unbinder {
    private CheckUpdateActivity target;

    private View view7f090105;
    private View view7f0902d0;

    public CheckUpdateActivity_ViewBinding(CheckUpdateActivity target) {
        // The decor view is the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CheckUpdateActivity_ViewBinding(final CheckUpdateActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both field and listener; a missing id or a view that is not an
        // ImageView throws at bind time.
        view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
        target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
        view7f090105 = view;
        // Debounced, so a double tap on the check button sends only one version request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_checkupdate, "field 'tvCheckupdate' and method 'onViewClicked'");
        target.tvCheckupdate = Utils.castView(view, R.id.tv_checkupdate, "field 'tvCheckupdate'", TextView.class);
        view7f0902d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CheckUpdateActivity target = this.target;
        // A second unbind throws because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgToback = null;
        target.tvVersion = null;
        target.tvCheckupdate = null;

        // Removing listeners releases the activity's references held by the click handlers.
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        view7f0902d0.setOnClickListener(null);
        view7f0902d0 = null;
    }
}
