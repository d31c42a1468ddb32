/*
 * Shows one category's products in a grid. The category id travels in the argument bundle, and
 * initView reads it back and creates the presenter and adapter. initData asks the presenter for
 * that category's list. It relies on the presenter from initView, so initView must run first. The
 * response goes to the adapter, and tapping an item opens ProductDetailActivity with that
 * product's id.
 */
package com.zq.pgapp.page.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseFragment;
import com.zq.pgapp.customview.MyGridView;
import com.zq.pgapp.page.market.adapter.MarketlistAdapter;
import com.zq.pgapp.page.market.bean.GetCategotyDetailListBean;
import com.zq.pgapp.page.market.presenter.MarketPresenter;
import com.zq.pgapp.page.market.view.MarketView;

public class MarketListFragment extends BaseFragment implements MarketView.CatergoryDetail {
    Context context;
    @BindView(R.id.gridView)
    MyGridView gridView;
    MarketlistAdapter adapter;
    MarketPresenter marketPresenter;
    int id;
    // The system recreates the fragment through this one; the id comes back from the arguments.
    public MarketListFragment() {
    }

    /**
     * The id also goes into the arguments so that a fragment rebuilt through the empty constructor
     * can still read it.
     */
    public MarketListFragment(Context context,int id) {
        this.context=context;
        this.id=id;
        Bundle args = new Bundle();
        args.putInt("id", id);
        setArguments(args);
    }

    @Override
    public int layoutId() {
        return R.layout.marketlist_fragment;
    }

    @Override
    public void initData() {
        marketPresenter.getCategoryDetailList(id);
    }

    @Override
    public void initView() {
        // Replaces any context given to the constructor, so a rebuilt fragment still has one.
        context=getActivity();
        // getArguments is null if the fragment was built with the empty constructor and never
        // given a bundle, and that would throw here.
        id=getArguments().getInt("id");
        marketPresenter=new MarketPresenter(getActivity(),this,null);
        adapter=new MarketlistAdapter(getActivity());
        gridView.setAdapter(adapter);
        adapter.setmOnItemClickListener(new MarketlistAdapter.OnItemClickListener() {
            // This id is the tapped product's id from the adapter and hides the category id field.
            @Override
            public void onClick(int position, int id) {
                Intent intent=new Intent();
                intent.setClass(context, ProductDetailActivity.class);
                // The detail screen receives the clicked product's id under the key "id".
                intent.putExtra("id",id);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void getCatergoryDetailListSuccess(GetCategotyDetailListBean bean) {
        // Passes only the records list to the adapter.
        adapter.setdata(bean.getData().getRecords());
    }
}
