/*
 * Wraps five remote training calls in one shared pattern: each method asks the RetrofitApiManager
 * singleton's service for an Rx Observable, runs the request on the io scheduler, delivers the
 * result on the Android main thread and hands it to the caller's MyCallBack. A reply whose code is
 * 200 goes to onSuccess, and any other code goes to onFailed with the reply's code and message.
 * Errors raised by the stream itself are wrapped in MyException and only printed. The class holds
 * no state, so calls are independent and may overlap.
 */
package com.zq.pgapp.page.train.model;

import com.zq.pgapp.page.train.bean.AddTrainResponseBean;
import com.zq.pgapp.page.train.bean.GetTrainDetailBean;
import com.zq.pgapp.page.train.bean.SaveCourseTrainRecordResponseBean;
import com.zq.pgapp.page.train.bean.SaveCourseTrainRequestBean;
import com.zq.pgapp.page.train.bean.SaveTrainRecordResponseBean;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.retrofit.MyException;
import com.zq.pgapp.retrofit.RetrofitApiManager;
import com.zq.pgapp.retrofit.RxSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainModel {

    /**
     * Fetches the detail for the given id; both callback methods run on the main thread, so they
     * may touch views directly.
     */
    public void getTrainDetail(int id, final MyCallBack<GetTrainDetailBean> callBack) {
        // subscribeOn(io) moves the network work off the calling thread and observeOn(mainThread)
        // moves the result back; dropping either would block the UI thread or deliver results off
        // it.
        RetrofitApiManager.getInstence().getService().gettraindetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetTrainDetailBean>() {
                    @Override
                    public void onSuccess(GetTrainDetailBean getTrainDetailBean) {
                        // Success is decided by the reply's code, not by the transport: a reply
                        // carrying code 500 still arrives here and is routed to onFailed(500,
                        // msg).
                        if (getTrainDetailBean.getCode() == 200) {
                            callBack.onSuccess(getTrainDetailBean);
                        } else {
                            callBack.onFailed(getTrainDetailBean.getCode(), getTrainDetailBean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Throwing and catching MyException at once only wraps e and prints its
                        // trace; neither callBack method is called, so a caller waiting on this
                        // request gets no signal.
                        try {
                            throw new MyException(e);
                        } catch (MyException exception) {
                            exception.printStackTrace();
                        }
                    }

                    // Completion needs no action, since every result has already passed through
                    // onSuccess.
                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Same flow as getTrainDetail, sending the id to the addtrain service call.
     */
    public void addTrain(int id, final MyCallBack<AddTrainResponseBean> callBack) {
        RetrofitApiManager.getInstence().getService().addtrain(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<AddTrainResponseBean>() {
                    @Override
                    public void onSuccess(AddTrainResponseBean addTrainResponseBean) {
                        if (addTrainResponseBean.getCode() == 200) {
                            callBack.onSuccess(addTrainResponseBean);
                        } else {
                            callBack.onFailed(addTrainResponseBean.getCode(), addTrainResponseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        } catch (MyException exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Same flow, sending the id to savetrainrecord; non-200 codes reach onFailed with the server
     * message.
     */
    public void saveTrainRecord(int id, final MyCallBack<SaveTrainRecordResponseBean> callBack) {
        RetrofitApiManager.getInstence().getService().savetrainrecord(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<SaveTrainRecordResponseBean>() {
                    @Override
                    public void onSuccess(SaveTrainRecordResponseBean saveTrainRecordResponseBean) {
                        if (saveTrainRecordResponseBean.getCode() == 200) {
                            callBack.onSuccess(saveTrainRecordResponseBean);
                        } else {
                            callBack.onFailed(saveTrainRecordResponseBean.getCode(), saveTrainRecordResponseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        } catch (MyException exception) {
                            exception.printStackTrace();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Sends the whole request bean rather than an id; the reply type is shared with
     * saveMyCourseTrain.
     */
    public void saveCourseTrain(SaveCourseTrainRequestBean bean, final MyCallBack<SaveCourseTrainRecordResponseBean> callBack) {
        RetrofitApiManager.getInstence().getService().saveCourseTrain(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<SaveCourseTrainRecordResponseBean>() {
                    @Override
                    public void onSuccess(SaveCourseTrainRecordResponseBean bean) {
                        if (bean.getCode() == 200) {
                            callBack.onSuccess(bean);
                        } else {
                            callBack.onFailed(bean.getCode(), bean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        } catch (MyException exception) {
                            exception.printStackTrace();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Differs from saveCourseTrain only in the service method it calls, so both feed the same
     * response type and callback shape.
     */
    public void saveMyCourseTrain(SaveCourseTrainRequestBean bean, final MyCallBack<SaveCourseTrainRecordResponseBean> callBack) {
        RetrofitApiManager.getInstence().getService().saveMyCourseTrain(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<SaveCourseTrainRecordResponseBean>() {
                    @Override
                    public void onSuccess(SaveCourseTrainRecordResponseBean bean) {
                        if (bean.getCode() == 200) {
                            callBack.onSuccess(bean);
                        } else {
                            callBack.onFailed(bean.getCode(), bean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        } catch (MyException exception) {
                            exception.printStackTrace();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
