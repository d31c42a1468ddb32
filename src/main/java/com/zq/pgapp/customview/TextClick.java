/*
 * A span that starts H5Activity from the constructor's context whatever widget was tapped, passing
 * the stored int unchanged.
 */
package com.zq.pgapp.customview;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zq.pgapp.page.h5.H5Activity;

/**
 * 协议文字的点击：type 1 打开隐私政策，2 打开用户协议（H5Activity 的 type "1"/"2"）
 */
public class TextClick extends ClickableSpan {
    private final Context context;
    private final int type;

    public TextClick(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(context, H5Activity.class);
        // Sent as a string extra: type 2 becomes "2".
        intent.putExtra("type", String.valueOf(type));
        context.startActivity(intent);
    }
}
