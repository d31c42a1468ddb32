/*
 * Shows a centered dialog with a text field prefilled with the current weight. When commit is
 * tapped, the edited text goes to an UpdateWeightListener. The weight stays a String in both
 * directions; this class neither parses nor range-checks it.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.zq.pgapp.R;
import com.zq.pgapp.utils.ToastUtil;

/**
 * 修改体重
 */
public class Dialog_updateweight extends AbstractDialog implements View.OnClickListener {
    private TextView tv_commit;
    private EditText et_weight;
    private Context context;
    private String weight;

    public void setUpdateWeightListener(UpdateWeightListener updateWeightListener) {
        this.updateWeightListener = updateWeightListener;
    }

    private UpdateWeightListener updateWeightListener;
    public Dialog_updateweight(Context context, String weight) {
        super(context);
        this.context  = context;
        this.weight = weight;
    }

    @Override
    public void initData() {

    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_commit){
            if (updateWeightListener != null){
                // Only non-empty text is sent; an empty field shows a toast asking for input
                // instead. Both branches sit inside the listener check, so with no listener
                // nothing is sent or shown.
                if (!TextUtils.isEmpty(et_weight.getText().toString())) updateWeightListener.toNotify(et_weight.getText().toString());
                else ToastUtil.showToast(context,context.getString(R.string.main_inputweight));
            }
            // The dialog closes on every commit tap, including the empty-field case after the
            // toast.
            cancelDialog();
        }

    }


    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_updateweight_layout, Gravity.CENTER,false);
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
        et_weight = window.findViewById(R.id.et_weight);
        tv_commit.setOnClickListener(this);
        et_weight.setText(weight);
        // Puts the cursor after the prefilled text, e.g. after the fourth character for "65.5", so
        // typing appends to it.
        et_weight.setSelection(et_weight.getText().toString().length());
    }
    public interface UpdateWeightListener{
        void  toNotify(String msg);
    }
}
