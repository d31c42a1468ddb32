package com.zq.pgapp.page.market.adapter;

import android.content.Context;

/**
 * The category tab's product grid: the same cells and clicks as the discovery grid.
 */
public class CategoryRightAdapter extends FindAdapter {
    public CategoryRightAdapter(Context context) {
        super(context);
    }
}
