/*
 * Renders the filter's tag groups from action tags (setdata_action) or course tags
 * (setdata_course). Each row holds a group name and a flow of tag chips. Both setters flatten
 * their nested beans into three parallel lists indexed by group: the group names, the tag names
 * and the tags' checked flags, with each inner list aligned by tag index. Binding rebuilds a row's
 * chips from scratch and picks one chip layout for checked tags and another for the rest. A tap
 * reports only the tag's name, so the checked state on screen changes only when the caller passes
 * new data to a setter.
 */
package com.zq.pgapp.page.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.customview.FlowLayout;
import com.zq.pgapp.page.search.bean.GetActionTagsResponse;
import com.zq.pgapp.page.search.bean.GetCourseTagsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag groups of the filter: the group's name over its tags, checked tags highlighted. A tap on a
 * tag reports its name.
 */
public class ScreeningSupportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One name per row. names and checks hold the matching group at the same index.
     */
    List<String> groups = new ArrayList<>();
    /**
     * Per group, the tag names in bean order.
     */
    List<List<String>> names = new ArrayList<>();
    /**
     * Per group, one flag per tag in the same order as names. true selects the
     * coursetagchild_item2 layout.
     */
    List<List<Boolean>> checks = new ArrayList<>();
    Context context;
    private OnItemClickListener mOnItemClickListener;

    public ScreeningSupportAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onClick(String name);
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //动作标签
    public void setdata_action(List<GetActionTagsResponse.DataBean.TagsListBean> vs, String type) {
        // Resets all three lists first, so groups from an earlier call, action or course, do not
        // remain.
        clear();
        for (GetActionTagsResponse.DataBean.TagsListBean group : vs) {
            List<String> n = new ArrayList<>();
            List<Boolean> c = new ArrayList<>();
            // Children are read in bean order, and each child's checked state is copied as it is.
            for (GetActionTagsResponse.DataBean.TagsListBean.ChildrenBean child : group.getChildren()) {
                n.add(child.getName());
                c.add(child.isCheck());
            }
            // add appends one entry to each list, which keeps them aligned.
            add(group.getName(), n, c);
        }
        notifyDataSetChanged();
    }

    //课程标签
    public void setdata_course(List<GetCourseTagsResponse.DataBean.TagsListBean> vs, String type) {
        // Same reset and flattening as setdata_action, from course-tag beans.
        clear();
        for (GetCourseTagsResponse.DataBean.TagsListBean group : vs) {
            List<String> n = new ArrayList<>();
            List<Boolean> c = new ArrayList<>();
            for (GetCourseTagsResponse.DataBean.TagsListBean.ChildrenBean child : group.getChildren()) {
                n.add(child.getName());
                c.add(child.isCheck());
            }
            add(group.getName(), n, c);
        }
        notifyDataSetChanged();
    }

    /**
     * The three lists are always cleared together, which keeps their sizes equal.
     */
    private void clear() {
        groups.clear();
        names.clear();
        checks.clear();
    }

    /**
     * The only place entries are added, so all three lists grow in step.
     */
    private void add(String group, List<String> n, List<Boolean> c) {
        groups.add(group);
        names.add(n);
        checks.add(c);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_taggroup_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        ViewHolder holder = (ViewHolder) holder1;
        holder.tvName.setText(groups.get(position));
        // Removes the chips a recycled holder got from its previous bind. Without this, its flow
        // would grow with each rebind.
        holder.flowlayout.removeAllViews();
        // Inflated with the flow as parent but not attached. addView below does the attaching
        // after text and listener are set.
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int j = 0; j < names.get(position).size(); j++) {
            // 选中的标签用另一种样式
            TextView tv = (TextView) inflater.inflate(checks.get(position).get(j) ? R.layout.coursetagchild_item2 : R.layout.coursetagchild_item, holder.flowlayout, false);
            // Captured as final so that each chip's listener reports its own tag name.
            final String name = names.get(position).get(j);
            tv.setText(name);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Only the name is passed, so the same name appearing in two groups
                        // reaches the listener identically.
                        mOnItemClickListener.onClick(name);
                    }
                }
            });
            holder.flowlayout.addView(tv);
        }
    }

    @Override
    public int getItemCount() {
        // One row per group, not per tag.
        return groups.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        FlowLayout flowlayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // tv_name holds the group's title, and flowlayout holds its chips.
            tvName = itemView.findViewById(R.id.tv_name);
            flowlayout = itemView.findViewById(R.id.flowlayout);
        }
    }
}
