/*
 * Centered dialog showing a connection status above an image loaded from a URL. initView looks up
 * the views and loads the image URL given to the constructor. setdata then switches the status
 * text and icon between connecting, success and failure. On failure a retry label appears; tapping
 * it closes the dialog and calls the listener's toNotify.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;

public class Dialog_connect extends AbstractDialog implements View.OnClickListener {
    private Context context;
    @BindView(R.id.img_connect)
    ImageView imgConnect;
    @BindView(R.id.tv_tryagain)
    TextView tvTryagain;
    @BindView(R.id.tv_connect)
    TextView tvConnect;
    @BindView(R.id.img)
    ImageView img;
    private String imgUrl;

    private ClickListener clickListener;
    public void setClickListener(ClickListener clickListener1) {
        clickListener = clickListener1;
    }

    public Dialog_connect(Context context,String imgUrl) {
        super(context);
        this.context = context;
        this.imgUrl=imgUrl;
    }


    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_connect_layout, Gravity.CENTER, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void initView(Window window) {

        imgConnect = window.findViewById(R.id.img_connect);
        tvTryagain = window.findViewById(R.id.tv_tryagain);
        tvConnect = window.findViewById(R.id.tv_connect);
        img = window.findViewById(R.id.img);

        tvTryagain.setOnClickListener(this);
        Glide.with(context).load(imgUrl).into(img);

    }

    /**
     * Uses the views found in initView, so it must be called after initView has run. 0 hides the
     * icon, 1 shows the success icon, and 2 shows the fail icon and the retry label. Any other
     * value changes nothing.
     */
    public void setdata(int type){
        if (type==0){
            tvConnect.setText("连接中...");
            imgConnect.setVisibility(View.GONE);
        }else if(type==1){
            tvConnect.setText("连接成功");
            imgConnect.setVisibility(View.VISIBLE);
            imgConnect.setImageResource(R.mipmap.connect_success);
        }else if (type==2){
            tvConnect.setText("连接失败");
            imgConnect.setVisibility(View.VISIBLE);
            imgConnect.setImageResource(R.mipmap.connect_fail);
            tvTryagain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tryagain:
                // Retry closes the dialog and notifies the registered listener.
                cancelDialog();
                if (clickListener != null) {
                    clickListener.toNotify();
                }
                break;
        }
    }




    public interface ClickListener {
        void toNotify();
    }

}
