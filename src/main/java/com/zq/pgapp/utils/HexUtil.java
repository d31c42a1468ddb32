package com.zq.pgapp.utils;

/**
 * 围度尺数据解析：读数以 ASCII 字符发送（如 '4' = 0x34，'S' = 0x53 稳定，'M' = 0x4D 厘米）
 */
public class HexUtil {

    //字节数组 -> 大写十六进制字符串
    public static String bytesToHexString(byte[] bytes) {
        return Convert.bytesToHexString(bytes);
    }

    //一个字节的十六进制 -> 它代表的 ASCII 字符，如 "34" -> "4"
    public static String getNumber(String hex) {
        return String.valueOf((char) Integer.parseInt(hex, 16));
    }
}
