/*
 * Keeps its own copy of the categories. Each bind sets the row TextView's text, its chosen or
 * plain background, and a fresh click listener tied to that position.
 */
package com.zq.pgapp.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.market.bean.GetCategotyListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The category names; the row at setposition is shown as chosen. A tap reports the position and
 * the category id.
 */
public class CategoryLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<GetCategotyListBean.DataBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts at 0, so the first row shows as chosen until setposition moves it.
     */
    private int choosed;

    public interface OnItemClickListener {
        void onClick(int position, int id);
    }

    public CategoryLeftAdapter(Context context) {
        this.context = context;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Copies the given rows and redraws everything; choosed is left as it was.
     */
    public void setdata(List<GetCategotyListBean.DataBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Redraws every row so that the old and new chosen rows both update.
     */
    public void setposition(int position) {
        choosed = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root is cast to TextView in onBindViewHolder, so the layout's root must be
        // one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_choice, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TextView tv = (TextView) holder.itemView;
        tv.setText(list.get(position).getName());
        tv.setBackgroundResource(position == choosed ? R.drawable.sex_choosed_back : R.drawable.sex_unchoosed_back);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The id is read from list at click time, at the position captured when the
                    // row was bound.
                    mOnItemClickListener.onClick(position, list.get(position).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
