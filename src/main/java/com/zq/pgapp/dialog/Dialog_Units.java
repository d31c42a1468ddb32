/*
 * Centred unit chooser with two buttons and a close icon, built the same way as the language
 * chooser. The unit code from the constructor sets the initial highlight. Each button click moves
 * the highlight and reports its code through SetUnits at once, and only the close icon closes the
 * dialog.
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

public class Dialog_Units extends AbstractDialog implements View.OnClickListener {

    private ImageView l_close;
    private Button ll_kg;
    private Button ll_lb;
    //1为公制  2 为英制
    private String units ;

    private SetUnits setUnitsListener;

    /**
     * Must be set before a unit button is tapped, because onClick calls it without a null check.
     */
    public void setUnitsListener(SetUnits setUnitsListener) {
        this.setUnitsListener = setUnitsListener;
    }

    public Dialog_Units(Context context, String units) {
        super(context);
        this.units = units;
    }

    @Override
    public void showDialog() {
        super.showDialog(R.layout.dialog_units_layout, Gravity.CENTER,false);
    }

    @Override
    public void showDialog_uncancle() {

    }

    @Override
    public void initView(Window window) {
        l_close = window.findViewById(R.id.l_close);
        ll_kg = window.findViewById(R.id.ll_kg);
        ll_lb = window.findViewById(R.id.ll_lb);

        l_close.setOnClickListener(this);
        ll_kg.setOnClickListener(this);
        ll_lb.setOnClickListener(this);
        if ("01".equals(units)){
            ll_kg.setTextColor(Color.parseColor("#F87D00"));
        }else{
            ll_lb.setTextColor(Color.parseColor("#F87D00"));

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
            case R.id.ll_kg:
                ll_kg.setTextColor(Color.parseColor("#F87D00"));
                ll_lb.setTextColor(Color.parseColor("#60202121"));
                // ll_kg reports "01" and ll_lb reports "02". The units field is not updated, so it
                // only decides the first highlight.
                setUnitsListener.setUnits("01");
                break;
            case R.id.ll_lb:
                ll_lb.setTextColor(Color.parseColor("#F87D00"));
                ll_kg.setTextColor(Color.parseColor("#60202121"));

                setUnitsListener.setUnits("02");

                break;
            default:
                break;
        }
    }

    public interface SetUnits {
        void setUnits(String units);
    }
}
