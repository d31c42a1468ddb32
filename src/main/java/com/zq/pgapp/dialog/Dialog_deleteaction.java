/*
 * Shows a centered confirmation popup that displays an item's name and its duration in seconds,
 * and reports a confirm tap to a registered callback. The constructor stores the name and
 * duration. initView, given the shown dialog's window, fills both texts and routes the two buttons
 * to onClick. Confirm calls the callback and then closes; cancel only closes.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zq.pgapp.R;

public class Dialog_deleteaction extends AbstractDialog implements View.OnClickListener {


    private Context context;
    private ChooseListern chooseListern;

    /**
     * Both values are only held here; they reach the screen when initView runs.
     */
    public Dialog_deleteaction(Context context, int duration, String name) {
        super(context);
        this.context = context;
        this.duration = duration;
        this.name = name;
    }

    private int duration;
    private String name;


    public interface ChooseListern {
        void onChange();
    }


    /**
     * Stores the single confirm callback, and a later call replaces an earlier one. With none set,
     * confirm just closes the dialog.
     */
    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }





    @Override
    public void initData() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                cancelDialog();
                break;
            case R.id.tv_commit:
                if (chooseListern != null) {
                    // The callback runs before cancelDialog, while the dialog is still showing.
                    chooseListern.onChange();
                }
                cancelDialog();
                break;

        }
    }


    @Override
    public void showDialog() {

        showDialog(R.layout.dialog_deleteaction_layout, Gravity.CENTER, false);
    }


    private TextView tv_commit, tv_cancel, tv_name, tv_duration;

    @Override
    public void initView(Window window) {
        tv_commit = (TextView) window.findViewById(R.id.tv_commit);
        tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        tv_name = (TextView) window.findViewById(R.id.tv_name);
        tv_duration = (TextView) window.findViewById(R.id.tv_duration);
        tv_commit.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // Appends a seconds suffix, so a duration of 30 is shown as "30s".
        tv_duration.setText(duration + "s");
        tv_name.setText(name);
    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }


}
