/*
 * Links an account to a phone number. The screen reads profile values from its launching intent,
 * lets the user request an SMS code for a checked phone number, then sends profile, phone and code
 * together through LoginPresenter. A successful send code starts a 60-second countdown on the code
 * button. A successful bind saves the profile, the phone and the returned token, then opens
 * MainActivity and closes this screen.
 */
package com.zq.pgapp.page.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.login.bean.MsmResponseBean;
import com.zq.pgapp.page.login.bean.WxLoginRequestBean;
import com.zq.pgapp.page.login.bean.WxLoginResponseBean;
import com.zq.pgapp.page.login.presenter.LoginPresenter;
import com.zq.pgapp.page.login.view.LoginView;
import com.zq.pgapp.page.main.MainActivity;
import com.zq.pgapp.utils.CountDownTimerUtil;
import com.zq.pgapp.utils.KeyBroadUtil;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.PhoneNumberCheckUtil;
import com.zq.pgapp.utils.SharePreferenceUtil;

public class BindActivity extends BaseActivity implements LoginView.wxlogin, LoginView.sms {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    LoginPresenter loginPresenter;
    CountDownTimerUtil countDownTimer;
    /**
     * Read from the launching intent in initView, used to build the bind request, and saved once
     * binding succeeds.
     */
    String unionid, city, nickname, headimgurl, openid;
    int sex;

    @Override
    public int layoutId() {
        return R.layout.activity_bind;
    }

    @Override
    public void initView() {
        // The activity fills every argument, because it implements both LoginView callbacks used
        // here.
        loginPresenter = new LoginPresenter(this, this, this);
        // Resizes the window when the keyboard opens, so the fields and buttons stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        unionid = getIntent().getStringExtra("unionid");
        nickname = getIntent().getStringExtra("nickname");
        headimgurl = getIntent().getStringExtra("headimgurl");
        city = getIntent().getStringExtra("city");
        openid = getIntent().getStringExtra("openid");
        // If the extra is missing, sex becomes 0.
        sex = getIntent().getIntExtra("sex", 0);

    }

    @OnClick({R.id.img_toback, R.id.tv_code, R.id.tv_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_code:
                // An empty phone is rejected first, then the format; only a number that
                // PhoneNumberCheckUtil accepts leads to an SMS request.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    MyToastUtil.showToastWithLocate2(BindActivity.this, getString(R.string.shurushoujihao));
                } else {
                    boolean mobileNo = PhoneNumberCheckUtil.isMobileNo(etPhone.getText().toString());

                    if (mobileNo) {
                        loginPresenter.getMsmCode(etPhone.getText().toString());
                    } else {
                        MyToastUtil.showToastWithLocate2(BindActivity.this, getString(R.string.shoujihaogeshicuowu));
                    }
                }
                break;
            case R.id.tv_bind:
                // Only the code is checked here. The phone is read again as it stands now, so
                // editing it after requesting a code sends the edited number.
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    MyToastUtil.showToastWithLocate2(BindActivity.this, getString(R.string.shuruyanzhengma));
                } else {
                    WxLoginRequestBean wxLoginRequestBean = new WxLoginRequestBean();
                    wxLoginRequestBean.setUnionId(unionid);
                    wxLoginRequestBean.setCity(city);
                    wxLoginRequestBean.setImgUrl(headimgurl);
                    wxLoginRequestBean.setNickName(nickname);
                    wxLoginRequestBean.setSex(sex);
                    wxLoginRequestBean.setPhone(etPhone.getText().toString());
                    wxLoginRequestBean.setSmsCode(etCode.getText().toString());
                    wxLoginRequestBean.setOpenId(openid);

                    // The answer arrives in wxloginSuccess; failures are left to the presenter.
                    loginPresenter.wxlogin(wxLoginRequestBean);

                }
                break;
        }
    }

    @Override
    public void getSmsSuccess(MsmResponseBean msmResponseBean) {
        MyToastUtil.showToastWithLocate2(BindActivity.this, getString(R.string.yanzhengmafasongchenggong));
        // Any running countdown is cancelled first, so two timers never drive tvCode at the same
        // time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 60000 ms in steps of 1000 ms gives 60 ticks.
        countDownTimer = new CountDownTimerUtil( BindActivity.this, tvCode, 60000L, 1000L);
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it does not touch tvCode after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void wxloginSuccess(WxLoginResponseBean wxLoginResponseBean) {
        KeyBroadUtil.getInstance().hideKeyBoard(etCode);
        MyToastUtil.showToastWithLocate2(BindActivity.this, getResources().getString(R.string.bangdichenggong));
        // The phone is saved as the user name and getData() as the token, before MainActivity
        // starts and finish removes this screen.
        SharePreferenceUtil.saveOpenid(openid);
        SharePreferenceUtil.saveUnionid(unionid);
        SharePreferenceUtil.saveCity(city);
        SharePreferenceUtil.saveHead(headimgurl);
        SharePreferenceUtil.saveNickname(nickname);
        SharePreferenceUtil.saveSex(sex);
        SharePreferenceUtil.saveUserName(etPhone.getText().toString());
        SharePreferenceUtil.saveToken(wxLoginResponseBean.getData());
        startActivity(new Intent( BindActivity.this, MainActivity.class));
        finish();
    }
}
