/*
 * Shows a centered dialog with a single update button that notifies a ChooseListern and then
 * closes. The listener receives no data, so the dialog only signals that the button was tapped and
 * the caller decides what follows.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zq.pgapp.R;

public class Dialog_version extends AbstractDialog implements View.OnClickListener {

    private TextView tv_update;
    private ChooseListern chooseListern;
    private Context context;

    public Dialog_version(Context context) {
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
            case R.id.tv_update:
                // With no listener set, the tap still closes the dialog, just without a
                // notification.
                if (chooseListern != null) chooseListern.onChange();
                cancelDialog();
                break;
        }
    }

    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_version_layout, Gravity.CENTER, false);

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void initView(Window window) {
        tv_update = window.findViewById(R.id.tv_update);

        // Must come after the lookup above, since tv_update stays null until the window is
        // searched.
        tv_update.setOnClickListener(this);
    }
    public interface ChooseListern {
        void onChange();
    }
}
