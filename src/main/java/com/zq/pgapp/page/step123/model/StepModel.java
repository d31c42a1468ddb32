/*
 * Sends two requests through the shared Retrofit service, a user-info update and a plan post, and
 * reports each result to a MyCallBack. Each call subscribes on the IO scheduler and observes on
 * the Android main thread, so callbacks may touch views directly. A reply whose body code is 200
 * goes to onSuccess. Any other code goes to onFailed with the body's code and message.
 */
package com.zq.pgapp.page.step123.model;

import com.zq.pgapp.page.my.bean.UpdateUserInfoRequestBean;
import com.zq.pgapp.page.my.bean.UpdateUserInfoResponseBean;
import com.zq.pgapp.page.step123.bean.PostPlanRequestBean;
import com.zq.pgapp.page.step123.bean.PostPlanResponseBean;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.retrofit.MyException;
import com.zq.pgapp.retrofit.RetrofitApiManager;
import com.zq.pgapp.retrofit.RxSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StepModel {


    public void postInfo(UpdateUserInfoRequestBean bean, final MyCallBack<UpdateUserInfoResponseBean> callBack){

        // Returns at once. The request runs on subscription, and its outcome arrives later on the
        // main thread.
        RetrofitApiManager.getInstence().getService().updatepersoninfo(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<UpdateUserInfoResponseBean>() {

                    @Override
                    public void onSuccess(UpdateUserInfoResponseBean bean) {
                        // Success is judged by the code in the body, not by the transport. A reply
                        // that arrives with code 401, for example, reaches onFailed(401, msg).
                        if (bean.getCode() ==200){
                            callBack.onSuccess(bean);
                        }else {
                            callBack.onFailed(bean.getCode(), bean.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Network and parsing errors end here: the throwable is wrapped in
                        // MyException, caught at once, and only its stack trace is printed.
                        // callBack gets neither onSuccess nor onFailed.
                        try {
                            throw new MyException(e);
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }
                    }
                });

    }

    public void postPlan(PostPlanRequestBean bean, final MyCallBack<PostPlanResponseBean> callBack){

        // Follows the same flow as postInfo, with the plan request and response types.
        RetrofitApiManager.getInstence().getService().postplan(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<PostPlanResponseBean>() {

                    @Override
                    public void onSuccess(PostPlanResponseBean bean) {
                        if (bean.getCode() ==200){
                            callBack.onSuccess(bean);
                        }else {
                            callBack.onFailed(bean.getCode(), bean.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }
                    }
                });

    }
}
