/*
 * Shows a centered popup with confirm and cancel buttons and no content filled in by code.
 * initView looks both buttons up in the shown window and sends their taps to onClick, which tells
 * them apart by view id. Confirm notifies the registered listener and closes; cancel only closes.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zq.pgapp.R;

public class Dialog_deletefreetip extends AbstractDialog implements View.OnClickListener {

    private Context context;

    private CommitListern commitListern;

    public Dialog_deletefreetip(Context context) {
        super(context);
        this.context = context;
        this.courseId = courseId;

    }


    int courseId;//课程ID。



    public interface CommitListern {
        void onChange();
    }


    /**
     * Sets the listener run on confirm. If it is never set, confirm only closes the dialog.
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
            // Cancel never touches the listener.
            case R.id.tv_cancle:

                cancelDialog();


                break;


            case R.id.tv_commit:
                if (commitListern != null) {
                    // The listener is called before the dialog is closed, so it runs while the
                    // popup is still on screen.
                    commitListern.onChange();
                }
                cancelDialog();
                break;

        }
    }


    @Override
    public void showDialog() {

        showDialog(R.layout.dialog_deletfreetip_layout, Gravity.CENTER, false);
    }


    private TextView tv_commit, tv_cancle;

    @Override
    public void initView(Window window) {
        tv_commit = (TextView) window.findViewById(R.id.tv_commit);
        tv_cancle = (TextView) window.findViewById(R.id.tv_cancle);
        tv_commit.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);

    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }
}
