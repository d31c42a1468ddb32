/*
 * Centred picker for a step duration from 1 to 100 that starts at 10. The type passed to the
 * constructor chooses the title: 1 selects one string resource and any other value selects the
 * other. Wheel changes store the value in duration, and confirm passes it to ChooseListern before
 * closing the dialog.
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

public class Dialog_addstep_chhoosetime extends AbstractDialog implements NumberPicker.OnValueChangeListener, View.OnClickListener {
    int type;
    Context context;
    NumberPicker number_picker;
    TextView tv_commit,tv_type;
    /**
     * Set to 10 in the constructor to match the wheel's starting value, so confirming without
     * scrolling reports 10.
     */
    int duration  ;
    ChooseListern chooseListern;
    public void ChooseListern(ChooseListern chooseListern){
        this.chooseListern = chooseListern;
    }

    public Dialog_addstep_chhoosetime(Context context, int type) {
        super(context);
        this.duration  = 10;
        this.context = context;
        this.type = type;
    }

    @Override
    public void showDialog() {
        super.showDialog(R.layout.dialog_addstep_choosetime_layout, Gravity.CENTER,false);
    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void initView(Window window) {
        number_picker = window.findViewById(R.id.number_picker);
        tv_commit = window.findViewById(R.id.tv_commit);
        tv_type = window.findViewById(R.id.tv_type);
        number_picker.setMinValue(1);
        number_picker.setMaxValue(100);
        number_picker.setValue(10);
        number_picker.setWrapSelectorWheel(true);
        // Only 1 selects the first title; 0, 2 or any other number selects the second.
        if (type == 1){
            tv_type.setText(R.string.tianjiadongzuomiao);
        }else{
            tv_type.setText(R.string.tianjiaxiuximiao);
        }
        number_picker.setOnValueChangedListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void cancelListern(AlertDialog mDialog) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancle:
                cancelDialog();
                break;
            case R.id.tv_commit:
                if(chooseListern!=null) {
                    // Sends the stored duration; without a listener, confirm only closes the
                    // dialog.
                    chooseListern.onChange(duration);
                }
                cancelDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Reads the wheel's current value; with wrapping on, scrolling up past 100 reaches 1.
        duration = number_picker.getValue();
    }
    public interface ChooseListern{
        void onChange(int duration);
    }
}
