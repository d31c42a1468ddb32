/*
 * Decides where the app goes after launch. On the first run it shows a notice that closes itself
 * after five seconds, plus a policy dialog. Once the policy is accepted, and on every later run,
 * it tries an automatic login from values kept in SharePreferenceUtil: a stored token leads to a
 * phone or email login chosen by isEmail, a stored openid leads to wxlogin, and otherwise
 * RegisterActivity opens. LoginPresenter reports replies through loginSuccess or wxloginSuccess,
 * which either save the new token and open MainActivity or, on code 401, clear the stored user
 * data.
 */
package com.zq.pgapp.page.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_root;
import com.zq.pgapp.dialog.Dialog_yinsi;
import com.zq.pgapp.page.login.bean.EmailLoginRequestBean;
import com.zq.pgapp.page.login.bean.LoginRequestBean;
import com.zq.pgapp.page.login.bean.LoginResponseBean;
import com.zq.pgapp.page.login.bean.WxLoginRequestBean;
import com.zq.pgapp.page.login.bean.WxLoginResponseBean;
import com.zq.pgapp.page.login.presenter.LoginPresenter;
import com.zq.pgapp.page.login.view.LoginView;
import com.zq.pgapp.page.main.MainActivity;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.SharePreferenceUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SplashActivity extends BaseActivity implements LoginView.login, LoginView.wxlogin{
    private static final int TO_REGISTERACTIVITY=-1;
    private static final int TO_MAINACTIVITY=0;
    /**
     * Delayed messages arrive here on the looper of the thread that built the activity. Each
     * branch opens its target screen and finishes this one, so Back does not return to the splash.
     * Any other what value is ignored.
     */
    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what){
                case TO_REGISTERACTIVITY:
                    startActivity(new Intent(SplashActivity.this,RegisterActivity.class));
                    finish();
                    break;
                case TO_MAINACTIVITY:
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    /**
     * Built in initView, and every auto-login path in goMethod goes through it, so it must exist
     * before goMethod runs.
     */
    LoginPresenter loginPresenter;
    @Override
    public int layoutId() { return R.layout.activity_splash;    }

    @Override
    public void initView() {
//        沉浸式状态栏
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        // SplashActivity implements both login and wxlogin, so this call binds the constructor
        // that takes those two views, and the sms view stays unset.
        loginPresenter=new LoginPresenter(this,this,this);
        // A non-empty stored value means the policy was accepted on an earlier run, because
        // "yinsi" is saved below on acceptance, so both dialogs are skipped.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getYinsi())){
            goMethod();
        }else {
            Dialog_root dialog_root=new Dialog_root(this,"通知权限使用说明：用于消息通知等场景");
            dialog_root.showDialog();
            // The notice is closed on a Timer thread after 5000 ms whatever the user does, while
            // the policy dialog is shown at the same time.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    dialog_root.cancelDialog();
                }
            },5000);
            //隐私政策回调
            Dialog_yinsi dialog_yinsi=new Dialog_yinsi(this);
            dialog_yinsi.showDialog();
            dialog_yinsi.setYinsibackListener(new Dialog_yinsi.YinsibackListener() {
                @Override
                public void toNotify(int s) {
                    // 1 records acceptance with MobSDK, stores the flag so later launches skip
                    // these dialogs, and starts the login check. 2 finishes the activity. Any
                    // other value is ignored.
                    if (s==1){
                        // SDK提交用户对隐私政策授权结果，submitPolicyGrantResult：“true”代表用户同意隐私政策，“false”代表不同意
                        MobSDK.submitPolicyGrantResult(true,null);
                        SharePreferenceUtil.saveYinsi("yinsi");
                        goMethod();
                    }else 	if (s==2){
                        finish();
                    }
                }
            });
        }
    }


    /**
     * 判断邮箱
     */
    public boolean isEmail(String email) {
        String str = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(email);
        return m.matches();

    }

    /**
     * 登录判断
     */
    private void goMethod() {
        // The token alone picks a login kind. The stored user name then chooses the phone or the
        // email request, and the token goes in as the presenter's second string argument.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getToken())){
            if (!isEmail(SharePreferenceUtil.getUserName())){
                LoginRequestBean loginRequestBean=new LoginRequestBean();
                loginRequestBean.setPhone(SharePreferenceUtil.getUserName());
                loginPresenter.login(loginRequestBean,SharePreferenceUtil.getToken());
            }else {
                EmailLoginRequestBean emailLogin=new EmailLoginRequestBean();
                emailLogin.setEmail(SharePreferenceUtil.getUserName());
                loginPresenter.loginEmail(emailLogin,SharePreferenceUtil.getToken());
            }
        }else{
            // With no token, a stored openid sends a wxlogin built from the cached profile fields,
            // and the user name is sent as the phone.
            if (!TextUtils.isEmpty(SharePreferenceUtil.getOpenid())) {
                WxLoginRequestBean wxLoginRequestBean=new WxLoginRequestBean();
                wxLoginRequestBean.setUnionId(SharePreferenceUtil.getUnionid());
                wxLoginRequestBean.setCity(SharePreferenceUtil.getCity());
                wxLoginRequestBean.setImgUrl(SharePreferenceUtil.getHead());
                wxLoginRequestBean.setNickName(SharePreferenceUtil.getNickname());
                wxLoginRequestBean.setSex(SharePreferenceUtil.getSex());
                wxLoginRequestBean.setOpenId(SharePreferenceUtil.getOpenid());
                wxLoginRequestBean.setPhone(SharePreferenceUtil.getUserName());
                loginPresenter.wxlogin(wxLoginRequestBean);
            }else {
                // With neither a token nor an openid there is nothing to log in with, so
                // RegisterActivity opens after 500 ms.
                handler.sendEmptyMessageDelayed(TO_REGISTERACTIVITY,500);
            }
        }
    }

    /**
     * Only replies with code 200 or 401 reach here, because LoginModel routes other codes to
     * onFailed, so the else branch handles 200.
     */
    @Override
    public void loginSuccess(LoginResponseBean bean) {
        // A 401 clears the stored user data, shows a toast and opens RegisterActivity at once,
        // without the handler delay.
        if (bean.getCode()==401){
            SharePreferenceUtil.clearUserInfo();
            MyToastUtil.showToastWithLocate2(this,getString(R.string.changshijianweidenglu));
            startActivity(new Intent(this,RegisterActivity.class));
            finish();
        }else {
            // The data field of the reply replaces the saved token, then MainActivity opens after
            // 500 ms.
            SharePreferenceUtil.saveToken(bean.getData());
            handler.sendEmptyMessageDelayed(TO_MAINACTIVITY,500);
        }
    }

    /**
     * Same handling as loginSuccess, for replies to wxlogin, where only 200 and 401 arrive as
     * well.
     */
    @Override
    public void wxloginSuccess(WxLoginResponseBean bean) {
        if (bean.getCode()==401){
            SharePreferenceUtil.clearUserInfo();
            MyToastUtil.showToastWithLocate2(this,getString(R.string.changshijianweidenglu));
            startActivity(new Intent(this,RegisterActivity.class));
            finish();
        }else {
            SharePreferenceUtil.saveToken(bean.getData());
            handler.sendEmptyMessageDelayed(TO_MAINACTIVITY,500);
        }

    }
}
