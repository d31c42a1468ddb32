/*
 * Sends the login-related network requests and turns each reply into a call on the MyCallBack the
 * caller supplies. Each method takes the service from the RetrofitApiManager singleton, runs the
 * request on the RxJava io scheduler and observes it on the Android main thread, so callbacks may
 * touch the UI. The reply code decides the callback: 200 always goes to onSuccess, the three login
 * calls also pass 401 to onSuccess, and any other code goes to onFailed with the reply's message
 * text. On transport errors the stack trace is printed and neither callback method runs.
 */
package com.zq.pgapp.page.login.model;

import com.zq.pgapp.page.login.bean.CheckWxLoginResponseBean;
import com.zq.pgapp.page.login.bean.EmailLoginRequestBean;
import com.zq.pgapp.page.login.bean.LoginRequestBean;
import com.zq.pgapp.page.login.bean.LoginResponseBean;
import com.zq.pgapp.page.login.bean.MsmResponseBean;
import com.zq.pgapp.page.login.bean.WxLoginRequestBean;
import com.zq.pgapp.page.login.bean.WxLoginResponseBean;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.retrofit.MyException;
import com.zq.pgapp.retrofit.RetrofitApiManager;
import com.zq.pgapp.retrofit.RxSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no fields, so one instance can serve any number of overlapping requests.
 */
public class LoginModel {
    /**
     * Requests a code for the given phone. Only 200 counts as success, and onFailed gets the
     * reply's code with getSubMsg as its text.
     */
    public void getMsmCode(String phone, MyCallBack<MsmResponseBean> callBack){
        // subscribeOn puts the HTTP call on the io pool and observeOn moves the reply to the main
        // thread before RxSubscriber sees it. Every method here uses the same chain.
        RetrofitApiManager.getInstence().getService().getPhoneCode(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new RxSubscriber<MsmResponseBean>() {
            @Override
            public void onSuccess(MsmResponseBean response) {
                if (response.getCode()==200){
                    callBack.onSuccess(response);
                }else {
                    callBack.onFailed(response.getCode(),response.getSubMsg());
                }
            }

            // The Throwable is wrapped in MyException, thrown and caught at once only to print its
            // stack trace. Neither onSuccess nor onFailed is called on this path.
            @Override
            public void onFail(Throwable error) {
                try {
                    throw new MyException(error);
                } catch (MyException e) {
                    e.printStackTrace();
                }
            }

            // Nothing happens when the stream completes, since all handling sits in onSuccess and
            // onFail.
            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Same flow as getMsmCode, but the code is requested for an email address.
     */
    public void getEmailCode(String email, MyCallBack<MsmResponseBean> callBack){
        RetrofitApiManager.getInstence().getService().getEmailCode(email).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new RxSubscriber<MsmResponseBean>() {
                    @Override
                    public void onSuccess(MsmResponseBean response) {
                        // Example: a reply with code 500 calls onFailed(500, subMsg), and only 200
                        // calls onSuccess.
                        if (response.getCode()==200){
                            callBack.onSuccess(response);
                        }else {
                            callBack.onFailed(response.getCode(),response.getSubMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable error) {
                        try {
                            throw new MyException(error);
                        } catch (MyException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * The second argument goes to the service login call next to the request body, and
     * SplashActivity passes its stored token here.
     */
    public void login(LoginRequestBean loginRequestBean, String smsCode, MyCallBack<LoginResponseBean> callBack){
        RetrofitApiManager.getInstence().getService().login(loginRequestBean,smsCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new RxSubscriber<LoginResponseBean>() {
                    @Override
                    public void onSuccess(LoginResponseBean response) {
                      // A 401 goes to onSuccess rather than onFailed, where SplashActivity's
                      // loginSuccess clears the stored user data. Example: code 200 or 401 reaches
                      // onSuccess, while 403 reaches onFailed with getSubMsg.
                      if (response.getCode()==200||response.getCode()==401){
                          callBack.onSuccess(response);
                      }else {
                          callBack.onFailed(response.getCode(),response.getSubMsg());
                      }
                    }

                    // As in every onFail here, the wrapped error is only printed.
                    @Override
                    public void onFail(Throwable error) {
                        try {
                            throw new MyException(error);
                        } catch (MyException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Email variant of login, and reply codes are split the same way, with 200 and 401 sent to
     * onSuccess.
     */
    public void loginEmail(EmailLoginRequestBean emailLoginRequestBean, String smsCode, MyCallBack<LoginResponseBean> callBack){
        RetrofitApiManager.getInstence().getService().loginEmail(emailLoginRequestBean,smsCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new RxSubscriber<LoginResponseBean>() {
                    @Override
                    public void onSuccess(LoginResponseBean response) {
                        if (response.getCode()==200||response.getCode()==401){
                            callBack.onSuccess(response);
                        }else {
                            callBack.onFailed(response.getCode(),response.getSubMsg());
                        }

                    }

                    @Override
                    public void onFail(Throwable error) {
                        try {
                            throw new MyException(error);
                        } catch (MyException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Sends the request body with no second argument. Unlike login, it reports failure text from
     * getMsg rather than getSubMsg.
     */
    public void wxlogin(WxLoginRequestBean wxLoginRequestBean, MyCallBack<WxLoginResponseBean> callBack){
        RetrofitApiManager.getInstence().getService().wxlogin(wxLoginRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new RxSubscriber<WxLoginResponseBean>() {
                    @Override
                    public void onSuccess(WxLoginResponseBean response) {
                        // A 401 also reaches onSuccess here, and SplashActivity's wxloginSuccess
                        // then clears the stored user data.
                        if (response.getCode()==200||response.getCode()==401){
                            callBack.onSuccess(response);
                        }else {
                            callBack.onFailed(response.getCode(),response.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Throwable error) {
                        try {
                            throw new MyException(error);
                        } catch (MyException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Checks the given openId. Only 200 is a success, and the failure text comes from getMsg.
     */
    public void checkWxLogin(String openId, MyCallBack<CheckWxLoginResponseBean> callBack){
        RetrofitApiManager.getInstence().getService().checkwxlogin(openId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new RxSubscriber<CheckWxLoginResponseBean>() {
                    @Override
                    public void onSuccess(CheckWxLoginResponseBean response) {
                        if (response.getCode()==200){
                            callBack.onSuccess(response);
                        }else {
                            callBack.onFailed(response.getCode(),response.getMsg());
                        }
                    }

                    // Errors are printed and dropped, as in the other methods.
                    @Override
                    public void onFail(Throwable error) {
                        try {
                            throw new MyException(error);
                        } catch (MyException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
