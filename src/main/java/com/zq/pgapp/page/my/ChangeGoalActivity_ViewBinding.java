/*
 * Binds ChangeGoalActivity's five view fields to its layout and routes clicks from three of them
 * to onViewClicked(View). A view that is both a field and a click target is looked up once, cast
 * to its field type and then given a listener, so both uses share one view. Each lookup is
 * required, so a layout without one of these ids makes construction throw. unbind() must run at
 * most once; it nulls the activity's fields and removes the three listeners.
 */
package com.zq.pgapp.page.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChangeGoalActivity_ViewBinding implements Unbinder {
    private ChangeGoalActivity target;

    private View view7f090105;
    private View view7f09030c;
    private View view7f090394;

    public ChangeGoalActivity_ViewBinding(ChangeGoalActivity target) {
        // Searches from the decor view, so the activity's layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeGoalActivity_ViewBinding(final ChangeGoalActivity target, View source) {
        this.target = target;

        View view;
        // Finding the view first and casting it separately lets the same object serve as the field
        // and the click target; castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
        target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
        // Kept only so unbind() can detach the listener later.
        view7f090105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views get no listener and so are not stored in this class.
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", CircleImageView.class);
        target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_jianzhi, "field 'tvJianzhi' and method 'onViewClicked'");
        target.tvJianzhi = Utils.castView(view, R.id.tv_jianzhi, "field 'tvJianzhi'", TextView.class);
        view7f09030c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zengji, "field 'tvZengji' and method 'onViewClicked'");
        target.tvZengji = Utils.castView(view, R.id.tv_zengji, "field 'tvZengji'", TextView.class);
        view7f090394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call throws because target is already null; otherwise the fields are cleared, then
     * the listeners.
     */
    @Override
    public void unbind() {
        ChangeGoalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgToback = null;
        target.img1 = null;
        target.name1 = null;
        target.tvJianzhi = null;
        target.tvZengji = null;

        // The listeners hold the activity, so removing them lets the activity be released even
        // while the views live on.
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        view7f09030c.setOnClickListener(null);
        view7f09030c = null;
        view7f090394.setOnClickListener(null);
        view7f090394 = null;
    }
}
