/*
 * Shows a centred dialog with an edit field prefilled with the given nickname, and passes the
 * edited text to a listener on commit. initView fills the field and moves the cursor to its end.
 * onClick checks the text, then either notifies the listener or shows a toast for an empty entry,
 * and closes the dialog in every case.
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
import com.zq.pgapp.utils.MyToastUtil;

public class Dialog_changename extends AbstractDialog implements View.OnClickListener {

    private TextView tv_commit;
    private EditText et_nickname;
    private String nickname;

    private Context context;
    private Dialog_changename.UpdateNameListener updateNameListener;

    public void setUpdateNameListener(UpdateNameListener updateNameListener) {
        this.updateNameListener = updateNameListener;
    }

    public interface UpdateNameListener {
        void toNotify(String name);
    }

    public Dialog_changename(Context context, String nickname) {
        super(context);
        this.context = context;
        this.nickname = nickname;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                if (updateNameListener != null) {
                    // The emptiness check only runs when a listener is set; with none set, commit
                    // just closes the dialog without reading the field.
                    if (!TextUtils.isEmpty(et_nickname.getText().toString())) {
                        updateNameListener.toNotify(et_nickname.getText().toString());
                    } else {
                        MyToastUtil.showToastWithLocate2(context, context.getString(R.string.shurunicheng));
                    }
                }
                // Runs after either branch, so an empty entry shows the toast and still closes the
                // dialog rather than letting the user retry.
                cancelDialog();
                break;
        }
    }

    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_changename_layout, Gravity.CENTER, false);
    }

    @Override
    public void initView(Window window) {
        tv_commit = window.findViewById(R.id.tv_commit);
        et_nickname = window.findViewById(R.id.et_nickname);

        tv_commit.setOnClickListener(this);

        et_nickname.setText(nickname);
        // Places the cursor after the last character, e.g. after the fifth for a five-character
        // nickname, so typing appends.
        et_nickname.setSelection(et_nickname.getText().toString().length());
    }

    @Override
    public void cancelListern(AlertDialog dialog) {

    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void initData() {

    }
}
