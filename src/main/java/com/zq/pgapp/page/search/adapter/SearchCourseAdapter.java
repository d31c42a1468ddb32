/*
 * Lists course search results, one recommendcourse_item row each, from records that setdata
 * replaces in full. Binding joins a summary line from the difficulty tag, the duration and the
 * energy, and shows the name of the first apparatus. Each bind sets a listener on the row's ly
 * container that captures the position and the record and reports the course id on a tap.
 */
package com.zq.pgapp.page.search.adapter;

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
import com.zq.pgapp.page.search.bean.GetCourseListResponse;
import com.zq.pgapp.utils.DoubleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Found courses: picture, title, difficulty, minutes and energy, and the first apparatus; a tap
 * reports the position and the course id.
 */
public class SearchCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Result records in display order, copied from the caller by setdata.
     */
    List<GetCourseListResponse.DataBean.RecordsBean> list = new ArrayList<>();
    Context context;
    private OnItemClickListener mOnItemClickListener;

    public SearchCourseAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onClick(int position, int courseId);
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Clearing first means an empty result list empties the view.
     */
    public void setdata(List<GetCourseListResponse.DataBean.RecordsBean> vs) {
        list.clear();
        list.addAll(vs);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommendcourse_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        ViewHolder holder = (ViewHolder) holder1;
        GetCourseListResponse.DataBean.RecordsBean bean = list.get(position);
        Glide.with(context).load(bean.getImgUrl()).into(holder.img);
        holder.text1.setText(bean.getTitle());
        // The difficulty tag and a middle-dot separator appear only when the tag is non-empty. For
        // example, tag "Easy" makes the line start "Easy  ·  ", followed by the DoubleUtil.div
        // result with the fenzhongN string, "  ·  ", then the energy and the qiankaN string. With
        // no tag, the line starts at the DoubleUtil.div result.
        holder.text2.setText((TextUtils.isEmpty(bean.getDifficultyTag()) ? "" : bean.getDifficultyTag() + "  \u00B7  ")
                + DoubleUtil.div((double) bean.getDuration(), 60.0, 1) + context.getString(R.string.fenzhongN)
                + "  \u00B7  " + bean.getEnergy() + context.getString(R.string.qiankaN));
        // Only the first apparatus is named. A null or empty list shows empty text and leaves the
        // view visible.
        holder.text3.setText(bean.getApparatusList() != null && !bean.getApparatusList().isEmpty()
                ? bean.getApparatusList().get(0).getName() : "");
        // A new listener replaces the one a recycled holder carried from its earlier bind.
        holder.ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The id comes from the record captured at bind time.
                    mOnItemClickListener.onClick(position, bean.getId());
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
        TextView text1, text2, text3;

        public ViewHolder(View itemView) {
            super(itemView);
            // ly is the tap target, and text3 holds the apparatus name.
            ly = itemView.findViewById(R.id.ly);
            img = itemView.findViewById(R.id.img);
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);
            text3 = itemView.findViewById(R.id.text3);
        }
    }
}
