/*
 * Lists a product's SKUs as text cells that read name and sell price, and marks one of them as
 * chosen by its background. The caller feeds rows through setdata, learns of taps through the
 * listener, and calls setBack with the tapped position to move the mark, since a tap alone changes
 * nothing on screen.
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
import com.zq.pgapp.page.market.bean.GetProductDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The SKUs of a product with their prices; the one given to setBack is shown as chosen (none at
 * first). A tap reports the position.
 */
public class GuigeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<GetProductDetailBean.DataBean.ProductskuListBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 matches no position, so no cell is marked until setBack is called; a value past the end
     * also marks none.
     */
    private int choosed = -1;

    public interface OnItemClickListener {
        void onButtonClicked(int position);
    }

    public GuigeAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setdata(List<GetProductDetailBean.DataBean.ProductskuListBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setBack(int position) {
        choosed = position;
        // Rebinds every row so that both the old and the new chosen cell redraw.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_choice, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The inflated root itself must be a TextView, or this cast fails.
        TextView tv = (TextView) holder.itemView;
        // Two spaces separate name and price, e.g. a SKU named Red at 9.9 shows as Red  ¥9.9.
        tv.setText(list.get(position).getName() + "  ¥" + list.get(position).getSellPriceDou());
        tv.setBackgroundResource(position == choosed ? R.drawable.sex_choosed_back : R.drawable.sex_unchoosed_back);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
