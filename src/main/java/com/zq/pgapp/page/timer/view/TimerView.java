/*
 * Callback a timer screen implements to receive fetched BLE settings.
 */
package com.zq.pgapp.page.timer.view;

import com.zq.pgapp.page.timer.bean.BleResponseBean;

public interface TimerView {

    public void getBleSettingSuccess(BleResponseBean bleResponseBean);
}
