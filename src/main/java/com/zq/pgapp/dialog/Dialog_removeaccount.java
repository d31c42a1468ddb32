/*
 * Shows a centered confirmation with a single commit button; the tap calls the registered callback
 * and then closes the dialog. It opens through the ordinary showDialog, and this class wires no
 * other view.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zq.pgapp.R;

public class Dialog_removeaccount extends AbstractDialog implements View.OnClickListener{

    private Context context;
    private ChooseListern chooseListern;

    public Dialog_removeaccount(Context context) {
        super(context);
        this.context = context;
    }

    public interface ChooseListern {
        void onChange();
    }


    /**
     * Stores the commit callback; without one, commit only closes.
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
            case R.id.tv_commit:
                if (chooseListern != null) {
                    // The callback runs while the dialog is still open, and cancelDialog follows
                    // in every case.
                    chooseListern.onChange();
                }
                cancelDialog();
                break;

        }
    }







    @Override
    public void showDialog() {

        showDialog(R.layout.dialog_removeaccount_layout, Gravity.CENTER, false);
    }



    private TextView tv_commit;

    @Override
    public void initView(Window window) {
        // Only the commit view is looked up, so any other control in this layout gets no behavior
        // from this class.
        tv_commit = (TextView) window.findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }
}
