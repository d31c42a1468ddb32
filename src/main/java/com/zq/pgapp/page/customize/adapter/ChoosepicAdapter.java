/*
 * Fills a grid with one pattern image per entry, loading each entry's pattern URL into the cell's
 * ImageView with Glide. setdata copies the entries into the adapter's own list and triggers a
 * redraw, after which getView builds each cell from the entry at its position.
 */
package com.zq.pgapp.page.customize.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.page.customize.bean.GetPicListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择  图案 列表
 */

public class ChoosepicAdapter extends BaseAdapter {
    private Context context;
    List<GetPicListBean.DataBean> list = new ArrayList<>();
    public ChoosepicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //实例化
        View view = LayoutInflater.from(context).inflate(R.layout.griditem_choosepic, null);
        ViewHolder holder = null;
        if (view != null) {
            holder = new ViewHolder();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.img = (ImageView) view.findViewById(R.id.img);
        // Glide loads the image in the background and binds the request to the lifecycle of the
        // given context.
        Glide.with(context).load(list.get(position).getPatternUrl()).into(holder.img);
        return view;
    }



    class ViewHolder {
        ImageView img;

    }


    // 数据源处理，当有新数据时，刷新UI
    public void setdata(List<GetPicListBean.DataBean> newData) {
        if (this.list != null) {
            // Clearing before adding replaces the old entries instead of appending to them.
            this.list.clear();
            this.list.addAll(newData);
        }
        notifyDataSetChanged();
    }
}
