/*
 * Lists every record in a grid with its image and name, and marks the records whose positions are
 * in the chosen set with a check image. setdata copies the records in, while setChoosed replaces
 * the set of chosen positions; both trigger a redraw, so getView reflects the latest pair. Unlike
 * the picked-items grid, the cell count here follows all records, and the chosen positions only
 * switch the marker on or off.
 */
package com.zq.pgapp.page.customize.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.page.search.bean.GetTabListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选择项列表，已选中的项显示选中标记
 */

public class ChooseqicaiAdapter extends BaseAdapter {
    private Context context;
    List<GetTabListBean.DataBean.RecordsBean> list = new ArrayList<>();
    /**
     * Holds positions into list, not record ids, so after setdata changes the records each
     * position refers to whatever record now sits there.
     */
    List<Integer> list_choosed = new ArrayList<>();

    public ChooseqicaiAdapter(Context context) {
        this.context=context;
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
        View view = LayoutInflater.from(context).inflate(R.layout.griditem_chooseqicai, null);
        ViewHolder holder = null;
        if ( view != null) {
            holder = new ViewHolder();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.img = (ImageView) view.findViewById(R.id.img);
        holder.text = (TextView) view.findViewById(R.id.text);
        holder.img_choose = (ImageView) view.findViewById(R.id.img_choose);

        Glide.with(context).load(list.get(position).getImgUrl()).into(holder.img);
        holder.text.setText(list.get(position).getName());
        // The int position is boxed for contains, so with list_choosed = [0, 2] cells 0 and 2 show
        // the marker and cell 1 hides it with GONE, which also removes its space.
        if (list_choosed.contains(position)){
            holder.img_choose.setVisibility(View.VISIBLE);
        } else {
            holder.img_choose.setVisibility(View.GONE);
        }
        return view;
    }



    class ViewHolder {
        ImageView img;
        TextView text;
        ImageView img_choose;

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
        // The given list is kept by reference, so changes the caller makes to it show up on the
        // next redraw.
        this.list_choosed=newData;
        notifyDataSetChanged();
    }
}
