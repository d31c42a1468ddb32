/*
 * Lists an action's steps as single text lines in the platform's simple_list_item_1 layout.
 * setdata replaces the list and refreshes every row. The lines appear in the order of the given
 * list, and the sort value is only printed, never used to reorder.
 */
package com.zq.pgapp.page.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.page.search.bean.GetActionDetailResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps of an action, one numbered line each.
 */
public class ActionStepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<GetActionDetailResponse.DataBean.ActionStepListBean> list = new ArrayList<>();
    Context context;

    public ActionStepAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears before adding, so an empty list leaves no steps on screen.
     */
    public void setdata(List<GetActionDetailResponse.DataBean.ActionStepListBean> vs) {
        list.clear();
        list.addAll(vs);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, and the cast in onBindViewHolder depends
        // on that.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    /**
     * Each line is the sort value, a dot and a space, then the content. For example, sort 2 and
     * content "Bend knees" give "2. Bend knees".
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position).getSort() + ". " + list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
