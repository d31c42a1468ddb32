/*
 * Logs a user in with a phone number and an SMS code. Tapping send checks that the number is
 * present and well formed, then asks LoginPresenter for a code. getSmsSuccess starts a 60-second
 * countdown on the send button, and onDestroy cancels it. Commit is guarded against fast repeat
 * taps and sends the phone and code. loginSuccess stores the user name and token, opens
 * MainActivity and closes this screen.
 */
package com.zq.pgapp.page.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.login.bean.LoginRequestBean;
import com.zq.pgapp.page.login.bean.LoginResponseBean;
import com.zq.pgapp.page.login.bean.MsmResponseBean;
import com.zq.pgapp.page.login.presenter.LoginPresenter;
import com.zq.pgapp.page.login.view.LoginView;
import com.zq.pgapp.page.main.MainActivity;
import com.zq.pgapp.utils.ButtonFastClickUtil;
import com.zq.pgapp.utils.CountDownTimerUtil;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.PhoneNumberCheckUtil;
import com.zq.pgapp.utils.SharePreferenceUtil;

public class PhoneLoginActivity extends BaseActivity implements LoginView.login, LoginView.sms{

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.et_phonenumber)
    EditText etPhonenumber;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    LoginPresenter loginPresenter;

    @Override
    public int layoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initView() {
        // The activity is passed for all three arguments, so the presenter's login and SMS results
        // come back to loginSuccess and getSmsSuccess here.
        loginPresenter=new LoginPresenter(this,this,this);
        etPhonenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is tested, so typing one digit already gives the button its
                // active look; the number's format is checked on tap.
                if(!TextUtils.isEmpty(etPhonenumber.getText().toString())){
                    tvPost.setBackground(getResources().getDrawable(R.drawable.et_back2));
                    tvPost.setTextColor(getResources().getColor(R.color.white));
                }else{
                    tvPost.setBackground(getResources().getDrawable(R.drawable.et_back));
                    tvPost.setTextColor(Color.parseColor("#802B2A33"));
                }
            }
        });

    }

    @OnClick({R.id.img_toback, R.id.tv_post, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();

                break;
            case R.id.tv_post:
                // Runs two checks in order: an empty field and a malformed number each show their
                // own toast and stop before any request is sent.
                if(TextUtils.isEmpty(etPhonenumber.getText().toString())){
                    MyToastUtil.showToastWithLocate2(this,getString(R.string.shurushoujihao));
                    return;
                }
                if(!PhoneNumberCheckUtil.isMobileNo(etPhonenumber.getText().toString())){
                    MyToastUtil.showToastWithLocate2(this,getString(R.string.shoujihaogeshicuowu));
                    return;
                }
                loginPresenter.getMsmCode(etPhonenumber.getText().toString());
                break;
            case R.id.tv_commit:
                // Drops a tap that follows the previous one too closely, so one press cannot send
                // two login requests.
                if(ButtonFastClickUtil.isFastClick()){
                    return;
                }
                // Only the code field is checked here; the phone field's text is sent as it is.
                if(TextUtils.isEmpty(etCode.getText().toString())){
                    MyToastUtil.showToastWithLocate2(this,getString(R.string.shuruyanzhengma));
                }else{
                    LoginRequestBean loginRequestBean=new LoginRequestBean();
                    loginRequestBean.setPhone(etPhonenumber.getText().toString());
                    loginRequestBean.setSmsCode(etCode.getText().toString());
                    loginPresenter.login(loginRequestBean,"");
                }
                break;
        }
    }

    CountDownTimerUtil timerUtil;

    @Override
    public void getSmsSuccess(MsmResponseBean bean) {
        MyToastUtil.showToastWithLocate2(this,getString(R.string.yanzhengmafasongchenggong));
        // 60000 ms total with a 1000 ms step gives 60 ticks on the send button.
        timerUtil=new CountDownTimerUtil(this, tvPost,60000L,1000L);
        timerUtil.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was ever sent, so the check avoids a NullPointerException.
        if (timerUtil != null) {
            timerUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void loginSuccess(LoginResponseBean bean) {
        // The user name is the phone field's text at the moment login succeeds.
        SharePreferenceUtil.saveUserName(etPhonenumber.getText().toString());
        SharePreferenceUtil.saveToken(bean.getData());
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

}
