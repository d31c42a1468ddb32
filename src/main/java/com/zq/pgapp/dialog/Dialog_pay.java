/*
 * Shows a bottom sheet for picking one of two payment rows; it reports the choice as an integer
 * flag and closes. initView finds both rows in the shown window and points them at onClick, which
 * maps the row's view id to a flag and notifies the listener before closing.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.zq.pgapp.R;

public class Dialog_pay extends AbstractDialog implements View.OnClickListener {

    public interface ChooseListern {
        /**
         * flag is 1 for the ly_zfb row and 2 for the ly_wx row; no other value is sent.
         */
        void onChange(int flag);
    }

    Context context;
    LinearLayout ly_zfb,ly_wx;
    private ChooseListern chooseListern;

    /**
     * Stores the selection callback, replacing any earlier one.
     */
    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;

    }

    public Dialog_pay(Context context) {
        super(context);
        this.context=context;

    }


    @Override
    public void showDialog() {

        showDialog(R.layout.dialog_pay_layout, Gravity.BOTTOM, false);
    }




    @Override
    public void initView(Window window) {

        ly_zfb = (LinearLayout) window.findViewById(R.id.ly_zfb);
        ly_wx=(LinearLayout)window.findViewById(R.id.ly_wx);
        ly_zfb.setOnClickListener(this);
        ly_wx.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Either row notifies the listener and then closes. If the sheet is closed without tapping a
     * row, no flag is sent.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_zfb:
                if(chooseListern!=null){
                    chooseListern.onChange(1);
                }
                cancelDialog();
                break;
            case R.id.ly_wx:
                if(chooseListern!=null){
                    chooseListern.onChange(2);
                }
                cancelDialog();
                break;

        }
    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }
}
