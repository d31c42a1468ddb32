/*
 * Fills an AdapterView grid from one list of action records, which setdata replaces in full.
 * getView reads the record at a position to fill a new row and to build that row's tap callback.
 * The listener field is read only when a tap happens, so it can be set before or after the data
 * and still reach rows that are already shown.
 */
package com.zq.pgapp.page.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.page.search.bean.GetActionListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of actions: cover and name; a tap reports the action's id, name and cover.
 */
public class ActionGridAdapter extends BaseAdapter {
    /**
     * The adapter's own list. setdata copies the caller's elements into it, so later changes to
     * the caller's list do not show until setdata is called again.
     */
    private List<GetActionListResponse.DataBean.RecordsBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public ActionGridAdapter(Context c) {
        context = c;
    }

    public interface OnItemClickListener {
        void onClick(int position, int id, String name, String cover);
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Clearing before adding means an empty list blanks the grid. A null list would throw from
     * addAll.
     */
    public void setdata(List<GetActionListResponse.DataBean.RecordsBean> s) {
        list.clear();
        list.addAll(s);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id, so an id names a slot, not a record, and can change
        // after each setdata.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A row is inflated on each call. viewGroup is passed as the layout parent but the row is
        // not attached to it.
        view = LayoutInflater.from(context).inflate(R.layout.home_strip_item, viewGroup, false);
        ImageView img = view.findViewById(R.id.img);
        TextView text1 = view.findViewById(R.id.text1);
        // Captured so that the click callback below reports the record that this row displays.
        final GetActionListResponse.DataBean.RecordsBean bean = list.get(position);
        Glide.with(context).load(bean.getCover()).into(img);
        text1.setText(bean.getName());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any listener is set does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position, bean.getId(), bean.getName(), bean.getCover());
                }
            }
        });
        return view;
    }
}
