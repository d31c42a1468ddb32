/*
 * Sits between the login views and LoginModel. Each public method forwards its arguments to the
 * model method of the same name, then routes a success reply to a view callback and a failure to a
 * toast or to nothing. Which views it can notify depends on the constructor used, and the views
 * not passed stay null. SplashActivity, for example, builds it with only the login and wxlogin
 * views.
 */
package com.zq.pgapp.page.login.presenter;

import android.content.Context;

import com.zq.pgapp.page.login.bean.CheckWxLoginResponseBean;
import com.zq.pgapp.page.login.bean.EmailLoginRequestBean;
import com.zq.pgapp.page.login.bean.LoginRequestBean;
import com.zq.pgapp.page.login.bean.LoginResponseBean;
import com.zq.pgapp.page.login.bean.MsmResponseBean;
import com.zq.pgapp.page.login.bean.WxLoginRequestBean;
import com.zq.pgapp.page.login.bean.WxLoginResponseBean;
import com.zq.pgapp.page.login.model.LoginModel;
import com.zq.pgapp.page.login.view.LoginView;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.ToastUtil;

/**
 * Precondition: call only methods whose view was passed to the constructor, because a success
 * reply is delivered to that field without a null check. Example: when built with (context, login,
 * wxlogin), a getMsmCode reply of 200 would reach the unset sms field.
 */
public class LoginPresenter {
    private LoginModel loginModel;
    /**
     * Used only to show failure toasts.
     */
    private Context context;
    private LoginView.login login;
    private LoginView.sms sms;
    private LoginView.wxlogin wxlogin;
    private LoginView.checkwxlogin checkWxLogin;

    /**
     * Parameter order differs from the field order, with checkwxlogin second and sms last.
     */
    public LoginPresenter(Context context, LoginView.checkwxlogin checkWxLogin,
                          LoginView.wxlogin wxlogin, LoginView.login login, LoginView.sms sms) {
        this.checkWxLogin = checkWxLogin;
        this.wxlogin = wxlogin;
        this.context = context;
        this.login = login;
        this.sms = sms;
        // Every constructor creates its own LoginModel, which keeps no state.
        loginModel = new LoginModel();
    }

    /**
     * Leaves sms and checkWxLogin unset, so it suits login, loginEmail and wxlogin.
     */
    public LoginPresenter(Context context, LoginView.login login, LoginView.wxlogin wxlogin) {
        this.login = login;
        this.wxlogin = wxlogin;
        this.context = context;
        loginModel = new LoginModel();
    }

    /**
     * Leaves wxlogin and checkWxLogin unset, so it suits getMsmCode, getEmailCode, login and
     * loginEmail.
     */
    public LoginPresenter(Context context, LoginView.login login, LoginView.sms sms) {
        this.context = context;
        this.login = login;
        this.sms = sms;
        loginModel = new LoginModel();
    }

    /**
     * Leaves login and checkWxLogin unset, so it suits getMsmCode, getEmailCode and wxlogin.
     */
    public LoginPresenter(Context context, LoginView.wxlogin wxlogin, LoginView.sms sms) {
        this.wxlogin = wxlogin;
        this.sms = sms;
        this.context = context;
        loginModel = new LoginModel();
    }

    /**
     * A code 200 reply goes to the sms view, and a failure shows the server's text through
     * ToastUtil.
     */
    public void getMsmCode(String phone){
        loginModel.getMsmCode(phone, new MyCallBack<MsmResponseBean>() {
            @Override
            public void onSuccess(MsmResponseBean response) {
                sms.getSmsSuccess(response);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                ToastUtil.showToast(context,errorMsg);
            }
        });
    }

    /**
     * Email codes share the sms view and its getSmsSuccess callback with phone codes.
     */
    public void getEmailCode(String email){
        loginModel.getEmailCode(email, new MyCallBack<MsmResponseBean>() {
            @Override
            public void onSuccess(MsmResponseBean response) {
                sms.getSmsSuccess(response);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                ToastUtil.showToast(context,errorMsg);
            }
        });
    }

    /**
     * Both 200 and 401 replies reach loginSuccess, so the view must check the code itself. Other
     * codes become a toast through MyToastUtil.
     */
    public void login(LoginRequestBean loginRequestBean, String smsCode){
        loginModel.login(loginRequestBean, smsCode, new MyCallBack<LoginResponseBean>() {
            @Override
            public void onSuccess(LoginResponseBean response) {
                login.loginSuccess(response);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                MyToastUtil.showToastWithLocate2(context,errorMsg);
            }
        });
    }

    /**
     * Uses the same loginSuccess as phone login, so one view handles both kinds of reply.
     */
    public void loginEmail(EmailLoginRequestBean emailLoginRequestBean, String smsCode){
        loginModel.loginEmail(emailLoginRequestBean, smsCode, new MyCallBack<LoginResponseBean>() {
            @Override
            public void onSuccess(LoginResponseBean response) {
                login.loginSuccess(response);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                MyToastUtil.showToastWithLocate2(context,errorMsg);
            }
        });
    }

    /**
     * Any 200 or 401 reply goes to wxloginSuccess, and other codes are shown as a toast.
     */
    public void wxlogin(WxLoginRequestBean wxLoginRequestBean){
        loginModel.wxlogin(wxLoginRequestBean, new MyCallBack<WxLoginResponseBean>() {
            @Override
            public void onSuccess(WxLoginResponseBean response) {
                wxlogin.wxloginSuccess(response);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                MyToastUtil.showToastWithLocate2(context,errorMsg);
            }
        });
    }

    public void checkWxLogin(String openId){
        loginModel.checkWxLogin(openId,new MyCallBack<CheckWxLoginResponseBean>() {
            @Override
            public void onSuccess(CheckWxLoginResponseBean response) {
                checkWxLogin.checkwxLoginSuccess(response);
            }

            // Failure replies are ignored here, with no toast and no view call.
            @Override
            public void onFailed(int code, String errorMsg) {

            }
        });
    }
}
