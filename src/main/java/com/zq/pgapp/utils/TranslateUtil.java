/*
 * Starts an endless leftward drift on an ImageView by combining, in one AnimationSet whose
 * children keep their own interpolators, a linear translation, a fade from 0.8 to 0.4 alpha and a
 * shrink to half size. The three methods differ in travel distance and period. Only
 * startAnimation3 sets the fade and scale to repeat and anchors the shrink at the view's
 * bottom-right corner. Fill-after is off everywhere, so the view returns to its own position,
 * alpha and size when the set ends.
 */
package com.zq.pgapp.utils;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

//图片平移工具(视图横向向左平移,同时改变透明度和比例)

public class TranslateUtil {

    public static void startAnimation1(Context context, ImageView iv) {
        AnimationSet animationSet = new AnimationSet(false);
        // The view travels left by the screen width plus a dp margin, e.g. a 1080 px screen and a
        // 480 px margin give 1560 px over 22 s, about 71 px per second.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0,
                -(ScreenUtil.getScreenWidth(context) + DpAndPxUtil.dp2px(context, 160)),
                0,
                0);
        translateAnimation.setDuration(22000); // 执行时间
        translateAnimation.setRepeatCount(Animation.INFINITE); // 动画执行次数
        // RESTART makes every repeat jump back to x = 0 instead of reversing direction.
        translateAnimation.setRepeatMode(Animation.RESTART);
        translateAnimation.setInterpolator(new LinearInterpolator());
        // Only the translation waits 500 ms, so the fade and shrink begin half a second before the
        // image starts moving.
        translateAnimation.setStartOffset(500);
        translateAnimation.setFillAfter(false);
        animationSet.addAnimation(translateAnimation);
        //透明度
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.8f, 0.4f);
        alphaAnimation.setDuration(22000);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setFillAfter(false);
        animationSet.addAnimation(alphaAnimation);
        //比例
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f);
        scaleAnimation.setDuration(22000 * 2);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setFillAfter(false);
        animationSet.addAnimation(scaleAnimation);
        iv.startAnimation(animationSet);
    }

    public static void startAnimation2(Context context, ImageView iv) {
        AnimationSet animationSet = new AnimationSet(false);
        // Same construction as startAnimation1 but with a 320 dp margin and a 25 s period, so
        // images started by the two methods move at different speeds.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0,
                -(ScreenUtil.getScreenWidth(context) + DpAndPxUtil.dp2px(context, 320)),
                0,
                0);
        translateAnimation.setDuration(25000); // 执行时间
        translateAnimation.setRepeatCount(Animation.INFINITE); // 动画执行次数
        translateAnimation.setRepeatMode(Animation.RESTART);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setStartOffset(500);
        translateAnimation.setFillAfter(false);
        animationSet.addAnimation(translateAnimation);
        //透明度
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.8f, 0.4f);
        alphaAnimation.setDuration(25000);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setFillAfter(false);
        animationSet.addAnimation(alphaAnimation);
        //比例
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f);
        scaleAnimation.setDuration(25000 * 2);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setFillAfter(false);
        animationSet.addAnimation(scaleAnimation);
        iv.startAnimation(animationSet);
    }

    public static void startAnimation3(Context context, ImageView iv) {
        AnimationSet animationSet = new AnimationSet(false);
        // With 3 px per dp on a 1080 px screen, this gives 1680 px over 18 s, about 93 px/s,
        // against 2040 px over 25 s, about 82 px/s, in startAnimation2.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0,
                -(ScreenUtil.getScreenWidth(context) + DpAndPxUtil.dp2px(context, 200)),
                0,
                0);
        translateAnimation.setDuration(18000); // 执行时间
        translateAnimation.setRepeatCount(Animation.INFINITE); // 动画执行次数
        translateAnimation.setRepeatMode(Animation.RESTART);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setStartOffset(500);
        translateAnimation.setFillAfter(false);
        animationSet.addAnimation(translateAnimation);
        //透明度
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.8f, 0.4f);
        alphaAnimation.setDuration(18000);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(false);
        animationSet.addAnimation(alphaAnimation);
        //比例
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
        scaleAnimation.setDuration(18000 * 2);
        // Unlike the other two methods, the fade and scale repeat here too; the scale's 36 s
        // period still spans two 18 s translation passes.
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setFillAfter(false);
        animationSet.addAnimation(scaleAnimation);
        iv.startAnimation(animationSet);
    }
}
