/*
 * Lists past training sessions in a RecyclerView, one text row per session, drawn from one of two
 * lists. setdata1 fills the training list and setdata2 the course list. Whenever the training list
 * is non-empty it alone drives the count, labels and taps, and the course list is used only when
 * the training list is empty. A tap reports the session's id and whether it is custom.
 */
package com.zq.pgapp.page.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.home.bean.GetMyCourseListBean;
import com.zq.pgapp.page.home.bean.GetMyTrainListBean;

import java.util.ArrayList;
import java.util.List;

public class MoreTrainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<GetMyTrainListBean.DataBean> list1 = new ArrayList<>();
    List<GetMyCourseListBean.DataBean> list2 = new ArrayList<>();
    Context context;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }


    public MoreTrainListAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        /*
        item点击时的回调
       */
        void onButtonClicked(int trainid, boolean iscustom);

    }

    /**
     * Replaces list1 with a copy of s and redraws; while list1 is non-empty, whatever is in list2
     * is not shown.
     */
    public void setdata1(List<GetMyTrainListBean.DataBean> s) {
        if (list1 != null) {
            list1.clear();
            list1.addAll(s);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces list2 with a copy of s; these rows are displayed only while list1 is empty.
     */
    public void setdata2(List<GetMyCourseListBean.DataBean> s) {
        if (list2 != null) {
            list2.clear();
            list2.addAll(s);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoreTrainListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.moretrainlist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreTrainListAdapter.ViewHolder mholde = (MoreTrainListAdapter.ViewHolder) holder;
        // Keeps only the part of the train time before the first space, so a "day time" value
        // becomes just the day part. It then appends the dexunlian string for list1 rows or the
        // literal suffix for list2 rows.
        mholde.tv.setText(list1.size() != 0 ? list1.get(position).getTrainTime().split(" ")[0] + context.getString(R.string.dexunlian) :
                list2.get(position).getTrainTime().split(" ")[0] + "的训练");
        mholde.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Both arguments use the same non-empty test as getItemCount, so the id comes
                    // from getTrainId for list1 rows and from getCourseId for list2 rows.
                    mOnItemClickListener.onButtonClicked(list1.size() != 0 ? list1.get(position).getTrainId() : list2.get(position).getCourseId(),
                            list1.size() != 0 ? list1.get(position).isCustom() : list2.get(position).isCustom());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // This must pick the same list as onBindViewHolder; otherwise positions would index the
        // wrong list.
        return list1.size() != 0 ? list1.size() : list2.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
        }
    }
}
