/*
 * RecyclerView adapter for the groups of a training plan. Each row shows the group title, a repeat
 * label with the loop count, and its own nested RecyclerView of exercise rows. Binding a group
 * builds a fresh TrainDetailActionAdapter and LinearLayoutManager for that row's inner list and
 * fills it with the group's items. Taps on a whole row are reported through OnItemClickListener.
 */
package com.zq.pgapp.page.train.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.train.bean.GetTrainDetailBean;

import java.util.ArrayList;
import java.util.List;

public class TrainDetailGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    List<GetTrainDetailBean.DataBean.GroupListBean> list = new ArrayList<>();
 private Context context;
    private OnItemClickListener mOnItemClickListener;

    public TrainDetailGroupAdapter(Context context) {
        this.context = context;
    }
    public void  setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener=listener;
    }
    public void setdata(List<GetTrainDetailBean.DataBean.GroupListBean>data){
        if(list!=null){
            list.clear();
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.train_group_item,parent,false),mOnItemClickListener);
    }
    /**
     * Holds only the nested adapter made by the latest bind; earlier rows keep theirs through
     * their own RecyclerView.
     */
    TrainDetailActionAdapter adapter;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        viewHolder.tv_name.setText(list.get(position).getTitle());
        // The label is the chongfu string followed directly by the loop value; for example, loop 3
        // appends "3".
        viewHolder.tv_repeat.setText(context.getString(R.string.chongfu)+list.get(position).getLoop());

        // The nested adapter gets no MyItemClickListener, so taps on exercise rows reach no
        // callback. Because the adapter and layout manager are replaced on every bind, a recycled
        // row's inner list starts over.
        adapter = new TrainDetailActionAdapter(context);
        viewHolder.recycleview.setAdapter(adapter);
        viewHolder.recycleview.setLayoutManager(new LinearLayoutManager(context));
        adapter.setdata(list.get(position).getItemList());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_name;
        TextView tv_repeat;
        RecyclerView recycleview;
        OnItemClickListener onClickListener;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.onClickListener = listener;
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_repeat = (TextView) itemView.findViewById(R.id.tv_repeat);
            recycleview = (RecyclerView) itemView.findViewById(R.id.recycleview);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
            // updating, and that value is passed on unchecked.
            int position = getAdapterPosition();
            if (onClickListener != null) {
                onClickListener.onButtonClicked(v, position);
            }
        }
    }
    public interface OnItemClickListener{

        void  onButtonClicked(View view,int position);
    }
}
