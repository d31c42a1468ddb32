/*
 * Centered picker for a minute and a second, each from 0 to 59. Both pickers report changes to
 * onValueChange, which copies their values into number2 and number3. Commit passes number1,
 * number2 and number3 to the listener and closes. No picker writes number1, so the first value
 * sent stays 0. The type given to the constructor selects the caption text.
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

public class Dialog_choosetime extends AbstractDialog implements View.OnClickListener , NumberPicker.OnValueChangeListener{
    private Context context;
    private TextView tv_commit,tv_describe;
    private ChooseListern chooseListern;

    private NumberPicker  number_picker2,number_picker3;
    /**
     * These start values match the pickers' initial positions, so committing without touching them
     * sends 0, 0 and 1.
     */
    private int number1=0;
    private int number2=0;
    private int number3=1;
    private int type=0;

    public Dialog_choosetime(Context context,int type) {
        super(context);
        this.context = context;
        this.type=type;
    }


    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }


    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_choosetime_layout, Gravity.CENTER, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void initView(Window window) {

        tv_commit = window.findViewById(R.id.tv_commit);
        tv_describe=window.findViewById(R.id.tv_describe);
        number_picker2 = window.findViewById(R.id.number_picker2);
        number_picker3 = window.findViewById(R.id.number_picker3);
        tv_commit.setOnClickListener(this);


        number_picker2.setMinValue(0);
        number_picker2.setMaxValue(59);
        number_picker2.setValue(0);
        // Wraps around, so scrolling past 59 returns to 0.
        number_picker2.setWrapSelectorWheel(true);
        number_picker2.setOnValueChangedListener(this);
        number_picker2.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Pads a single digit: 5 shows as 05 and 12 stays 12. Only the display changes;
                // getValue still returns the int.
                if (value<10){
                    return "0"+value;
                }else {
                    return ""+value;
                }
            }
        });



        number_picker3.setMinValue(0);
        number_picker3.setMaxValue(59);
        number_picker3.setValue(1);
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

        // Types 1, 2 and 3 each pick a string resource. Any other type leaves the layout's own
        // caption.
        if (type==1){
            tv_describe.setText(context.getString(R.string.xiandingshijian));
        }else if (type ==2){
            tv_describe.setText(context.getString(R.string.zhongtuxiuxi));
        }else if (type==3){
            tv_describe.setText(context.getString(R.string.xuanzeshijian));
        }

    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_commit:
                if (chooseListern != null) {
                    chooseListern.onChange(number1,number2,number3);
                }
                cancelDialog();
                break;


        }
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int i, int i1) {
        // Both pickers are read whichever one changed, so the two fields match what is shown after
        // any change.
        number2=number_picker2.getValue();
        number3=number_picker3.getValue();
    }

    public interface ChooseListern {

        void onChange(int num1,int num2,int num3);

    }


}
