/*
 * Binds order records to list rows that show time, logistics status, first product, paid price and
 * order number, and reports taps on each row's confirm button by position. setdata replaces the
 * owned copy of the orders, and the reported position indexes the list last passed to setdata.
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
import com.zq.pgapp.page.market.bean.GetOrderListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders on their way: order time, logistics status, first product x count, paid price and order
 * number. The confirm-receipt button reports the position.
 */
public class OrderDaishouhuoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned copy of the orders, so adding to or removing from the caller's list shows only after
     * setdata is called again.
     */
    List<GetOrderListBean.DataBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onButtonClicked(int position);
    }

    public OrderDaishouhuoAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setdata(List<GetOrderListBean.DataBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, so the RecyclerView can add it
        // itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.order_daishouhuo_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Each order must have a non-empty productList: only its first product is shown, as name,
        // then x, then count, e.g. Mat and 2 give Matx2; later products are not shown.
        GetOrderListBean.DataBean o = list.get(position);
        View v = holder.itemView;
        ((TextView) v.findViewById(R.id.tv_paytime)).setText(o.getPlaceOrderTime());
        ((TextView) v.findViewById(R.id.tv_orderstation)).setText(o.getLogisticsStatus());
        ((TextView) v.findViewById(R.id.tv_productname)).setText(o.getProductList().get(0).getName() + "x" + o.getProductList().get(0).getCount());
        ((TextView) v.findViewById(R.id.tv_reallyprice)).setText("¥" + o.getPayPriceDou());
        ((TextView) v.findViewById(R.id.tv_payordername)).setText(o.getOutTradeNo());
        // The position captured at bind time is reported; rows are rebound when setdata calls
        // notifyDataSetChanged.
        v.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onButtonClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
