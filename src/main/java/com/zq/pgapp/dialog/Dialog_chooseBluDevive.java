/*
 * Shows a centred dialog listing the given devices, one inflated row per entry, each labelled with
 * the entry's toString text. initView builds the rows into the chooselist container. Tapping a row
 * only writes that text to the error log, and the dialog's own onClick does nothing.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zq.pgapp.R;

import java.util.ArrayList;

public class Dialog_chooseBluDevive extends AbstractDialog implements View.OnClickListener {

    private Context context;
    /**
     * A raw list: entries may be of any type, since only toString is used for the label and the
     * logged name.
     */
    private ArrayList deviceList;


    public Dialog_chooseBluDevive(Context context, ArrayList deviceList) {
        super(context);
        this.context = context;
        this.deviceList = deviceList;

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showDialog() {
        showDialog_uncancle(R.layout.activity_dialog_choose_blu_devive, Gravity.CENTER, false);
    }

    @Override
    public void initView(Window window) {
        LinearLayout chooselist = window.findViewById(R.id.chooselist);

        // An empty list adds no rows, leaving the container as the layout defines it.
        for (int i = 0; i < deviceList.size(); i++) {

            // each device needs its own item view; a view can only have one parent
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_choose_blu_devive_item, chooselist, false);

            // Captured as a final local so each row's click handler logs the label of its own
            // entry, not the loop's last one.
            final String name = deviceList.get(i).toString();
            LinearLayout ly_nickname = v.findViewById(R.id.ly_nickname);
            TextView tv_nickname = v.findViewById(R.id.ly_address);

            tv_nickname.setText(deviceList.get(i).toString());

            ly_nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("asd" + "_chooselist", name);
                }
            });

            chooselist.addView(v);
        }
    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void initData() {

    }

}
