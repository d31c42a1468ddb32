/*
 * Builds a grid of training items followed by one extra custom tile, and can show a delete overlay
 * on a single tile. getCount reports one more than the list size, so the last position is always
 * the custom tile. setdelete stores which tile to mark and refreshes the grid. The delete text and
 * the overlay both send the item's id to the listener, with action code 1 for the text and 2 for
 * the overlay.
 */
package com.zq.pgapp.page.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.page.train.bean.TrainListBean;

import java.util.ArrayList;
import java.util.List;

public class TrainAdapter extends BaseAdapter {
    List<TrainListBean> list = new ArrayList<>();
    private Context context;
    /**
     * -1000 can never equal a grid position, so no tile shows the overlay until setdelete is
     * called.
     */
    private int delete_position=-1000;
    //点击事件
    private OnItemClickListener mOnItemClickListener;
    public static interface OnItemClickListener {
        /**
         * actionType is 1 when the delete text is tapped and 2 when the overlay around it is
         * tapped.
         */
        void onButtonClicked(Integer id, int actionType);
    }

    public TrainAdapter(Context context) {
        this.context = context;
    }
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public int getCount() {
        // The extra slot is the custom tile, so an empty list still shows one tile.
        return list.size()+1;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is never used, so every refresh
        // rebuilds all tiles.
        View v = LayoutInflater.from(context).inflate(R.layout.griditem, null);
        ViewHolder vh = null;
        if (v != null) {
            vh = new ViewHolder();
            v.setTag(vh);
        } else {
            vh = (ViewHolder) v.getTag();
        }

        vh.img =  v.findViewById(R.id.img);
        vh.img =  v.findViewById(R.id.img);
        vh.img_jia =  v.findViewById(R.id.img_jia);
        vh.tv =  v.findViewById(R.id.tv);
        vh.rl_delete =  v.findViewById(R.id.rl_delete);
        vh.tv_delete =  v.findViewById(R.id.tv_delete);
        // A position equal to list.size is the trailing custom tile and has no item in list.
        if(position==list.size()){//最后一个显示添加
            vh.img.setBackgroundResource(R.drawable.home_back2);
            vh.img_jia.setImageResource(R.mipmap.zidingyi_pic);
            vh.img_jia.setVisibility(View.VISIBLE);
            vh.tv.setText(context.getString(R.string.zidingyi));
        }else{
            vh.img_jia.setVisibility(View.GONE);
            // Type 1 tints the tile with the item's color string, and Color.parseColor throws
            // IllegalArgumentException if that string is malformed. Types 2 and 3 load the cover
            // through Glide. Any other type leaves the text and image as inflated.
            if(list.get(position).getType()==1){
                vh.tv.setText(list.get(position).getName());
                vh.img.setBackgroundColor(Color.parseColor(list.get(position).getColor()));
            }else if(list.get(position).getType()==2){
                vh.tv.setText(list.get(position).getName());
                Glide.with(context).load(list.get(position).getCover()).into(vh.img);

            }else if(list.get(position).getType()==3){
                Glide.with(context).load(list.get(position).getCover()).into(vh.img);
                vh.tv.setText(list.get(position).getName()  );

            }
        }
        // Only the tile whose index matches delete_position shows the overlay and every other tile
        // hides it, so at most one overlay is visible.
        if(position==delete_position){
            vh.rl_delete.setVisibility(View.VISIBLE);

        }else{
            vh.rl_delete.setVisibility(View.GONE);
        }
        vh.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=mOnItemClickListener){
                    // The id is read from list at tap time, using the position captured when the
                    // tile was built.
                    mOnItemClickListener.onButtonClicked(list.get(position).getId(), 1);
                }

            }
        });
        vh.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=mOnItemClickListener){
                    mOnItemClickListener.onButtonClicked(list.get(position).getId(), 2);
                }

            }
        });

        return v;
    }

    class ViewHolder {
        ImageView img;
        ImageView img_jia;
        TextView tv;
        RelativeLayout rl_delete;
        TextView tv_delete;
    }

    /**
     * Copies rather than keeps vs; a null argument throws from addAll.
     */
    public void setdata(List<TrainListBean> vs) {
        if (list != null) {
            list.clear();
            list.addAll(vs);
        }
        notifyDataSetChanged();
    }
    /**
     * Any value that matches no position, such as -1 or the initial -1000, hides the overlay on
     * every tile.
     */
    public void setdelete(int position) {
        delete_position=position;
        notifyDataSetChanged();
    }
}
