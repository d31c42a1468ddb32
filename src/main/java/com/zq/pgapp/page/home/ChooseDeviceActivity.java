/*
 * Shows smart equipment in a grid and binds the tapped item to the user. initView creates the
 * presenter and the adapter and hooks up the tap. initData asks the presenter for the list, and
 * getSmartListSuccess hands the result to the adapter. A tap sends the item's id to bindDevice;
 * when binding succeeds, bindDeviceSuccess shows a toast and closes the screen.
 */
package com.zq.pgapp.page.home;

import android.view.View;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.customview.MyGridView;
import com.zq.pgapp.page.home.adapter.EquipmentAdapter;
import com.zq.pgapp.page.home.bean.BindDeviceResponseBean;
import com.zq.pgapp.page.home.bean.GetSmartListResponseBena;
import com.zq.pgapp.page.home.presenter.HomePresenter;
import com.zq.pgapp.page.home.view.HomeView;
import com.zq.pgapp.utils.MyToastUtil;

/**
 * Binds a smart device: the grid of smart equipment, a tap binds it to the user.
 */
public class ChooseDeviceActivity extends BaseActivity implements HomeView.getSmartList, HomeView.bindDecice {
    HomePresenter homePresenter;
    EquipmentAdapter adapter;

    @Override
    public int layoutId() {
        return R.layout.activity_choose_device;
    }

    @Override
    public void initView() {
        // homePresenter is created here and used by initData and by the tap handler, so initView
        // has to run before either.
        homePresenter = new HomePresenter(this, this, this);
        findViewById(R.id.img_toback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new EquipmentAdapter(this);
        ((MyGridView) findViewById(R.id.gridview)).setAdapter(adapter);
        // Of the item details passed to the click callback, only id is used; the rest are ignored.
        adapter.setmOnItemClickListener(new EquipmentAdapter.OnItemClickListener() {
            @Override
            public void onClick(int id, String briefDesc, String cover, String name, String subTitle, String code) {
                homePresenter.bindDevice(id);
            }
        });
    }

    @Override
    public void initData() {
        //只列智能设备
        homePresenter.getSmartList(true);
    }

    @Override
    public void getSmartListSuccess(GetSmartListResponseBena getSmartListResponseBena) {
        // Hands the response's list to the adapter as its data.
        adapter.setdata(getSmartListResponseBena.getData());
    }

    @Override
    public void bindDeviceSuccess(BindDeviceResponseBean bindDeviceResponseBean) {
        MyToastUtil.showToastWithLocate2(this, getString(R.string.bangdichenggong));
        // Closing the screen right after the toast returns the user to the previous screen once a
        // device is bound.
        finish();
    }
}
