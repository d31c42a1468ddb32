/*
 * Drives a sign-in screen with two modes chosen by MyApplication.languageType: for zh_CN a phone
 * number and SMS code, for any other value an email address and emailed code, plus WeChat
 * authorization through ShareSDK. initView sets which inputs are visible, builds the clickable
 * agreement text and wires the button styling. onViewClicked allows WeChat sign-in and code login
 * only while the agreement checkbox is ticked. Results come back through the LoginView callbacks:
 * onComplete stores the WeChat profile in fields, checkwxLoginSuccess either opens BindActivity or
 * calls wxlogin, and wxloginSuccess or loginSuccess save the session through SharePreferenceUtil
 * and open MainActivity.
 */
package com.zq.pgapp.page.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.zq.pgapp.MyApplication;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.customview.TextClick;
import com.zq.pgapp.page.login.bean.CheckWxLoginResponseBean;
import com.zq.pgapp.page.login.bean.EmailLoginRequestBean;
import com.zq.pgapp.page.login.bean.LoginRequestBean;
import com.zq.pgapp.page.login.bean.LoginResponseBean;
import com.zq.pgapp.page.login.bean.MsmResponseBean;
import com.zq.pgapp.page.login.bean.WxLoginRequestBean;
import com.zq.pgapp.page.login.bean.WxLoginResponseBean;
import com.zq.pgapp.page.login.presenter.LoginPresenter;
import com.zq.pgapp.page.login.view.LoginView;
import com.zq.pgapp.page.main.MainActivity;
import com.zq.pgapp.utils.CountDownTimerUtil;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.PhoneNumberCheckUtil;
import com.zq.pgapp.utils.SharePreferenceUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Serves as every listener LoginPresenter takes and as the ShareSDK callback, so each server or
 * SDK result arrives as a method on this activity.
 */
public class RegisterActivity extends BaseActivity implements PlatformActionListener, LoginView.checkwxlogin, LoginView.wxlogin, LoginView.login, LoginView.sms {


    @BindView(R.id.img_wechat)
    ImageView imgWechat;
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.view)
    View viewCheck;
    @BindView(R.id.tv_youke)
    TextView tvYouke;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.other)
    LinearLayout other;
    @BindView(R.id.isPhone)
    TextView isPhone;
    @BindView(R.id.emails)
    LinearLayout emails;
    @BindView(R.id.phones)
    LinearLayout phones;
    @BindView(R.id.et_email)
    EditText etEmail;
    /**
     * Agreement checkbox state, false until rl_check is tapped; WeChat sign-in and code login both
     * stop with a toast while it is false.
     */
    private boolean ischeck = false;
    LoginPresenter loginPresenter;
    /**
     * Profile values copied from the WeChat user-info callback; they stay null (or 0 for sex)
     * until onComplete runs, and are then reused for binding, server login and local storage, so
     * onComplete must come before the later callbacks.
     */
    String nickname;
    String headimgurl;
    int sex;
    String unionid;
    String city;
    String openid;
    /**
     * Phone taken from the WeChat login check response, saved as the user name once wxlogin
     * succeeds.
     */
    String phone;
    /**
     * Link labels searched for inside the yiyuedu text to place the clickable spans; they are set
     * only for zh_CN and en_US.
     */
    private String yinsizhengce_cn;
    private String yonghuxieyi_cn;

    @Override
    public void initView() {
        other.setVisibility(View.GONE);
        // Exactly one input block is shown: the phone block for zh_CN, the email block for any
        // other language type.
        phones.setVisibility("zh_CN".equals(MyApplication.languageType) ? View.VISIBLE : View.GONE);
        emails.setVisibility(!"zh_CN".equals(MyApplication.languageType) ? View.VISIBLE : View.GONE);
        isPhone.setText("zh_CN".equals(MyApplication.languageType) ? getString(R.string.shoujihaodenluhezhuce) : "Email login/registration");

        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // The activity is passed five times because it implements each callback interface the
        // presenter takes.
        loginPresenter = new LoginPresenter(this, this, this, this, this);




        String yiyuedu = getString(R.string.yiyuedu);
        if ("zh_CN".equals(MyApplication.languageType)) {
            yonghuxieyi_cn = "《用户协议》";
            yinsizhengce_cn = "《隐私政策》";
        } else if ("en_US".equals(MyApplication.languageType)) {
            yonghuxieyi_cn = "User Agreement";
            yinsizhengce_cn = "Privacy Policy";
        }

        SpannableString spannableString = new SpannableString(yiyuedu);
        // Each label gets a TextClick span (1 for the privacy label, 2 for the agreement label)
        // and a green colour span over the same range, both located at the label's first
        // occurrence in yiyuedu; both labels must occur in that text for these ranges to be valid.
        spannableString.setSpan(new TextClick(this, 1), yiyuedu.indexOf(yinsizhengce_cn), yiyuedu.indexOf(yinsizhengce_cn) + yinsizhengce_cn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan((new ForegroundColorSpan(getResources().getColor(R.color.green1))), yiyuedu.indexOf(yinsizhengce_cn), yiyuedu.indexOf(yinsizhengce_cn) + yinsizhengce_cn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new TextClick(this, 2), yiyuedu.indexOf(yonghuxieyi_cn), yiyuedu.indexOf(yonghuxieyi_cn) + yonghuxieyi_cn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan((new ForegroundColorSpan(getResources().getColor(R.color.green1))), yiyuedu.indexOf(yonghuxieyi_cn), yiyuedu.indexOf(yonghuxieyi_cn) + yonghuxieyi_cn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A fully transparent highlight stops a tapped link from showing a coloured block, and
        // LinkMovementMethod is what lets the clickable spans receive taps.
        tvAgreement.setHighlightColor(Color.parseColor("#00FFFFFF"));
        tvAgreement.setText(spannableString);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // Styling only: tvCode looks active while the phone field is non-empty. The click handler
        // checks emptiness again itself, so this enables or disables nothing.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                boolean istrue = etPhone.getText().length() > 0;
                if (istrue) {
                    tvCode.setBackground(getResources().getDrawable(R.drawable.code_back2));
                    tvCode.setTextColor(getResources().getColor(R.color.black100));
                } else {
                    tvCode.setBackground(getResources().getDrawable(R.drawable.code_back));
                    tvCode.setTextColor(getResources().getColor(R.color.black60));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same styling rule for the email field. Both watchers write to the one tvCode view, and
        // only one of the two fields is visible at a time.
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                boolean istrue = etEmail.getText().length() > 0;
                if (istrue) {
                    tvCode.setBackground(getResources().getDrawable(R.drawable.code_back2));
                    tvCode.setTextColor(getResources().getColor(R.color.black100));
                } else {
                    tvCode.setBackground(getResources().getDrawable(R.drawable.code_back));
                    tvCode.setTextColor(getResources().getColor(R.color.black60));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Switches tvLogin between the active look and a dimmed look with partly transparent white
        // text as the code field fills or empties.
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                boolean istrue = etCode.getText().length() > 0;
                if (istrue) {
                    tvLogin.setBackground(getResources().getDrawable(R.drawable.login_back3));
                    tvLogin.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvLogin.setBackground(getResources().getDrawable(R.drawable.login_back2));
                    tvLogin.setTextColor(Color.parseColor("#40ffffff"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Scans every installed package for the WeChat client package name, returning true on the
     * first match and false when nothing matches or the package list is null.
     */
    public static boolean isWxInstall(Context context) {
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> pkgList = manager.getInstalledPackages(0);
        if (null != pkgList) {
            for (int i = 0; i < pkgList.size(); i++) {
                PackageInfo pI = pkgList.get(i);
                if (pI.packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_register;
    }

    /**
     * Handles all five views bound through ButterKnife, dispatching on the view id.
     */
    @OnClick({R.id.img_wechat, R.id.rl_check, R.id.tv_youke, R.id.tv_code, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_wechat:


                // Before authorizing, the agreement must be ticked and the WeChat client
                // installed; each failing check shows its own toast and stops there.
                if (ischeck) {
                    if (!isWxInstall(this)) {
                        MyToastUtil.showToastWithLocate(RegisterActivity.this, getString(R.string.qingxiananzhuangweix));
                    } else {
                        MobSDK.submitPolicyGrantResult(true, null);//用户同意隐私政策方法
                        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                        weChat.setPlatformActionListener(this);
                        // Dropping an existing valid authorization makes showUser authorize again,
                        // so onComplete receives freshly fetched profile data.
                        if (weChat.isAuthValid()) {
                            weChat.removeAccount(true);
                        }
                        weChat.SSOSetting(false);
                        weChat.showUser(null);//授权并获取用户信息
                    }


                } else {
                    MyToastUtil.showToastWithLocate(RegisterActivity.this, getString(R.string.tongyiyinsizhengcehexieyi));
                }


                break;
            case R.id.rl_check:

                // Toggles the tick view and ischeck together, so what is shown always matches the
                // flag.
                if (ischeck) {
                    viewCheck.setVisibility(View.GONE);
                    ischeck = false;
                } else {
                    viewCheck.setVisibility(View.VISIBLE);
                    ischeck = true;
                }
                break;
            case R.id.tv_youke:
                // Opens MainActivity without logging in and without finishing this screen.
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.tv_code:
                //获取验证码接口

                boolean b = "zh_CN".equals(MyApplication.languageType) ? TextUtils.isEmpty(etPhone.getText().toString()) : TextUtils.isEmpty(etEmail.getText().toString());

                // b is true when the field for the current mode is empty; e.g. with languageType
                // zh_CN and etPhone blank, the enter-phone toast is shown and no request is sent.
                if (b) {
                    MyToastUtil.showToastWithLocate2(this, getString("zh_CN".equals(MyApplication.languageType) ? R.string.shurushoujihao : R.string.shuruyouxianghao));
                } else {
                    // Format checks follow the emptiness check: a phone must pass isMobileNo
                    // before getMsmCode, and an email must pass isEmailNo before getEmailCode.
                    if ("zh_CN".equals(MyApplication.languageType)) {
                        if (PhoneNumberCheckUtil.isMobileNo(etPhone.getText().toString())) {
                            loginPresenter.getMsmCode(etPhone.getText().toString());
                        } else {
                            MyToastUtil.showToastWithLocate2(this, getString(R.string.shoujihaogeshicuowu));
                        }
                    } else {
                        if (PhoneNumberCheckUtil.isEmailNo(etEmail.getText().toString())) {
                            loginPresenter.getEmailCode(etEmail.getText().toString());
                        } else {
                            MyToastUtil.showToastWithLocate2(this, getString(R.string.youxianghaogeshicuowu));
                        }
                    }
                }


                break;
            case R.id.tv_login:
                //登录接口
                if (ischeck) {
                    boolean a = "zh_CN".equals(MyApplication.languageType) ? TextUtils.isEmpty(etCode.getText().toString()) : TextUtils.isEmpty(etCode.getText().toString());
                    if (a) {
                        MyToastUtil.showToastWithLocate2(this, getString(R.string.shuruyanzhengma));
                    } else {

                        // zh_CN sends the phone and SMS code through login; any other language
                        // sends the email and code through loginEmail, each with an empty second
                        // argument.
                        if ("zh_CN".equals(MyApplication.languageType)) {
                            LoginRequestBean requestBean = new LoginRequestBean();
                            requestBean.setSmsCode(etCode.getText().toString());
                            requestBean.setPhone(etPhone.getText().toString());
                            loginPresenter.login(requestBean, "");
                        } else {
                            EmailLoginRequestBean requestBean = new EmailLoginRequestBean();
                            requestBean.setEmail(etEmail.getText().toString());
                            requestBean.setCode(etCode.getText().toString());
                            loginPresenter.loginEmail(requestBean, "");
                        }
                    }
                } else {
                    MyToastUtil.showToastWithLocate(RegisterActivity.this, getString(R.string.tongyiyinsizhengcehexieyi));
                }

                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Log.e("asd", "回调成功" + hashMap.toString());
        // Only callbacks with action code 8 are handled; others are ignored. The profile is stored
        // first because checkwxLoginSuccess and wxloginSuccess read these fields later.
        if (i == 8) {
            nickname = (String) hashMap.get("nickname");
            headimgurl = (String) hashMap.get("headimgurl");
            sex = (Integer) hashMap.get("sex");
            unionid = (String) hashMap.get("unionid");
            city = (String) hashMap.get("city");
            openid = (String) hashMap.get("openid");
            //第三方返回的东西存一些
            if (platform.isAuthValid()) {
                // The server check is keyed on openid and runs only while the platform still
                // reports a valid authorization.
                loginPresenter.checkWxLogin(openid);
            }
        }
    }


    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Errors are only logged; no toast is shown and no state changes.
        Log.e("asd", "回调错误" + throwable.toString());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        MyToastUtil.showToastWithLocate2(this, getString(R.string.register_wx_cancle));
    }

    @Override
    public void checkwxLoginSuccess(CheckWxLoginResponseBean responseBean) {

        // When isCheck is true, the WeChat profile is passed to BindActivity and this screen
        // closes; otherwise the profile and the phone from the returned user go straight to
        // wxlogin.
        if (responseBean.getData().isCheck()) {
            Intent intent = new Intent();
            intent.setClass(this, BindActivity.class);
            intent.putExtra("nickname", nickname);
            intent.putExtra("headimgurl", headimgurl);
            intent.putExtra("sex", sex);
            intent.putExtra("unionid", unionid);
            intent.putExtra("city", city);
            intent.putExtra("openid", openid);
            startActivity(intent);
            finish();

        } else {

            WxLoginRequestBean requestBean = new WxLoginRequestBean();

            requestBean.setUnionId(unionid);
            requestBean.setCity(city);
            requestBean.setImgUrl(headimgurl);
            requestBean.setNickName(nickname);
            requestBean.setSex(sex);
            requestBean.setOpenId(openid);
            // Kept in a field because wxloginSuccess later saves it as the user name.
            phone = responseBean.getData().getUser().getPhone();
            requestBean.setPhone(phone);
            loginPresenter.wxlogin(requestBean);
        }
    }

    @Override
    public void wxloginSuccess(WxLoginResponseBean responseBean) {
        // Saves the WeChat profile, the phone and the token from the response before opening
        // MainActivity and finishing this screen.
        SharePreferenceUtil.saveOpenid(openid);
        SharePreferenceUtil.saveUnionid(unionid);
        SharePreferenceUtil.saveCity(city);
        SharePreferenceUtil.saveHead(headimgurl);
        SharePreferenceUtil.saveNickname(nickname);
        SharePreferenceUtil.saveSex(sex);
        SharePreferenceUtil.saveUserName(phone);
        SharePreferenceUtil.saveToken(responseBean.getData());
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Countdown shown on tvCode, created on each successful code request and kept as a field so
     * onDestroy can cancel it.
     */
    CountDownTimerUtil timerUtil;

    @Override
    public void getSmsSuccess(MsmResponseBean responseBean) {
        MyToastUtil.showToastWithLocate2(this, getString(R.string.yanzhengmafasongchenggong));
        // Counts down 60000 ms in steps of 1000 ms, which is 60 ticks.
        timerUtil = new CountDownTimerUtil(this, tvCode, 60000L, 1000L);
        timerUtil.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from updating tvCode after the activity is gone; the field is
        // null if no code was ever sent.
        if (timerUtil != null) {
            timerUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void loginSuccess(LoginResponseBean responseBean) {
        // The user name saved is whichever input the current mode uses, read from that field when
        // the response arrives.
        SharePreferenceUtil.saveUserName("zh_CN".equals(MyApplication.languageType) ? etPhone.getText().toString() : etEmail.getText().toString());
        SharePreferenceUtil.saveToken(responseBean.getData());
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
