/*
 * Lists the user's custom courses with a colour swatch, a title and a formatted duration. setdata
 * replaces the records. Each holder saves its swatch's original background once. A course with no
 * colour can then get that default back even after a recycled holder was painted by another row.
 * Taps are handled by the holder, which reads the id from the current list at its adapter
 * position.
 */
package com.zq.pgapp.page.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.search.bean.GetUpLoadCourseListResponseBean;
import com.zq.pgapp.utils.SecondUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的自定义课程列表：颜色、名称、时长，点击回传课程 id
 */
public class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter's own list, refilled by setdata from the caller's elements.
     */
    List<GetUpLoadCourseListResponseBean.DataBean.RecordsBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MyCourseAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onClick(int id);
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    // 数据源处理，当有新数据时，刷新UI
    public void setdata(List<GetUpLoadCourseListResponseBean.DataBean.RecordsBean> newData) {
        list.clear();
        list.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.train_action_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetUpLoadCourseListResponseBean.DataBean.RecordsBean bean = list.get(position);
        holder.text1.setText(bean.getTitle());
        // The raw duration goes to SecondUtil.getTimeStrBySecond2, and its returned text is shown
        // as is.
        holder.text2.setText(SecondUtil.getTimeStrBySecond2(bean.getDuration()));
        // A non-empty colour goes to Color.parseColor, which accepts forms such as "#FF8800",
        // "#80FF8800" or a named colour and throws IllegalArgumentException on anything else.
        if (!TextUtils.isEmpty(bean.getColour())) {
            holder.view.setBackgroundColor(Color.parseColor(bean.getColour()));
        } else {
            // A null or empty colour gets a new Drawable built from the saved constant state, so
            // rows do not share one drawable instance and an earlier row's colour does not remain.
            // With no saved state, the background is cleared.
            holder.view.setBackground(holder.defaultBackground != null ? holder.defaultBackground.newDrawable() : null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View view;
        TextView text1, text2;
        /**
         * The constant state of the swatch's background from the layout, taken before any bind
         * changes it.
         */
        Drawable.ConstantState defaultBackground;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.view);
            // Captured in the constructor because later binds may overwrite the background with a
            // plain colour.
            defaultBackground = view.getBackground() != null ? view.getBackground().getConstantState() : null;
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);
            // One listener per holder, attached once. The row is resolved when the tap happens.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition gives the holder's position at tap time, so the id matches
                // what the list holds then.
                mOnItemClickListener.onClick(list.get(getAdapterPosition()).getId());
            }
        }
    }
}
