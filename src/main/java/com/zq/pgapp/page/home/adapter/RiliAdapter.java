/*
 * Draws a strip of days from DayBean items, with a stronger style for selected days and a today
 * label for the current date, and reports taps by position. The adapter never changes a day's
 * selected flag itself. Highlighting follows whatever flags the caller passes to setdata, so
 * moving the selection means updating the beans and calling setdata again.
 */
package com.zq.pgapp.page.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.page.home.bean.DayBean;
import com.zq.pgapp.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class RiliAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    List<DayBean> list = new ArrayList<>();
    Context context;
    public RiliAdapter(Context context) {
        this.context = context;
    }
    private OnItemClickListener mOnItemClickListener;
    //点击事件
    public static interface OnItemClickListener {
        void onClick(int position);
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public void setdata(List<DayBean> vs) {
        if (list != null) {
            list.clear();
            list.addAll(vs);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rili_item, parent, false));
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1=(ViewHolder)holder;
        holder1.setIsRecyclable(false);//设置不复用
        // Selected days get the darker color, a visible marker and larger text (16 and 12 instead
        // of 13 and 10); INVISIBLE rather than GONE keeps the marker's space, so cells keep their
        // layout.
        if(list.get(position).isSelected()){
            holder1.tvWeek.setTextColor(context.getResources().getColor(R.color.black100));
            holder1.tvDay.setTextColor(context.getResources().getColor(R.color.black100));
            holder1.view.setVisibility(View.VISIBLE);
            holder1.tvDay.setTextSize(16);
            holder1.tvWeek.setTextSize(12);
        }else{
            holder1.tvWeek.setTextColor(context.getResources().getColor(R.color.black40));
            holder1.tvDay.setTextColor(context.getResources().getColor(R.color.black40));
            holder1.view.setVisibility(View.INVISIBLE);
            holder1.tvDay.setTextSize(13);
            holder1.tvWeek.setTextSize(10);

        }

        // Only the part of getDate before the first space is compared with DataUtil.getTodayStr,
        // so any time portion is ignored.
        if(list.get(position).getDate().split(" ")[0].equals(DataUtil.getTodayStr())){
            holder1.tvWeek.setText(context.getString(R.string.jinri));
        }else{
            // Other days take the week name from the first entry of getListBeans, which must be
            // non-empty or binding throws IndexOutOfBoundsException.
            holder1.tvWeek.setText(list.get(position).getListBeans().get(0).getWeek());
        }

        // The day shown is the third dash-separated field of the date part, exactly as written, so
        // a leading zero in the stored date stays on screen.
        holder1.tvDay.setText(list.get(position).getDate().split(" ")[0].split("-")[2]);
        holder1.ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=mOnItemClickListener){
                    // Only the position is passed, so the listener has to look up the DayBean
                    // itself.
                    mOnItemClickListener.onClick(position);
                }
            }
        });


    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvWeek;
        TextView tvDay;
        LinearLayout ly;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            tvWeek=itemView.findViewById(R.id.tv_week);
            tvDay=itemView.findViewById(R.id.tv_day);
            view=itemView.findViewById(R.id.view);
            ly=itemView.findViewById(R.id.ly);
        }
    }

}
