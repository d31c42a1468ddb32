/*
 * Shows a scrolling list of comment records, each with author name, avatar, text, star score and
 * an optional grid of attached images. Callers fill it with setdata for the first page and
 * loadmore for each following page, and both refresh the whole list. onBindViewHolder reads the
 * record at the given position and hands its file list to a new PinglunGridAdapter inside the row.
 * Row taps go to one OnItemClickListener, which each holder receives when it is created.
 */
package com.zq.pgapp.page.pingjia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.customview.MyGridView;
import com.zq.pgapp.page.market.bean.GetPingLunResPonseBean;

import java.util.ArrayList;
import java.util.List;

public class PinglunDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<GetPingLunResPonseBean.DataBean.RecordsBean> list = new ArrayList<>();

    public PinglunDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Read only in onCreateViewHolder, so a listener set after rows exist reaches only holders
     * created afterwards; earlier holders keep the one they were built with, possibly null.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public void setdata(List<GetPingLunResPonseBean.DataBean.RecordsBean> mList) {
        //把数据赋值给list
        if (null != list) {
            list.clear();
            list.addAll(mList);
        }
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    public void loadmore(List<GetPingLunResPonseBean.DataBean.RecordsBean> mList) {
        //追加数据加到list

        if (null != list) {
            // Appends after the current records, so the first page must come through setdata; for
            // example 10 records followed by a loadmore of 10 gives getItemCount 20.
            list.addAll(mList);
        }

        notifyDataSetChanged();

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pinglun_item, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        // An empty or null nickname falls back to the localized anonymous-user string.
        if (TextUtils.isEmpty(list.get(position).getUser().getNickName())) {
            viewHolder.tv_name.setText(context.getString(R.string.nimingyonghu));
        } else {
            viewHolder.tv_name.setText(list.get(position).getUser().getNickName());
        }
        viewHolder.tv_content.setText(list.get(position).getContent());

        // The avatar is loaded only when the record has an image URL.
        if (!TextUtils.isEmpty(list.get(position).getUser().getImgUrl()))
            Glide.with(context).load(list.get(position).getUser().getImgUrl()).into(viewHolder.img_head);

        viewHolder.mRatingBar.setRating((float) list.get(position).getScore());
        viewHolder.mRatingBar.setMax(5);

        if (list.get(position).getFileList().size() != 0) {
            viewHolder.gridview.setVisibility(View.VISIBLE);
            // A fresh grid adapter per bind matters because PinglunGridAdapter.setdata appends;
            // reusing one adapter across recycled rows would pile up images from earlier records.
            adapter = new PinglunGridAdapter(context);
            viewHolder.gridview.setAdapter(adapter);
            adapter.setdata(list.get(position).getFileList());
        } else {
            viewHolder.gridview.setVisibility(View.GONE);
        }


    }

    /**
     * Holds only the grid adapter of the most recently bound row.
     */
    private PinglunGridAdapter adapter;


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_name, tv_content;
        RatingBar mRatingBar;
        ImageView img_head;
        MyGridView gridview;
        OnItemClickListener onClickListener;

        public ViewHolder(View itemView, OnItemClickListener onClickListener) {
            super(itemView);
            this.onClickListener = onClickListener;
            img_head = (ImageView) itemView.findViewById(R.id.img_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            mRatingBar = (RatingBar) itemView.findViewById(R.id.mRatingBar);
            gridview = (MyGridView) itemView.findViewById(R.id.gridview);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (onClickListener != null) {
                // The callback carries no position, so the receiver cannot tell which row was
                // tapped.
                onClickListener.onButtonClicked();
            }
        }
    }


    public interface OnItemClickListener {
        void onButtonClicked();
    }


}
