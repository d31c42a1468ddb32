/*
 * Bottom sheet for choosing the rest time between sets. Tapping the time label opens a
 * Dialog_choosetime of type 2. The hour, minute and second it returns are turned into a duration
 * string, which is shown and kept. Commit hands the current duration to the registered listener,
 * if there is one, and then closes.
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

/**
 * 组间休息选择时间
 */

public class Dialog_chooserest extends AbstractDialog implements View.OnClickListener {
    private Context context;
    private TextView tv_commit;
    private TextView tv_time;
    private ChooseListern chooseListern;
    private String s;
    /**
     * Sent unchanged if commit is tapped before any time has been picked.
     */
    private String duration="00:00:01";

    public Dialog_chooserest(Context context,String s) {
        super(context);
        this.context = context;
        this.s=s;
    }


    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }


    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_chooserest_layout, Gravity.BOTTOM, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void initView(Window window) {

        tv_commit = window.findViewById(R.id.tv_commit);
        tv_time = window.findViewById(R.id.tv_time);

        tv_commit.setOnClickListener(this);
        tv_time.setOnClickListener(this);
    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                if (chooseListern != null) {
                    chooseListern.onChange(duration);
                }
                cancelDialog();
                break;
            case R.id.tv_time:

                Dialog_choosetime dialog_choosetime=new Dialog_choosetime(context,2);
                dialog_choosetime.showDialog();
                // The listener is registered after showDialog. It is only read when the picker's
                // commit is tapped, so that order still works.
                dialog_choosetime.ChooseListern(new Dialog_choosetime.ChooseListern() {
                    @Override
                    public void onChange(int hour, int minute,int second) {
                        // Total seconds: for example, 0 h, 2 min and 30 s gives 0 + 120 + 30 =
                        // 150.
                        duration= SecondUtil.getTimeStrBySecond(hour*3600+minute*60+second);
                        tv_time.setText(duration);
                    }
                });

                break;
        }
    }


    public interface ChooseListern {

        void onChange(String time);

    }


}
