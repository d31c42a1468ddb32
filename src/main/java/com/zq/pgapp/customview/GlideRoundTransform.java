/*
 * The radius is fixed in pixels at construction, so each instance uses the density of the context
 * it was built with.
 */
package com.zq.pgapp.customview;

import android.content.Context;

import com.zq.pgapp.utils.DpAndPxUtil;

/**
 * Glide 圆角：四个角都是 5dp 的 MyRoundCornersTransformation
 */
public class GlideRoundTransform extends MyRoundCornersTransformation {

    public GlideRoundTransform(Context context) {
        super(context, DpAndPxUtil.dp2px(context, 5), CornerType.ALL);
    }
}
