/*
 * Discovery page that fills a product grid from MarketPresenter's category detail request with id
 * 0 and loads four recommendation images from a second request. Tapping a grid item or any of the
 * four images opens ProductDetailActivity with the matching product id in the "id" extra. The
 * recommendation response is stored so the image click handler can resolve ids later; until it
 * arrives, image clicks are ignored.
 */
package com.zq.pgapp.page.market;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseFragment;
import com.zq.pgapp.customview.MyGridView;
import com.zq.pgapp.page.market.adapter.FindAdapter;
import com.zq.pgapp.page.market.bean.GetCategotyDetailListBean;
import com.zq.pgapp.page.market.bean.GetRecommendMarketList;
import com.zq.pgapp.page.market.presenter.MarketPresenter;
import com.zq.pgapp.page.market.view.MarketView;

public class MarketFindFragment extends BaseFragment implements MarketView.CatergoryDetail, MarketView.getrecommendmarketlist {
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;

    FindAdapter adapter;
    MarketPresenter marketPresenter;

    @Override
    public void initData() {
        // Both requests go out together; their results arrive independently through the two
        // MarketView callbacks.
        marketPresenter.getCategoryDetailList(0);
        marketPresenter.getRecommendMarketList();
    }

    @Override
    public void initView() {
        marketPresenter = new MarketPresenter(getActivity(), this, this);

        adapter = new FindAdapter(getActivity());
        gridview.setAdapter(adapter);
        adapter.setmOnItemClickListener(new FindAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, int id) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ProductDetailActivity.class);
                intent.putExtra("id",id);
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_marketfind;
    }

    @Override
    public void getCatergoryDetailListSuccess(GetCategotyDetailListBean getCategotyDetailListBean) {
        adapter.setdata(getCategotyDetailListBean.getData().getRecords());
    }

    /**
     * Null until the first recommendation response; onViewClicked relies on that to ignore early
     * taps.
     */
    GetRecommendMarketList getRecommendMarketList;

    @Override
    public void getRecommendListSuccess(GetRecommendMarketList getRecommendMarketList) {
        this.getRecommendMarketList = getRecommendMarketList;
        // Takes entries 0 and 1 of the like list and of the newest list, so each list needs at
        // least two items; img1 to img4 map to like 0, like 1, newest 0 and newest 1.
        Glide.with(getActivity()).load(getRecommendMarketList.getData().getLikeList().get(0).getImgUrl()).into(img1);
        Glide.with(getActivity()).load(getRecommendMarketList.getData().getLikeList().get(1).getImgUrl()).into(img2);
        Glide.with(getActivity()).load(getRecommendMarketList.getData().getNewestList().get(0).getImgUrl()).into(img3);
        Glide.with(getActivity()).load(getRecommendMarketList.getData().getNewestList().get(1).getImgUrl()).into(img4);
    }

    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.img4})
    public void onViewClicked(View view) {
        // Skips taps that land before getRecommendListSuccess has stored the response.
        if (getRecommendMarketList == null) {
            return;
        }
        // Each case reads the same list entry its image was loaded from, so the tapped picture and
        // the opened product match.
        switch (view.getId()) {
            case R.id.img1:
                intentMethod(getRecommendMarketList.getData().getLikeList().get(0).getId());
                break;
            case R.id.img2:
                intentMethod(getRecommendMarketList.getData().getLikeList().get(1).getId());
                break;
            case R.id.img3:
                intentMethod(getRecommendMarketList.getData().getNewestList().get(0).getId());
                break;
            case R.id.img4:
                intentMethod(getRecommendMarketList.getData().getNewestList().get(1).getId());
                break;
        }
    }

    /**
     * Shared by the four image clicks; builds the same intent as the grid's click handler in
     * initView.
     */
    private void intentMethod(int id){
        Intent intent = new Intent();
        intent.setClass(getActivity(),ProductDetailActivity.class);
        intent.putExtra("id",id);
        getActivity().startActivity(intent);
    }
}
