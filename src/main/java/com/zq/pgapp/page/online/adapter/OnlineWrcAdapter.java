/*
 * Shows a list of OnLineWrcBean entries, each with two names and two durations in seconds
 * formatted by SecondUtil.getTimeStrBySecond2. setdata copies the entries into the adapter's own
 * list and rebinds every row. Tapping the card reports type 1 with the row's two durations, and
 * tapping the image reports type 2 with zero for both. Both taps go to the listener only if one
 * was set.
 */
package com.zq.pgapp.page.online.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zq.pgapp.R;
import com.zq.pgapp.page.online.bean.OnLineWrcBean;
import com.zq.pgapp.utils.SecondUtil;
import com.zyp.cardview.YcCardView;

import java.util.ArrayList;
import java.util.List;

public class OnlineWrcAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<OnLineWrcBean> list = new ArrayList<>();
    private OnlineWrcAdapter.OnItemClickListener mOnItemClickListener;

    public OnlineWrcAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnlineWrcAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Copies the entries, so later changes to the caller's list show only after another setdata
     * call; a null argument makes addAll throw.
     */
    public void setdata(List<OnLineWrcBean> list) {
        if (this.list != null) {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.onlinewrc_item, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // A null duration would throw here when it is unboxed with intValue().
        viewHolder.tvDuration1.setText(SecondUtil.getTimeStrBySecond2(list.get(position).getDuration1().intValue()));
        viewHolder.tvDuration2.setText(SecondUtil.getTimeStrBySecond2(list.get(position).getDuration2().intValue()));
        viewHolder.tvName1.setText(list.get(position).getName1());
        viewHolder.tvName2.setText(list.get(position).getName2());
        // The listener keeps the position from bind time; notifyDataSetChanged in setdata rebinds
        // every row, so the position follows full list replacements.
        viewHolder.cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onButtonClicked(position, 1, list.get(position).getDuration1(), list.get(position).getDuration2());
                }
            }
        });
        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Type 2 carries no durations, so both are passed as 0.
                    mOnItemClickListener.onButtonClicked(position, 2, 0, 0);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name1)
        TextView tvName1;
        @BindView(R.id.tv_name2)
        TextView tvName2;
        @BindView(R.id.tv_duration1)
        TextView tvDuration1;
        @BindView(R.id.tv_duration2)
        TextView tvDuration2;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.cardview)
        YcCardView cardview;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through OnlineWrcAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * type is 1 for a card tap, with the row's durations, and 2 for an image tap, with 0 and
         * 0.
         */
        public void onButtonClicked(int position, int type, int duration1, int duration2);
    }
}
