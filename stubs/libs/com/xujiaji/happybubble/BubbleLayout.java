/*
 * Stand-in for the HappyBubble library (com.xujiaji.happybubble), written for this project from its
 * caller (Fitness1Fragment): a FrameLayout drawn as a rounded bubble whose arrow ("look") sits on
 * the top edge, setLookPosition(x) pixels from the left.
 */
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private int lookPosition;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        // The attrs here go only to FrameLayout, so the library's own bubble attributes, such as
        // the arrow's side and position or the bubble colour, are ignored in this stub, unlike
        // HappyBubble, which reads them.
        super(context, attrs);
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);
        // 箭头高 8dp，内容放在箭头下面
        setPadding(pad, pad + (int) (8 * density), pad, pad);
        lookPosition = (int) (16 * density);
    }

    /** 箭头左边缘到气泡左边的距离，单位 px；箭头宽 16dp */
    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float lookWidth = 16 * density;
        float lookHeight = 8 * density;
        float radius = 8 * density;
        float left = Math.max(0, Math.min(lookPosition, getWidth() - lookWidth));
        path.reset();
        path.addRoundRect(new RectF(0, lookHeight, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        path.moveTo(left, lookHeight + 1);
        path.lineTo(left + lookWidth / 2, 0);
        path.lineTo(left + lookWidth, lookHeight + 1);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.LTGRAY);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
