/*
 * Lets the user adjust two times with four scroll wheels and hands the chosen numbers back on
 * confirm. The constructor stores the two times, and initView splits each one into two numeric
 * fields that seed a pair of pickers with two-digit formatting. Every wheel change goes to
 * onValueChange, which copies all four wheel values into fields. The commit tap passes those
 * fields to the registered listener and closes the dialog.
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
import com.zq.pgapp.utils.SecondUtil;

public class Dialog_wrc_choosetime extends AbstractDialog implements View.OnClickListener,NumberPicker.OnValueChangeListener {
    private Context context;
    private TextView tv_commit;
    private NumberPicker number_picker1,number_picker2,number_picker3,number_picker4;
    /**
     * Last values read from the four pickers; the commit tap reports these, not the wheels
     * directly.
     */
    private int number1 = 0, number2 = 0, number3 = 0, number4 = 0;
    private ChooseListern chooseListern;
    /**
     * Starting times handed in by the caller; time1 seeds pickers 1 and 2, and time2 seeds pickers
     * 3 and 4.
     */
    private int time1,time2;

    /**
     * Registers the callback fired on commit; if none is set, commit only closes the dialog.
     */
    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }
    public interface ChooseListern{
        /**
         * Receives the fields in picker order: number1 and number2 come from the time1 pickers,
         * number3 and number4 from the time2 pickers.
         */
        void onChange(int number1,int number2,int number3,int number4);
    }

    public Dialog_wrc_choosetime(Context context,int time1,int time2) {
        super(context);
        this.context=context;
        this.time1=time1;
        this.time2=time2;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Window window) {
        tv_commit=window.findViewById(R.id.tv_commit);
        number_picker1=window.findViewById(R.id.number_picker1);
        number_picker2=window.findViewById(R.id.number_picker2);
        number_picker3=window.findViewById(R.id.number_picker3);
        number_picker4=window.findViewById(R.id.number_picker4);
        tv_commit.setOnClickListener(this);

        number_picker1.setMinValue(0);     //设置最小值
        number_picker1.setMaxValue(99);   //设置最大值
        // The formatted time1 string is split on ':'; its first part becomes this picker's start
        // value and its second part feeds number_picker2 below.
        number_picker1.setValue(Integer.parseInt(SecondUtil.getTimeStrBySecond2(time1).split(":")[0]));
        // Wrapping lets scrolling past 99 come back to 0 and the reverse.
        number_picker1.setWrapSelectorWheel(true);
        number_picker1.setOnValueChangedListener(this);     // 数字改变时发生的监听事件
        // Pads single digits so every shown value has two characters, e.g. 7 shows as 07 while 12
        // stays 12.
        number_picker1.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                if (value < 10) {
                    // 不足两位时前面补0
                    return "0" + value;
                } else {
                    return value+"";
                }
            }
        });
        number_picker2.setMinValue(0);     //设置最小值
        // Capped at 59, while the first and third pickers go up to 99.
        number_picker2.setMaxValue(59);   //设置最大值
        number_picker2.setValue(Integer.parseInt(SecondUtil.getTimeStrBySecond2(time1).split(":")[1]));
        number_picker2.setWrapSelectorWheel(true);
        number_picker2.setOnValueChangedListener(this);     // 数字改变时发生的监听事件
        number_picker2.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                if (value < 10) {
                    // 不足两位时前面补0
                    return "0" + value;
                } else {
                    return value+"";
                }
            }
        });
        number_picker3.setMinValue(0);     //设置最小值
        number_picker3.setMaxValue(99);   //设置最大值
        // The second time uses the same split, so pickers 3 and 4 mirror the layout of pickers 1
        // and 2.
        number_picker3.setValue(Integer.parseInt(SecondUtil.getTimeStrBySecond2(time2).split(":")[0]));
        number_picker3.setWrapSelectorWheel(true);
        number_picker3.setOnValueChangedListener(this);     // 数字改变时发生的监听事件
        number_picker3.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                if (value < 10) {
                    // 不足两位时前面补0
                    return "0" + value;
                } else {
                    return value+"";
                }
            }
        });
        number_picker4.setMinValue(0);     //设置最小值
        number_picker4.setMaxValue(59);   //设置最大值
        number_picker4.setValue(Integer.parseInt(SecondUtil.getTimeStrBySecond2(time2).split(":")[1]));
        number_picker4.setWrapSelectorWheel(true);
        number_picker4.setOnValueChangedListener(this);     // 数字改变时发生的监听事件
        number_picker4.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                if (value < 10) {
                    // 不足两位时前面补0
                    return "0" + value;
                } else {
                    return value+"";
                }
            }
        });
        // 不滚动直接确定时，提交的是初始值
        onValueChange(number_picker1, 0, 0);
    }

    @Override
    public void cancelListern(AlertDialog alertDialog) {

    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Ignores which picker changed and the values passed in, and re-reads all four wheels so
        // the stored numbers match them after each change.
        number1 = number_picker1.getValue();
        number2 = number_picker2.getValue();
        number3 = number_picker3.getValue();
        number4 = number_picker4.getValue();
    }

    @Override
    public void onClick(View v) {
        // Reports the stored numbers before closing, so the listener gets the last synced values.
        if(v.getId()==R.id.tv_commit){
            if(chooseListern!=null){
                chooseListern.onChange(number1,number2,number3,number4);
            }
            cancelDialog();
        }
    }

    @Override
    public void showDialog() {
        // Inflates the time picker layout anchored to the bottom of the screen.
        showDialog(R.layout.dialog_wrc_choosetime_layout, Gravity.BOTTOM,false);
    }

    @Override
    public void showDialog_uncancle() {
    }
}
