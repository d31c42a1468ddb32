package com.zq.pgapp.page.search.adapter;

import android.content.Context;

import com.zq.pgapp.page.home.adapter.RecommendCourseAdapter;

/**
 * Recommended courses after a training, in the rows of the home tab's recommendations.
 */
public class RecommendAdapter extends RecommendCourseAdapter {
    public RecommendAdapter(Context context) {
        super(context);
    }
}
