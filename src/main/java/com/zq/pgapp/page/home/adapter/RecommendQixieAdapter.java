/*
 * Fills a grid with equipment names from the records and reports a tap on a name with that
 * record's id; setdata copies new records in and refreshes the grid.
 */
package com.zq.pgapp.page.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.search.bean.GetEquipmentListResponse;

import java.util.ArrayList;
import java.util.List;

public class RecommendQixieAdapter extends BaseAdapter {
    List<GetEquipmentListResponse.DataBean.RecordsBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public static interface OnItemClickListener {
        void onClick(int id);
    }

    public RecommendQixieAdapter(Context context) {
        this.context = context;
    }
    //点击事件
    public void setmOnItemClickListener(RecommendQixieAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public int getCount() {
        return list.size();
    }

    /**
     * Returns the position rather than the record, so a caller that needs the data must index list
     * itself.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is never used, so each holder
        // lives only as long as this one view.
        View v = LayoutInflater.from(context).inflate(R.layout.griditem_recommendqixie, null);
        ViewHolder vh = null;
        if (v != null) {
            vh = new ViewHolder();
            v.setTag(vh);
        } else {
            vh = (ViewHolder) v.getTag();
        }
        vh.text = v.findViewById(R.id.tv);
        // The position is always below list size because getCount returns exactly that size.
        vh.text.setText(list.get(position).getName());
        vh.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=mOnItemClickListener){
                    // The id is read when the tap happens, using the position captured when the
                    // view was built.
                    mOnItemClickListener.onClick(list.get(position).getId());
                }
            }
        });

        return v;
    }

    class ViewHolder {
        TextView text;

    }

    /**
     * Copies rather than keeps vs; a null argument throws from addAll.
     */
    public void setdata(List<GetEquipmentListResponse.DataBean.RecordsBean> vs) {
        if (list != null) {
            list.clear();
            list.addAll(vs);
        }
        notifyDataSetChanged();
    }
}
