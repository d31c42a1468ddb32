/*
 * Lists strings as numbered rows. Each row shows a localized label followed by its 1-based index,
 * next to the string at that position. setdata copies the given strings into the adapter's own
 * list and redraws all rows.
 */
package com.zq.pgapp.page.online.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;

import java.util.ArrayList;
import java.util.List;

public class ClockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    Context context;
    List<String> list = new ArrayList<>();

    public ClockAdapter(Context context) {
        this.context = context;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Copies the contents, so later changes to the caller's list show only after another setdata
     * call; a null argument makes addAll throw.
     */
    public void setdata(List<String> list) {
        if (this.list != null) {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.clock_item, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Holders that are not recyclable are not put back into the shared pool, so rows do not
        // reuse each other's views.
        viewHolder.setIsRecyclable(false);
        // Position 0 shows the label followed by 1.
        viewHolder.text1.setText(context.getResources().getString(R.string.jici) + (position + 1));
        viewHolder.text2.setText(list.get(position));
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text1;
        TextView text2;
        /**
         * The two text views are looked up directly with findViewById rather than through
         * ButterKnife.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            text1=itemView.findViewById(R.id.text1);
            text2=itemView.findViewById(R.id.text2);
        }
    }

    public interface OnItemClickListener {
        public void onClick();
    }
}
