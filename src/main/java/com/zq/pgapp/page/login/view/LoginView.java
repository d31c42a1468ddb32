/*
 * Four single-method callback interfaces, one for each login-related request (sms, login, wxlogin,
 * checkwxlogin). Each passes the implementing view the parsed response bean, and only a success
 * method is declared.
 */
package com.zq.pgapp.page.login.view;

import com.zq.pgapp.page.login.bean.CheckWxLoginResponseBean;
import com.zq.pgapp.page.login.bean.LoginResponseBean;
import com.zq.pgapp.page.login.bean.MsmResponseBean;
import com.zq.pgapp.page.login.bean.WxLoginResponseBean;

public interface LoginView {

    interface sms {
        void getSmsSuccess(MsmResponseBean smsResponseBean);
    }

    interface login {
        void loginSuccess(LoginResponseBean loginResponseBean);
    }

    interface wxlogin {
        void wxloginSuccess(WxLoginResponseBean wxloginResponseBean);
    }

    interface checkwxlogin {
        void checkwxLoginSuccess(CheckWxLoginResponseBean checkWxLoginResponseBean);
    }
}
