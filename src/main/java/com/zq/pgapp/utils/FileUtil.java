/*
 * Reads an image file whole and returns it as single-line Base64 text, with no line breaks.
 */
package com.zq.pgapp.utils;

import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtil {

    //图片文件 -> Base64 字符串（上传用），读取失败返回 null
    public static String imageToBase64(String path) {
        File file = new File(path);
        // The buffer is sized from the file length before any bytes are read.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // A read call may return fewer bytes than asked, so this loops until the buffer is
            // full; if the stream ends early, only the bytes actually read are encoded.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(data, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            Log.e("FileUtil", "imageToBase64", e);
            return null;
        }
    }
}
