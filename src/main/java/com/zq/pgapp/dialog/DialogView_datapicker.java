/*
 * Bottom date picker with year, month and day wheels that start at today's date. initView fills
 * the wheels and registers this class for the wheel changes and for both buttons. Every wheel
 * change recomputes the day range for the chosen year and month and caches the three values as
 * strings. Confirm hands those strings to the registered ChoosedataListern and closes the dialog;
 * cancel only closes it.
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

import java.util.Calendar;

public class DialogView_datapicker extends AbstractDialog implements NumberPicker.OnValueChangeListener,View.OnClickListener {

    Context context;
    NumberPicker number_picker_year;
    NumberPicker number_picker_month;
    NumberPicker number_picker_day;
    TextView tv_cancle,tv_commit;
    Calendar calendar;
    /**
     * Cached selection as plain decimal strings without zero padding, so month 3 is "3". They are
     * set to today in initView and refreshed in onValueChange.
     */
    String s_year,s_month,s_day;

    ChoosedataListern choosedataListern;
    /**
     * Registers the callback; if none is set, confirm only closes the dialog.
     */
    public void ChoosedataListern(ChoosedataListern choosedataListern){
        this.choosedataListern = choosedataListern;
    }
    public DialogView_datapicker(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void showDialog() {
        super.showDialog(R.layout.dialog_choosedata_layout, Gravity.BOTTOM,false);
    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void initView(Window window) {
        number_picker_year = window.findViewById(R.id.number_picker_year);
        number_picker_month = window.findViewById(R.id.number_picker_month);
        number_picker_day = window.findViewById(R.id.number_picker_day);
        tv_commit = window.findViewById(R.id.tv_commit);
        tv_cancle = window.findViewById(R.id.tv_cancle);
        calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so one is added to get the 1 to 12 range used by the month
        // wheel.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        s_year = String.valueOf(year);
        s_month = String.valueOf(month);
        s_day = String.valueOf(day);
        // The year wheel spans one hundred years either side of the current year: a year Y gives
        // the range Y-100 to Y+100, which is 201 values.
        number_picker_year.setMinValue(year-100);
        number_picker_year.setMaxValue(year+100);
        number_picker_year.setValue(year);
        number_picker_year.setWrapSelectorWheel(true);
        number_picker_month.setMinValue(1);
        number_picker_month.setMaxValue(12);
        number_picker_month.setValue(month);
        number_picker_month.setWrapSelectorWheel(true);
        number_picker_day.setMinValue(1);
        // The day range follows the length of the selected month.
        number_picker_day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        number_picker_day.setValue(day);
        number_picker_day.setWrapSelectorWheel(true);

        // One listener serves all three wheels, because onValueChange reads every wheel no matter
        // which one moved.
        number_picker_year.setOnValueChangedListener(this);
        number_picker_month.setOnValueChangedListener(this);
        number_picker_day.setOnValueChangedListener(this);
        tv_commit.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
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
                // Sends the cached strings, which still hold today's date if no wheel was moved.
                if(choosedataListern!=null) {
                    choosedataListern.onChange(s_year,s_month,s_day);
                }
                cancelDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // A cleared Calendar set to day 1 of the chosen month yields that month's length. Wheel
        // month 2 becomes Calendar month 1, so the maximum is 29 in a leap year and 28 otherwise.
        // Using day 1 keeps the lenient Calendar from rolling into the next month.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(number_picker_year.getValue(), number_picker_month.getValue() - 1, 1);
        number_picker_day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        s_year = String.valueOf(number_picker_year.getValue());
        s_month = String.valueOf(number_picker_month.getValue());
        // The day string is read after the new maximum is applied, so it reflects the day wheel's
        // value after that update.
        s_day = String.valueOf(number_picker_day.getValue());
    }
    /**
     * Receives the year, the month (1 to 12) and the day as strings.
     */
    public interface ChoosedataListern{
        void onChange(String year,String month,String day);
    }
}
