/*
 * Requests the current user's profile through the Retrofit service. The work is subscribed on the
 * IO scheduler and results are delivered on the Android main thread. A response code of 200 goes
 * to onSuccess; any other code is passed to onFailed with the server's message.
 */
package com.zq.pgapp.page.main.model;

import com.zq.pgapp.page.main.bean.GetUserInfoBean;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.retrofit.MyException;
import com.zq.pgapp.retrofit.RetrofitApiManager;
import com.zq.pgapp.retrofit.RxSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainModel {

    public void getUserInfo(MyCallBack<GetUserInfoBean> myCallBack) {
        RetrofitApiManager.getInstence().getService().getuserinfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetUserInfoBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Wraps the error only to print its stack trace, so the callback is never
                        // told about transport failures.
                        try {
                            throw new MyException(e);
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(GetUserInfoBean getUserInfoBean) {
                        // Only a body code of exactly 200 counts as success; for example, a 401
                        // reaches onFailed along with its msg.
                        if (getUserInfoBean.getCode() == 200) {
                            myCallBack.onSuccess(getUserInfoBean);
                        } else {
                            myCallBack.onFailed(getUserInfoBean.getCode(), getUserInfoBean.getMsg());
                        }
                    }
                });
    }


}
