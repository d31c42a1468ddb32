/*
 * Binds WaistActivity's layout to its fields and routes clicks on eleven views to its
 * onViewClicked: the back image, imgMoredata, tvJilu, tvSave and seven RelativeLayout rows.
 * Construction looks up every view under the given root, or under the window decor view when only
 * the activity is passed, and throws if any id is missing or of the wrong class. The clickable
 * views are also kept in private fields so their listeners can be detached later. unbind nulls all
 * of the activity's bound fields, removes the eleven listeners, and throws if called a second
 * time.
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

/**
 * Holds the target and the clickable views between construction and unbind.
 */
public class WaistActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; a null value means the bindings have already been cleared.
     */
    private WaistActivity target;

    /**
     * Eleven view fields, one per view with a click listener; views bound without listeners are
     * not stored here.
     */
    private View view7f090105;
    private View view7f0900f1;
    private View view7f09030f;
    private View view7f090358;
    private View view7f09020e;
    private View view7f090218;
    private View view7f090208;
    private View view7f090217;
    private View view7f090214;
    private View view7f090216;
    private View view7f09020b;

    /**
     * The window's decor view is used as the search root, so this constructor needs the activity's
     * content view in place beforehand.
     */
    public WaistActivity_ViewBinding(WaistActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener captures it to forward the click.
     */
    public WaistActivity_ViewBinding(final WaistActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, quoting this description, when the id is not under source.
        view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
        // The cast checks the view class; a layout that puts a non-ImageView at this id fails here
        // instead of later in the activity.
        target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
        // Stored so unbind can detach the listener set just below.
        view7f090105 = view;
        // The debouncing listener ignores a second click that comes in before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener in this constructor forwards to the same method, so the activity
                // must branch on the clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        // imgMoredata is the second clickable image and follows the same find, cast, store and
        // listen steps.
        view = Utils.findRequiredView(source, R.id.img_moredata, "field 'imgMoredata' and method 'onViewClicked'");
        target.imgMoredata = Utils.castView(view, R.id.img_moredata, "field 'imgMoredata'", ImageView.class);
        view7f0900f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Images for the body parts and sex are bound for display only; no listener is set on
        // them.
        target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
        target.imgJian = Utils.findRequiredViewAsType(source, R.id.img_jian, "field 'imgJian'", ImageView.class);
        target.imgXiong = Utils.findRequiredViewAsType(source, R.id.img_xiong, "field 'imgXiong'", ImageView.class);
        target.imgBi = Utils.findRequiredViewAsType(source, R.id.img_bi, "field 'imgBi'", ImageView.class);
        target.imgYao = Utils.findRequiredViewAsType(source, R.id.img_yao, "field 'imgYao'", ImageView.class);
        target.imgTun = Utils.findRequiredViewAsType(source, R.id.img_tun, "field 'imgTun'", ImageView.class);
        target.imgDatui = Utils.findRequiredViewAsType(source, R.id.img_datui, "field 'imgDatui'", ImageView.class);
        target.imgXiaotui = Utils.findRequiredViewAsType(source, R.id.img_xiaotui, "field 'imgXiaotui'", ImageView.class);
        // tvBuwei, tvWidth and tvUnit are plain text fields with no click handling.
        target.tvBuwei = Utils.findRequiredViewAsType(source, R.id.tv_buwei, "field 'tvBuwei'", TextView.class);
        target.tvWidth = Utils.findRequiredViewAsType(source, R.id.tv_width, "field 'tvWidth'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        // tvJilu and tvSave are text views that also take clicks, so they go through
        // findRequiredView and castView rather than the typed lookup.
        view = Utils.findRequiredView(source, R.id.tv_jilu, "field 'tvJilu' and method 'onViewClicked'");
        target.tvJilu = Utils.castView(view, R.id.tv_jilu, "field 'tvJilu'", TextView.class);
        view7f09030f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same lookup and listener as tvJilu; onViewClicked tells the two apart by id.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        view7f090358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The seven rows from here down are RelativeLayouts; each one is found, cast, stored and
        // given the shared click handler.
        view = Utils.findRequiredView(source, R.id.rl_jian, "field 'rlJian' and method 'onViewClicked'");
        target.rlJian = Utils.castView(view, R.id.rl_jian, "field 'rlJian'", RelativeLayout.class);
        view7f09020e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The rows are bound in the order jian, yao, bi, xiong, tun, xiaotui, datui; unbind
        // removes their listeners in the same order.
        view = Utils.findRequiredView(source, R.id.rl_yao, "field 'rlYao' and method 'onViewClicked'");
        target.rlYao = Utils.castView(view, R.id.rl_yao, "field 'rlYao'", RelativeLayout.class);
        view7f090218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bi, "field 'rlBi' and method 'onViewClicked'");
        target.rlBi = Utils.castView(view, R.id.rl_bi, "field 'rlBi'", RelativeLayout.class);
        view7f090208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xiong, "field 'rlXiong' and method 'onViewClicked'");
        target.rlXiong = Utils.castView(view, R.id.rl_xiong, "field 'rlXiong'", RelativeLayout.class);
        view7f090217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tun, "field 'rlTun' and method 'onViewClicked'");
        target.rlTun = Utils.castView(view, R.id.rl_tun, "field 'rlTun'", RelativeLayout.class);
        view7f090214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xiaotui, "field 'rlXiaotui' and method 'onViewClicked'");
        target.rlXiaotui = Utils.castView(view, R.id.rl_xiaotui, "field 'rlXiaotui'", RelativeLayout.class);
        view7f090216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // datui is bound last among the rows, after xiaotui.
        view = Utils.findRequiredView(source, R.id.rl_datui, "field 'rlDatui' and method 'onViewClicked'");
        target.rlDatui = Utils.castView(view, R.id.rl_datui, "field 'rlDatui'", RelativeLayout.class);
        view7f09020b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The row label text views are bound after the rows, without listeners.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
        target.tvYao = Utils.findRequiredViewAsType(source, R.id.tv_yao, "field 'tvYao'", TextView.class);
        target.tvDatui = Utils.findRequiredViewAsType(source, R.id.tv_datui, "field 'tvDatui'", TextView.class);
        target.tvBi = Utils.findRequiredViewAsType(source, R.id.tv_bi, "field 'tvBi'", TextView.class);
        target.tvXiong = Utils.findRequiredViewAsType(source, R.id.tv_xiong, "field 'tvXiong'", TextView.class);
        target.tvTun = Utils.findRequiredViewAsType(source, R.id.tv_tun, "field 'tvTun'", TextView.class);
        target.tvXiaotui = Utils.findRequiredViewAsType(source, R.id.tv_xiaotui, "field 'tvXiaotui'", TextView.class);
        // tvConnectstate and imgConnectstate are display-only views for the connection state.
        target.tvConnectstate = Utils.findRequiredViewAsType(source, R.id.tv_connectstate, "field 'tvConnectstate'", TextView.class);
        target.imgConnectstate = Utils.findRequiredViewAsType(source, R.id.img_connectstate, "field 'imgConnectstate'", ImageView.class);
    }

    /**
     * Undoes the constructor so the activity no longer holds its views.
     */
    @Override
    public void unbind() {
        // Read into a local so this.target can be cleared first and a repeat call is detected.
        WaistActivity target = this.target;
        // A second call throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so later unbind calls see the cleared state.
        this.target = null;

        // All 38 fields assigned in the constructor are nulled here; any field added there must
        // also be cleared here.
        target.imgToback = null;
        target.imgMoredata = null;
        target.imgSex = null;
        target.imgJian = null;
        target.imgXiong = null;
        target.imgBi = null;
        target.imgYao = null;
        target.imgTun = null;
        target.imgDatui = null;
        target.imgXiaotui = null;
        target.tvBuwei = null;
        target.tvWidth = null;
        target.tvUnit = null;
        target.tvJilu = null;
        target.tvSave = null;
        target.rlJian = null;
        target.rlYao = null;
        target.rlBi = null;
        target.rlXiong = null;
        target.rlTun = null;
        target.rlXiaotui = null;
        target.rlDatui = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tvJian = null;
        target.tvYao = null;
        target.tvDatui = null;
        target.tvBi = null;
        target.tvXiong = null;
        target.tvTun = null;
        target.tvXiaotui = null;
        target.tvConnectstate = null;
        target.imgConnectstate = null;

        // Each of the eleven view fields was set in the constructor or the constructor threw, so
        // none is null here; the listener is removed, then the reference dropped.
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        view7f0900f1.setOnClickListener(null);
        view7f0900f1 = null;
        view7f09030f.setOnClickListener(null);
        view7f09030f = null;
        view7f090358.setOnClickListener(null);
        view7f090358 = null;
        view7f09020e.setOnClickListener(null);
        view7f09020e = null;
        view7f090218.setOnClickListener(null);
        view7f090218 = null;
        view7f090208.setOnClickListener(null);
        view7f090208 = null;
        view7f090217.setOnClickListener(null);
        view7f090217 = null;
        view7f090214.setOnClickListener(null);
        view7f090214 = null;
        view7f090216.setOnClickListener(null);
        view7f090216 = null;
        view7f09020b.setOnClickListener(null);
        view7f09020b = null;
    }
}
