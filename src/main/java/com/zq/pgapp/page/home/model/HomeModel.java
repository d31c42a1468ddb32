/*
 * Wraps a set of home-page server calls so that screens get results through a MyCallBack instead
 * of handling RxJava themselves. Every method follows the same path. It asks the
 * RetrofitApiManager singleton for the service and calls one endpoint. It runs the request on the
 * io scheduler and delivers the response on the Android main thread. It then sorts the reply by
 * its body code: 200 goes to callBack.onSuccess, and any other code goes to callBack.onFailed. The
 * class keeps no fields, so calls share no state and need no particular order.
 */
package com.zq.pgapp.page.home.model;

import com.zq.pgapp.page.home.bean.BindDeviceResponseBean;
import com.zq.pgapp.page.home.bean.DeleteTrainResponseBena;
import com.zq.pgapp.page.home.bean.GetAllSportDataResponseBean;
import com.zq.pgapp.page.home.bean.GetBindDeviceListResponseBean;
import com.zq.pgapp.page.home.bean.GetBmiDataRequestBean;
import com.zq.pgapp.page.home.bean.GetBmiDataResponseBean;
import com.zq.pgapp.page.home.bean.GetHomeBannerResponseBean;
import com.zq.pgapp.page.home.bean.GetMyCourseListBean;
import com.zq.pgapp.page.home.bean.GetMyTrainListBean;
import com.zq.pgapp.page.home.bean.GetPlanListResponseBean;
import com.zq.pgapp.page.home.bean.GetSmartListResponseBena;
import com.zq.pgapp.page.home.bean.GetSportListRequestBean;
import com.zq.pgapp.page.home.bean.GetSportListResponseBean;
import com.zq.pgapp.page.home.bean.GetTodayTrainDataResponseBean;
import com.zq.pgapp.page.home.bean.PostPlan2RequestBean;
import com.zq.pgapp.page.home.bean.PostPlan2ResponseBean;
import com.zq.pgapp.page.home.bean.SavePlanRecordResponseBean;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.retrofit.MyException;
import com.zq.pgapp.retrofit.RetrofitApiManager;
import com.zq.pgapp.retrofit.RxSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Stateless, so one instance can be shared or created per screen. Each method returns at once and
 * the reply arrives later on the main thread. The Subscription from subscribe is not kept, so a
 * request cannot be cancelled from here once started.
 */
public class HomeModel {

    //获取我的训练列表（1）
    public void getMyTrainList(final MyCallBack<GetMyTrainListBean> callBack) {
        // The endpoint path is passed as a literal. Because of subscribeOn(Schedulers.io()) the
        // network work never blocks the caller. Because of observeOn(mainThread) the handlers
        // below may touch views directly.
        RetrofitApiManager.getInstence().getService()
                .getmytrainlist("api/train/record/list/1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetMyTrainListBean>() {

                    // Completion carries no data; results reach the caller only through onSuccess
                    // below.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(GetMyTrainListBean bean) {
                        // Success is decided by the code field in the response body, not only by
                        // the transport succeeding. A reply that parses but carries another code
                        // is still treated as a failure.
                        if (bean.getCode() == 200) {
                            callBack.onSuccess(bean);
                        } else {
                            // The server's own code and message are forwarded unchanged. For
                            // example, a body with code 401 and some message becomes
                            // callBack.onFailed(401, message).
                            callBack.onFailed(bean.getCode(), bean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The throwable is wrapped in MyException, thrown and caught straight
                        // away, so the only effect is a printed stack trace. On this path the
                        // callback receives neither onSuccess nor onFailed.
                        try {
                            throw new MyException(e);
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }

                    }

                });
    }

    //删除训练（1）
    public void delete(Integer id, final MyCallBack<DeleteTrainResponseBena> callba) {
        // The id is an Integer and is handed to the service as is; this method adds no check of
        // its own.
        RetrofitApiManager.getInstence().getService()
                .delete(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DeleteTrainResponseBena>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(DeleteTrainResponseBena bena) {
                        // Same rule as the other methods: only code 200 counts as a completed
                        // delete, and anything else goes to onFailed with the server's code and
                        // message.
                        if (bena.getCode() == 200) {
                            callba.onSuccess(bena);
                        } else {
                            callba.onFailed(bena.getCode(), bena.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            // A transport or parsing error ends here in a stack trace, and callba
                            // is not called.
                            throw new MyException(e);
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }

                    }
                });
    }

    //获取智能训练方案列表（1）
    public void getSmartList(boolean toPeopleFlag, final MyCallBack<GetSmartListResponseBena> callBack) {
        // toPeopleFlag is forwarded untouched; this class gives it no meaning of its own.
        RetrofitApiManager.getInstence().getService()
                .getsmartlist(toPeopleFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetSmartListResponseBena>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(GetSmartListResponseBena bena) {
                        if (bena.getCode() == 200) {
                            callBack.onSuccess(bena);
                        } else {
                            callBack.onFailed(bena.getCode(), bena.getMsg());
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

                });
    }


    //获取我的训练课程列表（1）
    public void getMyCourseList(final MyCallBack<GetMyCourseListBean> callBack) {
        // Uses the same path shape as getMyTrainList, differing only in the final segment. The
        // reply is parsed into GetMyCourseListBean rather than GetMyTrainListBean.
        RetrofitApiManager.getInstence().getService()
                .getmycourselist("api/train/record/list/2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetMyCourseListBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(GetMyCourseListBean bean) {
                        // A reply whose code is not 200 still ends in a callback, unlike a thrown
                        // error.
                        if (bean.getCode() == 200) {
                            callBack.onSuccess(bean);
                        } else {
                            callBack.onFailed(bean.getCode(), bean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            // As elsewhere, the error is only printed, so a screen waiting for
                            // this list gets no signal.
                            throw new MyException(e);
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }

                    }

                });
    }

    //获取首页轮播图（1）
    public void getHomeBanner(final MyCallBack<GetHomeBannerResponseBean> callBack) {
        // Takes no arguments, so repeated calls ask the server the same question.
        RetrofitApiManager.getInstence().getService()
                .gethomebannerlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetHomeBannerResponseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(GetHomeBannerResponseBean bean) {
                        // Only a code of exactly 200 passes the banner bean on; other codes go to
                        // onFailed.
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
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }

                    }

                });
    }


    //获取计划列表（1）
    public void getPlanList(final MyCallBack<GetPlanListResponseBean> callback) {
        // No filter is sent; the server decides which plans come back.
        RetrofitApiManager.getInstence().getService()
                .getplanlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetPlanListResponseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(GetPlanListResponseBean bean) {
                        // The same code check as every other method, and the bean is passed on
                        // whole.
                        if (bean.getCode() == 200) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFailed(bean.getCode(), bean.getMsg());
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

                });
    }


    //获取今日训练数据（1）
    public void getTodayTrainData(final MyCallBack<GetTodayTrainDataResponseBean> callBack) {
        // No date is passed from the client, so "today" is whatever the server takes it to be.
        RetrofitApiManager.getInstence().getService()
                .gettodaytraindata()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetTodayTrainDataResponseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(GetTodayTrainDataResponseBean bean) {
                        // On code 200 the whole bean is handed to the callback, and other codes go
                        // to onFailed.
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
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }

                    }

                });
    }


    //新增计划（1）
    public void postNewPlan(PostPlan2RequestBean bean, final MyCallBack<PostPlan2ResponseBean> callBack) {
        // The request bean is passed to the service as given; this method neither checks nor
        // copies it, so changes made to it before serialization would be sent.
        RetrofitApiManager.getInstence().getService()
                .postnewplan(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<PostPlan2ResponseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(PostPlan2ResponseBean bean) {
                        // A code other than 200 is reported once through onFailed; no retry is
                        // made here.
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
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }

                    }

                });

    }

    //保存打卡（1）
    public void savePlanRecord(int id, final MyCallBack<SavePlanRecordResponseBean> callBack) {
        // The id is a primitive int here, so unlike delete it can never be null.
        RetrofitApiManager.getInstence().getService()
                .saveplanrecord(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<SavePlanRecordResponseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(SavePlanRecordResponseBean bean) {
                        // Success is reported only on code 200; other codes go to onFailed with
                        // the server's message.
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
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }

                    }

                });
    }


    //绑定设备（1）
    public void bindDevice(int model, final MyCallBack<BindDeviceResponseBean> callBack) {
        // The model value is forwarded as an int with no range check in this class.
        RetrofitApiManager.getInstence().getService()
                .binddevice(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BindDeviceResponseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(BindDeviceResponseBean bean) {
                        // Only code 200 reports the binding as done.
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
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }

                    }

                });
    }


    //获取绑定列表（1）
    public void getBindList(final MyCallBack<GetBindDeviceListResponseBean> callBack) {
        // Not sequenced after bindDevice by this class. To see a new binding, call this from
        // bindDevice's success callback, since both requests run asynchronously and may finish in
        // either order.
        RetrofitApiManager.getInstence().getService()
                .getbindlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetBindDeviceListResponseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(GetBindDeviceListResponseBean bean) {
                        // On code 200 the list bean goes to the caller; other codes go to
                        // onFailed.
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
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }

                    }

                });
    }

    //获取Bmi数据（1）
    public void getBmiData(GetBmiDataRequestBean requestBean, final MyCallBack<GetBmiDataResponseBean> callBack) {
        // The request bean is unpacked into four separate arguments in the order foundation,
        // height, weight, sex. If requestBean is null, the getter calls throw on the caller's
        // thread before any request starts.
        RetrofitApiManager.getInstence().getService()
                .getbmidata(requestBean.getFoundation(),requestBean.getHeight(),requestBean.getWeight(),requestBean.getSex())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetBmiDataResponseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(GetBmiDataResponseBean bean) {
                        // As in the other methods, the result is accepted only on code 200.
                        if (bean.getCode() == 200) {
                            callBack.onSuccess(bean);
                        } else {
                            callBack.onFailed(bean.getCode(), bean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            // A failed BMI request only prints a stack trace, so the caller's
                            // callback stays silent.
                            throw new MyException(e);
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }

                    }

                });
    }

    //获取全部运动数据（1）
    public void getAllSportData(String type, final MyCallBack<GetAllSportDataResponseBean> callBack) {
        // The type string is forwarded verbatim; this class gives it no meaning and makes no check
        // on it.
        RetrofitApiManager.getInstence().getService()
                .getallsportdata(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetAllSportDataResponseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(GetAllSportDataResponseBean bean) {
                        // On code 200 the bean is passed on whole; other codes go to onFailed.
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
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }

                    }

                });
    }


    //获取运动数据列表（1）
    public void getSportList(String startTime,String endTime, final MyCallBack<GetSportListResponseBean> callBack) {
        // Unlike getBmiData, this method builds the request bean itself from two plain strings.
        // Callers therefore pass only the time bounds.
        GetSportListRequestBean requestBean = new GetSportListRequestBean();
        requestBean.setStartTime(startTime);
        // The bounds are copied without checking their format or order, so an end time earlier
        // than the start time is still sent.
        requestBean.setEndTime(endTime);
        // The whole bean is handed to the service rather than its fields, so both times travel
        // together in one request.
        RetrofitApiManager.getInstence().getService()
                .getsportlist(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetSportListResponseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(GetSportListResponseBean bean) {
                        // The same code rule applies: 200 goes to onSuccess, and any other code
                        // goes to onFailed.
                        if (bean.getCode() == 200) {
                            callBack.onSuccess(bean);
                        } else {
                            callBack.onFailed(bean.getCode(), bean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            // The last copy of the shared error path: the exception is wrapped,
                            // caught at once and printed, and the callback gets no call.
                            throw new MyException(e);
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }

                    }

                });
    }


}
