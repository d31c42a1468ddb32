package com.zq.pgapp.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zq.pgapp.MyApplication;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        unbinder = ButterKnife.bind(this);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
        unbinder.unbind();
    }
}
