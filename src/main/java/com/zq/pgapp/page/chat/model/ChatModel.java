/*
 * Makes four chat server calls through RetrofitApiManager's service: fetch a page of chat
 * messages, upload a file, fetch notices, and mark the chat as read. Each request runs on the
 * RxJava io scheduler, and its result is delivered on the Android main thread, so callbacks may
 * update views directly. A response whose code is 200 goes to callBack.onSuccess. Any other code
 * goes to callBack.onFailed with the response's code and msg. A transport error is wrapped in
 * MyException and its stack trace printed, and the callback is not called in that case.
 */
package com.zq.pgapp.page.chat.model;

import com.zq.pgapp.page.chat.bean.GetChatListBean;
import com.zq.pgapp.page.chat.bean.GetNotificeResponseBean;
import com.zq.pgapp.page.chat.bean.SetChatReadedResponseBean;
import com.zq.pgapp.page.chat.bean.UploadFileRequestBean;
import com.zq.pgapp.page.chat.bean.UploadFileResponseBean;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.retrofit.MyException;
import com.zq.pgapp.retrofit.RetrofitApiManager;
import com.zq.pgapp.retrofit.RxSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatModel {
    /**
     * Passes page and isSun unchanged to getchatlist. Paging and the meaning of isSun are decided
     * by the server.
     */
    public void getChatList(int page,int isSun,MyCallBack<GetChatListBean> callBack){
        // subscribeOn moves the network work off the main thread, and observeOn brings the result
        // back to it before onSuccess runs.
        RetrofitApiManager.getInstence().getService().getchatlist(page, isSun).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetChatListBean>() {
                    @Override
                    public void onSuccess(GetChatListBean getChatListBean) {
                        // Success depends on the code inside the body, not on HTTP status alone.
                        // For example, a body with code 500 reaches callBack.onFailed(500, msg).
                        if (getChatListBean.getCode()==200){
                            callBack.onSuccess(getChatListBean);
                        }else {
                            callBack.onFailed(getChatListBean.getCode(),getChatListBean.getMsg());
                        }
                    }
                    @Override
                    public void onFail(Throwable e) {
                        // The error is thrown and caught here only to wrap it in MyException for
                        // printing. Neither callback method runs, so the caller gets no notice.
                        try {
                            throw new MyException(e);
                        } catch (MyException ex) {
                            ex.printStackTrace();
                        }
                    }

                    // The work is finished once onSuccess handles the single response, so
                    // completion needs no action.
                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Hands the request bean to uploadfile. The server's reply, such as an uploaded file's
     * details, comes back in UploadFileResponseBean on code 200.
     */
    public void upLoad(UploadFileRequestBean bean, MyCallBack<UploadFileResponseBean> callBack){
        RetrofitApiManager.getInstence().getService().uploadfile(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<UploadFileResponseBean>() {
                    @Override
                    public void onSuccess(UploadFileResponseBean uploadFileResponseBean) {
                        // Same 200 rule as the chat list: any other code goes to onFailed with the
                        // server's code and msg.
                        if (uploadFileResponseBean.getCode()==200){
                            callBack.onSuccess(uploadFileResponseBean);
                        }else {
                            callBack.onFailed(uploadFileResponseBean.getCode(),uploadFileResponseBean.getMsg());
                        }
                    }
                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        } catch (MyException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Calls getnotifice with no parameters and applies the same success and error handling as the
     * other calls.
     */
    public void getNotifice(MyCallBack<GetNotificeResponseBean> callBack){
        RetrofitApiManager.getInstence().getService().getnotifice().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetNotificeResponseBean>() {
                    @Override
                    public void onSuccess(GetNotificeResponseBean getNotificeResponseBean) {
                        if (getNotificeResponseBean.getCode()==200){
                            callBack.onSuccess(getNotificeResponseBean);
                        }else {
                            callBack.onFailed(getNotificeResponseBean.getCode(),getNotificeResponseBean.getMsg());
                        }
                    }
                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        } catch (MyException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Calls setreaded with no parameters. Its response object reaches the callback only when the
     * code is 200.
     */
    public void setChatReaded(MyCallBack<SetChatReadedResponseBean> callBack){
        RetrofitApiManager.getInstence().getService().setreaded().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<SetChatReadedResponseBean>() {
                    @Override
                    public void onSuccess(SetChatReadedResponseBean setChatReadedResponseBean) {
                        if (setChatReadedResponseBean.getCode()==200){
                            callBack.onSuccess(setChatReadedResponseBean);
                        }else {
                            callBack.onFailed(setChatReadedResponseBean.getCode(),setChatReadedResponseBean.getMsg());
                        }
                    }
                    @Override
                    public void onFail(Throwable e) {
                        // As in the other calls, a network error is printed here and never reaches
                        // the callback.
                        try {
                            throw new MyException(e);
                        } catch (MyException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
