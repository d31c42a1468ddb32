/*
 * Shows a course's action list. Each entry wraps a course action together with its own duration,
 * and setdata replaces the list and rebinds every row. Binding takes the cover, the name and the
 * rest status from the nested course action. The duration and the action id reported on a tap come
 * from the outer entry. Rest entries still load their cover but show the xiuxi string and do not
 * report taps.
 */
package com.zq.pgapp.page.search.adapter;

import android.content.Context;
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
import com.zq.pgapp.page.search.bean.GetCourseDeatilResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Action strip of a course, rests included: cover, name and seconds. A tap on an action (not a
 * rest) reports its action id.
 */
public class CourseActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The entries in course order. Every entry is expected to carry a non-null course action,
     * because binding dereferences it without checking.
     */
    List<GetCourseDeatilResponse.DataBean.ActionListBean> list = new ArrayList<>();
    Context context;
    private myItemClickListener listener;

    public CourseActionAdapter(Context context) {
        this.context = context;
    }

    public interface myItemClickListener {
        void click(int id);
    }

    public void setonitemclicklistener(myItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Clears before adding, so an empty list empties the strip. Elements are copied into this
     * adapter's own list.
     */
    public void setdata(List<GetCourseDeatilResponse.DataBean.ActionListBean> vs) {
        list.clear();
        list.addAll(vs);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_strip_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        ViewHolder holder = (ViewHolder) holder1;
        GetCourseDeatilResponse.DataBean.ActionListBean bean = list.get(position);
        // The cover is loaded for rest entries too. Only the text changes for them.
        Glide.with(context).load(bean.getCourseAction().getCover()).into(holder.img);
        // isRest selects the xiuxi string over the action's name.
        holder.text1.setText(bean.getCourseAction().isRest() ? context.getString(R.string.xiuxi) : bean.getCourseAction().getName());
        // The duration comes from the list entry, not from the nested action. For example, 45
        // shows as "45s".
        holder.text2.setText(bean.getDuration() + "s");
        // Set on each bind, which replaces the listener a recycled holder had from its previous
        // row. bean is captured here, at bind time.
        holder.ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 休息没有详情
                if (listener != null && !bean.getCourseAction().isRest()) {
                    listener.click(bean.getActionId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ly;
        ImageView img;
        TextView text1, text2;

        public ViewHolder(View itemView) {
            super(itemView);
            // ly is the tap target, not the whole itemView.
            ly = itemView.findViewById(R.id.ly);
            img = itemView.findViewById(R.id.img);
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);
        }
    }
}
