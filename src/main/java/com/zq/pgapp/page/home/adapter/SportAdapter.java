/*
 * Lists finished workout records, each with a cover image, a course name, the time spent and the
 * day it was done. setdata replaces the records and refreshes, and each row is bound directly from
 * the record at its position.
 */
package com.zq.pgapp.page.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.page.home.bean.GetSportListResponseBean;
import com.zq.pgapp.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class SportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    List<GetSportListResponseBean.DataBean.RecordsBean> list = new ArrayList<>();
    Context context;
    public SportAdapter(Context context) {
        this.context = context;
    }
    private OnItemClickListener mOnItemClickListener;
    //点击事件
    public static interface OnItemClickListener {
        /**
         * Besides the position, the callback carries a course id and an arrangement id.
         */
        void onClick(int position,int courseId,int arrgrangeId);
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Copies the records instead of keeping vs; a null argument throws from addAll.
     */
    public void setdata(List<GetSportListResponseBean.DataBean.RecordsBean> vs) {
        if (list != null) {
            list.clear();
            list.addAll(vs);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sport_item, parent, false));
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        ViewHolder holder=(ViewHolder)holder1;
        holder.setIsRecyclable(false);//设置不复用
        Glide.with(context).load(list.get(position).getImgUrl()).into(holder.img);
        holder.text1.setText(list.get(position).getCourseName());
        // The duration is formatted by DataUtil.transFormToMinuteAndSecond and prefixed with the
        // label 用时.
        holder.text2.setText("用时  "+DataUtil.transFormToMinuteAndSecond(list.get(position).getDuration()));
        // getWhichDay must hold a date part before any space with at least three dash-separated
        // fields; the second and third become month and day, followed by 月 and 日. Fewer fields
        // throw ArrayIndexOutOfBoundsException.
        holder.text3.setText(list.get(position).getWhichDay().split(" ")[0].split("-")[1]+"月"+list.get(position).getWhichDay().split(" ")[0].split("-")[2]+"日");


    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView text1;
        TextView text2;
        TextView text3;

        public ViewHolder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.img);
            text1=itemView.findViewById(R.id.text1);
            text2=itemView.findViewById(R.id.text2);
            text3=itemView.findViewById(R.id.text3);
        }
    }

}
