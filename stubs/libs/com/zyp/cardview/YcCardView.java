/*
 * Stand-in for the YcCardView library (com.zyp.cardview), written for this project from its callers
 * (OnlineWrcTrainActivity, OnlineWrcAdapter): a card container; androidx CardView does the work.
 */
package com.zyp.cardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class YcCardView extends CardView {
    public YcCardView(Context context) {
        super(context);
    }

    public YcCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
