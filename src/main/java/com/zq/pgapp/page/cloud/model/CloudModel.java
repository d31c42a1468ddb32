/*
 * Sends the two scale-record requests and turns each parsed reply into a call on the caller's
 * MyCallBack. Each method builds a fresh Rx chain on the shared RetrofitApiManager service and
 * subscribes at once, so each method returns before its result arrives. A reply whose code is not
 * 200 is still a parsed reply and goes to onFailed. Only an error from the chain itself reaches
 * onFail, and there the caller's callback is not called at all.
 */
package com.zq.pgapp.page.cloud.model;

import com.zq.pgapp.page.cloud.bean.GetCloudRecordBean;
import com.zq.pgapp.page.cloud.bean.SaveCloudRecordRequestBean;
import com.zq.pgapp.page.cloud.bean.SaveCloudRecordResponseBean;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.retrofit.MyException;
import com.zq.pgapp.retrofit.RetrofitApiManager;
import com.zq.pgapp.retrofit.RxSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Both calls run the request on the io scheduler and deliver on the main thread. Code 200 goes to
 * onSuccess, any other code to onFailed; a transport error is shown by MyException's toast and
 * printed.
 */
public class CloudModel {
    //体脂秤记录
    public void getCloudListRecord(final MyCallBack<GetCloudRecordBean> callBack) {
        // The request is made only when subscribe runs at the end of this chain.
        RetrofitApiManager.getInstence().getService().getcloudrecordlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetCloudRecordBean>() {
                    @Override
                    public void onSuccess(GetCloudRecordBean getCloudRecordBean) {
                        // For example, a reply with code 401 goes to onFailed(401, msg), not to
                        // onFail.
                        if (getCloudRecordBean.getCode() == 200) {
                            callBack.onSuccess(getCloudRecordBean);
                        } else {
                            callBack.onFailed(getCloudRecordBean.getCode(), getCloudRecordBean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Throwing and catching here only builds a MyException from e and prints
                        // its trace, so callBack hears nothing of the error.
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

    //保存体脂秤记录
    public void saveCloudRecord(SaveCloudRecordRequestBean saveCloudRecordRequestBean, final MyCallBack<SaveCloudRecordResponseBean> callBack) {
        // Same chain and code rule as getCloudListRecord, with the filled request bean passed to
        // savecloudrecord.
        RetrofitApiManager.getInstence().getService().savecloudrecord(saveCloudRecordRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<SaveCloudRecordResponseBean>() {
                    @Override
                    public void onSuccess(SaveCloudRecordResponseBean saveCloudRecordResponseBean) {
                        if (saveCloudRecordResponseBean.getCode() == 200) {
                            callBack.onSuccess(saveCloudRecordResponseBean);
                        } else {
                            callBack.onFailed(saveCloudRecordResponseBean.getCode(), saveCloudRecordResponseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // As above, callBack is not told of a failed request.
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
