/*
 * Shows a centered popup whose only changing part is one text line, which callers update through
 * setdata.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.zq.pgapp.R;

public class Dialog_progress extends AbstractDialog {


    private String str_s;
    private Context context;

    public Dialog_progress(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * Stays null until initView runs with the shown window.
     */
    private TextView text;

    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_progress_layout, Gravity.CENTER, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Window window) {
        text = (TextView) window.findViewById(R.id.text);
    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    /**
     * Since text is assigned only in initView, this must be called after the dialog is shown and
     * its views are bound. The last string passed is kept in str_s and shown at once.
     */
    public void setdata(String str) {
        this.str_s = str;
        text.setText(str_s);
    }
}
