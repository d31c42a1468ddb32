/*
 * BaseAdapter for the equipment grid. Each cell loads an image URL into an ImageView with Glide
 * and shows the item name. The activity fills it through setdata, which replaces the list and
 * notifies the grid.
 */
package com.zq.pgapp.page.train.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.page.train.bean.GetTrainDetailBean;

import java.util.ArrayList;
import java.util.List;

public class XiangguanqicaiAdapter extends BaseAdapter {
    List<GetTrainDetailBean.DataBean.ApparatusListBean> list = new ArrayList<>();
    private Context context;

    public XiangguanqicaiAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the position itself, not the list element, so callers of getItem receive an Integer
     * index.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Each call inflates a fresh cell, so view is non-null here and a new holder is always
        // created and tagged.
        view = LayoutInflater.from(context).inflate(R.layout.griditem_xiangguanqicai, null);
        if (view != null) {
            viewHolder = new ViewHolder();
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.img = (ImageView) view.findViewById(R.id.img);
        viewHolder.text = (TextView)view.findViewById(R.id.text);

        Glide.with(context).load(list.get(i).getImgUrl()).into(viewHolder.img);
        viewHolder.text.setText(list.get(i).getName());
        return view;

    }
    /**
     * data must not be null; its elements are copied into this adapter's own list, which starts
     * empty.
     */
    public void setdata(List<GetTrainDetailBean.DataBean.ApparatusListBean> data){
        if(list!=null){
            list.clear();
            list.addAll(data);
        }
        notifyDataSetChanged();
    }
    class ViewHolder {
        ImageView img;
        TextView text;


    }
}
