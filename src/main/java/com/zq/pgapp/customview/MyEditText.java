/*
 * Keeps the caret at the end of the text and swallows a touch-down that comes within 500 ms of the
 * previous one, passing other touches to the normal EditText handling.
 */
package com.zq.pgapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 屏蔽输入框重复点击无效的问题
 */
public class MyEditText extends AppCompatEditText {
    /**
     * Time in milliseconds of the most recent ACTION_DOWN, whether it was passed on or swallowed.
     */
    private long lastTime = 0;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int start, int end) {
        super.onSelectionChanged(start, end);
        // Every selection change, including a tap that placed the caret elsewhere, is moved back
        // to the end of the text.
        this.setSelection(this.getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long nowTime = System.currentTimeMillis();
            if (nowTime - lastTime < 500) {
                // The timestamp is refreshed even for a swallowed tap, so downs at 0, 300 and 700
                // ms swallow both later ones, since each gap is under 500.
                lastTime = nowTime;
                return true;
            } else {
                lastTime = nowTime;
            }
        }

        return super.onTouchEvent(event);
    }
}
