/*
 * Shows training history records as RecyclerView rows with a date and a name. setdata copies
 * records into the adapter's own list and refreshes all rows. onCreateViewHolder inflates
 * trainhistory_item and passes in the listener held at that moment, and onBindViewHolder fills the
 * row's text from the record at its position. A row tap reaches the listener's onButtonClicked
 * without any row data.
 */
package com.zq.pgapp.page.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.train.bean.GetTrainHistoryListResponseBean;

import java.util.ArrayList;
import java.util.List;

public class TrainHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Read only when a holder is created, so rows that already exist keep the listener they were
     * built with.
     */
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private List<GetTrainHistoryListResponseBean.DataBean.RecordsBean> list = new ArrayList<>();

    public TrainHistoryAdapter(Context context) {
        this.context = context;
    }
    /**
     * Call this before the list first creates rows, or those rows keep a null listener and ignore
     * taps.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_date;
        TextView tv_name;
        ImageView img;
        OnItemClickListener onClickListener;

        public ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            onClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
            tv_date = (TextView)itemView.findViewById(R.id.tv_date);
            tv_name = (TextView)itemView.findViewById(R.id.tv_name);
            img = (ImageView)itemView.findViewById(R.id.img);
        }

        @Override
        public void onClick(View v) {
            // The tap is reported without the row's position, so the listener cannot tell which
            // record was tapped.
            getAdapterPosition();
            if (onClickListener != null) {
                onClickListener.onButtonClicked();
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrainHistoryAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.trainhistory_item, parent, false),mOnItemClickListener);
    }

    /**
     * Keeps its own copy of the elements, so later edits to the caller's list only appear after
     * another setdata call.
     */
    public void setdata(List<GetTrainHistoryListResponseBean.DataBean.RecordsBean> list){
        if (this.list!=null){
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder)holder;
        viewHolder.tv_date.setText(list.get(position).getTrainTime());
        viewHolder.tv_name.setText(list.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Implemented by the screen that hosts the list; the callback takes no arguments.
     */
    public  interface OnItemClickListener{
        public void onButtonClicked();
    }
}
