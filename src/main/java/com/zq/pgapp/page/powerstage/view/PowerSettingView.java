/*
 * Callback interfaces a screen implements to receive successful hardware version and power
 * responses from PowerSettingPresenter.
 */
package com.zq.pgapp.page.powerstage.view;

import com.zq.pgapp.page.powerstage.bean.GetHardwareVerResponseBeans;
import com.zq.pgapp.page.powerstage.bean.GetPowerResponseBeans;

public interface PowerSettingView {


    interface getHardwarever {
        void getHardwareverSuccess(GetHardwareVerResponseBeans obj);
    }


    interface getPower {
        void getPowerSuccess(GetPowerResponseBeans obj);
    }
}
