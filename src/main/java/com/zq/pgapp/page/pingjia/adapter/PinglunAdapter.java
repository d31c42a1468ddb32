/*
 * Feeds a grid of picture tiles for an evaluation being written: each
 * PingjiaRequestBean.FileListBean becomes one tile, and an entry whose URL is exactly "A" becomes
 * the add-picture tile instead of a loaded image. setdata copies the given entries into the
 * adapter's own list and asks the grid to redraw, and getView then reads that list by position.
 */
package com.zq.pgapp.page.pingjia.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.zq.pgapp.R;
import com.zq.pgapp.customview.GlideRoundTransform;
import com.zq.pgapp.page.pingjia.bean.PingjiaRequestBean;

import java.util.ArrayList;
import java.util.List;

public class PinglunAdapter extends BaseAdapter implements ListAdapter {

    Context context;
    /**
     * Owned by the adapter; setdata replaces its contents, so later changes to the caller's list
     * are not seen until setdata runs again.
     */
    List<PingjiaRequestBean.FileListBean> list = new ArrayList<>();

    public PinglunAdapter(Context context) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(R.layout.griditem_addpic, null);
        ViewHolder viewHolder = null;

        if (null != convertView) {
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.img = (ImageView) convertView.findViewById(R.id.img);
        // The literal "A" marks the add tile; for example the list [url1, "A"] shows one rounded
        // thumbnail followed by the add-picture icon.
        if ("A".equals(list.get(position).getUrl())) {
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.iv_add_the_pic);
            viewHolder.img.setImageBitmap(bmp);
        } else {
            Glide.with(context).load(list.get(position).getUrl()).transform(new BitmapTransformation[]{new GlideRoundTransform(context)}).into(viewHolder.img);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView img;
    }


    /**
     * 把数据传过来
     */
    public void setdata(List<PingjiaRequestBean.FileListBean> mList) {
        //把数据赋值给list
        if (null != list) {
            list.clear();
            // A null mList makes addAll throw NullPointerException after the old entries have
            // already been cleared.
            list.addAll(mList);
        }
        notifyDataSetChanged();
    }


}
