/*
 * Shows a centered, read-only message dialog built from two constructor strings. The heading is a
 * string-resource prefix followed by type, and the body is the tip text.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.zq.pgapp.R;

public class Dialog_tip extends AbstractDialog  {
    private TextView text1,text2;
    private ChooseListern chooseListern;
    private Context context;
    private String type;
    private String tip;

    public Dialog_tip(Context context,String type,String tip) {
        super(context);
        this.context = context;
        this.type = type;
        this.tip = tip;
    }

    public void ChooseListern(ChooseListern chooseListern) {
        this.chooseListern = chooseListern;
    }
    @Override
    public void initData() {

    }
    @Override
    public void showDialog() {
        showDialog(R.layout.item_tip, Gravity.CENTER, false);
    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void initView(Window window) {
        text1 = window.findViewById(R.id.text1);
        text2 = window.findViewById(R.id.text2);

        // Concatenation puts type right after the resource prefix with no separator, so any space
        // between them has to come from the resource or from type itself.
        text1.setText(context.getString(R.string.shemshi)+type);
        text2.setText(tip);
    }

    public interface ChooseListern {
        void onChange();
    }
}
