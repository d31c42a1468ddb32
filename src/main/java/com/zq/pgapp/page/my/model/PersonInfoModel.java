/*
 * Wraps five server calls for the personal-info screens. Each method asks the Retrofit service
 * held by RetrofitApiManager for an Rx Observable, runs the request on the io scheduler, delivers
 * the result on the Android main thread and hands it to the caller's MyCallBack. A response is
 * passed to onSuccess only when its code matches the value that call treats as success: 200 for
 * most, and 0 for the image call. Any other code goes to onFailed with the server's message.
 * Transport errors are only printed and never reach the callback, so a caller waiting on a result
 * gets no call at all in that case. The class keeps no state, so one instance may serve any number
 * of calls.
 */
package com.zq.pgapp.page.my.model;

import android.util.Log;

import com.zq.pgapp.page.my.bean.GetImgResponseBean;
import com.zq.pgapp.page.my.bean.GetPlanInfoResponseBean;
import com.zq.pgapp.page.my.bean.GetStatisticsResponseBean;
import com.zq.pgapp.page.my.bean.GetVersionResponseBean;
import com.zq.pgapp.page.my.bean.SaveImgBean;
import com.zq.pgapp.page.my.bean.UpdateUserInfoRequestBean;
import com.zq.pgapp.page.my.bean.UpdateUserInfoResponseBean;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.retrofit.MyException;
import com.zq.pgapp.retrofit.RetrofitApiManager;
import com.zq.pgapp.retrofit.RxSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonInfoModel
{
    public PersonInfoModel() {
        super();
    }

    /**
     * 更新用户信息
     **/
    public void updatePersonInfo(UpdateUserInfoRequestBean updateUserInfoRequestBean, final MyCallBack<UpdateUserInfoResponseBean> callBack){

        // subscribeOn moves the network work off the calling thread, and observeOn makes every
        // callback below run on the main thread, so the callback may touch views directly.
        RetrofitApiManager.getInstence().getService()
                .updatepersoninfo(updateUserInfoRequestBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<UpdateUserInfoResponseBean>() {
                    @Override
                    public void onSuccess(UpdateUserInfoResponseBean updateUserInfoResponseBean) {
                        // A reply that arrives but carries another code, e.g. 401, goes to
                        // onFailed(401, msg) rather than onSuccess.
                        if (updateUserInfoResponseBean.getCode() == 200){
                            callBack.onSuccess(updateUserInfoResponseBean);
                        }else {
                            callBack.onFailed(updateUserInfoResponseBean.getCode(),updateUserInfoResponseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Wrapping in MyException and catching it at once only prints the trace;
                        // callBack is not notified, so the caller sees neither success nor
                        // failure.
                        try {
                            throw new MyException(e);
                        } catch (MyException myException) {
                            myException.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 获取统计数据
     **/

    public void getStatistics(final MyCallBack<GetStatisticsResponseBean> callBack) {
        // Takes no request body; the statistics reply arrives on the main thread like the others.
        RetrofitApiManager.getInstence().getService()
                .getstatistics()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetStatisticsResponseBean>() {
                    @Override
                    public void onSuccess(GetStatisticsResponseBean getStatisticsResponseBean) {

                        // Same rule as the update call: only code 200 counts as success.
                        if (getStatisticsResponseBean.getCode() == 200){
                            callBack.onSuccess(getStatisticsResponseBean);
                        }else {
                            callBack.onFailed(getStatisticsResponseBean.getCode(),getStatisticsResponseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        try {
                            throw new MyException(e);
                        } catch (MyException myException) {
                            myException.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 获取版本信息
     **/
    public void getVersion(String version,final MyCallBack<GetVersionResponseBean> callBack) {
        // The version string is handed to the service unchanged.
        RetrofitApiManager.getInstence().getService()
                .getversion(version)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetVersionResponseBean>() {
                    // 请求成功
                    @Override
                    public void onSuccess(GetVersionResponseBean GetVersionResponseBean) {
                        if(GetVersionResponseBean.getCode() == 200){
                            callBack.onSuccess(GetVersionResponseBean);
                        }else {
                            callBack.onFailed(GetVersionResponseBean.getCode(),GetVersionResponseBean.getMsg());
                        }
                    }

                    // 请求失败
                    @Override
                    public void onFail(Throwable throwable) {
                        try {
                            throw new MyException(throwable);
                        } catch (MyException myException) {
                            myException.printStackTrace();
                        }
                    }

                    // 请求结束
                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Fetches the current plan with no arguments; success again means code 200, and errors are
     * only printed.
     */
    public void getPlanInfo(final MyCallBack<GetPlanInfoResponseBean> callBack) {
        RetrofitApiManager.getInstence().getService()
                .getplaninfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetPlanInfoResponseBean>() {
                    // 请求成功
                    @Override
                    public void onSuccess(GetPlanInfoResponseBean getPlanInfoResponseBean) {

                        if (getPlanInfoResponseBean.getCode() == 200){
                            callBack.onSuccess(getPlanInfoResponseBean);
                        }else {
                            callBack.onFailed(getPlanInfoResponseBean.getCode(),getPlanInfoResponseBean.getMsg());
                        }
                    }

                    // 请求失败
                    @Override
                    public void onFail(Throwable throwable) {
                        try {
                            throw new MyException(throwable);
                        } catch (MyException myException) {
                            myException.printStackTrace();
                        }
                    }

                    // 请求结束
                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Sends the SaveImgBean and checks for code 0 instead of 200, so a reply of 200 here would be
     * reported through onFailed.
     */
    public void getImg(SaveImgBean data, final MyCallBack<GetImgResponseBean> callBack) {
        RetrofitApiManager.getInstence().getService()
                .getImg(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetImgResponseBean>() {
                    // 请求结束
                    @Override
                    public void onCompleted() {
                        // Logs only; no callback is made from here.
                        Log.e("asd_jix", "ImageView图片");
                    }

                    // 请求成功
                    @Override
                    public void onSuccess(GetImgResponseBean GetImgResponseBean) {
                        Log.e("asd_jix", "ImageView图片");
                        // For example, a reply with code 0 reaches onSuccess, while code 500 goes
                        // to onFailed(500, msg).
                        if (GetImgResponseBean.getCode() == 0){
                            callBack.onSuccess(GetImgResponseBean);
                        }else {
                            callBack.onFailed(GetImgResponseBean.getCode(),GetImgResponseBean.getMsg());
                        }
                    }

                    // 请求失败
                    @Override
                    public void onFail(Throwable throwable) {
                        // Logs before printing the trace; as in the other calls, callBack receives
                        // nothing on a transport error.
                        Log.e("asd_jix", "onFail");
                        try {
                            throw new MyException(throwable);
                        } catch (MyException myException) {
                            myException.printStackTrace();
                        }
                    }
                });
    }
}
