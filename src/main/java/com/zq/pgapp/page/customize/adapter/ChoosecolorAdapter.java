/*
 * Fills a grid with one colour swatch per colour entry, painting each cell's background from the
 * entry's colour code. setdata copies the entries into the adapter's list and asks the attached
 * view to redraw, and getView then builds a new cell for each position.
 */
package com.zq.pgapp.page.customize.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.zq.pgapp.R;
import com.zq.pgapp.page.customize.bean.GetColorListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择 颜色 列表
 */

public class ChoosecolorAdapter extends BaseAdapter {
    private Context context;
    List<GetColorListBean.DataBean> list = new ArrayList<>();
    public ChoosecolorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a data entry, so callers map positions to
        // entries on their own.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //实例化
        View view = LayoutInflater.from(context).inflate(R.layout.griditem_choosecolor, null);
        ViewHolder holder = null;
        if (view != null) {
            holder = new ViewHolder();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.rl = (RelativeLayout) view.findViewById(R.id.rl);
        // Color.parseColor takes a string such as "#FF0000" for red and throws
        // IllegalArgumentException on an unknown colour, so each colour code must be in a form it
        // accepts.
        holder.rl.setBackgroundColor(Color.parseColor(list.get(position).getColourCode()));
        return view;
    }



    class ViewHolder {
        RelativeLayout rl;
    }

    // 数据源处理，当有新数据时，刷新UI
    public void setdata(List<GetColorListBean.DataBean> newData) {
        if (this.list != null) {
            this.list.clear();
            this.list.addAll(newData);
        }
        notifyDataSetChanged();
    }
}
