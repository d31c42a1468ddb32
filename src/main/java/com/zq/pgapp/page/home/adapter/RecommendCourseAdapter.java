/*
 * Shows recommended courses as rows with a title, a summary line, a cover image and an equipment
 * label, and reports a tap with the row's position and course id. setdata replaces the course list
 * and refreshes the list. setequipments only swaps the lookup table that turns each course's first
 * tag into an equipment name. It does not notify, so its names appear only on rows bound after it
 * is called; calling it before setdata lets the refresh pick them up.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.page.search.bean.GetCourseRecommendListResponse;
import com.zq.pgapp.page.search.bean.GetEquipmentListResponse;
import com.zq.pgapp.utils.DoubleUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * Both lists are created here and are only ever cleared and refilled, so the null checks in
     * the setters always pass.
     */
    List<GetCourseRecommendListResponse.DataBean> list = new ArrayList<>();
    List<GetEquipmentListResponse.DataBean.RecordsBean> equipments = new ArrayList<>();
    Context context;
    public RecommendCourseAdapter(Context context) {
        this.context = context;
    }
    private OnItemClickListener mOnItemClickListener;
    //点击事件
    public static interface OnItemClickListener {
        void onClick(int position,int courseId);
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Copies the elements instead of keeping vs, so later changes to the caller's list do not
     * reach the adapter; a null vs throws from addAll.
     */
    public void setdata(List<GetCourseRecommendListResponse.DataBean> vs) {
        if (list != null) {
            list.clear();
            list.addAll(vs);
        }
        notifyDataSetChanged();
    }
    public void setequipments(List<GetEquipmentListResponse.DataBean.RecordsBean> vs) {
        if (equipments != null) {
            equipments.clear();
            equipments.addAll(vs);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommendcourse_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        ViewHolder holder=(ViewHolder)holder1;
        holder.setIsRecyclable(false);//设置不复用
        holder.text1.setText(list.get(position).getTitle());
        Double f= Double.valueOf(list.get(position).getDuration());
        // The difficulty prefix is dropped when the tag is null or empty, so the line then starts
        // with the duration.
        String t_result= TextUtils.isEmpty(list.get(position).getDifficultyTag())?"":(list.get(position).getDifficultyTag()+"  ·  ");

         // Tag, duration and energy are joined by the same separator; the duration part is
         // whatever DoubleUtil.div returns for the course duration, 60.0 and 1.
         holder.text2.setText(t_result+ DoubleUtil.div (f,Double.valueOf(60.0),1)+context.getString(R.string.fenzhongN)+"  ·  "+list.get(position).getEnergy()+context.getString(R.string.qiankaN));
        Glide.with(context).load(list.get(position).getImgUrl()).into(holder.img);
        // The first apparatus name is only a fallback; it stays unless an equipment below matches
        // the tag id.
        if(list.get(position).getApparatusList()!=null&&list.get(position).getApparatusList().size()!=0){
            holder.text3.setText(list.get(position).getApparatusList().get(0).getName());
        }

        // Only the first comma-separated tag counts, so tags "3,7" look up id 3; a non-numeric
        // first tag throws NumberFormatException.
        int id=Integer.parseInt(list.get(position).getTags().split(",")[0]);
        // The loop does not break, so if several equipments share the id, the last one's name
        // wins.
        for(int i=0;i<equipments.size();i++){
            if(equipments.get(i).getId()==id){
                holder.text3.setText( equipments.get(i).getName());
            }
        }

        holder.ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(null!=mOnItemClickListener){
                    // Sends the position captured at bind time together with that row's course id.
                    mOnItemClickListener.onClick(position,list.get(position).getCourseId());
                }
            }
        });


    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        LinearLayout ly;
        TextView text1;
        TextView text2;
        TextView text3;

        public ViewHolder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.img);
            ly=itemView.findViewById(R.id.ly);
            text1=itemView.findViewById(R.id.text1);
            text2=itemView.findViewById(R.id.text2);
            text3=itemView.findViewById(R.id.text3);


        }
    }

}
