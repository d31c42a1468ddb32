/*
 * Bottom sheet that presents one item with an image, a name, a subtitle and a description passed
 * to the constructor. initView loads the image from its URL with Glide and fills the text views.
 * Each of the two buttons reports a fixed code through ClickListener and then closes the dialog.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;

public class Dialog_bluetooth extends AbstractDialog implements View.OnClickListener {

    TextView tvIntro,tvName,tvDes,tvKnow,tvBind;
    ImageView img;
    String imgUrl;
    String name,subTitle,briefDesc;
    int id;

    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private Context context;

    /**
     * Only stores the values; they reach the views in initView once showDialog has set the layout.
     */
    public Dialog_bluetooth(Context context, int id, String brief_desc, String img_url, String name, String sub_title) {
        super(context);
        this.context = context;
        this.imgUrl = img_url;
        this.id = id;
        this.briefDesc = brief_desc;
        this.name = name;
        this.subTitle = sub_title;
    }

    @Override
    public void showDialog() {
        super.showDialog(R.layout.dialog_bluetooth_layout, Gravity.BOTTOM,false);
    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void initView(Window window) {
        tvIntro = window.findViewById(R.id.tv_intro);
        tvName = window.findViewById(R.id.tv_name);
        tvDes = window.findViewById(R.id.tv_des);
        tvKnow = window.findViewById(R.id.tv_know);
        tvBind = window.findViewById(R.id.tv_bind);
        img = window.findViewById(R.id.img);
        tvKnow.setOnClickListener(this);
        tvBind.setOnClickListener(this);
        // Glide loads the image asynchronously into the view, with the request tied to this
        // context; imgUrl is passed through unchanged.
        Glide.with(context).load(imgUrl).into(img);
        tvDes.setText(briefDesc);
        tvName.setText(name);
        tvIntro.setText(subTitle);
    }

    @Override
    public void initData() {

    }

    @Override
    public void cancelListern(AlertDialog mDialog) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.tv_know:
                if(clickListener!=null){
                    // tv_know reports 1 and tv_bind reports 2. The callback runs before
                    // cancelDialog, and a missing listener only skips the callback, so the dialog
                    // still closes.
                    clickListener.toNotify(1);
                }
                cancelDialog();
                break;
            case R.id.tv_bind:
                if(clickListener!=null){
                    clickListener.toNotify(2);
                }
                cancelDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Callback that receives the code of the pressed button, 1 or 2.
     */
    public interface ClickListener {
        void toNotify(int num);
    }
}
