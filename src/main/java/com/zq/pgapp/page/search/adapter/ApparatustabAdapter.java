/*
 * Shows one category's items as labelled chips and turns a tap into a broadcast rather than a
 * callback. setdata records the parent row index and replaces the items. Binding colours each chip
 * by its checked flag. A click sends an intent that carries the parent index and the tapped item's
 * index to any receiver registered for that action.
 */
package com.zq.pgapp.page.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.search.bean.GetApparatusCategotyBean;

import java.util.ArrayList;
import java.util.List;

public class ApparatustabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<GetApparatusCategotyBean.DataBean.ApparatusListBean> list;

    /**
     * Set by setdata and 0 until then; it is sent as the parent index in every click broadcast.
     */
    private int position_support; //父项position
    public ApparatustabAdapter(Context context) {
        list = new ArrayList<>();
        this.context=context;
    }
    public void setdata(int position, List<GetApparatusCategotyBean.DataBean.ApparatusListBean> list) {
        this.position_support = position;
        if (this.list!= null) {
            this.list.clear();
            // Copies the entries rather than keeping the caller's list; a null argument throws
            // from addAll.
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.apparatustab_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.text.setText(list.get(position).getName());
        // Checked items get white text on train_back4 and others get black1 on train_back3. Both
        // branches set both properties, so a recycled view never keeps the previous item's look.
        if (list.get(position).isChecked()==true){
            holder.text.setTextColor(context.getResources().getColor(R.color.white));
            holder.text.setBackground(context.getResources().getDrawable(R.drawable.train_back4));
        }else {
            holder.text.setTextColor(context.getResources().getColor(R.color.black1));
            holder.text.setBackground(context.getResources().getDrawable(R.drawable.train_back3));

        }
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发送广播，通知父项和子项的位置
                Intent intent = new Intent();
                intent.setAction("nofity_ApparatustabAdapter_to_SearchFragment");
                // The child index is the position this view was bound with, captured by the
                // listener, so it matches the list only while the list keeps its order from bind
                // time.
                intent.putExtra("position_support", position_support);
                intent.putExtra("position_child", position);
                // Nothing here changes checked flags, so chip colours change only after the flags
                // are updated elsewhere and setdata or a rebind runs.
                context.sendBroadcast(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder  {
        TextView text;
        public ViewHolder(View itemView) {
            super(itemView);
            this.text =  itemView.findViewById(R.id.text);
        }
    }
}
