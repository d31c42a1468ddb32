/*
 * Routes all three entry points through one private show method. Both Locate variants show the
 * standard text toast, while showToastWithImg builds its own view with an icon above the message.
 */
package com.zq.pgapp.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts shown in the middle of the screen; showToastWithImg puts a check icon above the text.
 * Callers on other threads (Bluetooth callbacks, timers) get the toast posted to the main thread.
 */
public class MyToastUtil {
    //屏幕中间显示
    public static void showToastWithLocate(Context context, String msg) {
        show(context, msg, false);
    }

    //屏幕中间显示
    public static void showToastWithLocate2(Context context, String msg) {
        show(context, msg, false);
    }

    //带图标, 屏幕中间显示
    public static void showToastWithImg(Context context, String msg) {
        show(context, msg, true);
    }

    private static void show(final Context context, final String msg, final boolean withImg) {
        // Off the main thread, the call reposts itself to the main looper and returns, so
        // everything below runs only on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(context, msg, withImg);
                }
            });
            return;
        }
        Toast toast;
        if (withImg) {
            // Sizes are given in dp and scaled by density, so at density 3 the padding is 48 px
            // and the corner radius is 24 px.
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            int padding = (int) (16 * density);
            layout.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            // An alpha of 0xCC (204 of 255) makes the background black at about 80% opacity.
            background.setColor(0xCC000000);
            background.setCornerRadius(8 * density);
            layout.setBackground(background);
            ImageView img = new ImageView(context);
            img.setImageResource(android.R.drawable.checkbox_on_background);
            layout.addView(img);
            TextView text = new TextView(context);
            text.setText(msg);
            text.setTextColor(Color.WHITE);
            text.setPadding(0, padding / 2, 0, 0);
            layout.addView(text);
            // A toast with a custom view is built through its constructor plus setView, because
            // makeText only produces the text form.
            toast = new Toast(context);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        }
        // The gravity is set for both kinds of toast, so either one is placed at the screen
        // centre.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
