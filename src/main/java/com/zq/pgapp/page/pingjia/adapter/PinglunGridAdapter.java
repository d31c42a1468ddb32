/*
 * Supplies the image cells of one comment's attachment grid, loading each file URL with Glide.
 * setdata appends to the list rather than replacing it, which is why PinglunDetailAdapter builds a
 * new instance for every bound row. Tapping a cell opens Dialog_photoview on that cell's URL.
 */
package com.zq.pgapp.page.pingjia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.dialog.Dialog_photoview;
import com.zq.pgapp.page.market.bean.GetPingLunResPonseBean;

import java.util.ArrayList;
import java.util.List;

public class PinglunGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Grows with every setdata call and is not cleared here; two calls with three entries each
     * give getCount 6.
     */
    List<GetPingLunResPonseBean.DataBean.RecordsBean.FileListBean> list = new ArrayList<>();

    public PinglunGridAdapter(Context context) {
        this.context = context;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public void setdata(List<GetPingLunResPonseBean.DataBean.RecordsBean.FileListBean> mList) {
        //把数据追加到list
        list.addAll(mList);
        notifyDataSetChanged();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(R.layout.griditem_pinglun, null);
        ViewHolder viewHolder = null;

        if (null != convertView) {
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.img = (ImageView) convertView.findViewById(R.id.img);
        // The image is fetched from the URL at this position on every getView call, with no holder
        // reuse between calls.
        Glide.with(context).load(list.get(position).getUrl()).into(viewHolder.img);
        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read at click time through the captured position, so the list must
                // still hold that index when the user taps.
                Dialog_photoview dialog_photoview = new Dialog_photoview(context, list.get(position).getUrl());
                dialog_photoview.showDialog();
            }
        });

        return convertView;
    }

    class ViewHolder {
        ImageView img;
    }


    public interface OnItemClickListener {
        void onClick(int position);
    }


}
