/*
 * Shows search records as rows of names in a RecyclerView and reports a tapped row's position and
 * record id to one registered listener. setdata replaces the whole list and then redraws.
 * onBindViewHolder, getItemCount and the click handler all read that same list by adapter
 * position. Changes made to the list by any other route are not announced to the RecyclerView.
 */
package com.zq.pgapp.page.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.search.bean.GetSearchResultListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 训练搜索结果：名称，点击回传位置和训练 id
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing rows; starts empty, so getItemCount is zero until setdata runs.
     */
    List<GetSearchResultListBean.DataBean.RecordsBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onButtonClicked(int position, int id);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    // 数据源处理，当有新数据时，刷新UI
    public void setdata(List<GetSearchResultListBean.DataBean.RecordsBean> newData) {
        // Clears before adding, so each call replaces rather than appends; a null newData makes
        // addAll throw after the list is already cleared.
        list.clear();
        list.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.action_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text1.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView text1;

        ViewHolder(View itemView) {
            super(itemView);
            text1 = itemView.findViewById(R.id.text1);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // Position is read at click time rather than captured at bind, so it follows rows
                // that have moved; NO_POSITION means the row is no longer laid out, and the tap is
                // dropped.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // For example, a tap on the third row of records with ids 5, 9, 12 sends (2, 12).
                mOnItemClickListener.onButtonClicked(position, list.get(position).getId());
            }
        }
    }
}
