/*
 * Binds H5Activity's back button, title text, progress bar and WebView from the layout and routes
 * back-button clicks to onViewClicked, in ButterKnife's binder form. Each lookup throws when a
 * required id is absent or has the wrong type. unbind nulls those fields and removes the click
 * listener, and a second call throws IllegalStateException.
 */
package com.zq.pgapp.page.h5;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class H5Activity_ViewBinding implements Unbinder {
    private H5Activity target;

    /**
     * Kept only so that unbind can detach the click listener set in the constructor.
     */
    private View view7f090105;

    public H5Activity_ViewBinding(H5Activity target) {
        // Searches the whole window hierarchy through the decor view, so all ids must exist in the
        // content set for activity_h5.
        this(target, target.getWindow().getDecorView());
    }

    public H5Activity_ViewBinding(final H5Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_toback, "field 'toback' and method 'onViewClicked'");
        target.toback = Utils.castView(view, R.id.img_toback, "field 'toback'", ImageView.class);
        view7f090105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        H5Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toback = null;
        target.text = null;
        target.pb = null;
        target.webview = null;

        view7f090105.setOnClickListener(null);
        view7f090105 = null;
    }
}
