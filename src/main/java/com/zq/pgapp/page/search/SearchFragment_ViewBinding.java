/*
 * Binds SearchFragment to a view tree. It looks up each required view by id, writes it into the
 * matching fragment field, and routes clicks on the three goal labels and the search row to
 * onViewClicked. The four clickable views are also stored here so that unbind can detach their
 * listeners. The constructor must run before the fragment touches those fields, and unbind can
 * succeed only once.
 */
package com.zq.pgapp.page.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;
    private View view7f0901d9;
    private View view7f090213;
    private View view7f090205;
    private View view7f0900e4;

    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source. The description string names
        // the field and method for that error. castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_jianzhi, "field 'tvJianzhi' and method 'onViewClicked'");
        target.tvJianzhi = Utils.castView(view, R.id.tv_jianzhi, "field 'tvJianzhi'", TextView.class);
        view7f0901d9 = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly, before calling
        // doClick. A double tap therefore opens one screen instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the label above: find, cast, store for unbind, and forward clicks to the
        // same handler, which switches on the view id.
        view = Utils.findRequiredView(source, R.id.tv_zengji, "field 'tvZengji' and method 'onViewClicked'");
        target.tvZengji = Utils.castView(view, R.id.tv_zengji, "field 'tvZengji'", TextView.class);
        view7f090213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_suxing, "field 'tvSuxing' and method 'onViewClicked'");
        target.tvSuxing = Utils.castView(view, R.id.tv_suxing, "field 'tvSuxing'", TextView.class);
        view7f090205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two lists have no click handler, so they are found and cast in one step and are not
        // kept in this class.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.recycleviewApparatus = Utils.findRequiredViewAsType(source, R.id.recycleview_apparatus, "field 'recycleviewApparatus'", RecyclerView.class);
        // The search row is cast to LinearLayout to match the field type of lySearch.
        view = Utils.findRequiredView(source, R.id.ly_search, "field 'lySearch' and method 'onViewClicked'");
        target.lySearch = Utils.castView(view, R.id.ly_search, "field 'lySearch'", LinearLayout.class);
        view7f0900e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // A second call throws because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the fragment's references to views from a layout it no longer
        // shows.
        target.tvJianzhi = null;
        target.tvZengji = null;
        target.tvSuxing = null;
        target.recycleview = null;
        target.recycleviewApparatus = null;
        target.lySearch = null;

        // Each stored view loses its listener before its reference is dropped, so it can no longer
        // call onViewClicked on the fragment.
        view7f0901d9.setOnClickListener(null);
        view7f0901d9 = null;
        view7f090213.setOnClickListener(null);
        view7f090213 = null;
        view7f090205.setOnClickListener(null);
        view7f090205 = null;
        view7f0900e4.setOnClickListener(null);
        view7f0900e4 = null;
    }
}
