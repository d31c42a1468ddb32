package com.zq.pgapp.ymodem;

/**
 * YModem 发送过程的回调
 */
public interface YModemListener {
    //一个要写给设备的数据包
    void onDataReady(byte[] data);

    //已发送字节数 / 文件总字节数
    void onProgress(int currentSent, int total);

    void onSuccess();

    void onFailed(String reason);
}
