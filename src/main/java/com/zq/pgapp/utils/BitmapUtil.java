/*
 * Writes a Bitmap to a JPEG file in the app cache directory and returns its path.
 */
package com.zq.pgapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具
 */
public class BitmapUtil {

    //把图片以 JPEG 存到应用缓存目录，返回文件路径；失败返回 ""
    public static String saveImage(Bitmap bitmap, Context context) {
        // The name comes from the current millisecond, so two saves in the same millisecond write
        // to the same file.
        File file = new File(context.getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream on both the success path and the failure path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 on a 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e("BitmapUtil", "saveImage", e);
            // Callers must treat "" as failure rather than as a path.
            return "";
        }
    }
}
