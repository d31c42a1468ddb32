/*
 * Binds SearchResultActivity to a view tree: the title, the back image and the result list. Clicks
 * on the back image are routed to onViewClicked, and unbind clears everything again.
 */
package com.zq.pgapp.page.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;
    private View view7f0900c3;

    public SearchResultActivity_ViewBinding(SearchResultActivity activity) {
        // The decor view holds the activity's whole window, so lookups can reach every view the
        // activity set as its content.
        this(activity, activity.getWindow().getDecorView());
    }

    public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has the wrong type, using
        // the description string in the message.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
        target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
        view7f0900c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchResultActivity target = this.target;
        // A second call throws because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvType = null;
        target.imgToback = null;
        target.recycleview = null;

        // The listener is removed before the reference is dropped, so the back image can no longer
        // call onViewClicked on this activity.
        view7f0900c3.setOnClickListener(null);
        view7f0900c3 = null;
    }
}
