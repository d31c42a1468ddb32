/*
 * Shows chat messages in a RecyclerView using two row layouts: items whose bean type is 1 get the
 * layout with a head image, and every other item gets the second layout. getItemViewType picks the
 * layout, onCreateViewHolder inflates it, and onBindViewHolder fills the row. A row shows either
 * its text or, when the message is empty, its picture, and it shows the time only on every fifth
 * row. setdata appends items and refreshes every row. Tapping a picture opens Dialog_photoview
 * with that item's url.
 */
package com.zq.pgapp.page.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.zq.pgapp.R;
import com.zq.pgapp.dialog.Dialog_photoview;
import com.zq.pgapp.page.chat.bean.TempChatListBean;
import com.zq.pgapp.retrofit.HttpConstant;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * View type codes returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int TYPE_ONE = 1;
    private final int TYPE_TWO = 2;
    /**
     * Holds the type of the row bound most recently; it is reset at the start of every bind.
     */
    private int currentType;
    /**
     * Starts empty and only grows, through setdata.
     */
    private List<TempChatListBean> list = new ArrayList<>();

    public ChatAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only TYPE_ONE or TYPE_TWO, so one of these two branches matches
        // the type it gave.
        if (viewType == TYPE_ONE) {
            return new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.mychat_item, parent, false));
        } else if (viewType == TYPE_TWO) {
            return new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.kefuchat_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder was created for this same view type, so the cast below matches the layout.
        currentType = getItemViewType(position);
        if (currentType == TYPE_ONE) {
            ViewHolder1 r1 = (ViewHolder1) holder;
            // Marks the holder as not recyclable, so RecyclerView does not reuse this row's views
            // for another position.
            r1.setIsRecyclable(false);
            // TextUtils.isEmpty is true for both null and "", so a message with no text is shown
            // as a picture loaded from its url, and the text view is hidden.
            if (TextUtils.isEmpty(list.get(position).getMsg())){
                r1.img.setVisibility(View.VISIBLE);
                r1.text.setVisibility(View.GONE);
                Glide.with(context).load(list.get(position).getUrl()).into(r1.img);
            }else {
                r1.text.setVisibility(View.VISIBLE);
                r1.img.setVisibility(View.GONE);
                r1.text.setText(list.get(position).getMsg());
            }
            // The time shows only at positions divisible by 5 (0, 5, 10…). For example, position 7
            // gives 7 % 5 = 2, so its time is hidden.
            if (position%5==0){
                r1.tv_date.setVisibility(View.VISIBLE);
                r1.tv_date.setText(list.get(position).getTime());
            }else {
                r1.tv_date.setVisibility(View.GONE);
            }

            // Every row of this type loads the same shared head url, and only when that url is
            // set.
            if (!TextUtils.isEmpty(HttpConstant.headurl)){
                Glide.with(context).load(HttpConstant.headurl).into(r1.img_head);
            }
            // The listener keeps the position from bind time and opens that item's url. It is
            // attached even on text rows, where the picture view is hidden.
            r1.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new Dialog_photoview(context,list.get(position).getUrl()).showDialog();
                }
            });

        } else if (currentType == TYPE_TWO) {
            ViewHolder2 r2 = (ViewHolder2) holder;
            r2.setIsRecyclable(false);
            if (TextUtils.isEmpty(list.get(position).getMsg())){
                r2.img.setVisibility(View.VISIBLE);
                r2.text.setVisibility(View.GONE);
                Glide.with(context).load(list.get(position).getUrl()).into(r2.img);
            }else {
                r2.img.setVisibility(View.GONE);
                r2.text.setVisibility(View.VISIBLE);
                r2.text.setText(list.get(position).getMsg());
            }
            // Same rule as the other layout: the time shows only at every fifth position.
            if (position%5==0){
                r2.tv_date.setVisibility(View.VISIBLE);
                r2.tv_date.setText(list.get(position).getTime());
            }else {
                r2.tv_date.setVisibility(View.GONE);
            }
            r2.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new Dialog_photoview(context,list.get(position).getUrl()).showDialog();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A type of 1 selects the first layout, and any other value, 0 included, selects the
        // second.
        if (list.get(position).getType()==1){
            return TYPE_ONE;
        }else {
            return TYPE_TWO;
        }
    }

    /**
     * Appends to the rows already held and does not replace them, so passing the same page twice
     * shows its messages twice. notifyDataSetChanged then rebinds every row.
     */
    public void setdata(List<TempChatListBean> list) {
        if(this.list!=null){
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Views for the first layout: text, time, picture and head image.
     */
    public static class ViewHolder1 extends RecyclerView.ViewHolder {
        TextView text,tv_date;
        PhotoView img;
        ImageView  img_head;
        private ViewHolder1(View view) {
            super(view);
            text=view.findViewById(R.id.text);
            tv_date=view.findViewById(R.id.tv_date);
            img=view.findViewById(R.id.img);
            img_head=view.findViewById(R.id.img_head);
        }
    }

    /**
     * Views for the second layout, which has no head image.
     */
    public static class ViewHolder2 extends RecyclerView.ViewHolder {
        TextView text,tv_date;
        PhotoView img;
        private ViewHolder2(View view) {
            super(view);
            tv_date=view.findViewById(R.id.tv_date);
            text=view.findViewById(R.id.text);
            img=view.findViewById(R.id.img);
        }
    }
}
