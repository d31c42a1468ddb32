/*
 * Shows the installed version name and, on request, asks the server for the latest version for the
 * "android" platform. The presenter's reply arrives in getVersionSuccess, which compares the
 * installed version code with the first version in the reply. If the server's is newer, a dialog
 * offers to open the app's store page; otherwise a toast says the app is already the newest.
 */
package com.zq.pgapp.page.my;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_version;
import com.zq.pgapp.page.my.bean.GetVersionResponseBean;
import com.zq.pgapp.page.my.presenter.PersonInfoPresenter;
import com.zq.pgapp.page.my.view.PersonInfoView;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.VersionUtil;

public class CheckUpdateActivity extends BaseActivity implements PersonInfoView.Version {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_checkupdate)
    TextView tvCheckupdate;
    PersonInfoPresenter personInfoPresenter;

    @Override
    public void initView() {
        personInfoPresenter = new PersonInfoPresenter(this, this);
        // Shows the version name with a "V" prefix, for example "1.0.3" becomes "V1.0.3".
        tvVersion.setText("V" + VersionUtil.getVersionName(this));
    }

    @Override
    public int layoutId() {
        return R.layout.activity_check_update;
    }

    @OnClick({R.id.img_toback, R.id.tv_checkupdate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_checkupdate:
                // The result comes back asynchronously through getVersionSuccess, not as a return
                // value.
                personInfoPresenter.getVersion("android");
                break;
        }
    }

    @Override
    public void getVersionSuccess(GetVersionResponseBean getVersionResponseBean) {
        // The installed version code, as a string, is compared to the first entry's version from
        // the server. Only a higher server version opens the update dialog; a version that is not
        // a plain number is compared as text. An empty data list throws here.
        String versioncode = VersionUtil.getVersionCode(this) + "";
        // Logs the installed version code at error level.
        Log.e("asdv", versioncode);
        String serverVersion = String.valueOf(getVersionResponseBean.getData().get(0).getVersion());
        if (isNewerOnServer(versioncode, serverVersion)) {
            Dialog_version dialog_version = new Dialog_version(this);
            dialog_version.showDialog();
            // The listener runs when the user confirms in the dialog and opens the app's detail
            // page.
            dialog_version.ChooseListern(new Dialog_version.ChooseListern() {
                @Override
                public void onChange() {
                    VersionUtil.launchAppDetail(CheckUpdateActivity.this);
                }
            });
        } else {
            MyToastUtil.showToastWithLocate2(this, getString(R.string.zuixinbanben));
        }

    }

    /**
     * With numbers, installed "12" and server " 13 " trim and parse to 12 and 13, so the result is
     * true, while "12" against "12" gives false and the toast. If either side fails to parse, such
     * as "1.2.0", any difference in the text counts as newer.
     */
    private static boolean isNewerOnServer(String installed, String server) {
        try {
            return Long.parseLong(server.trim()) > Long.parseLong(installed.trim());
        } catch (NumberFormatException e) {
            return !installed.equals(server);
        }
    }
}
