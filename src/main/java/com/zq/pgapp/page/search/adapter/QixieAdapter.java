/*
 * Shows equipment from either an action detail (setdata) or a course detail (setdata1). Both
 * setters flatten their bean list into three parallel lists of id, name and image URL, so binding
 * and taps do not depend on which bean type supplied the data. Each setter clears all three lists
 * and fills them together, so index i of each describes the same equipment, and getItemCount
 * relies on that by reading ids alone. A tap on a row's ly container reports the bound position
 * and that equipment's id.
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
import com.zq.pgapp.page.search.bean.GetActionDetailResponse;
import com.zq.pgapp.page.search.bean.GetCourseDeatilResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Equipment strip of an action (setdata) or a course (setdata1): picture and name; a tap reports
 * the equipment id.
 */
public class QixieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Parallel lists indexed by row. ids, names and imgs must keep equal sizes for binding to stay
     * in range.
     */
    List<Integer> ids = new ArrayList<>();
    List<String> names = new ArrayList<>();
    List<String> imgs = new ArrayList<>();
    Context context;
    private OnItemClickListener mOnItemClickListener;

    public QixieAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onButtonClicked(int position, int id);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //动作详情的器械
    public void setdata(List<GetActionDetailResponse.DataBean.ApparatusListBean> vs) {
        ids.clear();
        names.clear();
        imgs.clear();
        for (GetActionDetailResponse.DataBean.ApparatusListBean v : vs) {
            ids.add(v.getId());
            names.add(v.getName());
            imgs.add(v.getImgUrl());
        }
        // Notified once, after every list is filled, so no bind sees the lists at different
        // lengths.
        notifyDataSetChanged();
    }

    //课程详情的器械
    public void setdata1(List<GetCourseDeatilResponse.DataBean.ApparatusListBean> vs) {
        ids.clear();
        names.clear();
        imgs.clear();
        for (GetCourseDeatilResponse.DataBean.ApparatusListBean v : vs) {
            ids.add(v.getId());
            names.add(v.getName());
            imgs.add(v.getImgUrl());
        }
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
        // The image URL and the name come from the same index as the id reported on a tap.
        Glide.with(context).load(imgs.get(position)).into(holder.img);
        holder.text1.setText(names.get(position));
        // Replaced on each bind, with this row's position captured.
        holder.ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The Integer at this position is unboxed to the int the callback expects.
                    mOnItemClickListener.onButtonClicked(position, ids.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // ids stands for all three lists, because the setters keep their sizes equal.
        return ids.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ly;
        ImageView img;
        TextView text1;

        public ViewHolder(View itemView) {
            super(itemView);
            // ly is the tap target.
            ly = itemView.findViewById(R.id.ly);
            img = itemView.findViewById(R.id.img);
            text1 = itemView.findViewById(R.id.text1);
        }
    }
}
