/*
 * Adds an initViewParam overload that changes range and step but keeps the current value,
 * re-snapping it to the new grid. It also makes setValue public, so callers outside the package
 * can set the starting value.
 */
package com.zq.pgapp.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 刻度尺（目标体重用），同 NewRulerView，初始值由 setValue 给出
 */
public class RulerView2 extends NewRulerView {

    public interface OnValueChangeListener extends NewRulerView.OnValueChangeListener {
    }

    public RulerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initViewParam(float min, float max, int step) {
        initViewParam(getValue(), min, max, step);
    }

    @Override
    public void setValue(float value) {
        super.setValue(value);
    }
}
