/*
 * Connects the power settings screen to PowerSettingModel. Each public method starts one model
 * request and routes a successful result to the matching listener passed to the constructor, while
 * a non-200 response is shown to the user as a toast with the server message. Network errors never
 * reach this class, because the model only logs them.
 */
package com.zq.pgapp.page.powerstage.presenter;

import android.content.Context;

import com.zq.pgapp.page.powerstage.bean.GetHardwareVerResponseBeans;
import com.zq.pgapp.page.powerstage.bean.GetPowerResponseBeans;
import com.zq.pgapp.page.powerstage.model.PowerSettingModel;
import com.zq.pgapp.page.powerstage.view.PowerSettingView;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.MyToastUtil;

public class PowerSettingPresenter {

    private PowerSettingModel powerSettingModel;
    private Context context;
    private PowerSettingView.getHardwarever getHardwarever;
    private PowerSettingView.getPower getPower;

    /**
     * The model is created here, so each presenter owns its own instance; the context is kept for
     * toasts and stays referenced for as long as the presenter lives.
     */
    public PowerSettingPresenter(Context context, PowerSettingView.getHardwarever getHardwarever, PowerSettingView.getPower getPower) {
        this.getHardwarever = getHardwarever;
        this.getPower = getPower;
        this.context = context;
        powerSettingModel = new PowerSettingModel();
    }

    public void getHardwarever() {
        powerSettingModel.getHardwarever(new MyCallBack<GetHardwareVerResponseBeans>() {
            @Override
            public void onSuccess(GetHardwareVerResponseBeans obj) {

                getHardwarever.getHardwareverSuccess(obj);
            }

            @Override
            public void onFailed(int code, String msg) {

                // The failure code is ignored; only msg is shown to the user.
                MyToastUtil.showToastWithLocate2(context, msg);
            }
        });
    }

    public void getPowerName() {
        powerSettingModel.getPowername(new MyCallBack<GetPowerResponseBeans>() {
            @Override
            public void onSuccess(GetPowerResponseBeans obj) {
                getPower.getPowerSuccess(obj);
            }

            @Override
            public void onFailed(int code, String msg) {

                // Same toast handling as the hardware version request.
                MyToastUtil.showToastWithLocate2(context, msg);
            }
        });
    }
}
