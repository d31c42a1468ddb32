/*
 * Shows one of two kinds of records passed in the Intent and opens a detail screen for the tapped
 * one. Whether "bean1" is present decides two things: which adapter setter receives the data, and
 * which detail screen a click opens. Because one value decides both, the list shown and the screen
 * opened always match.
 */
package com.zq.pgapp.page.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.home.adapter.MoreTrainListAdapter;
import com.zq.pgapp.page.home.bean.GetMyCourseListBean;
import com.zq.pgapp.page.home.bean.GetMyTrainListBean;
import com.zq.pgapp.page.search.CourseDetailActivity;
import com.zq.pgapp.page.search.MyCourseDetailActivity;
import com.zq.pgapp.page.train.TrainDetailActivity;

/**
 * 更多历史：ZiyoulianActivity 传来的训练记录（"bean1"）或课程记录（"bean2"），点击打开详情
 */
public class MoreTrainListActivity extends BaseActivity {

    @Override
    public int layoutId() {
        return R.layout.activity_more_train_list;
    }

    @Override
    public void initView() {
        findViewById(R.id.img_toback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getSerializableExtra returns null when "bean1" is absent, and that null selects the
        // course branch here and in the click handler.
        GetMyTrainListBean bean1 = (GetMyTrainListBean) getIntent().getSerializableExtra("bean1");
        MoreTrainListAdapter adapter = new MoreTrainListAdapter(this);
        if (bean1 != null) {
            adapter.setdata1(bean1.getData());
        } else {
            // In this branch the Intent must carry "bean2" as a GetMyCourseListBean.
            adapter.setdata2(((GetMyCourseListBean) getIntent().getSerializableExtra("bean2")).getData());
        }
        adapter.setOnItemClickListener(new MoreTrainListAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(int trainid, boolean iscustom) {
                Intent intent = new Intent();
                // Example: opened with bean1, a tap with trainid 7 starts TrainDetailActivity with
                // "trainid"=7, and iscustom is ignored. Opened with bean2 and iscustom true, the
                // same tap starts MyCourseDetailActivity with "id"=7.
                if (bean1 != null) {
                    intent.setClass(MoreTrainListActivity.this, TrainDetailActivity.class);
                    intent.putExtra("trainid", trainid);
                } else {
                    // 自定义课程与课程库的课程各有详情页
                    intent.setClass(MoreTrainListActivity.this, iscustom ? MyCourseDetailActivity.class : CourseDetailActivity.class);
                    intent.putExtra("id", trainid);
                }
                startActivity(intent);
            }
        });
        RecyclerView recycleview = findViewById(R.id.recycleview);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(adapter);
    }
}
