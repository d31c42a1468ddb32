/*
 * Shows a grid of images for the items picked out of a larger list of records. setdata holds the
 * full record list, setChoosed holds the indexes of the picked records, and getView maps each grid
 * position through that index list to its record and loads the record's image with Glide. The grid
 * length follows the index list, not the record list.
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
import com.zq.pgapp.page.search.bean.GetTabListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选择项的图片列表
 */

public class ChoosedAdapter extends BaseAdapter {
    private Context context;
    List<GetTabListBean.DataBean.RecordsBean> list = new ArrayList<>();
    List<Integer> list_choosed = new ArrayList<>();

    public ChoosedAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // With no picked indexes the grid is empty even when records are loaded.
        return list_choosed.size();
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
        View view = LayoutInflater.from(context).inflate(R.layout.griditem_choosed, null);
        ViewHolder holder = null;
        if (view != null) {
            holder = new ViewHolder();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.img = (ImageView) view.findViewById(R.id.img);
        // Two-step lookup: with list_choosed = [4, 1], grid position 0 shows record 4's image and
        // position 1 shows record 1's, so each index must be below list.size().
        Glide.with(context).load(list.get(list_choosed.get(position)).getImgUrl()).into(holder.img);
        return view;
    }


    class ViewHolder {
        ImageView img;

    }


    // 数据源处理，当有新数据时，刷新UI
    public void setdata(List<GetTabListBean.DataBean.RecordsBean> newData) {
        if (this.list != null) {
            this.list.clear();
            this.list.addAll(newData);
        }
        notifyDataSetChanged();
    }


    //更新已选择项的位置
    public void setChoosed(List<Integer> newData) {
        // The given list is kept by reference, so later changes the caller makes to it show up on
        // the next redraw.
        this.list_choosed = newData;
        notifyDataSetChanged();
    }

}
