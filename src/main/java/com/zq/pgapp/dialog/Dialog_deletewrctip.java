/*
 * Shows a centered popup with confirm and cancel buttons, using the same layout resource as
 * Dialog_deletefreetip. initView binds both buttons to onClick, which branches on view id. Confirm
 * notifies the registered listener and then closes; cancel only closes.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zq.pgapp.R;

public class Dialog_deletewrctip extends AbstractDialog implements View.OnClickListener {

    private Context context;

    private CommitListern commitListern;

    public Dialog_deletewrctip(Context context) {
        super(context);
        this.context = context;
        this.courseId = courseId;

    }


    int courseId;//课程ID。



    public interface CommitListern {
        void onChange();
    }


    /**
     * Sets the callback for confirm. When it is null, confirm only dismisses.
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
            case R.id.tv_cancle:

                cancelDialog();


                break;


            case R.id.tv_commit:
                if (commitListern != null) {
                    // Notification happens before cancelDialog, so the caller acts while the popup
                    // is still visible.
                    commitListern.onChange();
                }

                cancelDialog();
                break;

        }
    }


    @Override
    public void showDialog() {

        // The layout resource is shared with Dialog_deletefreetip, so both dialogs look the same.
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
