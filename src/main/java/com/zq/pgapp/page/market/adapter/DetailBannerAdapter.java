/*
 * Feeds a banner one page per url, loading each url into the page's image view with Glide.
 */
package com.zq.pgapp.page.market.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages, one image url a page.
 */
public class DetailBannerAdapter extends BannerImageAdapter<String> {
    Context context;

    public DetailBannerAdapter(Context context, List<String> list) {
        super(list);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        // Only the url is used; position and size play no part in the page.
        Glide.with(context).load(url).into(holder.imageView);
    }
}
