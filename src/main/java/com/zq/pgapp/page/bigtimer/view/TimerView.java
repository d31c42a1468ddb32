/*
 * Callback through which a presenter hands loaded BLE settings to its screen.
 */
package com.zq.pgapp.page.bigtimer.view;

import com.zq.pgapp.page.timer.bean.BleResponseBean;

public interface TimerView {
    void getBleSettingSuccess(BleResponseBean result);
}
