/*
 * Feeds a RecyclerView of WrcBean rows from an adapter-owned list. setdata replaces that list and
 * redraws everything. Each bound row shows the name and the formatted duration, and a tap hands
 * that row's position to the registered OnItemClickListener. The listener is optional, so taps do
 * nothing until one is set.
 */
package com.zq.pgapp.page.timer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.timer.bean.WrcBean;
import com.zq.pgapp.utils.SecondUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * WRC 设置页的分组列表：每行显示名称和时长，点击一行交给 OnItemClickListener 设置时长
 */
public class WrcAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * The adapter's own list: setdata copies references into it, so later changes to the caller's
     * list are not seen until setdata runs again.
     */
    List<WrcBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public WrcAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Clears before adding, so rows from earlier calls never linger; passing null throws from
     * addAll after the old rows are already cleared.
     */
    public void setdata(List<WrcBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; passing parent
        // still lets the row layout's parameters take effect.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.wrc_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(list.get(position).getName());
        // The duration int goes through SecondUtil.getTimeStrBySecond2, and the same helper
        // formats rows in WrcCommitAdapter.
        viewHolder.tvDuration.setText(SecondUtil.getTimeStrBySecond2(list.get(position).getDuration()));
        // The listener is replaced on each bind and captures the position of that bind; a row
        // moved without rebinding would report its old index.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set after binding still receives clicks.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onButtonClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDuration;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }

    public interface OnItemClickListener {
        public void onButtonClicked(int position);
    }
}
