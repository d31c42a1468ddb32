/*
 * Shows a plan day by day in a RecyclerView. Each row gives the day's date and weekday and holds a
 * nested list of that day's courses. setdata copies in the days, and onBindViewHolder formats the
 * date, then builds a fresh HomeCourseAdapter with a vertical layout for that day's courses. A tap
 * on a course opens CourseDetailActivity with the course id and plan id.
 */
package com.zq.pgapp.page.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.home.bean.DayBean;
import com.zq.pgapp.page.search.CourseDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<DayBean> list = new ArrayList<>();
    Context context;
    /**
     * Reassigned on every bind, so it refers only to the inner adapter of the row bound most
     * recently.
     */
    HomeCourseAdapter homeCourseAdapter;
    private PlanDetailAdapter.OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(PlanDetailAdapter.OnItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }


    public PlanDetailAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        /*
        item点击时的回调
       */
        void onClick(int position, int courseId);

    }

    public void setdata(List<DayBean> s) {
        if (list != null) {
            list.clear();
            list.addAll(s);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanDetailAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.plandetail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlanDetailAdapter.ViewHolder mholde = (PlanDetailAdapter.ViewHolder) holder;
        mholde.setIsRecyclable(false);
        // Takes the date part before the first space, splits it on hyphens, and joins the second
        // field with 月 and the third with 号. The value needs at least three hyphen-separated
        // fields, or the index throws.
        mholde.tvDate.setText(list.get(position).getDate().split(" ")[0].split("-")[1] + "月" + list.get(position).getDate().split(" ")[0].split("-")[2] + "号");
        // The weekday comes from the day's first course, so every day needs at least one course,
        // or get(0) throws.
        mholde.tvWeek.setText(list.get(position).getListBeans().get(0).getWeek());
        // A new inner adapter and layout manager are created on each bind; because
        // setIsRecyclable(false) is set above, each row keeps its own.
        homeCourseAdapter = new HomeCourseAdapter(context);
        mholde.recyclerView.setAdapter(homeCourseAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mholde.recyclerView.setLayoutManager(linearLayoutManager);
        homeCourseAdapter.setdata(list.get(position).getListBeans());
        homeCourseAdapter.setmOnItemClickListener(new HomeCourseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, int courseid,int planId) {
                // Starts the activity from the adapter's context; the extras "id" and "planid"
                // carry the tapped course and its plan.
                Intent intent = new Intent();
                intent.setClass(context, CourseDetailActivity.class);
                intent.putExtra("id", courseid);
                intent.putExtra("planid", planId);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate, tvWeek;
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvWeek = itemView.findViewById(R.id.tv_week);
            recyclerView = itemView.findViewById(R.id.recycleview);
        }
    }
}
