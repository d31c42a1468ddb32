/*
 * Shows a day's courses in a RecyclerView, each row with the course image, title, a summary line
 * and a done or not-done marker picked by the row's status. setdata copies the rows in and redraws
 * them. A tap on a row reports its position, course id and plan id, which PlanDetailAdapter uses
 * to open course details.
 */
package com.zq.pgapp.page.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.page.home.bean.DayBean;
import com.zq.pgapp.utils.DoubleUtil;

import java.util.ArrayList;
import java.util.List;

//recyclerview适配渲染器
public class HomeCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows held by the adapter; getCourse() on each row must be non-null when the row is bound.
     */
    List<DayBean.ListBean> list = new ArrayList<>();
    Context context;
    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }


    public HomeCourseAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        /*
        item点击时的回调
       */
        void onClick(int position, int courseid,int planId);

    }

    /**
     * Clears the rows, copies in all of s, then redraws every row; a null s makes addAll throw.
     */
    public void setdata(List<DayBean.ListBean> s) {
        if (list != null) {
            list.clear();
            list.addAll(s);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeCourseAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.homecourse_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeCourseAdapter.ViewHolder mholde = (HomeCourseAdapter.ViewHolder) holder;
        // Holders are not recycled across positions, so each bound view keeps its own listener and
        // colours.
        mholde.setIsRecyclable(false);
        Glide.with(context).load(list.get(position).getCourse().getImgUrl()).into(mholde.img);
        mholde.text1.setText(list.get(position).getCourse().getTitle());
        // Builds text of the form "tag  ·  minutes fenzhongN  ·  energy qiankaN", leaving out the
        // tag and its separator when the tag is null or empty. The minutes come from
        // DoubleUtil.div called with the duration, 60 and 1; for a duration of 150 the plain
        // quotient is 2.5.
        mholde.text2.setText((TextUtils.isEmpty(list.get(position).getCourse().getDifficultyTag()) ?
                "" : list.get(position).getCourse().getDifficultyTag() + "  \u00B7  ") + DoubleUtil.div(Double.valueOf(list.get(position).getCourse().getDuration()),
                (double) 60, 1) + context.getString(R.string.fenzhongN)
                + "  \u00B7  " + list.get(position).getCourse().getEnergy() + context.getString(R.string.qiankaN));
        // Status 1 shows tvYiwancheng and dims both lines to black60; any other status shows
        // tvWeiwancheng with a black100 title and a black80 summary. Each branch sets every view,
        // so no state carries over from an earlier bind.
        if(list.get(position).getStatus()==1){
            mholde.tvYiwancheng.setVisibility(View.VISIBLE);
            mholde.tvWeiwancheng.setVisibility(View.GONE);
            mholde.text1.setTextColor(context.getResources().getColor(R.color.black60));
            mholde.text2.setTextColor(context.getResources().getColor(R.color.black60));
        }else{
            mholde.tvYiwancheng.setVisibility(View.GONE);
            mholde.tvWeiwancheng.setVisibility(View.VISIBLE);
            mholde.text1.setTextColor(context.getResources().getColor(R.color.black100));
            mholde.text2.setTextColor(context.getResources().getColor(R.color.black80));
        }
        mholde.ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Sends the position captured at bind time together with the row's course id
                    // and plan id.
                    mOnItemClickListener.onClick(position, list.get(position).getCourseId(),list.get(position).getPlanId());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text1, text2,tvYiwancheng,tvWeiwancheng;
        ImageView img;
        LinearLayout ly;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            ly = itemView.findViewById(R.id.ly);
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);
            tvYiwancheng = itemView.findViewById(R.id.tv_yiwancheng);
            tvWeiwancheng = itemView.findViewById(R.id.tv_weiwancheng);
        }
    }
}
