/*
 * Shows product records as grid cells with image, name and price, and turns a tap on a cell into a
 * callback. setdata replaces the rows, and getView builds each cell and routes its tap through
 * click, which a subclass in this package can override to send taps elsewhere.
 */
package com.zq.pgapp.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.page.market.bean.GetCategotyDetailListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Product grid: picture, name and price of each record. A tap reports the position and the
 * product id.
 */
public class FindAdapter extends BaseAdapter {
    /**
     * Owned copy of the rows: setdata fills it, and getView and click index into it by position.
     */
    List<GetCategotyDetailListBean.DataBean.RecordsBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position, int id);
    }

    public FindAdapter(Context context) {
        this.context = context;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setdata(List<GetCategotyDetailListBean.DataBean.RecordsBean> vs) {
        list.clear();
        list.addAll(vs);
        notifyDataSetChanged();
    }

    public int getCount() {
        return list.size();
    }

    /**
     * Returns the position itself, not the record, so callers must read list for the data.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is ignored; with a null parent the
        // layout root's own params are not applied.
        View v = LayoutInflater.from(context).inflate(R.layout.griditem_product, null);
        Glide.with(context).load(list.get(position).getImgUrl()).into((ImageView) v.findViewById(R.id.img));
        ((TextView) v.findViewById(R.id.tv_name)).setText(list.get(position).getName());
        ((TextView) v.findViewById(R.id.tv_price)).setText("¥" + list.get(position).getPriceDou());
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(position);
            }
        });
        return v;
    }

    void click(int position) {
        // With no listener set, a tap is dropped.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onClick(position, list.get(position).getId());
        }
    }
}
