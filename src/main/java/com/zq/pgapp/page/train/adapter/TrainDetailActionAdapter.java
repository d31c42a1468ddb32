/*
 * RecyclerView adapter for the exercise rows of one training group. Each row shows the item name,
 * its duration formatted by SecondUtil, and a dot whose drawable marks rest versus non-rest items.
 * setdata replaces the contents and refreshes the list. Row taps go to an optional
 * MyItemClickListener, which each ViewHolder copies when it is built, so a listener set later
 * never reaches rows already created.
 */
package com.zq.pgapp.page.train.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.train.bean.GetTrainDetailBean;
import com.zq.pgapp.utils.SecondUtil;

import java.util.ArrayList;
import java.util.List;

public class TrainDetailActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    List<GetTrainDetailBean.DataBean.GroupListBean.ItemListBean> list = new ArrayList<>();
 private Context context;

    public TrainDetailActionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the elements into the adapter's own list, so later edits to the caller's list are not
     * shown until setdata runs again. A null data throws.
     */
    public void setdata(List<GetTrainDetailBean.DataBean.GroupListBean.ItemListBean> data){
        if(list!=null){
            list.clear();
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Callback for row taps; the third argument carries the id of the tapped item, taken from the
     * list at the holder's position.
     */
    public interface MyItemClickListener{
        void  onitemclick(View view,int positon,int id);
    }

    private MyItemClickListener mitemclicklistener;

    public void setMyItemClickListener(MyItemClickListener listener){
        this.mitemclicklistener=listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.train_action_item,parent,false),mitemclicklistener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.text1.setText(list.get(position).getName());
        holder1.text2.setText(SecondUtil.getTimeStrBySecond(list.get(position).getDuration()));
        // Rest items get the blue dot and all others the yellow one. The background is set in both
        // branches, so a recycled holder never keeps the previous row's dot.
        if(list.get(position).isRest()){
            holder1.view.setBackground(context.getResources().getDrawable(R.drawable.blue_dot));
        }else{
            holder1.view.setBackground(context.getResources().getDrawable(R.drawable.yellow_dot));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
         TextView text1;
         TextView text2;
         View view;
         private TrainDetailActionAdapter.MyItemClickListener mlistener;

        public ViewHolder(View itemView, TrainDetailActionAdapter.MyItemClickListener listener) {
            super(itemView);
            this.mlistener = listener;
            text1 = (TextView) itemView.findViewById(R.id.text1);
            text2 = (TextView) itemView.findViewById(R.id.text2);
            view = itemView.findViewById(R.id.view);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are dropped when the holder was created without a listener.
            if(mlistener!=null){
                mlistener.onitemclick(view,getPosition(),list.get(getPosition()).getId());
            }
        }
    }
}
