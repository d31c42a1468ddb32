/*
 * Drives a firmware-upgrade dialog through three visible states: an offer panel with the current
 * and new versions, an in-progress panel with an animated image, and a result panel for success or
 * failure. Tapping update or retry calls UpdateGujian.updates and switches to the in-progress
 * state with the close icon hidden. The caller later reports the outcome through updateThen. That
 * method shows either the success panel or the failure panel, with a message chosen from the
 * status code. Back also zeroes two static counters on PowerSettingActivity before closing.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zq.pgapp.R;
import com.zq.pgapp.customview.GlideRoundTransform;
import com.zq.pgapp.page.powerstage.PowerSettingActivity;
import com.zq.pgapp.page.powerstage.bean.GetHardwareVerResponseBeans;

import java.util.List;

/**
 * 固件升级
 */
public class Dialog_upgrade extends AbstractDialog implements View.OnClickListener {

    private ImageView l_close,ivGif;
    private LinearLayout ll_update, ll_back,ll_shenji,ll_Cupdate,sjsb;
    private RelativeLayout ll_sjzhong,gujiansj,sjcg;
    private UpdateGujian updateGujianListener;
    private Context context;
    private TextView sj_status;
    private List<GetHardwareVerResponseBeans.DataBean.DataF01.FilesBean> filesList;
    private String vers,newVer;

    public void setUpdateListener(UpdateGujian updateGujianListener) {
        this.updateGujianListener = updateGujianListener;
    }
    public Dialog_upgrade(Context context, String vers, String newVer, List<GetHardwareVerResponseBeans.DataBean.DataF01.FilesBean>filesList) {
        super(context);
        this.context = context;
        this.vers = vers;
        this.newVer = newVer;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //关闭
            case R.id.l_close:
                cancelDialog();
                break;
            case R.id.ll_back:
                // Both static indices on PowerSettingActivity go back to 0 before the dialog
                // closes; closing through l_close leaves them untouched.
                PowerSettingActivity.upDataIndex=0;
                PowerSettingActivity.upDataAllIndex=0;
                cancelDialog();
                break;
            //立即更新
            case R.id.ll_update:
                if (updateGujianListener != null) {
                    updateGujianListener.updates();
                    // Starts the in-progress animation in ivGif, shaped by GlideRoundTransform, as
                    // soon as the upgrade has been requested.
                    Glide.with(context).load(R.mipmap.l_sjzhong).diskCacheStrategy(DiskCacheStrategy.SOURCE).transform(new GlideRoundTransform(context)).into(ivGif);
                    ll_shenji.setVisibility(View.GONE);
                    ll_sjzhong.setVisibility(View.VISIBLE);
                    // Hiding the close icon keeps it out of reach while the upgrade runs;
                    // updateThen shows it again only on failure.
                    l_close.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_Cupdate:
                // Retry from the failure panel requests the upgrade again and returns to the
                // in-progress state, the same as the first update.
                updateGujianListener.updates();
                sjsb.setVisibility(View.GONE);
                Glide.with(context).load(R.mipmap.l_sjzhong).diskCacheStrategy(DiskCacheStrategy.SOURCE).transform(new GlideRoundTransform(context)).into(ivGif);
                ll_sjzhong.setVisibility(View.VISIBLE);
                l_close.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * 是否升级成功
     * @param status 0: 更新成功  1：更新失败  11：空间不足  21：文件类型不存在  22：文件CRC校验错误  23：文件PGID错误  24：文件包CRC错误  25：文件名不存在
     */
    public void updateThen(String status) {
        Log.e("asd_最后状态", status);
        // Status arrives as a string and is matched exactly, so "0" is success but a value such as
        // "00" falls into the failure branch.
        if ("0".equals(status)){
            gujiansj.setVisibility(View.GONE);
            sjcg.setVisibility(View.VISIBLE);
        }else {
            // Any non-zero status hides both the progress and offer panels, shows the failure
            // panel and restores the close icon.
            ll_sjzhong.setVisibility(View.GONE);
            ll_shenji.setVisibility(View.GONE);
            sjsb.setVisibility(View.VISIBLE);
            l_close.setVisibility(View.VISIBLE);
            if ("1".equals(status)){
                sj_status.setText(R.string.gengxingshibai);
            }else if ("11".equals(status)){
                sj_status.setText(R.string.kongjiabuzu);
            }else if ("21".equals(status)){
                sj_status.setText(R.string.wenjianleixingbucunzai);
            }else if ("22".equals(status)){
                sj_status.setText(R.string.wenjiancrc);
            }else if ("23".equals(status)){
                sj_status.setText(R.string.wenjianpgid);
            }else if ("24".equals(status)){
                sj_status.setText(R.string.wenjianbaocrc);
            }else if ("25".equals(status)){
                sj_status.setText(R.string.wenjianmingbucunzai);
            }else {
                // Codes outside the listed set, for example "30", show the unknown-error message.
                sj_status.setText(R.string.weizhicuowu);
            }
        }
    }

    @Override
    public void showDialog() {
        // Unlike the other dialogs here, this one opens through the base class's
        // showDialog_uncancle overload.
        showDialog_uncancle(R.layout.dialog_upgrade_layout, Gravity.CENTER,false);
    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Window window) {
        l_close = window.findViewById(R.id.l_close);
        ll_back = window.findViewById(R.id.ll_back);
        ll_update = window.findViewById(R.id.ll_update);
        ll_Cupdate = window.findViewById(R.id.ll_Cupdate);
        ll_shenji = window.findViewById(R.id.ll_shenji);
        ll_sjzhong = window.findViewById(R.id.ll_sjzhong);
        gujiansj = window.findViewById(R.id.gujiansj);
        sjcg = window.findViewById(R.id.sjcg);
        sjsb = window.findViewById(R.id.sjsb);
        ivGif = window.findViewById(R.id.ivGif);

        sj_status = window.findViewById(R.id.sj_status);
        l_close.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        ll_update.setOnClickListener(this);
        ll_Cupdate.setOnClickListener(this);
        TextView oldVer = window.findViewById(R.id.oldVer);
        TextView newVers = window.findViewById(R.id.newVer);
        // Each version label is the firmware prefix from resources followed directly by the
        // version string.
        oldVer.setText(context.getString(R.string.gujian)+vers);
        newVers.setText(context.getString(R.string.gujian)+newVer);
        TextView t_sjcg = window.findViewById(R.id.t_sjcg);
        // The success message is built now, before any upgrade runs, from newVer placed between
        // two resource strings.
        t_sjcg.setText(context.getString(R.string.gujian)+newVer+context.getString(R.string.shengjicg));
    }

    public interface UpdateGujian {
        void updates();
    }
}
