/*
 * Shows a bottom-anchored dialog with two number pickers, a whole part from 10 to 200 and a single
 * digit from 0 to 9. On commit it reports both as separate strings. The same listener serves both
 * pickers, so a change on either refreshes both stored strings. onClick passes the pair to the
 * registered listener and closes the dialog; the cancel view only closes it.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;
import com.zq.pgapp.R;

public class Dialog_changeweight extends AbstractDialog implements NumberPicker.OnValueChangeListener, View.OnClickListener {

    Context context;

    @Override
    public void showDialog_uncancle() {

    }

    /**
     * Defaults mirror the pickers' initial values of 70 and 5, so committing without scrolling
     * reports "70" and "5".
     */
    String s_weight1 = "70";
    String s_weight2 = "5";
    NumberPicker number_picker_weight1;
    NumberPicker number_picker_weight2;
    TextView tv_commit;
    TextView tv_cancle;
    ChooseweightListern chooseweightListern;
    public Dialog_changeweight(Context context) {
        super(context);
        this.context = context;
    }

    public interface ChooseweightListern {
        /**
         * Receives the two parts unjoined, e.g. "72" and "3" for a picked 72 and 3; combining them
         * is left to the caller.
         */
        void onChange(String weight1,String weight2);
    }

    public void ChooseweightListern(Dialog_changeweight.ChooseweightListern chooseweightListern) {
        this.chooseweightListern = chooseweightListern;
    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_chooseweight_layout, Gravity.BOTTOM, false);
    }

    @Override
    public void initView(Window window) {
        number_picker_weight1 = window.findViewById(R.id.number_picker_weight1);
        number_picker_weight2 = window.findViewById(R.id.number_picker_weight2);
        tv_commit = window.findViewById(R.id.tv_commit);
        tv_cancle = window.findViewById(R.id.tv_cancle);

        //设置最小值
        number_picker_weight1.setMinValue(10);
        //设置最大值
        number_picker_weight1.setMaxValue(200);
        //设置默认值
        number_picker_weight1.setValue(70);
        //设置循环滚动，false表示不循环
        number_picker_weight1.setWrapSelectorWheel(true);

        //设置最小值
        number_picker_weight2.setMinValue(0);
        //设置最大值
        number_picker_weight2.setMaxValue(9);
        //设置默认值
        number_picker_weight2.setValue(5);
        //设置循环滚动，false表示不循环
        number_picker_weight2.setWrapSelectorWheel(true);

        // Both pickers share this object's onValueChange, which does not look at which picker
        // fired.
        number_picker_weight1.setOnValueChangedListener(this);
        number_picker_weight2.setOnValueChangedListener(this);

        tv_commit.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                cancelDialog();
                break;
            case R.id.tv_commit:
                if (chooseweightListern != null) {
                    chooseweightListern.onChange(s_weight1,s_weight2);
                }
                cancelDialog();

                break;
        }
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Rereads both pickers on every change, so moving only the digit wheel from 5 to 8 keeps
        // s_weight1 at the whole wheel's current value and sets s_weight2 to "8".
        s_weight1 = String.valueOf(number_picker_weight1.getValue());
        s_weight2 = String.valueOf(number_picker_weight2.getValue());
    }


}
