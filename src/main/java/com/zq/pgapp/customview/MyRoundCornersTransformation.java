/*
 * Glide bitmap transformation that clips an image to a rectangle with rounded corners, where
 * CornerType picks which corners are rounded: all four, one corner, or the two corners of one
 * side. transform passes the source to circleCrop, which gets an ARGB_8888 bitmap the size of the
 * source, wraps the source in a clamped BitmapShader and has drawRoundRect paint shapes with it.
 * For ALL a single rounded rectangle is drawn. For every other type a helper fills the
 * square-cornered parts with plain rectangles and then draws each rounded corner as a 90-degree
 * pie slice whose bounds are an mDiameter-sized square in that corner.
 */
package com.zq.pgapp.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 自定义任意圆角，自定义圆角，自定义个别圆角
 */
public class MyRoundCornersTransformation extends BitmapTransformation {

    /**
     * Chooses the branch in drawRoundRect; it is always overwritten by the constructor, and a null
     * type would make the switch throw a NullPointerException.
     */
    private CornerType mCornerType = CornerType.ALL;
    private int mRadius;
    /**
     * Width and height of each arc's bounding square, so a slice is exactly a quarter circle of
     * radius mRadius.
     */
    private int mDiameter;

    public MyRoundCornersTransformation(Context context,int radius, CornerType type) {
        super(context);
        mCornerType = type;
        mRadius = radius;
        mDiameter = mRadius * 2;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the result always has the source bitmap's own
        // size.
        return circleCrop(pool, toTransform);
    }

    /**
     * Returns null for a null source; otherwise the result has the source's width and height, with
     * pixels copied only where drawRoundRect paints.
     */
    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        int width = source.getWidth();
        int height = source.getHeight();

        // A pooled bitmap is reused when one of that size and config is available, and a new one
        // is allocated only when the pool returns null.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With the source as the shader, every shape drawn with this paint shows the source pixels
        // at the same coordinates, so the drawn shapes act as a clip mask.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        drawRoundRect(canvas, paint, width, height);
        return result;
    }

    private void drawRoundRect(Canvas canvas, Paint paint, float width, float height) {
        switch (mCornerType) {
            case ALL:
                // With the whole bitmap as bounds and mRadius as both x and y radius, all four
                // corners get the same rounding.
                RectF rectF = new RectF(0, 0, width, height);

                canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
                break;

            case LEFT_TOP:
                drawLeftTopCorner(canvas, paint, width, height);
                break;
            case LEFT_BOTTOM:
                drawLeftBottomCorner(canvas, paint, width, height);
                break;
            case RIGHT_TOP:
                drawRightTopCorner(canvas, paint, width, height);
                break;
            case RIGHT_BOTTOM:
                drawRightBottomCorner(canvas, paint, width, height);
                break;
            case LEFT:
                drawLeftCorner(canvas, paint, width, height);
                break;
            case RIGHT:
                drawRightCorner(canvas, paint, width, height);
                break;
            case BOTTOM:
                drawBottomCorner(canvas, paint, width, height);
                break;
            case TOP:
                drawTopCorner(canvas, paint, width, height);
                break;
        }
    }

    /**
     * Example with width 100, height 80, radius 10: (10,0)-(100,80) covers everything right of the
     * corner column, (0,10)-(10,80) covers that column below the corner, and the slice in
     * (0,0)-(20,20) rounds the top-left.
     */
    private void drawLeftTopCorner(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(mRadius, 0, width, height);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(0, mRadius, mRadius, height);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(0, 0, mDiameter, mDiameter);
        // Android measures angles clockwise from the positive x axis, so start 180 with sweep 90
        // covers the upper-left quarter; useCenter true fills the slice back to the centre.
        canvas.drawArc(rectF, 180, 90, true, paint);
    }

    private void drawLeftBottomCorner(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(0, 0, width, height - mRadius);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(mRadius, height - mRadius, width, height);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(0, height - mDiameter, mDiameter, height);
        // Start 90 with sweep 90 is the lower-left quarter of the circle in the bottom-left
        // square.
        canvas.drawArc(rectF, 90, 90, true, paint);
    }

    private void drawRightTopCorner(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(0, 0, width - mRadius, height);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(width - mRadius, mRadius, width, height);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(width - mDiameter, 0, width, mDiameter);
        // Start 270 with sweep 90 is the upper-right quarter.
        canvas.drawArc(rectF, 270, 90, true, paint);
    }

    private void drawRightBottomCorner(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(0, 0, width, height - mRadius);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(0, height - mRadius, width - mRadius, height);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(width - mDiameter, height - mDiameter, width, height);
        // Start 0 with sweep 90 is the lower-right quarter.
        canvas.drawArc(rectF, 0, 90, true, paint);
    }

    /**
     * The middle strip (0,r)-(r,h-r) stops short of both left corners, which the two slices fill;
     * the same pattern holds for the RIGHT, TOP and BOTTOM helpers.
     */
    private void drawLeftCorner(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(mRadius, 0, width, height);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(0, mRadius, mRadius, height - mRadius);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(0, 0, mDiameter, mDiameter);
        canvas.drawArc(rectF, 180, 90, true, paint);
        rectF = new RectF(0, height - mDiameter, mDiameter, height);
        canvas.drawArc(rectF, 90, 90, true, paint);
    }

    private void drawRightCorner(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(0, 0, width - mRadius, height);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(width - mRadius, mRadius, width, height - mRadius);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(width - mDiameter, 0, width, mDiameter);
        canvas.drawArc(rectF, 270, 90, true, paint);
        rectF = new RectF(width - mDiameter, height - mDiameter, width, height);
        canvas.drawArc(rectF, 0, 90, true, paint);
    }

    /**
     * The first rectangle covers everything below the top band, and the second covers that band
     * between the two rounded corners.
     */
    private void drawTopCorner(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(0, mRadius, width, height);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(mRadius, 0, width - mRadius, mRadius);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(0, 0, mDiameter, mDiameter);
        canvas.drawArc(rectF, 180, 90, true, paint);
        rectF = new RectF(width - mDiameter, 0, width, mDiameter);
        canvas.drawArc(rectF, 270, 90, true, paint);
    }

    private void drawBottomCorner(Canvas canvas, Paint paint, float width, float height) {
        RectF rectF = new RectF(0, 0, width, height - mRadius);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(mRadius, height - mRadius, width - mRadius, height);
        canvas.drawRect(rectF, paint);
        rectF = new RectF(0, height - mDiameter, mDiameter, height);
        canvas.drawArc(rectF, 90, 90, true, paint);
        rectF = new RectF(width - mDiameter, height - mDiameter, width, height);
        canvas.drawArc(rectF, 0, 90, true, paint);
    }

    @Override
    public String getId() {
        // The id is the class name alone, so it is the same whatever radius and corner type an
        // instance holds.
        return getClass().getName();
    }

    /**
     * LEFT, RIGHT, TOP and BOTTOM round the two corners on that side, and the four two-word types
     * each round one corner.
     */
    public enum CornerType {
        ALL,
        LEFT_TOP,
        LEFT_BOTTOM,
        RIGHT_TOP,
        RIGHT_BOTTOM,
        LEFT,
        RIGHT,
        BOTTOM,
        TOP
    }
}
