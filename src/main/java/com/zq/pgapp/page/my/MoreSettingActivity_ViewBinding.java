/*
 * Connects MoreSettingActivity to its layout. It looks up each annotated view in a source view and
 * stores it in the activity's field. The six clickable views also get a listener that forwards to
 * onViewClicked. Those six views are kept here as well, so unbind can detach their listeners and
 * clear the activity's fields, after which this object cannot be used again.
 */
package com.zq.pgapp.page.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class MoreSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private MoreSettingActivity target;

    /**
     * Each of these six fields holds one clickable view so that unbind can remove its listener;
     * tvVersion gets no listener and has no such field.
     */
    private View view2131296517;
    private View view2131296653;
    private View view2131296655;
    private View view2131296650;
    private View view2131297048;
    private View view2131296643;

    public MoreSettingActivity_ViewBinding(MoreSettingActivity target) {
        // With no source view given, the activity window's decor view is searched, so the layout
        // must already be set on the activity before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MoreSettingActivity_ViewBinding(final MoreSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
        target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
        view2131296517 = view;
        // DebouncingOnClickListener drops a rapid repeat click, so one quick double tap does not
        // run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_xieyi, "field 'lyXieyi' and method 'onViewClicked'");
        target.lyXieyi = Utils.castView(view, R.id.ly_xieyi, "field 'lyXieyi'", LinearLayout.class);
        view2131296653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_yinsi, "field 'lyYinsi' and method 'onViewClicked'");
        target.lyYinsi = Utils.castView(view, R.id.ly_yinsi, "field 'lyYinsi'", LinearLayout.class);
        view2131296655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvVersion is only set, never clicked, so it is looked up and cast in one call and not
        // kept in a field here.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_update, "field 'lyUpdate' and method 'onViewClicked'");
        target.lyUpdate = Utils.castView(view, R.id.ly_update, "field 'lyUpdate'", LinearLayout.class);
        view2131296650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        view2131297048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_removeaccount, "field 'lyRemoveaccount' and method 'onViewClicked'");
        target.lyRemoveaccount = Utils.castView(view, R.id.ly_removeaccount, "field 'lyRemoveaccount'", LinearLayout.class);
        view2131296643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MoreSettingActivity target = this.target;
        // A second call fails fast with IllegalStateException instead of touching fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields drops its references to the layout's views.
        target.imgToback = null;
        target.lyXieyi = null;
        target.lyYinsi = null;
        target.tvVersion = null;
        target.lyUpdate = null;
        target.tvLogout = null;
        target.lyRemoveaccount = null;

        // Listeners are removed so the views no longer reference the activity through the
        // forwarding callbacks.
        view2131296517.setOnClickListener(null);
        view2131296517 = null;
        view2131296653.setOnClickListener(null);
        view2131296653 = null;
        view2131296655.setOnClickListener(null);
        view2131296655 = null;
        view2131296650.setOnClickListener(null);
        view2131296650 = null;
        view2131297048.setOnClickListener(null);
        view2131297048 = null;
        view2131296643.setOnClickListener(null);
        view2131296643 = null;
    }
}
