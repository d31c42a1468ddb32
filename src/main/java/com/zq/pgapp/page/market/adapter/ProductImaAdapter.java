/*
 * Shows a product's images as a list of zoomable PhotoView rows, loading each image URL with
 * Glide, and reports a tap on an image to a caller-supplied listener by adapter position. Callers
 * build it with a Context, can set a listener, and then push items through setdata. setdata
 * replaces the held list and makes every row rebind, so the list always reflects the latest call.
 */
package com.zq.pgapp.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.zq.pgapp.R;
import com.zq.pgapp.page.market.bean.GetProductDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ProductImaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list. setdata copies the incoming references into it rather than
     * keeping the caller's list, so later changes to that list don't show until setdata runs
     * again.
     */
    List<GetProductDetailBean.DataBean.ProductImgsBean> list = new ArrayList<>();
    private Context context;

    public ProductImaAdapter(Context context) {
        this.context = context;
    }


    /**
     * Each ViewHolder captures the listener when onCreateViewHolder builds it. Set the listener
     * before rows are inflated, because holders created earlier keep the old value, which is null
     * if none was set.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Clears the list, refills it, and then calls notifyDataSetChanged so every visible row
     * rebinds. Passing null makes addAll throw after the list has already been cleared.
     */
    public void setdata(List<GetProductDetailBean.DataBean.ProductImgsBean> data) {
        if (null != list) {
            list.clear();
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is passed in at creation rather than read at click time. That is why the
        // order of calls in setOnItemClickListener matters.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.productima_item, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder holders = (ViewHolder) holder;
        // position indexes straight into list. This relies on getItemCount returning list.size(),
        // so the two must change together.
        Glide.with(context).load(list.get(position).getImageUrl()).into(holders.photoview);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        PhotoView photoview;
        ProductImaAdapter.OnItemClickListener onClickListener;

        private ViewHolder(View itemView, ProductImaAdapter.OnItemClickListener mOnItemClickListener) {
            super(itemView);
            onClickListener = mOnItemClickListener;
            photoview = itemView.findViewById(R.id.photoview);
            photoview.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the adapter is
            // mid-update, and that value is passed to the listener unchanged.
            int position = getAdapterPosition(); // 这里利用回调来做，返回这个被点击条目的位置
            if (onClickListener != null) {
                onClickListener.onButtonClicked(position);
            }
        }
    }

    public interface OnItemClickListener {
        void onButtonClicked(int position);
    }
}
