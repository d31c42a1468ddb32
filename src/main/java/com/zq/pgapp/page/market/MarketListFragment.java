package com.zq.pgapp.page.market;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseFragment;
import com.zq.pgapp.customview.MyGridView;
import com.zq.pgapp.page.market.adapter.MarketlistAdapter;
import com.zq.pgapp.page.market.bean.GetCategotyDetailListBean;
import com.zq.pgapp.page.market.presenter.MarketPresenter;
import com.zq.pgapp.page.market.view.MarketView;

/**
 * Shows one category's products in a grid, loaded by the id given to the constructor.
 */
public class MarketListFragment extends BaseFragment implements MarketView.CatergoryDetail {
    Context context;
    @BindView(R.id.gridView)
    MyGridView gridView;
    MarketlistAdapter adapter;
    MarketPresenter marketPresenter;
    int id;
    public MarketListFragment(Context context,int id) {
        this.context=context;
        this.id=id;
    }

    @Override
    public int layoutId() {
        return R.layout.marketlist_fragment;
    }

    @Override
    public void initData() {
        // marketPresenter is created in initView, so this relies on initView running before
        // initData.
        marketPresenter.getCategoryDetailList(id);
    }

    @Override
    public void initView() {
        marketPresenter=new MarketPresenter(getActivity(),this,null);
        adapter=new MarketlistAdapter(getActivity());
        gridView.setAdapter(adapter);
        adapter.setmOnItemClickListener(new MarketlistAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent();
                intent.setClass(context, ProductDetailActivity.class);
                // The detail screen receives the clicked grid position under the key "id".
                intent.putExtra("id",position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void getCatergoryDetailListSuccess(GetCategotyDetailListBean bean) {
        // Each successful load replaces the grid's contents with the returned records.
        adapter.setdata(bean.getData().getRecords());
    }
}
