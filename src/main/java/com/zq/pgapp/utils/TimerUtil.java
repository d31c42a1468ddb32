/*
 * Sends one command string over Bluetooth LE by logging it, setting it on the shared write
 * characteristic in HttpConstant, then asking the shared GATT connection to write it; both must be
 * set before any call.
 */
package com.zq.pgapp.utils;

import android.util.Log;

import com.zq.pgapp.retrofit.HttpConstant;

public class TimerUtil {
    //通过蓝牙写特征值发送指令
    public static void sendData(String hex) {
        Log.e("asd_指令", hex);
        HttpConstant.characteristicWrite.setValue(hex);
        HttpConstant.mBluetoothGatt.writeCharacteristic(HttpConstant.characteristicWrite);
    }
}
