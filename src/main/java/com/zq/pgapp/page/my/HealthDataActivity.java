/*
 * Shows the user's height, weight and BMI and lets the user edit height and weight. initData loads
 * the profile through MainPresenter, and getUserInfoSuccess fills the three labels. Tapping height
 * or weight opens a picker dialog, and the chosen value goes to PersonInfoPresenter as a request
 * with only that field set. On success, a toast is shown and the profile is loaded again, so the
 * labels, BMI included, always show what the server returns and not the local input.
 */
package com.zq.pgapp.page.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_changeheight;
import com.zq.pgapp.dialog.Dialog_changeweight;
import com.zq.pgapp.page.main.bean.GetUserInfoBean;
import com.zq.pgapp.page.main.presenter.MainPresenter;
import com.zq.pgapp.page.main.view.MainView;
import com.zq.pgapp.page.my.bean.UpdateUserInfoRequestBean;
import com.zq.pgapp.page.my.bean.UpdateUserInfoResponseBean;
import com.zq.pgapp.page.my.presenter.PersonInfoPresenter;
import com.zq.pgapp.page.my.view.PersonInfoView;
import com.zq.pgapp.utils.MyToastUtil;

public class HealthDataActivity extends BaseActivity implements PersonInfoView.Update, MainView {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;
    /**
     * Sends height and weight changes; mainPresenter only reads the profile.
     */
    PersonInfoPresenter personInfoUpPresenter;
    MainPresenter mainPresenter;

    @Override
    public void initView() {
        mainPresenter = new MainPresenter(this, this);
        personInfoUpPresenter = new PersonInfoPresenter(this, this);

    }

    @Override
    public void initData() {
        // Depends on mainPresenter having been created in initView.
        mainPresenter.getUserInfo();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_health_data;
    }

    @OnClick({R.id.img_toback, R.id.tv_height, R.id.tv_weight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_height:
                Dialog_changeheight dialog_changeheight = new Dialog_changeheight(this);
                dialog_changeheight.showDialog();
                dialog_changeheight.ChooseheightListern(new Dialog_changeheight.ChooseheightListern() {
                    @Override
                    public void onChange(String number) {
                        UpdateUserInfoRequestBean requestBean = new UpdateUserInfoRequestBean();
                        // The dialog's string must be a whole number, for example "175" becomes
                        // 175; any other text makes parseInt throw.
                        requestBean.setHeight(Integer.parseInt(number));
                        personInfoUpPresenter.updatePersonInfo(requestBean);
                    }
                });
                break;
            case R.id.tv_weight:
                Dialog_changeweight dialog_changeweight = new Dialog_changeweight(this);
                dialog_changeweight.showDialog();
                dialog_changeweight.ChooseweightListern(new Dialog_changeweight.ChooseweightListern() {
                    @Override
                    public void onChange(String number_zhengshu, String number_xiaoshu) {
                        UpdateUserInfoRequestBean requestBean = new UpdateUserInfoRequestBean();
                        // The two picker parts are joined with a dot, for example "65" and "5"
                        // give 65.5, and "65" and "05" give 65.05.
                        requestBean.setWeight(Double.parseDouble(number_zhengshu + "." + number_xiaoshu));
                        personInfoUpPresenter.updatePersonInfo(requestBean);
                    }
                });
                break;
        }
    }

    @Override
    public void updatePersonInfoSuccess(UpdateUserInfoResponseBean updateUserInfoResponseBean) {
        MyToastUtil.showToastWithLocate2(this, getString(R.string.xiugaichenggong));
        // Reloads rather than using the local value, so BMI, which only comes from the server, is
        // refreshed as well.
        mainPresenter.getUserInfo();
    }

    @Override
    public void getUserInfoSuccess(GetUserInfoBean getUserInfoBean) {
        // The BMI is shown as the server's number turned to text, with no rounding or unit added
        // here.
        tvBmi.setText(String.valueOf(getUserInfoBean.getData().getBmi()));
        // Units are appended to the raw value, for example 175 becomes "175CM" and 65.5 becomes
        // "65.5KG".
        tvHeight.setText(getUserInfoBean.getData().getHeight() + "CM");
        tvWeight.setText(getUserInfoBean.getData().getWeight() + "KG");
    }
}
