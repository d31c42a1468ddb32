/*
 * Global mutable state shared through static fields. It holds server base addresses, the current
 * user's profile strings, a target weight, the active Bluetooth GATT connection with its write
 * characteristic, agreement page addresses and a websocket address prefix.
 */
package com.zq.pgapp.retrofit;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * 网络请求统一常量值
 */

public class HttpConstant {
    public static final String WXID = "WECHAT_APP_ID_PLACEHOLDER";  //微信appId
    /**
     * RetrofitApiManager reads baseurl when it builds Retrofit and again in BaseUrlInterceptor.
     * baseurlSxt is read only for requests tagged sxt.
     */
    public static String baseurl = "https://www.app-host.example/";
    public static String baseurlSxt = "http://192.168.1.246:8080/";
    public static String phone = "";
    public static String name = "";
    public static String age = "";
    public static String sex = "";
    public static String headurl = "";
    /**
     * Unlike the profile strings above, weight and height start as null rather than empty.
     */
    public static String weight;
    public static String height;
    public static double targetweight;
    public static BluetoothGatt mBluetoothGatt;
    public static BluetoothGattCharacteristic characteristicWrite;
    public static String serviceurl = "https://www.app-host.example/pg-user-agreement.html";
    public static String privacyagreementurl = "https://www.app-host.example/pg-privacy-agreement.html";
    public static String serviceurl_en = "https://www.app-host.example/pg-user-agreement-en.html";
    public static String privacyagreementurl_en = "https://www.app-host.example/pg-privacy-agreement-en.html";
    public static String websocketurl = "wss://www.app-host.example/api/websocket?token=";
}
