/*
 * Two-pane category browser: the category list from MarketPresenter fills the left RecyclerView,
 * and picking a category loads its products into the right grid. Both results come back through
 * the CatergoryList and CatergoryDetail callbacks this fragment implements. A product tap starts
 * ProductDetailActivity with the product's id in the "id" extra. The presenter is built in
 * initView and first used in initData, so that order is required.
 */
package com.zq.pgapp.page.market;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseFragment;
import com.zq.pgapp.customview.MyGridView;
import com.zq.pgapp.page.market.adapter.CategoryLeftAdapter;
import com.zq.pgapp.page.market.adapter.CategoryRightAdapter;
import com.zq.pgapp.page.market.bean.GetCategotyDetailListBean;
import com.zq.pgapp.page.market.bean.GetCategotyListBean;
import com.zq.pgapp.page.market.presenter.MarketPresenter;
import com.zq.pgapp.page.market.view.MarketView;

public class MarketCategoryFragment extends BaseFragment implements MarketView.CatergoryList, MarketView.CatergoryDetail {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.gridview)
    MyGridView gridview;

    CategoryLeftAdapter leftAdapter;
    CategoryRightAdapter rightAdapter;
    MarketPresenter marketPresenter;

    @Override
    public void initData() {
        // Only the top-level list is requested here; product details follow from
        // getCatergoryListSuccess.
        marketPresenter.getCategoryList();
    }

    @Override
    public void initView() {
        marketPresenter = new MarketPresenter(getActivity(), this, this);
        leftAdapter = new CategoryLeftAdapter(getActivity());
        recycleview.setAdapter(leftAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recycleview.setLayoutManager(manager);
        leftAdapter.setmOnItemClickListener(new CategoryLeftAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, int id) {
                // Passes the tapped row's position to the left adapter, then requests that
                // category's products by id; the grid changes only when
                // getCatergoryDetailListSuccess fires.
                leftAdapter.setposition(position);
                marketPresenter.getCategoryDetailList(id);
            }
        });

        rightAdapter = new CategoryRightAdapter(getActivity());
        gridview.setAdapter(rightAdapter);
        rightAdapter.setmOnItemClickListener(new CategoryRightAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, int id) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ProductDetailActivity.class);
                // The product id travels as an int extra under the key "id".
                intent.putExtra("id",id);
                getActivity().startActivity(intent);
            }
        });
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_marketcategory;
    }

    @Override
    public void getCatergoryListSuccess(GetCategotyListBean getCategotyListBean) {
        leftAdapter.setdata(getCategotyListBean.getData());
        // Loads the first category's products automatically so the grid is not empty on first
        // show. This needs at least one category; with an empty list nothing is loaded.
        if (!getCategotyListBean.getData().isEmpty()) {
            marketPresenter.getCategoryDetailList(getCategotyListBean.getData().get(0).getId());
        }
    }

    @Override
    public void getCatergoryDetailListSuccess(GetCategotyDetailListBean getCategotyDetailListBean) {
        // Shows only getRecords() of the response in the grid; nothing here ties the response to
        // the category that requested it.
        rightAdapter.setdata(getCategotyDetailListBean.getData().getRecords());
    }
}
