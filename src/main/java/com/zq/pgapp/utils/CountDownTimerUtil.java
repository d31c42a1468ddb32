/*
 * Shows a countdown on a TextView, blocking taps until it ends. The caller starts it with start(),
 * inherited from CountDownTimer, and the original text is restored on finish. cancel() skips
 * onFinish, so a cancelled timer leaves the text as seconds and taps disabled.
 */
package com.zq.pgapp.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时：倒计时期间按钮显示剩余秒数且不可点，结束后恢复原文字
 */
public class CountDownTimerUtil extends CountDownTimer {
    private final TextView textView;
    private final CharSequence text;

    public CountDownTimerUtil(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        // Captured at construction, so the text to restore is whatever the view showed then.
        this.text = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Rounds up, so 59,400 ms left shows "60s" and the last tick never shows "0s".
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText(text);
        textView.setClickable(true);
    }
}
