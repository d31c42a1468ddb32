/*
 * Copies the rows it is given and inflates a bare TextView row for each. On bind it writes the
 * text, picks the background from choosed, and attaches a click listener that forwards the bound
 * position.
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
import com.zq.pgapp.page.market.bean.GetAddressListResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's addresses: receiver, phone and the joined address, marked when it is the default one.
 * The row given to setDateChoosed is shown as chosen. A tap reports the position.
 */
public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A private copy filled by setdata; later changes to the caller's list do not show until
     * setdata is called again.
     */
    List<GetAddressListResponseBean.DataBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 matches no position, so no row looks chosen until setDateChoosed is called.
     */
    private int choosed = -1;

    public interface OnItemClickListener {
        void onButtonClicked(int position);
    }

    public AddressAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setdata(List<GetAddressListResponseBean.DataBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setDateChoosed(int position) {
        choosed = position;
        // Rebinds every row, since both the old and the new chosen rows need a new background.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract. The layout's
        // root must be a TextView for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_choice, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        GetAddressListResponseBean.DataBean a = list.get(position);
        TextView tv = (TextView) holder.itemView;
        // For example, name A, phone 1, marked default, with P, C, R and street S, gives "A  1  "
        // plus the default label, then a new line with "PCRS".
        tv.setText(a.getName() + "  " + a.getPhone() + (a.isDefault() ? "  " + context.getString(R.string.shop_default) : "")
                + "\n" + a.getProvince() + a.getCity() + a.getRegion() + a.getAddress());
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
