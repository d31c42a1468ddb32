/*
 * Wires TrainActivity's annotated fields and clicks to views in a layout tree. The constructor
 * looks up each id under the given root and assigns the matching field. For the four buttons it
 * also keeps the view and installs a listener that calls onViewClicked. unbind reverses this by
 * clearing every field and removing the four listeners, and it may be called only once.
 */
package com.zq.pgapp.page.train;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.RoundProgressBar;

public class TrainActivity_ViewBinding implements Unbinder {
    private TrainActivity target;

    private View view2131296484;
    private View view2131296494;
    private View view2131296515;
    private View view2131296499;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set.
     */
    public TrainActivity_ViewBinding(TrainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TrainActivity_ViewBinding(final TrainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with a message naming the field when the id is missing from
        // the tree or the view has a different type.
        target.rpbChild = Utils.findRequiredViewAsType(source, R.id.rpb_child, "field 'rpbChild'", RoundProgressBar.class);
        target.rpbSupport = Utils.findRequiredViewAsType(source, R.id.rpb_support, "field 'rpbSupport'", RoundProgressBar.class);
        target.imgDongzuo = Utils.findRequiredViewAsType(source, R.id.img_dongzuo, "field 'imgDongzuo'", ImageView.class);
        // Each clickable view is looked up once, kept in a field for unbind, cast for the activity
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        view2131296484 = view;
        // DebouncingOnClickListener drops a click that follows too closely on another, then passes
        // the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_lastone, "field 'imgLastone' and method 'onViewClicked'");
        target.imgLastone = Utils.castView(view, R.id.img_lastone, "field 'imgLastone'", ImageView.class);
        view2131296494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_stop, "field 'imgStop' and method 'onViewClicked'");
        target.imgStop = Utils.castView(view, R.id.img_stop, "field 'imgStop'", ImageView.class);
        view2131296515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_nextone, "field 'imgNextone' and method 'onViewClicked'");
        target.imgNextone = Utils.castView(view, R.id.img_nextone, "field 'imgNextone'", ImageView.class);
        view2131296499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvYiyongtime = Utils.findRequiredViewAsType(source, R.id.tv_yiyongtime, "field 'tvYiyongtime'", TextView.class);
        target.tvItemnum = Utils.findRequiredViewAsType(source, R.id.tv_itemnum, "field 'tvItemnum'", TextView.class);
        target.tvItemtime = Utils.findRequiredViewAsType(source, R.id.tv_itemtime, "field 'tvItemtime'", TextView.class);
        target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
        target.tvNextItemNname = Utils.findRequiredViewAsType(source, R.id.tv_nextitem_name, "field 'tvNextItemNname'", TextView.class);
    }

    @Override
    public void unbind() {
        TrainActivity target = this.target;
        // A second unbind throws instead of clearing twice; target is nulled right after the
        // check, so that check holds on the next call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rpbChild = null;
        target.rpbSupport = null;
        target.imgDongzuo = null;
        target.imgFinish = null;
        target.imgLastone = null;
        target.imgStop = null;
        target.imgNextone = null;
        target.tvYiyongtime = null;
        target.tvItemnum = null;
        target.tvItemtime = null;
        target.tvItemName = null;
        target.tvNextItemNname = null;

        // The listeners are removed so the views no longer reach the activity through the
        // anonymous listeners.
        view2131296484.setOnClickListener(null);
        view2131296484 = null;
        view2131296494.setOnClickListener(null);
        view2131296494 = null;
        view2131296515.setOnClickListener(null);
        view2131296515 = null;
        view2131296499.setOnClickListener(null);
        view2131296499 = null;
    }
}
