/*
 * Shows a centered continue-or-exit prompt from the item_trainover layout. Continue only closes
 * it. Exit first notifies the ChooseListern through onChange and then closes. The behavior matches
 * the test-over dialog; only the inflated layout differs.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zq.pgapp.R;

public class Dialog_trainover extends AbstractDialog implements View.OnClickListener {
    private TextView tv_cotinue,tv_exit;
    private ChooseListern chooseListern;
    private Context context;

    public Dialog_trainover(Context context) {
        super(context);
        this.context = context;
    }

    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }
    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cotinue:
                cancelDialog();
                break;
            case R.id.tv_exit:
                // With no listener set, the exit button just closes, the same as continue.
                if (chooseListern != null) chooseListern.onChange();
                cancelDialog();
                break;
        }
    }

    @Override
    public void showDialog() {
        showDialog(R.layout.item_trainover, Gravity.CENTER, false);
    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void initView(Window window) {
        tv_cotinue = window.findViewById(R.id.tv_cotinue);
        tv_exit = window.findViewById(R.id.tv_exit);

        // Both views route to onClick, which dispatches on the clicked view's id.
        tv_cotinue.setOnClickListener(this);
        tv_exit.setOnClickListener(this);

    }

    public interface ChooseListern {
        void onChange();
    }
}
