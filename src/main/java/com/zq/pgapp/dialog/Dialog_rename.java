/*
 * Shows a centered input dialog. When the user taps commit, the text in the et field goes to the
 * registered callback and the dialog closes. initView binds the field and the button; onClick
 * reads the field only at tap time.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zq.pgapp.R;

public class Dialog_rename extends AbstractDialog implements View.OnClickListener{

    private Context context;
    private ChooseListern chooseListern;

    public Dialog_rename(Context context) {
        super(context);
        this.context = context;
    }

    public interface ChooseListern {
        /**
         * Receives the field's text exactly as it is when tapped, which may be empty; nothing here
         * trims or checks it.
         */
        void onChange(String name);
    }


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
                    // getText returns a CharSequence, and toString turns it into a fixed String
                    // for the callback.
                    chooseListern.onChange(et.getText().toString());
                }
                cancelDialog();
                break;

        }
    }







    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_rename_layout, Gravity.CENTER, false);
    }



    private TextView tv_commit;
    /**
     * Held as a TextView; an EditText also fits here because it extends TextView.
     */
    private TextView et;
    @Override
    public void initView(Window window) {
        tv_commit = (TextView) window.findViewById(R.id.tv_commit);
        et=(TextView)window.findViewById(R.id.et);
        tv_commit.setOnClickListener(this);


    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }
}
