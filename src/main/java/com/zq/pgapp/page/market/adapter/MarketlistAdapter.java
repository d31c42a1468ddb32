/*
 * Product grid that reuses FindAdapter's cells but sends taps, with the position and the record
 * id, to a listener of its own type.
 */
package com.zq.pgapp.page.market.adapter;

import android.content.Context;

/**
 * One category's product grid; a tap reports the position only.
 */
public class MarketlistAdapter extends FindAdapter {
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position, int id);
    }

    public MarketlistAdapter(Context context) {
        super(context);
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Only the listener set through this class's setter is called; one set through the FindAdapter
     * setter is not.
     */
    @Override
    void click(int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onClick(position, list.get(position).getId());
        }
    }
}
