/*
 * Shows one item's reviews in a list, page by page. initData requests page 1 through
 * MarketPresenter, and each load-more gesture requests the next page of 10. getPingLunSuccess
 * shows the total from the response and the score from the intent, replacing the list for page 1
 * and appending for later pages.
 */
package com.zq.pgapp.page.pingjia;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.market.bean.GetPingLunResPonseBean;
import com.zq.pgapp.page.market.presenter.MarketPresenter;
import com.zq.pgapp.page.market.view.MarketView;
import com.zq.pgapp.page.pingjia.adapter.PinglunDetailAdapter;
import com.zq.pgapp.utils.DoubleUtil;

public class PingjiaDatailActivity extends BaseActivity implements MarketView.GetPingLunList {


    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    MarketPresenter marketPresenter;
    private int id;
    PinglunDetailAdapter adapter;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_pinfen)
    TextView tvPinfen;
    /**
     * Shared by the load-more listener and the success callback; it holds the page last requested,
     * starting at 1.
     */
    int currentPage = 1;
    double score;

    @Override
    public int layoutId() {
        return R.layout.activity_pingjia_datail;
    }

    @Override
    public void initView() {
        score = getIntent().getDoubleExtra("score", 0);
        // Pull-to-refresh is off, so only load-more triggers further requests.
        refreshLayout.setEnableRefresh(false);
        marketPresenter = new MarketPresenter(this, this);
        id = getIntent().getIntExtra("id", 0);
        adapter = new PinglunDetailAdapter(this);
        recycleview.setAdapter(adapter);
        recycleview.setLayoutManager(new LinearLayoutManager(this));


        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request, so when the callback runs currentPage is above 1
                // and the results are appended.
                currentPage++;
                marketPresenter.getPingLun(id, currentPage, 10);
                // The load-more indicator closes after 1000 ms whether or not the page has
                // arrived.
                refreshlayout.finishLoadmore(1000);
            }
        });


    }

    @Override
    public void initData() {
        marketPresenter.getPingLun(id, currentPage, 10);
    }

    @OnClick(R.id.img_toback)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getPingLunSuccess(GetPingLunResPonseBean getPingLunResPonseBean) {
        tvNum.setText(getString(R.string.zuixinpingjia) + getPingLunResPonseBean.getData().getTotal() + getString(R.string.tiao));
        // The score comes from the intent, not from the response, so every page shows the same
        // value.
        tvPinfen.setText("" + DoubleUtil.div(score, 1.0, 2));
        if (currentPage == 1) {
            adapter.setdata(getPingLunResPonseBean.getData().getRecords());
        } else {
            adapter.loadmore(getPingLunResPonseBean.getData().getRecords());
        }


    }
}
