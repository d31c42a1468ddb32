/*
 * Looks up the back image, a plain view and the rl container in an XiaoxiActivity's layout, stores
 * them in the activity's fields, and sends clicks on the image and on rl to the activity's
 * onViewClicked; unbind later reverses all of it. The layout must already be set when the
 * constructor runs, because each lookup fails if its id is missing.
 */
package com.zq.pgapp.page.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class XiaoxiActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private XiaoxiActivity target;

    /**
     * Kept only so unbind can detach the click listener from this view.
     */
    private View view7f090105;
    private View view7f090201;

    public XiaoxiActivity_ViewBinding(XiaoxiActivity target) {
        // Searches the whole window, so ids anywhere in the activity's content are found.
        this(target, target.getWindow().getDecorView());
    }

    public XiaoxiActivity_ViewBinding(final XiaoxiActivity target, View source) {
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
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'onViewClicked'");
        target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
        view7f090201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        XiaoxiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgToback = null;
        target.view = null;
        target.rl = null;

        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        view7f090201.setOnClickListener(null);
        view7f090201 = null;
    }
}
