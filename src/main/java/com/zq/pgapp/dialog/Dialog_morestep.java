/*
 * Shows a bottom sheet with two actions for an item, reset and delete, and reports the choice to
 * one callback as an integer flag. initView binds both rows to onClick. onClick maps the tapped
 * view id to a flag (reset is 1, delete is 2), calls the listener if one is set, and closes the
 * sheet either way.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zq.pgapp.R;

public class Dialog_morestep extends AbstractDialog implements View.OnClickListener{

    private Context context;
    private CommitListern commitListern;

    public Dialog_morestep(Context context) {
        super(context);
        this.context = context;

    }


    /**
     * Implementations must branch on flag: 1 means reset and 2 means delete. No other value is
     * ever sent.
     */
    public interface CommitListern {
        void onChange(int flag);
    }


    /**
     * Sets the receiver of the flag; with none, either tap just closes the sheet.
     */
    public void CommitListern(CommitListern commitListern) {
        this.commitListern = commitListern;
    }










    @Override
    public void initData() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                /*重置*/
                if (commitListern != null) {
                    commitListern.onChange(1);
                }
                // The sheet closes after the listener returns, even when no listener is
                // registered.
                cancelDialog();

                break;
            case R.id.tv_delete:
                /*删除*/
                if (commitListern != null) {
                    commitListern.onChange(2);
                }
                cancelDialog();
                break;
        }
    }


    @Override
    public void showDialog() {

        // Passes bottom gravity, unlike the centered dialogs in this package.
        showDialog(R.layout.dialog_morestep_layout, Gravity.BOTTOM, false);
    }


    private TextView tv_reset, tv_delete;

    @Override
    public void initView(Window window) {
        tv_reset = (TextView) window.findViewById(R.id.tv_reset);
        tv_delete = (TextView) window.findViewById(R.id.tv_delete);
        tv_reset.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }
}
