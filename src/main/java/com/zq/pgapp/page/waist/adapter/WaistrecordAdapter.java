/*
 * Shows ruler records in a RecyclerView, one row per record with its date, chest, waist and hip
 * sizes and a waist-to-hip ratio. setdata refills the adapter's own list and refreshes every row,
 * and each row is bound from that list by position. Tapping a row's more icon opens
 * RecordDetailsActivity through the adapter's context. It passes the whole list and the tapped
 * position, so the details screen reads from the same data the rows show.
 */
package com.zq.pgapp.page.waist.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.waist.RecordDetailsActivity;
import com.zq.pgapp.page.waist.bean.GetRulerRecordResponseBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WaistrecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * This instance is only cleared and refilled, never replaced, so it is non-null. Being an
     * ArrayList, it satisfies the Serializable cast when sent as an extra.
     */
    List<GetRulerRecordResponseBean.DataBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public WaistrecordAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * mlist must not be null, since ArrayList.addAll throws NullPointerException on null. An empty
     * list leaves the adapter with no rows.
     */
    public void setdata(List<GetRulerRecordResponseBean.DataBean> mlist) {
        if (this.list != null) {
            list.clear();
            list.addAll(mlist);
        }
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.waist_item, parent, false);
        // The listener is captured when the holder is created, so holders made before
        // setOnItemClickListener keep the older value.
        ViewHolder viewHolder = new ViewHolder(itemView, mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WaistrecordAdapter.ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_date.setText(list.get(position).getRecordTime());
        // A zero waist or hip size shows "0.00" instead of dividing, which avoids BigDecimal's
        // ArithmeticException on a zero divisor.
        if (list.get(position).getWaistSize()==0.0||list.get(position).getButtocksSize()==0.0
        ){
            viewHolder.tv_yaotunbi.setText("0.00");
        }else {
            BigDecimal waisSizett = new BigDecimal(list.get(position).getWaistSize());
            BigDecimal butSizett = new BigDecimal(list.get(position).getButtocksSize());
            // Rounds to two places, half up. For example, waist 70 and hips 95 give 0.7368…, shown
            // as "0.74".
            String yaotunbi = waisSizett.divide(butSizett, 2, BigDecimal.ROUND_HALF_UP) + "";
            viewHolder.tv_yaotunbi.setText(yaotunbi);
        }
        // Unit 1 is shown as cm and any other value as inch. The number uses double's string form,
        // so 70 shows as "70.0cm".
        if (list.get(position).getUnit()==1){
            viewHolder.tv_xiongwei.setText(list.get(position).getChestSize()+"cm");
            viewHolder.tv_yaowei.setText(list.get(position).getWaistSize()+"cm");
            viewHolder.tv_tunwei.setText(list.get(position).getButtocksSize()+"cm");
        }else {
            viewHolder.tv_xiongwei.setText(list.get(position).getChestSize()+"inch");
            viewHolder.tv_yaowei.setText(list.get(position).getWaistSize()+"inch");
            viewHolder.tv_tunwei.setText(list.get(position).getButtocksSize()+"inch");
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public interface OnItemClickListener {
        void onButtonClicked(int postion, int id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_xiongwei, tv_yaowei, tv_tunwei, tv_date, tv_yaotunbi;
        OnItemClickListener onClickListener;
        ImageView img_searchmore;

        public ViewHolder(View itemView, OnItemClickListener mOnItemClickListener) {
            super(itemView);

            this.onClickListener = mOnItemClickListener;
            tv_xiongwei = itemView.findViewById(R.id.tv_xiongwei);
            tv_yaowei = itemView.findViewById(R.id.tv_yaowei);
            tv_tunwei = itemView.findViewById(R.id.tv_tunwei);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_yaotunbi = itemView.findViewById(R.id.tv_yaotunbi);
            img_searchmore = itemView.findViewById(R.id.img_searchmore);
            img_searchmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time so the position matches the holder's current row after it
                    // is reused. It can be RecyclerView.NO_POSITION if the row is no longer bound.
                    final int position = getAdapterPosition();
                    Intent intent =new Intent();
                    intent.setClass(context,RecordDetailsActivity.class);
                    // Sends the full record list plus the index, not the single record.
                    intent.putExtra("data", (Serializable) list);
                    intent.putExtra("position",position);
                    context.startActivity(intent);
                }
            });
        }
    }
}
