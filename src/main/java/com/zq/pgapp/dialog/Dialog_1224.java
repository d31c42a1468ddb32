/*
 * Centred picker for hours, minutes and seconds. initView sets up three wrapping wheels with
 * ranges 0 to 23, 0 to 59 and 0 to 59, each starting at 0 and shown with two digits. Any wheel
 * change copies all three values into the number fields. The confirm button passes those numbers
 * to the registered ChooseListern and closes the dialog.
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

public class Dialog_1224 extends AbstractDialog implements View.OnClickListener, NumberPicker.OnValueChangeListener {

    private Context context;
    private TextView  tv_commit;
    private NumberPicker number_picker1,number_picker2,number_picker3;
    /**
     * Last values read from the wheels. They stay 0 until a wheel moves, which matches the wheels'
     * starting value, so confirming at once reports 0, 0, 0.
     */
    private int number1 = 0,number2 = 0,number3 = 0;


    private ChooseListern chooseListern;

    /**
     * Sets the callback; without one, confirm only closes the dialog.
     */
    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }

    public Dialog_1224(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void showDialog() {
        super.showDialog(R.layout.dialog_1224_layout, Gravity.CENTER, false);
    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void initView(final Window window) {
        //获取控件
        tv_commit = window.findViewById(R.id.tv_commit);
        number_picker1 = window.findViewById(R.id.number_picker1);
        number_picker2 = window.findViewById(R.id.number_picker2);
        number_picker3 = window.findViewById(R.id.number_picker3);
        tv_commit.setOnClickListener(this);
        //设置三个数字控件的属性
        {
            number_picker1.setMinValue(0);
            number_picker1.setMaxValue(23);
            number_picker1.setValue(0);
            number_picker1.setWrapSelectorWheel(true);
            number_picker1.setOnValueChangedListener(this);
            // Pads single digits with a leading zero, so 7 shows as "07" and 12 as "12". Only the
            // display changes; getValue still returns the plain int.
            number_picker1.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    if (value<10){
                        return "0"+value;
                    }else {
                        return ""+value;
                    }

                }
            });
        }
        {
            // Minutes wheel; with wrapping on, scrolling past 59 returns to 0.
            number_picker2.setMinValue(0);
            number_picker2.setMaxValue(59);
            number_picker2.setValue(0);
            number_picker2.setWrapSelectorWheel(true);
            number_picker2.setOnValueChangedListener(this);
            number_picker2.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    if (value<10){
                        return "0"+value;
                    }else {
                        return ""+value;
                    }
                }
            });
        }
        {
            // Seconds wheel, with the same range and format as the minutes wheel.
            number_picker3.setMinValue(0);
            number_picker3.setMaxValue(59);
            number_picker3.setValue(0);
            number_picker3.setWrapSelectorWheel(true);
            number_picker3.setOnValueChangedListener(this);
            number_picker3.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    if (value<10){
                        return "0"+value;
                    }else {
                        return ""+value;
                    }

                }
            });
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void cancelListern(AlertDialog mDialog) {

    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // All three wheels are re-read on every change, not only the picker passed in, so the
        // fields stay consistent whichever wheel fired.
        number1 = number_picker1.getValue();
        number2 = number_picker2.getValue();
        number3 = number_picker3.getValue();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_commit:
                if(chooseListern!=null){
                    // Values go out as hours, minutes and seconds in that order; wheels at 1, 30
                    // and 0 give onChange(1, 30, 0).
                    chooseListern.onChange(number1,number2,number3);
                }
                cancelDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Callback for the confirmed selection, with hours from 0 to 23 and minutes and seconds from 0
     * to 59.
     */
    public interface ChooseListern {
        void onChange(int hours,int minute,int second);
    }
}
