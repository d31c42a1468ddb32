/*
 * Fills a grid-style AdapterView with equipment records, drawing each one as a text cell whose
 * background and text colour show whether the record is selected. setdata replaces the records and
 * notifies the view, and getView reads the record at each position. A tap reports the record's id
 * and position to the listener, and any change of selection is left to the caller.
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

public class ChooseQixieAdapter extends BaseAdapter {
    List<GetEquipmentListResponse.DataBean.RecordsBean> list = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }

    public ChooseQixieAdapter(Context c) {
        context = c;
    }

    public interface OnItemClickListener {

        /*
        item点击时的回调
       */
        void onClick(int id, int position);

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the record; getItemId does the same, so ids
        // equal positions.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A row is inflated on every call, so a new holder is created and tagged each time and the
        // text view is looked up again below.
        view = LayoutInflater.from(context).inflate(R.layout.griditem_chooseqixie, null);
        ViewHolder holder;
        if (view != null) {
            holder = new ViewHolder();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.text = view.findViewById(R.id.text);
        holder.text.setText(list.get(position).getName());
        // Selected records get the timu2_back drawable with white text; all others get timu1_back
        // with black100 text.
        if (list.get(position).isSelected()) {
            holder.text.setBackground(context.getResources().getDrawable(R.drawable.timu2_back));
            holder.text.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.text.setBackground(context.getResources().getDrawable(R.drawable.timu1_back));
            holder.text.setTextColor(context.getResources().getColor(R.color.black100));
        }
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(list.get(position).getId(), position);

                }
            }
        });
        return view;
    }

    /**
     * Replaces the records with a copy of the elements of s and redraws; a null s makes addAll
     * throw.
     */
    public void setdata(List<GetEquipmentListResponse.DataBean.RecordsBean> s) {
        if (list != null) {
            list.clear();
            list.addAll(s);
        }

        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView text;

    }
}
