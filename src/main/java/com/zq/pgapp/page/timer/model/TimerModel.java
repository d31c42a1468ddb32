/*
 * Fetches the BLE settings from the remote service through RetrofitApiManager and turns the reply
 * into a MyCallBack result. A response whose code is 200 goes to onSuccess. Any other code goes to
 * onFailed with that code and the response's message. Transport errors end in onFail, which only
 * prints a stack trace, so the caller's callback is not invoked in that case.
 */
package com.zq.pgapp.page.timer.model;

import com.zq.pgapp.page.timer.bean.BleResponseBean;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.retrofit.MyException;
import com.zq.pgapp.retrofit.RetrofitApiManager;
import com.zq.pgapp.retrofit.RxSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TimerModel {

    public void getBleSetting(final MyCallBack<BleResponseBean> callBack) {
        RetrofitApiManager.getInstence().getService().getblesetting()
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程中执行
                .subscribe(new RxSubscriber<BleResponseBean>() {
                    @Override
                    public void onSuccess(BleResponseBean bleResponseBean) {
                        // Only code 200 counts as success, and the same bean is handed to the
                        // callback.
                        if (bleResponseBean.getCode() == 200) {
                            callBack.onSuccess(bleResponseBean);
                        } else {
                            callBack.onFailed(bleResponseBean.getCode(), bleResponseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
