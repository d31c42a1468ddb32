/*
 * A single screen with a back arrow and a vertical list. Nothing is fetched: the adapter shows
 * exactly the day list passed in the Intent, set once in initView.
 */
package com.zq.pgapp.page.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.home.adapter.PlanDetailAdapter;
import com.zq.pgapp.page.home.bean.DayBean;

import java.util.List;

/**
 * Every day of the plan with its courses, from the home tab's "more" (extra "list").
 */
public class PlanDetailActivity extends BaseActivity {

    @Override
    public int layoutId() {
        return R.layout.activity_plan_detail;
    }

    @Override
    public void initView() {
        findViewById(R.id.img_toback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recycleview = findViewById(R.id.recycleview);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        PlanDetailAdapter adapter = new PlanDetailAdapter(this);
        recycleview.setAdapter(adapter);
        // The cast is unchecked. The sender must put a serializable List whose elements are
        // DayBean, otherwise the error only surfaces when the adapter reads an element.
        adapter.setdata((List<DayBean>) getIntent().getSerializableExtra("list"));
    }
}
