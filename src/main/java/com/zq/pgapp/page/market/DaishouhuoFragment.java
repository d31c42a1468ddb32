/*
 * Shows the order list fetched with status "WAIT_COLLECT" and lets each row's button call
 * setShouhuo with that order's trade number through MarketPresenter, which reports back through
 * the two MarketView callbacks this fragment implements. After setShouhuo succeeds it reloads the
 * same list and broadcasts an intent, so both this list and any receiver for that action can
 * update.
 */
package com.zq.pgapp.page.market;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseFragment;
import com.zq.pgapp.page.market.adapter.OrderDaishouhuoAdapter;
import com.zq.pgapp.page.market.bean.GetOrderListBean;
import com.zq.pgapp.page.market.bean.SetShouhuoBean;
import com.zq.pgapp.page.market.presenter.MarketPresenter;
import com.zq.pgapp.page.market.view.MarketView;

import java.util.ArrayList;
import java.util.List;

public class DaishouhuoFragment extends BaseFragment implements MarketView.OrderList, MarketView.Shouhuo {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    OrderDaishouhuoAdapter adapter;
    MarketPresenter marketPresenter;

    @Override
    public void initView() {
        // The presenter is created here, so initView must run before initData uses it.
        marketPresenter = new MarketPresenter(getActivity(), this, this);
        adapter = new OrderDaishouhuoAdapter(getActivity());
        recycleview.setAdapter(adapter);
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(new OrderDaishouhuoAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(int position) {
                // position indexes list, the same data last passed to the adapter by
                // getOrderListSuccess.
                marketPresenter.setShouhuo(list.get(position).getOutTradeNo());
            }
        });
    }

    @Override
    public void initData() {
        marketPresenter.getOrderList("WAIT_COLLECT");
    }

    @Override
    public int layoutId() {
        return R.layout.order_fragment;
    }


    List<GetOrderListBean.DataBean> list = new ArrayList<>();

    @Override
    public void getOrderListSuccess(GetOrderListBean getOrderListBean) {
        // Clears and refills the same list object rather than replacing it, so the click listener
        // in initView keeps reading the current data.
        list.clear();
        list.addAll(getOrderListBean.getData());
        adapter.setdata(list);
    }

    @Override
    public void setShouhuoSuccess(SetShouhuoBean setShouhuoBean) {
        marketPresenter.getOrderList("WAIT_COLLECT");
        Intent intent = new Intent();
        intent.setAction("nofity_refresh_yiwancheng");
        getActivity().sendBroadcast(intent);
    }
}
