/*
 * Shows a centered confirmation with one commit button; a tap calls the registered callback and
 * then closes the dialog. Unlike Dialog_freetrain, it opens through the ordinary showDialog. No
 * other view in its layout gets a listener from this class.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zq.pgapp.R;

public class Dialog_logout extends AbstractDialog implements View.OnClickListener{

    private Context context;
    private ChooseListern chooseListern;

    public Dialog_logout(Context context) {
        super(context);
        this.context = context;
    }

    public interface ChooseListern {
        void onChange();
    }


    /**
     * Stores the commit callback; setting it again replaces the earlier one.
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
                    // The callback runs first and the dialog closes right after, whether or not a
                    // callback was set.
                    chooseListern.onChange();
                }
                cancelDialog();
                break;

        }
    }







    @Override
    public void showDialog() {

        showDialog(R.layout.dialog_logout_layout, Gravity.CENTER, false);
    }



    private TextView tv_commit;

    @Override
    public void initView(Window window) {
        // Only the commit view is looked up. Any other control in the layout is handled entirely
        // by the layout and the base class.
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
