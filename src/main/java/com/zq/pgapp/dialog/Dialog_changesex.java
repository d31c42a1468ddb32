/*
 * Shows a bottom-anchored picker with two string-resource choices and reports the selected text on
 * commit. The displayed strings double as the values handed back: the picker runs over indexes 0
 * and 1, and its change listener maps the new index into the same array to update s_sex. onClick
 * passes s_sex to the listener and closes the dialog, while the cancel view only closes it.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;
import com.zq.pgapp.MyApplication;
import com.zq.pgapp.R;

public class Dialog_changesex extends AbstractDialog implements View.OnClickListener {

    /**
     * Starts as the first choice, matching setValue(0) in setMode, so committing untouched reports
     * that entry.
     */
    private String s_sex = MyApplication.getAppContext().getString(R.string.nan);
    /**
     * Both strings are read through the application context when the dialog object is created, not
     * when it is shown.
     */
    private String[] sex = {MyApplication.getAppContext().getString(R.string.nan),
            MyApplication.getAppContext().getString(R.string.nv)};
    private NumberPicker number_picker_sex;
    private TextView tv_commit;
    private TextView tv_cancle;
    private Context context;
    private ChoosesexListern choosesexListern;

    public Dialog_changesex(Context context) {
        super(context);
        this.context = context;
    }

    public void ChoosesexListern(Dialog_changesex.ChoosesexListern choosesexListern) {
        this.choosesexListern = choosesexListern;
    }

    public interface ChoosesexListern {
        void onChange(String sex);
    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                cancelDialog();
                break;
            case R.id.tv_commit:
                if (choosesexListern != null) {
                    choosesexListern.onChange(s_sex);
                }
                cancelDialog();

                break;
        }
    }

    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_changesex_layout, Gravity.BOTTOM, false);
    }

    @Override
    public void initView(Window window) {
        number_picker_sex = window.findViewById(R.id.number_picker_sex);
        tv_commit = window.findViewById(R.id.tv_commit);
        tv_cancle = window.findViewById(R.id.tv_cancle);

        setMode(sex);

        number_picker_sex.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Valid because setMode fixes the range to 0..sex.length-1, so newVal is always an
                // index into sex.
                s_sex = sex[newVal];
            }
        });

        tv_commit.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
    }

    /**
     * Sizes the picker to the array: a length of 2 gives min 0 and max 1, and with wrapping off
     * the wheel stops at both ends.
     */
    private void setMode(String[] mode) {
        number_picker_sex.setDisplayedValues(mode);
        number_picker_sex.setMinValue(0);
        number_picker_sex.setMaxValue(mode.length - 1);
        number_picker_sex.setValue(0);
        number_picker_sex.setWrapSelectorWheel(false);
    }

    @Override
    public void initData() {

    }

}
