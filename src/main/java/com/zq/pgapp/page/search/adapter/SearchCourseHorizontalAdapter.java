/*
 * Shows a list of plain strings as text chips in tag_item. setdata replaces the list and rebinds
 * all rows. The strings are shown exactly as given, and the rows have no click handling.
 */
package com.zq.pgapp.page.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Chip row naming the current filter.
 */
public class SearchCourseHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<String> list = new ArrayList<>();
    Context context;

    public SearchCourseHorizontalAdapter(Context context) {
        this.context = context;
    }

    /**
     * Elements are copied into the adapter's own list. An empty list removes every chip.
     */
    public void setdata(List<String> vs) {
        list.clear();
        list.addAll(vs);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of tag_item must be a TextView, because binding casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_item, parent, false)) {
        };
    }

    /**
     * Each position indexes straight into list, with no formatting.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
