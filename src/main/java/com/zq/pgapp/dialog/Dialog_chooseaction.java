/*
 * Shows a bottom-anchored dialog for one named item, where the user sets a repeat count and a
 * duration and then reports both on commit. Tapping the count or time view opens a nested picker
 * dialog whose callback updates the stored value and the matching label. Commit hands duration and
 * count to the listener and closes the dialog. The values persist across nested edits, so commit
 * sends the last choice made for each.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zq.pgapp.R;
import com.zq.pgapp.utils.SecondUtil;

public class Dialog_chooseaction extends AbstractDialog implements View.OnClickListener {

    private TextView tv_commit;
    private TextView tv_num;
    private TextView tv_time;
    private TextView tv_name;
    /**
     * If the user commits without opening either nested dialog, the defaults of one repeat and a
     * one-second duration are sent.
     */
    private int count = 1;

    private String duration = "00:00:01";

    private Context context;
    private String s;

    private ChooseListern chooseListern;

    public Dialog_chooseaction(Context context, String s) {
        super(context);
        this.context = context;
        this.s = s;
    }

    public void ChooseListern(Dialog_chooseaction.ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }

    public interface ChooseListern {
        void onChange(String time, int repeat);
    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                if (chooseListern != null) {
                    chooseListern.onChange(duration,count);
                }

                cancelDialog();
                break;

            case R.id.tv_num:
                Dialog_repeat dialog_repeat = new Dialog_repeat(context,2);
                dialog_repeat.showDialog();

                // The result arrives only through this callback, which overwrites count and the
                // displayed number together so they stay in step.
                dialog_repeat.ChooseListern(new Dialog_repeat.ChooseListern() {
                    @Override
                    public void onChange(int num) {
                        count = num;
                        tv_num.setText(num+"");
                    }
                });
                break;

            case R.id.tv_time:
                Dialog_choosetime dialog_choosetime = new Dialog_choosetime(context,1);
                dialog_choosetime.showDialog();

                dialog_choosetime.ChooseListern(new Dialog_choosetime.ChooseListern() {
                    @Override
                    public void onChange(int hour, int min, int sec) {
                        // Folds the three parts into seconds before formatting, e.g. 1 h 2 min 5 s
                        // gives 3600 + 120 + 5 = 3725.
                        int second = hour * 3600 + min * 60 + sec;
                        // The formatted string is both what commit sends and what tv_time shows,
                        // so the two cannot differ.
                        duration = SecondUtil.getTimeStrBySecond(second);
                        tv_time.setText(duration);
                    }
                });
                break;

        }
    }

    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_chooseaction_layout, Gravity.BOTTOM, false);
    }

    @Override
    public void initView(Window window) {
        tv_commit = window.findViewById(R.id.tv_commit);
        tv_num = window.findViewById(R.id.tv_num);
        tv_time = window.findViewById(R.id.tv_time);
        tv_name = window.findViewById(R.id.tv_name);

        tv_commit.setOnClickListener(this);

        tv_num.setOnClickListener(this);
        tv_time.setOnClickListener(this);

        tv_name.setText(s);

    }

    @Override
    public void initData() {

    }
}
