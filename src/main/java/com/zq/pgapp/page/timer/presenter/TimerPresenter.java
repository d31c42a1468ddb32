/*
 * Connects a TimerView to TimerModel. getBleSetting asks the model for BLE settings and hands a
 * successful bean to the view's getBleSettingSuccess. A failure message is shown as a toast using
 * the stored context. The presenter creates its own model and keeps the view and context for its
 * lifetime.
 */
package com.zq.pgapp.page.timer.presenter;

import android.content.Context;

import com.zq.pgapp.page.timer.bean.BleResponseBean;
import com.zq.pgapp.page.timer.model.TimerModel;
import com.zq.pgapp.page.timer.view.TimerView;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.ToastUtil;

public class TimerPresenter {

    TimerView timerView;
    TimerModel timerModel;
    Context context;

    public TimerPresenter(Context context, TimerView timerView) {
        this.timerView = timerView;
        this.context = context;
        timerModel = new TimerModel();
    }

    public void getBleSetting() {
        timerModel.getBleSetting(new MyCallBack<BleResponseBean>() {
            @Override
            public void onSuccess(BleResponseBean responseBean) {
                timerView.getBleSettingSuccess(responseBean);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }
}
