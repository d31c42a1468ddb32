/*
 * Shows the groups of a custom training plan as rows, each with a title, a repeat count and a
 * nested vertical list of the group's actions. setdata copies the groups in; onBindViewHolder then
 * fills the row's texts and gives the inner RecyclerView a new ActionAdapter loaded with that
 * group's action list. Taps on the title, the repeat text or the add area go to one listener
 * together with the tapped view and the row's adapter position, so the caller tells them apart by
 * view.
 */
package com.zq.pgapp.page.customize.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.customize.bean.CustomizeTrainRequestBean;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<CustomizeTrainRequestBean.GroupList> list = new ArrayList<>();
    private Context context;
    /**
     * Points only at the adapter made by the latest bind, since each bind replaces it; earlier
     * rows keep their own adapters through their inner RecyclerViews.
     */
    ActionAdapter actionAdapter;

    public GroupAdapter(Context context) {
        this.context = context;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onButtonClicked(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    // 数据源处理，当有新数据时，刷新UI
    public void setdata(List<CustomizeTrainRequestBean.GroupList> newData) {
        if (this.list != null) {
            this.list.clear();
            this.list.addAll(newData);
        }
        notifyDataSetChanged();
    }

    // 在RecyclerView需要新的ViewHolder时由LayoutManager调用
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_item, parent, false);
        RecyclerView.ViewHolder vh = new ViewHolder(v, mOnItemClickListener);
        return vh;
    }

    // 用新数据替换视图的内容，由LayoutManager调用
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvRename.setText(list.get(position).getTitle());
        // The repeat label is the string resource followed by the loop value, so a loop of 3
        // appends 3 to that text.
        viewHolder.tvRepeat.setText(context.getString(R.string.chongfu) + list.get(position).getLoop());
        // A new inner adapter on each bind means a recycled row drops the previous group's
        // actions, and no click listener is set on the inner adapter, so action taps are not
        // reported.
        actionAdapter = new ActionAdapter(context);
        viewHolder.recycleviewAction.setAdapter(actionAdapter);
        //设置Item布局方式---纵向
        viewHolder.recycleviewAction.setLayoutManager(new LinearLayoutManager(context));
        // Data is set after the adapter and layout manager are attached, and setdata's
        // notifyDataSetChanged then redraws the inner list.
        actionAdapter.setdata(list.get(position).getActionList());

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvRename;
        TextView tvRepeat;
        LinearLayout lyAdd;
        RecyclerView recycleviewAction;

        OnItemClickListener onClickListener;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);

            this.onClickListener = listener;
            tvRename = itemView.findViewById(R.id.tv_rename);
            tvRepeat = itemView.findViewById(R.id.tv_repeat);
            lyAdd = itemView.findViewById(R.id.ly_add);
            recycleviewAction = itemView.findViewById(R.id.recycleview_action);
            // Only these three views report clicks; taps elsewhere on the row or in the inner list
            // do not reach the listener.
            tvRename.setOnClickListener(this);
            tvRepeat.setOnClickListener(this);
            lyAdd.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row's position is
            // not yet known after a data change, and that value is passed on unchanged.
            int position = getAdapterPosition();

            if (this.onClickListener != null) {
                onClickListener.onButtonClicked(v, position);
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
