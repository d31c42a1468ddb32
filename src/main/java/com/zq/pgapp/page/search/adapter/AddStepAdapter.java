/*
 * Shows the steps of a custom course as they are built. The rest flag decides whether a step is
 * drawn as an action or as a rest, and the step's duration appears beneath it. setdata installs a
 * new list, and each holder's click handler reads that same field at tap time by its current
 * adapter position, so a tap sees the data currently bound. The callback returns the position, the
 * duration and the cover to the caller.
 */
package com.zq.pgapp.page.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.page.search.bean.AddStepUploadBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义课程的步骤条：动作显示封面和名称，休息显示“休息”，下方为秒数
 */
public class AddStepAdapter extends RecyclerView.Adapter<AddStepAdapter.ViewHolder> {
    private Context context;
    /**
     * Replaced by a new ArrayList on each setdata rather than cleared and refilled.
     */
    List<AddStepUploadBean.AddStepBean> list = new ArrayList<>();
    private myItemClickListener mItemClickListener;

    public AddStepAdapter(Context context) {
        this.context = context;
    }

    public interface myItemClickListener {
        void click(int position, int resttime, String cover);
    }

    public void setonitemclicklistener(myItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    // 数据源处理，当有新数据时，刷新UI
    public void setdata(List<AddStepUploadBean.AddStepBean> newData) {
        // Copies the given elements into a fresh list. A null newData throws from the ArrayList
        // constructor.
        list = new ArrayList<>(newData);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.addstep_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddStepUploadBean.AddStepBean bean = list.get(position);
        // A rest value of 1 marks a rest. It shows the blue_dot drawable and the xiuxi string in
        // place of the cover and name. Any other value is bound as an action.
        if (bean.getRest() == 1) {
            holder.img.setImageResource(R.drawable.blue_dot);
            holder.text1.setText(R.string.xiuxi);
        } else {
            Glide.with(context).load(bean.getCover()).into(holder.img);
            holder.text1.setText(bean.getName());
        }
        // Both kinds show their duration with an "s" suffix. For example, 30 shows as "30s".
        holder.text2.setText(bean.getDuration() + "s");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView img;
        TextView text1, text2;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);
            // The listener is attached once per holder, not on every bind. The row it acts on is
            // resolved in onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // The position is looked up at tap time. NO_POSITION, as happens while the
                // holder's item is being removed, makes the tap a no-op, so list.get is never
                // called with -1.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                mItemClickListener.click(position, list.get(position).getDuration(), list.get(position).getCover());
            }
        }
    }
}
