/*
 * Asks MarketPresenter for "FINISH" orders when data first loads. Each reply replaces both this
 * fragment's list and the adapter's copy. Row taps come back as a position and a type, and the
 * position indexes this list, whose order matches the adapter's.
 */
package com.zq.pgapp.page.market;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseFragment;
import com.zq.pgapp.page.chat.KefuActivity;
import com.zq.pgapp.page.market.adapter.OrderYiwanchengAdapter;
import com.zq.pgapp.page.market.bean.GetOrderListBean;
import com.zq.pgapp.page.market.presenter.MarketPresenter;
import com.zq.pgapp.page.market.view.MarketView;
import com.zq.pgapp.page.pingjia.PingjiaActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the "FINISH" orders and reloads them when an order is received or reviewed (broadcast
 * nofity_refresh_yiwancheng). A row's review button opens PingjiaActivity for its first product;
 * after-sales opens the customer service chat.
 */
public class YiwanchengFragment extends BaseFragment implements MarketView.OrderList {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    OrderYiwanchengAdapter adapter;
    MarketPresenter marketPresenter;
    /**
     * Mirrors the adapter's rows so that a tapped position maps to its order.
     */
    List<GetOrderListBean.DataBean> list = new ArrayList<>();

    /**
     * Uses marketPresenter, which initView creates before registering this receiver.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            marketPresenter.getOrderList("FINISH");
        }
    };

    @Override
    public int layoutId() {
        return R.layout.order_fragment;
    }

    @Override
    public void initView() {
        marketPresenter = new MarketPresenter(getActivity(), this);
        adapter = new OrderYiwanchengAdapter(getActivity());
        // Set before any row exists: each holder keeps the listener it was made with.
        adapter.setOnItemClickListener(new OrderYiwanchengAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(int position, int type) {
                // Type 1 means review; any other value opens the chat.
                if (type == 1) {
                    // Only the first product's details go to PingjiaActivity, together with the
                    // order's trade number under the key "outOrderNo".
                    GetOrderListBean.DataBean.ProductListBean product = list.get(position).getProductList().get(0);
                    Intent intent = new Intent(getActivity(), PingjiaActivity.class);
                    intent.putExtra("outOrderNo", list.get(position).getOutTradeNo());
                    intent.putExtra("name", product.getName());
                    intent.putExtra("des", product.getBriefDesc());
                    intent.putExtra("img_url", product.getImgUrl());
                    intent.putExtra("productId", product.getProductId());
                    intent.putExtra("count", product.getCount());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), KefuActivity.class));
                }
            }
        });
        recycleview.setAdapter(adapter);
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Registered on the activity, so it must be unregistered on that same activity;
        // onDestroyView does this, pairing each registration with one view lifetime.
        getActivity().registerReceiver(mRefreshBroadcastReceiver, new IntentFilter("nofity_refresh_yiwancheng"));
    }

    @Override
    public void initData() {
        // The first load; later loads come only from the broadcast.
        marketPresenter.getOrderList("FINISH");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the activity would keep the receiver and call into a fragment whose view
        // is gone.
        getActivity().unregisterReceiver(mRefreshBroadcastReceiver);
    }

    @Override
    public void getOrderListSuccess(GetOrderListBean getOrderListBean) {
        // Clears, then refills, so rows from an earlier reply do not linger.
        list.clear();
        list.addAll(getOrderListBean.getData());
        adapter.setdata(list);
    }
}
