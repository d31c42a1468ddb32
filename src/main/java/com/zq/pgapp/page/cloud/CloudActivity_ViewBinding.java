/*
 * Construction does all the work. Each TextView, ImageView, RelativeLayout and ScrollView field of
 * CloudActivity is looked up by id and cast, failing at once if a view is absent or of another
 * type. The two clickable views are kept in fields so their listeners can be detached later. After
 * unbind the target reference is gone, every bound field on the activity is null, and any further
 * unbind throws. CloudActivity code that touches these fields after that point sees null.
 */
package com.zq.pgapp.page.cloud;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.pgapp.R;

/**
 * Binds CloudActivity's views, and its two click handlers (img_updateweight, img_toback) to
 * onViewClicked; unbind() undoes both.
 */
public class CloudActivity_ViewBinding implements Unbinder {
    private CloudActivity target;

    /**
     * Holds the img_updateweight view, kept only so unbind can remove its click listener.
     */
    private View view7f0900e3;
    /**
     * Holds the img_toback view for the same purpose.
     */
    private View view7f0900d6;

    public CloudActivity_ViewBinding(CloudActivity target) {
        // Binds against the window's decor view, so the layout must already be set. A matching id
        // anywhere in the window's view tree is found.
        this(target, target.getWindow().getDecorView());
    }

    public CloudActivity_ViewBinding(final CloudActivity target, View source) {
        this.target = target;

        View view;
        // Plain fields use findRequiredViewAsType. It throws IllegalStateException naming the
        // field when the id is absent, and again when the view's class does not match.
        target.tvConnectstate = Utils.findRequiredViewAsType(source, R.id.tv_connectstate, "field 'tvConnectstate'", TextView.class);
        target.imgCloud1 = Utils.findRequiredViewAsType(source, R.id.img_cloud1, "field 'imgCloud1'", ImageView.class);
        target.imgCloud2 = Utils.findRequiredViewAsType(source, R.id.img_cloud2, "field 'imgCloud2'", ImageView.class);
        target.imgCloud3 = Utils.findRequiredViewAsType(source, R.id.img_cloud3, "field 'imgCloud3'", ImageView.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        target.imgConnectstate = Utils.findRequiredViewAsType(source, R.id.img_connectstate, "field 'imgConnectstate'", ImageView.class);
        // Found as a plain View so the same object can be stored for unbind and then cast for the
        // field. The description names both the field and the handler, so a missing id points to
        // both.
        view = Utils.findRequiredView(source, R.id.img_toback, "field 'imgToback' and method 'onViewClicked'");
        target.imgToback = Utils.castView(view, R.id.img_toback, "field 'imgToback'", ImageView.class);
        view7f0900d6 = view;
        // Debounced, so a click arriving right after another is dropped and rapid taps do not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both handlers share this one method and pass the clicked view, so onViewClicked
                // has to branch on its id.
                target.onViewClicked(clickedView);
            }
        });
        // Each lookup is independent and none depends on another's order. Fields may be reordered
        // or removed, as long as unbind clears the same set.
        target.tvWeightNew = Utils.findRequiredViewAsType(source, R.id.tv_weight_new, "field 'tvWeightNew'", TextView.class);
        target.tvDateNew = Utils.findRequiredViewAsType(source, R.id.tv_date_new, "field 'tvDateNew'", TextView.class);
        target.tvBmiBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_bmi_biaoqian, "field 'tvBmiBiaoqian'", TextView.class);
        target.tvBmiNew = Utils.findRequiredViewAsType(source, R.id.tv_bmi_new, "field 'tvBmiNew'", TextView.class);
        target.tvTzlBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_tzl_biaoqian, "field 'tvTzlBiaoqian'", TextView.class);
        target.tvTzlNew = Utils.findRequiredViewAsType(source, R.id.tv_tzl_new, "field 'tvTzlNew'", TextView.class);
        target.tvJrlBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_jrl_biaoqian, "field 'tvJrlBiaoqian'", TextView.class);
        target.tvJrlNew = Utils.findRequiredViewAsType(source, R.id.tv_jrl_new, "field 'tvJrlNew'", TextView.class);
        target.tvDuibishangci = Utils.findRequiredViewAsType(source, R.id.tv_duibishangci, "field 'tvDuibishangci'", TextView.class);
        target.imgWeightTrend = Utils.findRequiredViewAsType(source, R.id.img_weight_trend, "field 'imgWeightTrend'", ImageView.class);
        target.tvWeightOld = Utils.findRequiredViewAsType(source, R.id.tv_weight_old, "field 'tvWeightOld'", TextView.class);
        target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tv_goal, "field 'tvGoal'", TextView.class);
        // Second clickable view, handled exactly like img_toback and stored in view7f0900e3.
        view = Utils.findRequiredView(source, R.id.img_updateweight, "field 'imgUpdateweight' and method 'onViewClicked'");
        target.imgUpdateweight = Utils.castView(view, R.id.img_updateweight, "field 'imgUpdateweight'", ImageView.class);
        view7f0900e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Every field bound here needs a matching null assignment in unbind. Otherwise the
        // activity keeps a reference to the view after unbinding.
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvShentileixing = Utils.findRequiredViewAsType(source, R.id.tv_shentileixing, "field 'tvShentileixing'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvShuifen = Utils.findRequiredViewAsType(source, R.id.tv_shuifen, "field 'tvShuifen'", TextView.class);
        target.tvDanbaizhi = Utils.findRequiredViewAsType(source, R.id.tv_danbaizhi, "field 'tvDanbaizhi'", TextView.class);
        target.tvJichudaixie = Utils.findRequiredViewAsType(source, R.id.tv_jichudaixie, "field 'tvJichudaixie'", TextView.class);
        target.tvGuyanliang = Utils.findRequiredViewAsType(source, R.id.tv_guyanliang, "field 'tvGuyanliang'", TextView.class);
        target.tvShentinianling = Utils.findRequiredViewAsType(source, R.id.tv_shentinianling, "field 'tvShentinianling'", TextView.class);
        target.tvBiaozhuntizhong = Utils.findRequiredViewAsType(source, R.id.tv_biaozhuntizhong, "field 'tvBiaozhuntizhong'", TextView.class);
        target.tvShentidefen = Utils.findRequiredViewAsType(source, R.id.tv_shentidefen, "field 'tvShentidefen'", TextView.class);
        target.tvNeizangzhifang = Utils.findRequiredViewAsType(source, R.id.tv_neizangzhifang, "field 'tvNeizangzhifang'", TextView.class);
        // Bound last. Once the constructor returns, every listed field is non-null.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    }

    @Override
    public void unbind() {
        CloudActivity target = this.target;
        // unbind works once only. A repeat call throws rather than running the teardown again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else is what makes the check above fire on a later call.
        this.target = null;

        // Nulls the same set of fields the constructor assigned, leaving the activity holding none
        // of these views.
        target.tvConnectstate = null;
        target.imgCloud1 = null;
        target.imgCloud2 = null;
        target.imgCloud3 = null;
        target.rl1 = null;
        target.imgConnectstate = null;
        target.imgToback = null;
        target.tvWeightNew = null;
        target.tvDateNew = null;
        target.tvBmiBiaoqian = null;
        target.tvBmiNew = null;
        target.tvTzlBiaoqian = null;
        target.tvTzlNew = null;
        target.tvJrlBiaoqian = null;
        target.tvJrlNew = null;
        target.tvDuibishangci = null;
        target.imgWeightTrend = null;
        target.tvWeightOld = null;
        target.tvGoal = null;
        target.imgUpdateweight = null;
        target.tvWeight = null;
        target.tvShentileixing = null;
        target.tvUnit = null;
        target.tvShuifen = null;
        target.tvDanbaizhi = null;
        target.tvJichudaixie = null;
        target.tvGuyanliang = null;
        target.tvShentinianling = null;
        target.tvBiaozhuntizhong = null;
        target.tvShentidefen = null;
        target.tvNeizangzhifang = null;
        target.scrollview = null;

        // Removing the listeners releases the anonymous listeners, each of which captured the
        // activity through the final target parameter.
        view7f0900e3.setOnClickListener(null);
        view7f0900e3 = null;
        // The img_toback view gets the same treatment.
        view7f0900d6.setOnClickListener(null);
        view7f0900d6 = null;
    }
}
