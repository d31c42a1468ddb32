/*
 * Lists smart equipment entries in a grid-style AdapterView, each cell a card holding a
 * Glide-loaded image and the entry's name. setdata copies the entries in and notifies the view,
 * and getView binds the entry at each position. A tap on the card hands the entry's id, brief
 * description, cover, name, subtitle and code to the listener, so the caller can use the entry
 * without keeping its own copy of the list.
 */
package com.zq.pgapp.page.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.page.home.bean.GetSmartListResponseBena;

import java.util.ArrayList;
import java.util.List;

public class EquipmentAdapter extends BaseAdapter {
    private List<GetSmartListResponseBena.DataBean> list = new ArrayList<>();
    private Context context;
    /**
     * Optional; card taps do nothing while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }

    public EquipmentAdapter(Context c) {
        context = c;
    }

    public interface OnItemClickListener {

        /*
        item点击时的回调
       */
        void onClick(int id, String briefDesc, String cover, String name, String subTitle, String code);

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the entry; getItemId below returns the same value, so ids
        // equal positions.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // The cell is inflated afresh on every call, so the holder and its three views are rebuilt
        // each time.
        view = LayoutInflater.from(context).inflate(R.layout.griditem_equipmentlist, null);
        ViewHolder holder;
        if (view != null) {
            holder = new ViewHolder();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.img = view.findViewById(R.id.img);
        holder.text = view.findViewById(R.id.text);
        holder.cardView = view.findViewById(R.id.cardview);
        Glide.with(context).load(list.get(position).getImgUrl()).into(holder.img);
        holder.text.setText(list.get(position).getName());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The fields are read from the list when the tap happens, using the position
                    // captured when the cell was built.
                    mOnItemClickListener.onClick(list.get(position).getId(), list.get(position).getBriefDesc(), list.get(position).getCover()
                            , list.get(position).getName(), list.get(position).getSubTitle(), list.get(position).getCode());

                }
            }
        });
        return view;
    }

    public void setdata(List<GetSmartListResponseBena.DataBean> s) {
        if (list != null) {
            list.clear();
            list.addAll(s);
        }

        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView text;
        ImageView img;
        CardView cardView;

    }
}
