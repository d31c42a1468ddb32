/*
 * Shows a centered dialog with one commit text; tapping it notifies the optional listener, which
 * takes no arguments, and then closes the dialog.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zq.pgapp.R;

public class Dialog_wrctrain extends AbstractDialog implements View.OnClickListener {
    private Context context;
    private TextView tv_commit;
    private ChooseListern chooseListern;
    /**
     * Sets the callback; if it stays null, commit only closes the dialog.
     */
    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }
    public interface ChooseListern{
        void onChange();
    }

    public Dialog_wrctrain(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Window window) {
        tv_commit=window.findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void cancelListern(AlertDialog alertDialog) {

    }


    @Override
    public void onClick(View v) {
        // Only the commit view is wired to this listener, so the id check guards the single
        // action.
        if(v.getId()==R.id.tv_commit){
            if(chooseListern!=null){
                chooseListern.onChange();
            }
            cancelDialog();
        }
    }

    @Override
    public void showDialog() {
        // Uses the showDialog_uncancle variant with this dialog's layout, centered.
        showDialog_uncancle(R.layout.dialog_wrctrain_layout, Gravity.CENTER,false);
    }

    @Override
    public void showDialog_uncancle() {
    }
}
