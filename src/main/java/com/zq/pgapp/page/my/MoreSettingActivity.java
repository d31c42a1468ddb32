/*
 * Builds the settings screen. It shows the app version and routes each tapped row to one of five
 * actions: going back, an H5Activity page, the update check, a logout confirmation or an
 * account-removal confirmation. ButterKnife binds the view fields and sends every listed click to
 * onViewClicked, which switches on the view id.
 */
package com.zq.pgapp.page.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.MyApplication;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_logout;
import com.zq.pgapp.dialog.Dialog_removeaccount;
import com.zq.pgapp.page.h5.H5Activity;
import com.zq.pgapp.page.login.RegisterActivity;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.SharePreferenceUtil;
import com.zq.pgapp.utils.VersionUtil;

//更多 -设置
public class MoreSettingActivity extends BaseActivity {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.ly_xieyi)
    LinearLayout lyXieyi;
    @BindView(R.id.ly_yinsi)
    LinearLayout lyYinsi;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ly_update)
    LinearLayout lyUpdate;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.ly_removeaccount)
    LinearLayout lyRemoveaccount;

    @Override
    public int layoutId() {
        return R.layout.activity_more_setting;
    }

    @Override
    public void initView() {
        // The version name is prefixed with "V", so a name of 1.2.0 is shown as V1.2.0.
        tvVersion.setText("V" + VersionUtil.getVersionName(this));
    }

    @OnClick({R.id.img_toback, R.id.ly_yinsi, R.id.ly_xieyi, R.id.ly_update, R.id.tv_logout, R.id.ly_removeaccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            // The two document rows share intentMethod and differ only by the type code they pass:
            // "1" here, "2" for ly_xieyi.
            case R.id.ly_yinsi:
                intentMethod("1");
                break;
            case R.id.ly_xieyi:
                intentMethod("2");
                break;
            case R.id.ly_update:
                startActivity(new Intent(MoreSettingActivity.this, CheckUpdateActivity.class));
                break;
            case R.id.tv_logout:
                Dialog_logout dialog_logout = new Dialog_logout(this);
                dialog_logout.showDialog();
                // Nothing is cleared when the dialog opens; the work below runs only when the
                // dialog calls onChange.
                dialog_logout.ChooseListern(new Dialog_logout.ChooseListern() {
                    @Override
                    public void onChange() {
                        // Stored user info and plan are cleared first, then open activities are
                        // closed. RegisterActivity is started only after finishAllActivity
                        // returns, and finish() then ends this screen as well.
                        SharePreferenceUtil.clearUserInfo();
                        SharePreferenceUtil.clearPlan();
                        MyApplication.finishAllActivity();
                        startActivity(new Intent(MoreSettingActivity.this, RegisterActivity.class));
                        finish();
                    }
                });
                break;
            case R.id.ly_removeaccount:
                Dialog_removeaccount dialog_removeaccount = new Dialog_removeaccount(this);
                dialog_removeaccount.showDialog();
                dialog_removeaccount.ChooseListern(new Dialog_removeaccount.ChooseListern() {
                    @Override
                    public void onChange() {
                        // Confirming removal only shows the yitijiao string as a toast; no stored
                        // data is cleared and no screen changes here.
                        MyToastUtil.showToastWithLocate2(MoreSettingActivity.this, getString(R.string.yitijiao));
                    }
                });
                break;
        }
    }

    /**
     * Opens H5Activity with the given code under the extra key "type"; callers pass "1" or "2".
     */
    private void intentMethod(String type) {
        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

}
