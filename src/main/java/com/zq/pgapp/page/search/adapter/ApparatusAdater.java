/*
 * Shows a vertical list of categories, where each row holds a title and its own horizontal
 * RecyclerView of items. setdata replaces the rows. onBindViewHolder builds a fresh
 * ApparatustabAdapter for each bound row and hands it the row index and that row's item list, so a
 * tap on a child can report both positions. A tap on a whole row calls the registered
 * OnItemClickListener without any position.
 */
package com.zq.pgapp.page.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.search.bean.GetApparatusCategotyBean;

import java.util.ArrayList;
import java.util.List;

public class ApparatusAdater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OnItemClickListener mOnItemClickListener;//点击事件
    /**
     * Created empty in the constructor and filled only through setdata, so it is never null and
     * getItemCount starts at zero.
     */
    List<GetApparatusCategotyBean.DataBean> list;

    /**
     * Reassigned on every bind, so it refers only to the child adapter of the most recently bound
     * row.
     */
    private ApparatustabAdapter adapter; //recycleview的adapter
    public ApparatusAdater(Context context) {
        list = new ArrayList<>();
        this.context=context;
    }

    //设置回调监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Each ViewHolder keeps the listener it was given when it was created, so a listener set
        // after rows exist reaches only rows created later.
        this.mOnItemClickListener = listener;
    }

    //点击回调接口
    public interface OnItemClickListener {
        void onButtonClicked();
    }
    /**
     * Copies the given entries into the list this adapter owns instead of keeping the caller's
     * list; a null argument throws from addAll.
     */
    public void setdata(List<GetApparatusCategotyBean.DataBean> list) {
        if (this.list!= null) {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.apparatus_item,viewGroup,false),mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_name.setText(list.get(i).getName());

        // A new child adapter on every bind means a recycled row drops the items it showed before.
        // Passing i as the parent index lets the child's broadcast name this row.
        adapter = new ApparatustabAdapter(context);
        holder.recyclerview.setAdapter(adapter);
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter.setdata(i, list.get(i).getApparatusList());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener  {
        TextView tv_name;
        RecyclerView recyclerview;

        OnItemClickListener onClickListener;
        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            onClickListener = listener;
            this.tv_name =  itemView.findViewById(R.id.tv_name);
            this.recyclerview = itemView.findViewById(R.id.recycleview);
            itemView.setOnClickListener(this);


        }
        @Override
        public void onClick(View v) {
            getAdapterPosition();
            if (onClickListener!=null) {
                onClickListener.onButtonClicked();
            }
        }
    }
}
