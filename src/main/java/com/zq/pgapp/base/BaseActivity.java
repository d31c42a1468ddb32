/*
 * Base for screens. onCreate sets the subclass layout, binds ButterKnife views, registers the
 * activity with MyApplication, then runs initView and initData in that order, so both hooks can
 * already use bound views. onDestroy unregisters the activity.
 */
package com.zq.pgapp.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zq.pgapp.MyApplication;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        initView();
        initData();
    }

    public abstract int layoutId();

    public void initView() {
    }

    public void initData() {
    }

    //侧滑返回手势：本应用未提供侧滑返回，开关无作用
    public void setNeedBackGesture(boolean needBackGesture) {
    }

    // 不解绑视图：子类在 super.onDestroy() 之后还要释放播放器等
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
