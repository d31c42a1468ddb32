/*
 * Shows the preset interval workout named by the "type" extra. It fills in the loop count, train
 * time and rest time, and builds a list of SingleBean segments that alternate training and rest.
 * The start button passes that list and the type to OnlineTrainBeforeActivity and closes this
 * screen. tvType opens a dialog with the preset's tip text.
 */
package com.zq.pgapp.page.online;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.customview.RoundProgressBar;
import com.zq.pgapp.dialog.Dialog_tip;
import com.zq.pgapp.page.online.bean.SingleBean;
import com.zq.pgapp.utils.DpAndPxUtil;
import com.zq.pgapp.utils.SecondUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnlineSingleDetailActivity extends BaseActivity {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rpb)
    RoundProgressBar rpb;
    @BindView(R.id.tv_loop)
    TextView tvLoop;
    @BindView(R.id.tv_traintime)
    TextView tvTraintime;
    @BindView(R.id.tv_resttime)
    TextView tvResttime;
    @BindView(R.id.tv_start)
    TextView tvStart;

    /**
     * Set by initView for each known preset; shown by the dialog that tvType opens.
     */
    String tip;
    String type;

    @Override
    public int layoutId() {
        return R.layout.activity_online_single_detail;
    }

    @OnClick({R.id.img_toback, R.id.tv_start, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_start:
                Intent intent = new Intent();
                intent.setClass(this, OnlineTrainBeforeActivity.class);
                Bundle bundle = new Bundle();
                // The cast is needed because putSerializable takes a Serializable, and ArrayList
                // implements that interface.
                bundle.putSerializable("list", (Serializable) list);
                bundle.putString("type", type);
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing here means going back from the next screen does not return to this
                // one.
                finish();
                break;
            case R.id.tv_type:
                Dialog_tip dialogTip = new Dialog_tip(this, type, tip);
                dialogTip.showDialog();
                break;
        }
    }

    /**
     * The segment list, rebuilt by addToList for the chosen preset.
     */
    List<SingleBean> list = new ArrayList<>();

    @Override
    public void initView() {
        rpb.setRoundWidth(DpAndPxUtil.dp2px(this, 18));
        rpb.setRoundColor(Color.parseColor("#00000000"));
        // The "type" extra must be present, because a switch on a null String throws
        // NullPointerException. An unknown type leaves tip null and the list empty.
        type = getIntent().getStringExtra("type");
        tvRight.setText(getString(R.string.zaixianjishiqi1) + type);
        tvType.setText(type);
        switch (type) {
            case "TABATA":
                tip = getString(R.string.tabata_tip);
                tvLoop.setText("8");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(20));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(10));
                // The loop argument is twice the displayed count because each round adds a train
                // entry and a rest entry. Here 8 rounds give 16 entries: 20, 10, 20, 10 and so on,
                // ending with a rest.
                addToList(16, 20, 10);
                break;
            case "FGB1":
                tip = getString(R.string.fgb1_tip);
                tvLoop.setText("17");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(60));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(0));
                // Rest entries are still added when the rest time is 0, so the list alternates 60
                // and 0.
                addToList(34, 60, 0);
                break;
            case "FGB2":
                tip = getString(R.string.fgb2_tip);
                tvLoop.setText("17");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(90));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(60));
                addToList(34, 90, 60);
                break;
            case "HIIT":
                tip = getString(R.string.hiit_tip);
                tvLoop.setText("99");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(30));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(30));
                addToList(198, 30, 30);
                break;
            case "MIIT":
                tip = getString(R.string.miit_tip);
                tvLoop.setText("99");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(60));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(60));
                addToList(198, 60, 60);
                break;
            case "MMA1":
                tip = getString(R.string.mma1_tip);
                tvLoop.setText("5");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(300));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(60));
                addToList(10, 300, 60);
                break;
            case "MMA2":
                tip = getString(R.string.mma2_tip);
                tvLoop.setText("3");
                tvTraintime.setText(SecondUtil.getTimeStrBySecond2(300));
                tvResttime.setText(SecondUtil.getTimeStrBySecond2(60));
                addToList(6, 300, 60);
                break;
        }
    }

    /**
     * Clears the list first, so a later call replaces the segments. Even indices become training
     * segments and odd indices rest segments. For loop 6 with 300 and 60, indices 0, 2 and 4 last
     * 300 s and indices 1, 3 and 5 last 60 s.
     */
    private void addToList(int loop, int traintime, int resttime) {
        if (list == null) {
            return;
        }
        list.clear();
        for (int i = 0; i < loop; i++) {
            SingleBean singleBean = new SingleBean();
            if (i % 2 == 0) {
                singleBean.setDuration(traintime);
                singleBean.setName(getResources().getString(R.string.xunlian));
                singleBean.setRest(false);
            } else {
                singleBean.setDuration(resttime);
                singleBean.setName(getResources().getString(R.string.xiuxi));
                singleBean.setRest(true);
            }
            list.add(singleBean);
        }
    }
}
