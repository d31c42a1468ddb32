/*
 * Shows an action's tags as a RecyclerView of plain text chips. setdata swaps the whole list and
 * rebinds every row. The holders keep no view fields, because binding casts the inflated tag_item
 * root directly to TextView.
 */
package com.zq.pgapp.page.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.search.bean.GetActionDetailResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag chips of an action.
 */
public class ActionHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<GetActionDetailResponse.DataBean.TagsListBean> list = new ArrayList<>();
    Context context;

    public ActionHorizontalAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clearing first means an empty list removes all the chips. The caller's elements are copied
     * into this adapter's own list.
     */
    public void setdata(List<GetActionDetailResponse.DataBean.TagsListBean> vs) {
        list.clear();
        list.addAll(vs);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses an empty anonymous subclass because RecyclerView.ViewHolder is abstract and binding
        // needs only itemView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
