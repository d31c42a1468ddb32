/*
 * Shows orders as rows in a RecyclerView. setdata copies orders into the adapter's own list and
 * redraws, and onBindViewHolder fills each row from that list. Each ViewHolder reports taps on its
 * two action labels to the listener as (position, type). The listener is handed to a holder when
 * the holder is created, so it should be set before rows are built.
 */
package com.zq.pgapp.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zq.pgapp.R;
import com.zq.pgapp.page.market.bean.GetOrderListBean;

import java.util.ArrayList;
import java.util.List;

public class OrderYiwanchengAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list: setdata replaces its contents but never the reference, and
     * getItemCount reads its size.
     */
    List<GetOrderListBean.DataBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onButtonClicked(int position, int type);
    }

    public OrderYiwanchengAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The argument must not be null, because addAll would throw. Its elements are copied in, so
     * later changes to the caller's list appear only after the next setdata. An empty list leaves
     * zero rows.
     */
    public void setdata(List<GetOrderListBean.DataBean> list) {
        if (this.list != null) {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The listener current
        // at this moment is fixed into the holder, so a later setOnItemClickListener does not
        // reach holders that already exist.
        return new ViewHolder(

                LayoutInflater.from(parent.getContext()).inflate(R.layout.order_yiwancheng_item,
                                parent, false),mOnItemClickListener);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvPaytime.setText(list.get(position).getPlaceOrderTime());
        // Only the first product of an order is shown, as its name, then "x", then its count; for
        // example, name Tea and count 2 give Teax2. An order with an empty product list makes
        // get(0) throw.
        viewHolder.tvProductname.setText(list.get(position).getProductList().get(0).getName() + "x" +
                list.get(position).getProductList().get(0).getCount());
        viewHolder.tvProductprice.setText("¥" + list.get(position).getTotalFeeDou());
        viewHolder.tvReallyprice.setText("¥" + list.get(position).getPayPriceDou());
        int payType = list.get(position).getPayType();
        // payType 11 selects the zhifubao string; every other value falls through to weixinzhifu.
        if (payType == 11) {
            viewHolder.tvPayway.setText(context.getString(R.string.zhifubao));
        } else {
            viewHolder.tvPayway.setText(context.getString(R.string.weixinzhifu));
        }
        viewHolder.tvPayordername.setText(list.get(position).getOutTradeNo());
        viewHolder.tvOrderstation.setText(list.get(position).getLogisticsStatus());
        // Both branches set the background, enabled state and text, because holders are recycled
        // and a row must not keep the look of the order it showed before. A disabled label does
        // not fire onClick, so commented orders never report type 1.
        if (list.get(position).isCommented()) {
            viewHolder.tvPingjia.setBackground(context.getResources().getDrawable(R.drawable.pingjia_back2));
            viewHolder.tvPingjia.setEnabled(false);
            viewHolder.tvPingjia.setText(context.getString(R.string.yipingjia));
        } else {
            viewHolder.tvPingjia.setBackground(context.getResources().getDrawable(R.drawable.pingjia_back));
            viewHolder.tvPingjia.setEnabled(true);
            viewHolder.tvPingjia.setText(context.getString(R.string.pingjia));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_productname)
        TextView tvProductname;
        @BindView(R.id.tv_productprice)
        TextView tvProductprice;
        @BindView(R.id.tv_reallyprice)
        TextView tvReallyprice;
        @BindView(R.id.tv_payway)
        TextView tvPayway;
        @BindView(R.id.tv_paytime)
        TextView tvPaytime;
        @BindView(R.id.tv_payordername)
        TextView tvPayordername;
        @BindView(R.id.tv_orderstation)
        TextView tvOrderstation;

        OnItemClickListener onClickListener;
        @BindView(R.id.tv_shouhou)
        TextView tvShouhou;
        @BindView(R.id.tv_pingjia)
        TextView tvPingjia;

        public ViewHolder(@NonNull View itemView,OnItemClickListener onClickListener) {
            super(itemView);
            this.onClickListener = onClickListener;
            // Binding must come before the setOnClickListener calls, since both label fields stay
            // null until ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            tvPingjia.setOnClickListener(this);
            tvShouhou.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION (-1) while the row is being changed, and it is
            // forwarded unchecked. tv_pingjia sends type 1, tv_shouhou sends type 2, and any other
            // id sends nothing.
            int position = getAdapterPosition();
            int type = 0;
            if (onClickListener != null) {
                switch (v.getId()) {
                    case R.id.tv_pingjia:
                        type = 1;
                        onClickListener.onButtonClicked(position,type);
                        break;
                    case R.id.tv_shouhou:
                        type = 2;
                        onClickListener.onButtonClicked(position,type);
                        break;
                }
            }
        }
    }

}
