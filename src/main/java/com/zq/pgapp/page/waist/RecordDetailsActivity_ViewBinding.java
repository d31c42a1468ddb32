/*
 * Looks up the views of RecordDetailsActivity's layout, stores them in the activity's fields, and
 * sends clicks on the back image and on seven RelativeLayout rows to the activity's onViewClicked.
 * The single-argument constructor searches the activity's window decor view; the two-argument one
 * searches any given root. Each lookup fails at bind time if the id is absent or the view is of
 * the wrong class, so all bound fields are non-null once construction returns. unbind reverses
 * everything: it nulls the activity's fields and detaches the eight click listeners, and it may
 * run only once.
 */
package com.zq.pgapp.page.waist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.MyBarChart;

/**
 * Each clickable view is held in its own field as well as in the activity, so unbind can still
 * remove its listener after the activity fields are nulled.
 */
public class RecordDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind; unbind uses null here as the "already
     * cleared" marker.
     */
    private RecordDetailsActivity target;

    /**
     * One field per view that gets a click listener, eight in all; the others are bound without
     * listeners and need no entry here.
     */
    private View view7f090105;
    private View view7f09020e;
    private View view7f090218;
    private View view7f09020b;
    private View view7f090208;
    private View view7f090217;
    private View view7f090214;
    private View view7f090216;

    /**
     * Binds against the whole window, so the activity's content view must already be set or every
     * required lookup fails.
     */
    public RecordDetailsActivity_ViewBinding(RecordDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is final so the anonymous listeners below can call back into it.
     */
    public RecordDetailsActivity_ViewBinding(final RecordDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception message when the id is not found in
        // source.
        view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and throws, naming the field, if the
        // layout declares some other class.
        target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
        // Kept for unbind; without it the listener could not be detached later.
        view7f090105 = view;
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled, so double taps do not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All eight listeners call the same method with the clicked view, so onViewClicked
                // must tell them apart by the view's id.
                target.onViewClicked(clickedView);
            }
        });
        // tv1 and tvJian are bound as plain text views, without listeners; only the surrounding
        // rlJian row reacts to taps.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
        // This row and the six that follow repeat one pattern: find the view, cast it to
        // RelativeLayout, keep it, then attach the shared click handler.
        view = Utils.findRequiredView(source, R.id.rl_jian, "field 'rlJian' and method 'onViewClicked'");
        target.rlJian = Utils.castView(view, R.id.rl_jian, "field 'rlJian'", RelativeLayout.class);
        view7f09020e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same pairing for the second row: label text views first, then the clickable container.
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tvYao = Utils.findRequiredViewAsType(source, R.id.tv_yao, "field 'tvYao'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_yao, "field 'rlYao' and method 'onViewClicked'");
        target.rlYao = Utils.castView(view, R.id.rl_yao, "field 'rlYao'", RelativeLayout.class);
        view7f090218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tvDatui = Utils.findRequiredViewAsType(source, R.id.tv_datui, "field 'tvDatui'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_datui, "field 'rlDatui' and method 'onViewClicked'");
        target.rlDatui = Utils.castView(view, R.id.rl_datui, "field 'rlDatui'", RelativeLayout.class);
        view7f09020b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tvBi = Utils.findRequiredViewAsType(source, R.id.tv_bi, "field 'tvBi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_bi, "field 'rlBi' and method 'onViewClicked'");
        target.rlBi = Utils.castView(view, R.id.rl_bi, "field 'rlBi'", RelativeLayout.class);
        view7f090208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The fifth row follows the same lookup, cast, keep and listen steps as the rows above.
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tvXiong = Utils.findRequiredViewAsType(source, R.id.tv_xiong, "field 'tvXiong'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_xiong, "field 'rlXiong' and method 'onViewClicked'");
        target.rlXiong = Utils.castView(view, R.id.rl_xiong, "field 'rlXiong'", RelativeLayout.class);
        view7f090217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tvTun = Utils.findRequiredViewAsType(source, R.id.tv_tun, "field 'tvTun'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_tun, "field 'rlTun' and method 'onViewClicked'");
        target.rlTun = Utils.castView(view, R.id.rl_tun, "field 'rlTun'", RelativeLayout.class);
        view7f090214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The seventh and last row; after it, no more views get listeners.
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.tvXiaotui = Utils.findRequiredViewAsType(source, R.id.tv_xiaotui, "field 'tvXiaotui'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_xiaotui, "field 'rlXiaotui' and method 'onViewClicked'");
        target.rlXiaotui = Utils.castView(view, R.id.rl_xiaotui, "field 'rlXiaotui'", RelativeLayout.class);
        view7f090216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These eight images are bound for display only; no click handling is attached to them.
        target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
        target.imgJian = Utils.findRequiredViewAsType(source, R.id.img_jian, "field 'imgJian'", ImageView.class);
        target.imgXiong = Utils.findRequiredViewAsType(source, R.id.img_xiong, "field 'imgXiong'", ImageView.class);
        target.imgBi = Utils.findRequiredViewAsType(source, R.id.img_bi, "field 'imgBi'", ImageView.class);
        target.imgYao = Utils.findRequiredViewAsType(source, R.id.img_yao, "field 'imgYao'", ImageView.class);
        target.imgTun = Utils.findRequiredViewAsType(source, R.id.img_tun, "field 'imgTun'", ImageView.class);
        target.imgDatui = Utils.findRequiredViewAsType(source, R.id.img_datui, "field 'imgDatui'", ImageView.class);
        target.imgXiaotui = Utils.findRequiredViewAsType(source, R.id.img_xiaotui, "field 'imgXiaotui'", ImageView.class);
        // The chart must be declared as MyBarChart in the layout; a plain chart class at this id
        // would fail the type check.
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", MyBarChart.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.tvTrend = Utils.findRequiredViewAsType(source, R.id.tv_trend, "field 'tvTrend'", TextView.class);
    }

    /**
     * Clears everything the constructor set up, so the activity keeps no references to its views
     * once unbound.
     */
    @Override
    public void unbind() {
        // Copied into a local first so this.target can be cleared before the fields are nulled.
        RecordDetailsActivity target = this.target;
        // A second call finds target null and throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is nulled here, 33 in all; a field added to the
        // constructor but left out here would keep its view referenced.
        target.imgToback = null;
        target.tv1 = null;
        target.tvJian = null;
        target.rlJian = null;
        target.tv2 = null;
        target.tvYao = null;
        target.rlYao = null;
        target.tv3 = null;
        target.tvDatui = null;
        target.rlDatui = null;
        target.tv4 = null;
        target.tvBi = null;
        target.rlBi = null;
        target.tv5 = null;
        target.tvXiong = null;
        target.rlXiong = null;
        target.tv6 = null;
        target.tvTun = null;
        target.rlTun = null;
        target.tv7 = null;
        target.tvXiaotui = null;
        target.rlXiaotui = null;
        target.imgSex = null;
        target.imgJian = null;
        target.imgXiong = null;
        target.imgBi = null;
        target.imgYao = null;
        target.imgTun = null;
        target.imgDatui = null;
        target.imgXiaotui = null;
        target.chart = null;
        target.text = null;
        target.tvTrend = null;

        // Safe to dereference because the constructor either assigned all eight view fields or
        // threw; each listener is removed before its field is dropped.
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        view7f09020e.setOnClickListener(null);
        view7f09020e = null;
        view7f090218.setOnClickListener(null);
        view7f090218 = null;
        view7f09020b.setOnClickListener(null);
        view7f09020b = null;
        view7f090208.setOnClickListener(null);
        view7f090208 = null;
        view7f090217.setOnClickListener(null);
        view7f090217 = null;
        view7f090214.setOnClickListener(null);
        view7f090214 = null;
        view7f090216.setOnClickListener(null);
        view7f090216 = null;
    }
}
