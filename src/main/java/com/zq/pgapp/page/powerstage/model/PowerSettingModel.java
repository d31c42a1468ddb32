/*
 * Fetches hardware version and power data from the shared Retrofit service and reports each result
 * to a callback the caller supplies. Both methods build the same chain: the request is subscribed
 * on the IO scheduler so the network call runs off the main thread, and results are observed on
 * the Android main thread so callbacks can update views. A response reaching onSuccess is split by
 * its code field: only 200 is forwarded as success, and any other code goes to onFailed with the
 * body's submsg. Transport errors end in onFail, which only prints a stack trace.
 */
package com.zq.pgapp.page.powerstage.model;

import com.zq.pgapp.page.powerstage.bean.GetHardwareVerResponseBeans;
import com.zq.pgapp.page.powerstage.bean.GetPowerResponseBeans;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.retrofit.MyException;
import com.zq.pgapp.retrofit.RetrofitApiManager;
import com.zq.pgapp.retrofit.RxSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PowerSettingModel {

    /**
     * Returns before the request finishes; any callback call happens later on the main thread.
     */
    public void getHardwarever(MyCallBack<GetHardwareVerResponseBeans> callBack){

        RetrofitApiManager.getInstence()
                .getService()
                .gethardwarever()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetHardwareVerResponseBeans>() {
                               @Override
                               public void onCompleted() {


                               }


                               @Override
                               public void onSuccess(GetHardwareVerResponseBeans obj) {

                                   // A body with code 200 goes to callBack.onSuccess; for any
                                   // other code, for example 500, onFailed receives that same code
                                   // and the body's submsg.
                                   if (obj.getCode() == 200){

                                       callBack.onSuccess(obj);
                                   }else{
                                       callBack.onFailed(obj.getCode(),obj.getSubmsg());
                                   }
                               }

                               @Override
                               public void onFail(Throwable e) {
                                   // The error is wrapped in MyException only so its trace can be
                                   // printed; neither callback method is called on this path, so
                                   // the caller is not told of the failure.
                                   try {
                                       throw new MyException(e);
                                   } catch (MyException myException) {
                                       myException.printStackTrace();
                                   }

                               }
                           }
                );

    }


    /**
     * Same thread setup and code check as getHardwarever, against the getPowerName endpoint.
     */
    public void getPowername(MyCallBack<GetPowerResponseBeans> callBack){
        RetrofitApiManager.getInstence()
                .getService()
                .getPowerName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<GetPowerResponseBeans>() {
                               @Override
                               public void onCompleted() {


                               }


                               @Override
                               public void onSuccess(GetPowerResponseBeans obj) {

                                   if (obj.getCode() == 200){

                                       callBack.onSuccess(obj);
                                   }else{
                                       callBack.onFailed(obj.getCode(),obj.getSubmsg());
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
                           }
                );
    }
}
