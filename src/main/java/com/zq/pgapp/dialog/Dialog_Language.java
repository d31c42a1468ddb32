/*
 * Centred language chooser with three buttons and a close icon. The code passed to the constructor
 * decides which button is highlighted when the views are built. Clicking a button moves the
 * highlight to it, dims the other two and reports its code through SetLang immediately, without
 * closing the dialog. Only the close icon closes it.
 */
package com.zq.pgapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.zq.pgapp.R;

public class Dialog_Language extends AbstractDialog implements View.OnClickListener {

    private ImageView l_close;
    private Button ll_fanti;
    private Button ll_jianti;
    private Button ll_yinwen;
    /**
     * Current language code: "02" highlights ll_fanti, "01" highlights ll_jianti, and any other
     * value, including null, highlights ll_yinwen.
     */
    private String langs ;

    private SetLang setLangListener;

    /**
     * Must be set before any language button is tapped, because onClick calls it without a null
     * check.
     */
    public void setLanguageListener(SetLang setLangListener) {
        this.setLangListener = setLangListener;
    }

    public Dialog_Language(Context context, String langs) {
        super(context);
        this.langs = langs;
    }

    @Override
    public void showDialog() {
        super.showDialog(R.layout.dialog_language_layout, Gravity.CENTER,false);
    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void initView(Window window) {
        l_close = window.findViewById(R.id.l_close);
        ll_fanti = window.findViewById(R.id.ll_fanti);
        ll_jianti = window.findViewById(R.id.ll_jianti);
        ll_yinwen = window.findViewById(R.id.ll_yinwen);

        l_close.setOnClickListener(this);
        ll_fanti.setOnClickListener(this);
        ll_jianti.setOnClickListener(this);
        ll_yinwen.setOnClickListener(this);

        // equals is called on the literal, so a null langs falls through to the last branch.
        if ("02".equals(langs)){
            // Only the initial button is coloured here; the other two keep their layout colour
            // until a click applies the dimmed colour.
            ll_fanti.setTextColor(Color.parseColor("#F87D00"));
        }else if ("01".equals(langs)){
            ll_jianti.setTextColor(Color.parseColor("#F87D00"));
        }else{
            ll_yinwen.setTextColor(Color.parseColor("#F87D00"));
        }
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
            case R.id.ll_fanti:
                // The chosen button gets the highlight colour and the other two get the
                // translucent grey, so exactly one button stays highlighted after each click.
                ll_fanti.setTextColor(Color.parseColor("#F87D00"));
                ll_jianti.setTextColor(Color.parseColor("#60202121"));
                ll_yinwen.setTextColor(Color.parseColor("#60202121"));
                // The three buttons send "02", "01" and "03"; langs itself is not updated here.
                setLangListener.setLang("02");
                break;
            case R.id.ll_jianti:
                ll_jianti.setTextColor(Color.parseColor("#F87D00"));
                ll_fanti.setTextColor(Color.parseColor("#60202121"));
                ll_yinwen.setTextColor(Color.parseColor("#60202121"));
                setLangListener.setLang("01");
                break;
            case R.id.ll_yinwen:
                ll_yinwen.setTextColor(Color.parseColor("#F87D00"));
                ll_fanti.setTextColor(Color.parseColor("#60202121"));
                ll_jianti.setTextColor(Color.parseColor("#60202121"));
                setLangListener.setLang("03");
                break;
            default:
                break;
        }
    }
    public void checkedLang(){

    }
    public interface SetLang {
        void setLang(String langs);
    }
}
