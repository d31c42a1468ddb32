/*
 * Shows a bottom-anchored number picker for a height from 100 to 250, starting at 170. When the
 * commit view is tapped, it reports the chosen value as a string. initView wires the picker and
 * both buttons to this object, and onValueChange keeps s_height in step with the wheel. onClick
 * hands s_height to the registered listener before closing the dialog.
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

public class Dialog_changeheight extends AbstractDialog implements NumberPicker.OnValueChangeListener, View.OnClickListener {

    Context context;

    @Override
    public void showDialog_uncancle() {

    }

    /**
     * Holds the last picked value as text; it starts as "170" to match the picker's default, so
     * committing without scrolling still reports 170.
     */
    String s_height = "170";
    NumberPicker number_picker_height;
    TextView tv_commit;
    TextView tv_cancle;
    ChooseheightListern chooseheightListern;
    public Dialog_changeheight(Context context) {
        super(context);
        this.context = context;
    }

    public interface ChooseheightListern {
        void onChange(String height);
    }

    /**
     * Registers the one callback notified on commit; a later call replaces it, and with none set,
     * commit only closes the dialog.
     */
    public void ChooseheightListern(ChooseheightListern chooseheightListern) {
        this.chooseheightListern = chooseheightListern;
    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_chooseheight_layout, Gravity.BOTTOM, false);
    }

    @Override
    public void initView(Window window) {
        number_picker_height = window.findViewById(R.id.number_picker_height);
        tv_commit = window.findViewById(R.id.tv_commit);
        tv_cancle = window.findViewById(R.id.tv_cancle);

        //设置最小值
        number_picker_height.setMinValue(100);
        //设置最大值
        number_picker_height.setMaxValue(250);
        //设置默认值
        number_picker_height.setValue(170);
        //设置循环滚动，false表示不循环
        number_picker_height.setWrapSelectorWheel(true);
        number_picker_height.setOnValueChangedListener(this);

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
                if (chooseheightListern != null) {
                    chooseheightListern.onChange(s_height);
                }
                cancelDialog();

                break;
        }
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Reads the picker rather than newVal, so the stored text is the wheel's current value;
        // scrolling to 182, for example, makes s_height "182".
        s_height = String.valueOf(number_picker_height.getValue());
    }


}
