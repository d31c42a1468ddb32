/*
 * Centred information dialog that shows three labelled strings and a text body, all passed to the
 * constructor. initView writes each label from a string resource, followed by six spaces and the
 * value. The close icon is the only control, and it cancels the dialog.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.zq.pgapp.R;

public class Dialog_about extends AbstractDialog implements View.OnClickListener {

    private Context context;
    private ImageView l_close;
    private TextView gujianbb;
    private TextView qudongqibb;
    private TextView xuliehao;
    private TextView jieshao;

    /**
     * Held until initView runs, because the text views exist only after showDialog has set the
     * layout.
     */
    private String gujianbbVers,qudongqibbVers,xuliehaoVers,jieshaoContent;
    public Dialog_about(Context context, String gujianbbVers, String qudongqibbVers, String xuliehaoVers, String jieshaoContent) {
        super(context);
        this.context = context;
        this.gujianbbVers = gujianbbVers;
        this.qudongqibbVers = qudongqibbVers;
        this.xuliehaoVers = xuliehaoVers;
        this.jieshaoContent = jieshaoContent;
    }

    @Override
    public void showDialog() {
        super.showDialog(R.layout.dialog_about_layout, Gravity.CENTER,false);
    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void initView(Window window) {
        l_close = window.findViewById(R.id.l_close);
        gujianbb = window.findViewById(R.id.gujianbb);
        qudongqibb = window.findViewById(R.id.qudongqibb);
        xuliehao = window.findViewById(R.id.xuliehao);
        jieshao = window.findViewById(R.id.jieshao);

        l_close.setOnClickListener(this);

        // Label and value are joined with six spaces; string concatenation turns a null value into
        // the text "null".
        gujianbb.setText(context.getString(R.string.gujianxitongbb)+"      "+gujianbbVers);
        qudongqibb.setText(context.getString(R.string.qudongqibb)+"      "+qudongqibbVers);
        xuliehao.setText(context.getString(R.string.xuliehao)+"      "+xuliehaoVers);
        // The body text is set unchanged, with no label in front of it.
        jieshao.setText(jieshaoContent);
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
            case R.id.l_close:
                cancelDialog();
                break;
            default:
                break;
        }
    }

}
