/*
 * Fetches the BLE settings through TimerModel and routes the outcome. A success is passed to the
 * TimerView given at construction, and a failure is shown to the user as a toast with the returned
 * message. Each call to getBleSetting starts one request, and the presenter keeps no result
 * itself.
 */
package com.zq.pgapp.page.bigtimer.presenter;

import android.content.Context;

import com.zq.pgapp.page.timer.bean.BleResponseBean;
import com.zq.pgapp.page.timer.model.TimerModel;
import com.zq.pgapp.page.timer.view.TimerView;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.ToastUtil;

public class TimerPresenter {

    TimerView timerView;

    Context context;

    TimerModel timerModel;

    public TimerPresenter(Context context, TimerView timerView) {
        this.timerView = timerView;
        this.context = context;
        timerModel = new TimerModel();
    }

    public void getBleSetting() {
        timerModel.getBleSetting(new MyCallBack<BleResponseBean>() {
            @Override
            public void onSuccess(BleResponseBean result) {
                timerView.getBleSettingSuccess(result);
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }
}
