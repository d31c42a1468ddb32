/*
 * Sends a finished evaluation to the server through the shared Retrofit service, running the
 * request on the io scheduler and delivering results on the Android main thread. A reply with code
 * 200 goes to MyCallBack.onSuccess; any other code goes to onFailed with the server's code and
 * message.
 */
package com.zq.pgapp.page.pingjia.model;

import com.zq.pgapp.page.pingjia.bean.PingjiaRequestBean;
import com.zq.pgapp.page.pingjia.bean.PostPingjiaPesponseBean;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.retrofit.MyException;
import com.zq.pgapp.retrofit.RetrofitApiManager;
import com.zq.pgapp.retrofit.RxSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PingjiaModel {


    /**
     * 提交评价
     */
    public void postPingjia(PingjiaRequestBean pingjiaRequestBean, MyCallBack<PostPingjiaPesponseBean> myCallBack) {
        RetrofitApiManager.getInstence().getService().postpingjia(pingjiaRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<PostPingjiaPesponseBean>() {
                    @Override
                    public void onSuccess(PostPingjiaPesponseBean postPingjiaPesponseBean) {
                        if (postPingjiaPesponseBean.getCode() == 200) {
                            myCallBack.onSuccess(postPingjiaPesponseBean);
                        } else {
                            myCallBack.onFailed(postPingjiaPesponseBean.getCode(), postPingjiaPesponseBean.getMsg());
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Errors from the request itself are wrapped in MyException and only
                        // printed; neither callback method runs, so callers get no signal for
                        // network failures.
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
