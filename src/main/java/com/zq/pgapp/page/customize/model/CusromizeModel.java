/*
 * Sends six backend requests through the shared Retrofit service and turns each reply into a call
 * on a MyCallBack. Every method follows the same chain: build the call, run it on the RxJava io
 * scheduler, switch to the Android main thread, then subscribe with an RxSubscriber whose
 * onSuccess checks the reply's code field. A code of 200 reaches callBack.onSuccess, and any other
 * code reaches callBack.onFailed with that code and the reply's message. Errors from the stream go
 * to onFail, which only prints a stack trace, so the callback hears nothing for them.
 */
package com.zq.pgapp.page.customize.model;

import com.zq.pgapp.page.customize.bean.AddActionRequestBean;
import com.zq.pgapp.page.customize.bean.AddActionResponseBean;
import com.zq.pgapp.page.customize.bean.CustomizeTrainRequestBean;
import com.zq.pgapp.page.customize.bean.GetActionListBean;
import com.zq.pgapp.page.customize.bean.GetColorListBean;
import com.zq.pgapp.page.customize.bean.GetPicListBean;
import com.zq.pgapp.page.customize.bean.SaveRecordResponseBean;
import com.zq.pgapp.page.search.bean.GetTabListBean;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.retrofit.MyException;
import com.zq.pgapp.retrofit.RetrofitApiManager;
import com.zq.pgapp.retrofit.RxSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no fields; each method starts an independent subscription and returns at once, before the
 * reply arrives.
 */
public class CusromizeModel {

    /**
     * Fetches the action list for category_id; the result comes later through callBack, never as a
     * return value.
     */
    public void getActionList(String category_id, final MyCallBack<GetActionListBean> callBack){
        // The io scheduler keeps the network call off the main thread, and observeOn moves the
        // subscriber's callbacks back to the main thread, so callers may update views directly
        // from MyCallBack.
        RetrofitApiManager.getInstence().getService()
                .getactionlist(category_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetActionListBean>() {

                    @Override
                    public void onSuccess(GetActionListBean t) {
                        // A reply that arrives is not yet a success: the server's own code
                        // decides. For example, a reply with code 404 ends in
                        // callBack.onFailed(404, t.getMsg()), while code 200 hands the whole bean
                        // to callBack.onSuccess.
                        if (t.getCode() == 200){
                            callBack.onSuccess(t);
                        } else {
                            callBack.onFailed(t.getCode(), t.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                        // Wrapping e in MyException and catching it at once only prints its stack
                        // trace; nothing is rethrown and callBack is not called, so a caller
                        // waiting for a reply gets no signal when the stream errors.
                        try {
                            throw new MyException(e);
                        } catch (MyException e1) {
                            e1.printStackTrace();
                        }
                    }

                    // Nothing to do on completion, because the reply was already handled in
                    // onSuccess.
                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Sends addActionRequestBean to the addmyaction endpoint, with the same threading and code-200
     * rule as getActionList.
     */
    public void addMyAction(AddActionRequestBean addActionRequestBean, final MyCallBack<AddActionResponseBean> callBack){

        RetrofitApiManager.getInstence().getService()
                .addmyaction(addActionRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<AddActionResponseBean>() {
                    @Override
                    public void onSuccess(AddActionResponseBean t) {
                        if (t.getCode() == 200){
                            callBack.onSuccess(t);
                        } else {
                            callBack.onFailed(t.getCode(), t.getMsg());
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

    /**
     * Requests the color list for lession_type; the reply handling is identical, so a change to
     * the 200 rule must be repeated in all six methods.
     */
    public void getColorList(String lession_type, final MyCallBack<GetColorListBean> callBack){
        RetrofitApiManager.getInstence().getService()
                .getcolorlist(lession_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetColorListBean>() {
                    @Override
                    public void onSuccess(GetColorListBean t) {
                        if (t.getCode() == 200){
                            callBack.onSuccess(t);
                        } else {
                            callBack.onFailed(t.getCode(), t.getMsg());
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

    /**
     * Looks up pictures by themetype; the presenter passes its tag_id argument here unchanged.
     */
    public void getPicList(String themetype, final MyCallBack<GetPicListBean> callBack){
        RetrofitApiManager.getInstence().getService()
                .getpiclist(themetype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetPicListBean>() {
                    @Override
                    public void onSuccess(GetPicListBean t) {
                        if (t.getCode() == 200){
                            callBack.onSuccess(t);
                        } else {
                            callBack.onFailed(t.getCode(), t.getMsg());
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

    /**
     * Submits bean through saverecord and reports the server's verdict through the same code
     * check.
     */
    public void saveRecord(CustomizeTrainRequestBean bean, final MyCallBack<SaveRecordResponseBean> callBack){
        RetrofitApiManager.getInstence().getService()
                .saverecord(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<SaveRecordResponseBean>() {
                    @Override
                    public void onSuccess(SaveRecordResponseBean t) {
                        if (t.getCode() == 200){
                            callBack.onSuccess(t);
                        } else {
                            callBack.onFailed(t.getCode(), t.getMsg());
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

    /**
     * The only method with two parameters; both ints go to gettablist in the same order,
     * bodyparttype first.
     */
    public void getTabList(int bodyparttype, int actiontype, final MyCallBack<GetTabListBean> callBack){
        RetrofitApiManager.getInstence().getService()
                .gettablist(bodyparttype, actiontype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetTabListBean>() {
                    @Override
                    public void onSuccess(GetTabListBean t) {
                        if (t.getCode() == 200) {
                            callBack.onSuccess(t);
                        } else {
                            callBack.onFailed(t.getCode(), t.getMsg());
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
