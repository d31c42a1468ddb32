/*
 * Shows a centered notice with a single commit button; tapping it notifies the registered callback
 * and closes the dialog. It opens through the base class's showDialog_uncancle overload rather
 * than showDialog. There is no cancel button, so commit is the only way out that this class
 * offers.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zq.pgapp.R;

public class Dialog_freetrain extends AbstractDialog implements View.OnClickListener{

    private Context context;
    private ChooseListern chooseListern;

    public Dialog_freetrain(Context context) {
        super(context);
        this.context = context;
    }

    public interface ChooseListern {
        void onChange();
    }


    /**
     * Stores the callback for the commit tap; without one, the tap only closes the dialog.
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
            // Only tv_commit is given a listener, so this is the only case that can match.
            case R.id.tv_commit:
                if (chooseListern != null) {
                    chooseListern.onChange();
                }
                cancelDialog();
                break;

        }
    }







    @Override
    public void showDialog() {
        /*不能取消*/
        showDialog_uncancle(R.layout.dialog_freetrain_layout, Gravity.CENTER, false);
    }



    private TextView tv_commit;

    @Override
    public void initView(Window window) {
        tv_commit = (TextView) window.findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);
    }

    /**
     * This no-argument override is empty; showDialog calls the overload that takes a layout,
     * gravity and flag instead.
     */
    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }
}
