/*
 * Lists equipment names in a RecyclerView and marks one row as selected by giving it view type 1,
 * which inflates coursetagchild_item2 instead of coursetagchild_item. The selected index is held
 * in position, and setdata and setPosition each redraw every row. A tap only reports the row's
 * index and the item's id to the listener and does not move the highlight, so the owner must call
 * setPosition for that.
 */
package com.zq.pgapp.page.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.home.bean.GetSmartListResponseBena;

import java.util.ArrayList;
import java.util.List;

/**
 * The course tab's equipment row: one name each, the chosen one highlighted; a tap reports its
 * position and id.
 */
public class CourseEquipmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<GetSmartListResponseBena.DataBean> list = new ArrayList<>();
    Context context;
    /**
     * Starts at 0, so the first row is highlighted until setPosition is called.
     */
    int position = 0;
    private OnItemClickListener mOnItemClickListener;

    public CourseEquipmentAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onClick(int position, int apparatusId);
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setdata(List<GetSmartListResponseBena.DataBean> vs) {
        list.clear();
        // The items are copied into the adapter's own list, and a null vs throws here.
        list.addAll(vs);
        notifyDataSetChanged();
    }

    //选中的器械
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int i) {
        return i == position ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // onBindViewHolder casts the root view to TextView, so both layouts must have a TextView
        // as their root.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == 1 ? R.layout.coursetagchild_item2 : R.layout.coursetagchild_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ((TextView) holder.itemView).setText(list.get(i).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(i, list.get(i).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
