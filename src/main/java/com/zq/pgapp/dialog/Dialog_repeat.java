/*
 * Shows a centered dialog with a number picker for choosing a count from 1 to 99, and reports the
 * chosen value to a ChooseListern when the commit button is tapped. Each picker change is copied
 * into repeatnum through onValueChange. onClick then hands that field to the listener and closes
 * the dialog. The int type given to the constructor only chooses the caption shown above the
 * picker.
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

/**
 * 选择重复次数
 */
public class Dialog_repeat extends AbstractDialog implements View.OnClickListener, NumberPicker.OnValueChangeListener {
    private TextView tv_commit,tv_describe;
    private NumberPicker number_picker;
    private ChooseListern chooseListern;
    /**
     * Starts at 1 to match the picker's initial value, so committing without scrolling reports 1.
     */
    private int repeatnum=1;
    private Context context;
    private int type;
    public Dialog_repeat(Context context, int type) {
        super(context);
        this.context  = context;
        this.type =type;
    }
    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        repeatnum = number_picker.getValue();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_commit:
                // The listener is optional; with none set, commit only closes the dialog.
                if (chooseListern!=null)chooseListern.onChange(repeatnum);
                cancelDialog();
                break;
        }
    }

    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_repeat_layout, Gravity.CENTER,false);
    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void initView(Window window) {
        tv_commit = window.findViewById(R.id.tv_commit);
        tv_describe = window.findViewById(R.id.tv_describe);
        number_picker  = window.findViewById(R.id.number_picker);

        tv_commit.setOnClickListener(this);

        number_picker.setMinValue(1);
        number_picker.setMaxValue(99);
        number_picker.setValue(1);
        // With wrapping on, scrolling past 99 continues at 1, and scrolling below 1 continues at
        // 99.
        number_picker.setWrapSelectorWheel(true);
        number_picker.setOnValueChangedListener(this);
        // Types 1, 2 and 3 each choose a caption; any other value leaves tv_describe with whatever
        // text the layout gives it.
        if (type == 1){
            tv_describe.setText(context.getString(R.string.xuyaochongfuxunlian));
        }else if(type == 2){
            tv_describe.setText(context.getString(R.string.xuyaozuodegeshu));
        }else if(type == 3){
            tv_describe.setText("重复");
        }
    }
    public interface ChooseListern{
        void  onChange(int repeat);
    }
}
