/*
 * Lists addresses through MarketPresenter's address call and keeps its own copy of the rows. A
 * tapped position is mapped back to an address and handed to CreateAddressActivity.
 */
package com.zq.pgapp.page.market;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.market.adapter.AddressAdapter;
import com.zq.pgapp.page.market.bean.GetAddressListResponseBean;
import com.zq.pgapp.page.market.presenter.MarketPresenter;
import com.zq.pgapp.page.market.view.MarketView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's shipping addresses. A row opens it for editing, the add button opens an empty form;
 * the list is loaded again whenever this screen shows.
 */
public class AddressListActivity extends BaseActivity implements MarketView.GetAddressList, View.OnClickListener {
    MarketPresenter marketPresenter;
    AddressAdapter adapter;
    /**
     * Same order as the adapter's rows, since both are filled from one reply; tap positions index
     * into it.
     */
    List<GetAddressListResponseBean.DataBean> list = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initView() {
        setNeedBackGesture(false);
        marketPresenter = new MarketPresenter(this, this);
        RecyclerView recycleview = findViewById(R.id.recycleview);
        adapter = new AddressAdapter(this);
        recycleview.setAdapter(adapter);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(int position) {
                Intent intent = new Intent(AddressListActivity.this, CreateAddressActivity.class);
                // The address travels as a Serializable extra, which CreateAddressActivity reads
                // back with getSerializableExtra to switch into edit mode.
                intent.putExtra("address", list.get(position));
                startActivity(intent);
            }
        });
        findViewById(R.id.img_toback).setOnClickListener(this);
        findViewById(R.id.ly_createaddress).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView means that returning from CreateAddressActivity
        // after a save shows the new or edited address; it also covers the first load, since
        // onResume follows creation.
        marketPresenter.getMyAddressList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.ly_createaddress:
                // No extra is passed, so CreateAddressActivity opens in create mode with an empty
                // form.
                startActivity(new Intent(this, CreateAddressActivity.class));
                break;
        }
    }

    @Override
    public void getMyAddressListSuccess(GetAddressListResponseBean getAddressListResponseBean) {
        // Replaces the rows wholesale; the adapter keeps its own copy, made in setdata.
        list.clear();
        list.addAll(getAddressListResponseBean.getData());
        adapter.setdata(list);
    }
}
