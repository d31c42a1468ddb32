/*
 * Presents an agreement dialog whose body text carries two tappable, recolored labels and two
 * buttons that report the user's choice. initView picks the label strings by the app language,
 * finds them in the string resource text and attaches a TextClick span and a color span to each.
 * Tapping disagree reports 2 and tapping agree reports 1 through the listener, and either tap
 * closes the dialog.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zq.pgapp.MyApplication;
import com.zq.pgapp.R;
import com.zq.pgapp.customview.TextClick;

public class Dialog_yinsi extends AbstractDialog implements View.OnClickListener {
    private Context context;
    private TextView tv_agreement,tv_notagree,tv_agree;
    private String yonghuxieyi_cn,yinsizhengce_cn;
    /**
     * Optional receiver of the choice code; with none set, the buttons just close the dialog.
     */
    private YinsibackListener yinsibackListener;

    public void setYinsibackListener(YinsibackListener yinsibackListener) {
        this.yinsibackListener = yinsibackListener;
    }
    public interface YinsibackListener{
        void toNotify(int toNotify);
    }

    public Dialog_yinsi(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Window window) {
        tv_agreement=window.findViewById(R.id.tv_agreement);
        tv_notagree=window.findViewById(R.id.tv_notagree);
        tv_agree=window.findViewById(R.id.tv_agree);
        tv_notagree.setOnClickListener(this);
        tv_agree.setOnClickListener(this);
        // The labels below must appear word for word in this resource text, since their positions
        // come from indexOf on it.
        String text=context.getString(R.string.yinsi_dialog);
        // Only zh_CN and en_US assign the labels; the span offsets below rely on one of them
        // having been set.
        if ("zh_CN".equals(MyApplication.languageType)) {
            yonghuxieyi_cn="《用户协议》";
            yinsizhengce_cn="《隐私政策》";
        }else if("en_US".equals(MyApplication.languageType)){
            yonghuxieyi_cn="User Agreement";
            yinsizhengce_cn="Privacy Policy";
        }
        SpannableString spanableInfo = new SpannableString(text);
        // indexOf finds only the first occurrence, so the span covers the label's first
        // appearance; the end offset is the start plus the label length and is exclusive.
        spanableInfo.setSpan(new TextClick(context, 2),
                text.indexOf(yonghuxieyi_cn),
                text.indexOf(yonghuxieyi_cn) + yonghuxieyi_cn.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(
                        context.getResources().getColor(R.color.black100)),
                text.indexOf(yonghuxieyi_cn),
                text.indexOf(yonghuxieyi_cn) + yonghuxieyi_cn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The privacy label gets TextClick code 1, while the user agreement above gets code 2.
        spanableInfo.setSpan(new TextClick(context, 1),
                text.indexOf(yinsizhengce_cn),
                text.indexOf(yinsizhengce_cn) + yinsizhengce_cn.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(
                        context.getResources().getColor(R.color.black100)),
                text.indexOf(yinsizhengce_cn),
                text.indexOf(yinsizhengce_cn) + yinsizhengce_cn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A zero-alpha highlight keeps a tapped link from flashing a background color.
        tv_agreement.setHighlightColor(Color.parseColor("#00FFFFFF"));
        tv_agreement.setText(spanableInfo);
        // LinkMovementMethod routes taps to the clickable spans; without it the labels would not
        // react.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void cancelListern(AlertDialog alertDialog) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //不同意
            case R.id.tv_notagree:
                if(yinsibackListener!=null){
                    yinsibackListener.toNotify(2);
                }
                cancelDialog();
                break;
            //同意
            case R.id.tv_agree:
                if(yinsibackListener!=null){
                    yinsibackListener.toNotify(1);
                }
                cancelDialog();
                break;
        }
    }

    @Override
    public void showDialog() {
        showDialog_uncancle(R.layout.dialog_yinsi_layout, Gravity.CENTER,false);
    }

    @Override
    public void showDialog_uncancle() {
    }
}
