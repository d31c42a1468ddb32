/*
 * Shows bound devices in a RecyclerView, one row per device with a Glide-loaded image and the
 * device name, and reports taps to a listener. Callers set the listener and pass the device list
 * to setdata, which replaces the rows and redraws them. onBindViewHolder then reads each row from
 * that list by position, and a tap on a row passes its position and device code back to the
 * caller.
 */
package com.zq.pgapp.page.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.page.home.bean.GetBindDeviceListResponseBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<GetBindDeviceListResponseBean.DataBean> list = new ArrayList<>();
    Context context;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }


    public ChooseDeviceAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        /*
        item点击时的回调
       */
        void onClick(int position, String code);

    }

    /**
     * Clears the held list and copies every element of s into it, so later changes to the caller's
     * list do not change the rows until setdata is called again; a null s makes addAll throw.
     */
    public void setdata(List<GetBindDeviceListResponseBean.DataBean> s) {
        if (list != null) {
            list.clear();
            list.addAll(s);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ChooseDeviceAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.choosedevice_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChooseDeviceAdapter.ViewHolder mholde = (ChooseDeviceAdapter.ViewHolder) holder;
        // Marks this holder as not reusable, so RecyclerView will not hand it to another position.
        mholde.setIsRecyclable(false);
        Glide.with(context).load(list.get(position).getImgUrl()).into(mholde.img);
        mholde.text.setText(list.get(position).getName());
        mholde.ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is the one captured at bind time; it is used both for the
                    // callback and to look up the code.
                    mOnItemClickListener.onClick(position, list.get(position).getCode());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView img;
        LinearLayout ly;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            img = itemView.findViewById(R.id.img);
            ly = itemView.findViewById(R.id.ly);
        }
    }
}
