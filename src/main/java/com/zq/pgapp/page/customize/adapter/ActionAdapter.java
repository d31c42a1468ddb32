/*
 * Shows one row per action of a training group in a RecyclerView, with the action's name in text1
 * and its duration text in text2. A caller fills it through setdata, which copies the given items
 * into the adapter's own list and redraws every row. The RecyclerView then calls
 * onCreateViewHolder and onBindViewHolder for each visible position. A tap on any row goes to the
 * listener set by setOnItemClickListener, and that callback carries no position.
 */
package com.zq.pgapp.page.customize.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.customize.bean.CustomizeTrainRequestBean;

import java.util.ArrayList;
import java.util.List;

public class ActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter and refilled in place by setdata, so the caller's list is copied rather
     * than kept; getItemCount reads its size.
     */
    List<CustomizeTrainRequestBean.GroupList.ActionBean> list = new ArrayList<>();
    private Context context;

    public ActionAdapter(Context context) {
        this.context=context;
    }

    /**
     * Read only when a holder is created, so set it before the RecyclerView builds its rows;
     * holders made earlier keep the value they were given.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onButtonClicked();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    // 数据源处理，当有新数据时，刷新UI
    public void setdata(List<CustomizeTrainRequestBean.GroupList.ActionBean> newData) {
        if (this.list != null) {
            // Clearing first makes setdata a full replace rather than an append; a null newData
            // makes addAll throw after the old items are already gone.
            this.list.clear();
            this.list.addAll(newData);
        }
        notifyDataSetChanged();
    }
    // 在RecyclerView需要新的ViewHolder时由LayoutManager调用
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.action_item, parent, false);
        // The listener is handed to each holder at creation, so every row reports to the same
        // callback.
        RecyclerView.ViewHolder vh = new ViewHolder(v, mOnItemClickListener);
        return vh;
    }

    // 用新数据替换视图的内容，由LayoutManager调用
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.text1.setText(list.get(position).getName());
        viewHolder.text2.setText(list.get(position).getS_duration());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView text2;
        TextView text1;

        OnItemClickListener onClickListener;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.onClickListener = listener;
            itemView.setOnClickListener(this);
            text2=itemView.findViewById(R.id.text2);
          text1=itemView.findViewById(R.id.text1);
        }

        @Override
        public void onClick(View v) {
           int position = getAdapterPosition();
            if (onClickListener != null) {
                onClickListener.onButtonClicked();
            }
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

}
