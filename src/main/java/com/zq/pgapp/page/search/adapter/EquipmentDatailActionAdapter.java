/*
 * Lists the actions tied to one equipment item, bound from a list that setdata replaces in full.
 * Each bind attaches a new click listener to the row's ly container. That listener looks up the id
 * by the position the row was bound with, and it reads the listener field at tap time, so the
 * listener can be set before or after the data.
 */
package com.zq.pgapp.page.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.page.search.bean.GetEquipmentDetailResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Actions of an equipment item: picture and name; a tap reports its id.
 */
public class EquipmentDatailActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own list. setdata copies the caller's elements into it.
     */
    List<GetEquipmentDetailResponse.DataBean.ActionListBean> list = new ArrayList<>();
    Context context;
    private OnItemClickListener mOnItemClickListener;

    public EquipmentDatailActionAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onClick(int position, int id);
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Clears before adding, so an empty list leaves the strip empty.
     */
    public void setdata(List<GetEquipmentDetailResponse.DataBean.ActionListBean> vs) {
        list.clear();
        list.addAll(vs);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_strip_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        ViewHolder holder = (ViewHolder) holder1;
        // Glide loads the cover asynchronously. A new request into the same ImageView of a
        // recycled holder replaces that holder's earlier one.
        Glide.with(context).load(list.get(position).getCover()).into(holder.img);
        holder.text1.setText(list.get(position).getName());
        // Replaced on every bind, so a recycled holder does not keep the listener of its earlier
        // row.
        holder.ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The id is read from the list when the tap happens, using the position
                    // captured at bind time.
                    mOnItemClickListener.onClick(position, list.get(position).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ly;
        ImageView img;
        TextView text1;

        public ViewHolder(View itemView) {
            super(itemView);
            // ly is the tap target, not the whole itemView.
            ly = itemView.findViewById(R.id.ly);
            img = itemView.findViewById(R.id.img);
            text1 = itemView.findViewById(R.id.text1);
        }
    }
}
