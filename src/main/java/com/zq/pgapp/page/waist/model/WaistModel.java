/*
 * Runs two ruler-record network calls through the shared Retrofit service: saving one record and
 * fetching the record list. Each request runs on the IO scheduler and is delivered on the Android
 * main thread, so callbacks may update views. A response with code 200 goes to the callback's
 * onSuccess, and any other code goes to onFailed with that code and the response message.
 * Transport errors are wrapped in MyException and printed, and the callback is not told about
 * them.
 */
package com.zq.pgapp.page.waist.model;

import com.zq.pgapp.page.waist.bean.GetRulerRecordResponseBean;
import com.zq.pgapp.page.waist.bean.SaveRulerRecordRequestBean;
import com.zq.pgapp.page.waist.bean.SaveRulerRecordResponseBean;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.retrofit.MyException;
import com.zq.pgapp.retrofit.RetrofitApiManager;
import com.zq.pgapp.retrofit.RxSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WaistModel {
    public void saveRulerRecord(SaveRulerRecordRequestBean saveRulerRecordRequestBean, final MyCallBack<SaveRulerRecordResponseBean> callBack) {
        // subscribeOn moves the request off the main thread; observeOn brings the result back onto
        // it for the subscriber below.
        RetrofitApiManager.getInstence().getService().saverulerrecord(saveRulerRecordRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<SaveRulerRecordResponseBean>() {
                    @Override
                    public void onSuccess(SaveRulerRecordResponseBean saveRulerRecordResponseBean) {
                        // Only exactly 200 counts as success. For example, a body with code 500
                        // becomes onFailed(500, msg).
                        if (saveRulerRecordResponseBean.getCode() == 200) {
                            callBack.onSuccess(saveRulerRecordResponseBean);
                        } else {
                            callBack.onFailed(saveRulerRecordResponseBean.getCode(), saveRulerRecordResponseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Throwing and catching at once only prints the wrapped stack trace.
                        // Neither onSuccess nor onFailed is called on this path.
                        try {
                            throw new MyException(e);
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }
                    }

                    // Nothing to do on completion, since the single result has already been
                    // handled in onSuccess.
                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Same flow as saveRulerRecord but with no request body. The whole response bean, not just its
     * list, goes to the callback.
     */
    public void getRecordsList(final MyCallBack<GetRulerRecordResponseBean> callBack) {
        RetrofitApiManager.getInstence().getService().getrulerrecords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetRulerRecordResponseBean>() {
                    @Override
                    public void onSuccess(GetRulerRecordResponseBean getRulerRecordResponseBean) {
                        if (getRulerRecordResponseBean.getCode() == 200) {
                            callBack.onSuccess(getRulerRecordResponseBean);
                        } else {
                            callBack.onFailed(getRulerRecordResponseBean.getCode(), getRulerRecordResponseBean.getMsg());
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
