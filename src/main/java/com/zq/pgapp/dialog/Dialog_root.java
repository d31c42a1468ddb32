/*
 * Shows a dialog anchored to the top of the screen whose single text view displays the string
 * passed to the constructor. The argument named type is used directly as the message.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.zq.pgapp.R;

public class Dialog_root extends AbstractDialog {
    private Context context;
    private TextView text;
    private String type;
    public Dialog_root(Context context, String type) {
        super(context);
        this.context  = context;
        this.type=type;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_root, Gravity.TOP,false);
    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void initView(Window window) {
        text = window.findViewById(R.id.text);
          // Set here rather than in the constructor because the text view is only found once the
          // window's layout is searched.
          text.setText(type);
    }
}
