/*
 * Builds an ordered list of WrcBean entries in pairs, an F entry then a C entry per group, all
 * starting at duration zero. Tapping a row opens a time picker that sets that entry's duration in
 * seconds, and the loop row opens a repeat picker whose value is written into tvLoop. Commit turns
 * the list and loop text into one command string for TimerUtil.sendData and then opens
 * WrcCommitActivity with the same list and loop text. list and the group counter p are shared by
 * addOneGroup and both handlers, and after each change the adapter is given the list again to
 * redraw.
 */
package com.zq.pgapp.page.bigtimer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_choosetime;
import com.zq.pgapp.dialog.Dialog_repeat;
import com.zq.pgapp.page.timer.adapter.WrcAdapter;
import com.zq.pgapp.page.timer.bean.WrcBean;
import com.zq.pgapp.utils.TimerUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WrcModeActivity extends BaseActivity {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.tv_loop)
    TextView tvLoop;
    @BindView(R.id.rl_loop)
    RelativeLayout rlLoop;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.ly_addgroup)
    LinearLayout lyAddgroup;

    WrcAdapter adapter;
    /**
     * Group counter: it is raised before use, so the first group is numbered 1, and it is never
     * lowered, so group numbers stay unique.
     */
    int p=0;

    List<WrcBean> list = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_wrc_mode;
    }

    @Override
    public void initView() {

        adapter = new WrcAdapter(this);
        recycleview.setAdapter(adapter);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        // Runs before any click can happen, so the list always starts with one F/C pair.
        addOneGroup();
        adapter.setOnItemClickListener(new WrcAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(int position) {
                // The listener's position is used as an index into list, which assumes the adapter
                // shows entries in list order.
                Dialog_choosetime dialog_choosetime=new Dialog_choosetime(WrcModeActivity.this,3);
                dialog_choosetime.showDialog();
                dialog_choosetime.ChooseListern(new Dialog_choosetime.ChooseListern() {
                    @Override
                    public void onChange(int h, int m, int s) {
                        // Only minutes and seconds count and the hours value is dropped; for
                        // example m=1, s=30 stores 90.
                        list.get(position).setDuration(m*60+s);
                        // The same list is passed again so the adapter redraws the changed row.
                        adapter.setdata(list);
                    }
                });
            }
        });
    }

    @OnClick({R.id.img_toback, R.id.rl_loop, R.id.tv_commit,R.id.ly_addgroup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.rl_loop:
                Dialog_repeat dialog_repeat=new Dialog_repeat(this,3);
                dialog_repeat.showDialog();
                dialog_repeat.ChooseListern(new Dialog_repeat.ChooseListern() {
                    @Override
                    public void onChange(int data) {
                        // The chosen count is kept only as text in tvLoop and read back from there
                        // on commit.
                        tvLoop.setText(data+"");
                    }
                });
                break;
            case R.id.tv_commit:
                    // Each entry adds "name2:duration," in list order.
                    StringBuilder builder = new StringBuilder();
                    for (int i=0;i<list.size();i++){
                        builder.append(list.get(i).getName2()+":"+list.get(i).getDuration()+",");
                    }
                    String content = builder.toString();
                    // The substring cuts the trailing comma. With loop text 3 and entries F1=90
                    // and C1=30 this sends "WRC:LS:3,F1:90,C1:30". The list is never empty here
                    // because initView adds a pair and nothing removes entries.
                    TimerUtil.sendData("WRC:LS:"+tvLoop.getText().toString()+","+content.substring(0, content.length()-",".length()));
                    Intent intent=new Intent();
                    // The bundle keys "list" and "loop" match the ones read by WrcCommitActivity.
                    intent.setClass(this, WrcCommitActivity.class);
                    Bundle bundle=new Bundle();
                    // The same list object is passed on, not a copy.
                    bundle.putSerializable("list", (Serializable) list);
                    bundle.putString("loop",tvLoop.getText().toString());
                    intent.putExtras(bundle);
                    startActivity(intent);
                break;
            case R.id.ly_addgroup:
                addOneGroup();
                break;
        }
    }

    /**
     * Adds two entries that share the number p: an F entry named from the xunlianf1 string plus p
     * and ")", then a C entry named from xiuxic1. Both start at duration 0.
     */
    private void addOneGroup() {
        p++;
        WrcBean oneBean = new WrcBean();
        oneBean.setName(getString(R.string.xunlianf1)+p+")");
        oneBean.setName2("F" + p);
        oneBean.setDuration(0);
        list.add(oneBean);
        WrcBean twoBean = new WrcBean();
        twoBean.setName(getString(R.string.xiuxic1)+p+")");
        twoBean.setName2("C" + p);
        twoBean.setDuration(0);
        list.add(twoBean);
        adapter.setdata(list);
    }

}
