/*
 * Lists training results for one fitness goal chosen on the search screen. The id extra (1, 2 or
 * 3) picks both the title string and the goal type passed to SearchPresenter. Results arrive in
 * getSearchResultSuccess and fill the adapter, and tapping a row opens that training's detail
 * page. initView must run before initData, because initData reads the type that initView sets.
 */
package com.zq.pgapp.page.search;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.search.adapter.SearchResultAdapter;
import com.zq.pgapp.page.search.bean.GetSearchResultListBean;
import com.zq.pgapp.page.search.presenter.SearchPresenter;
import com.zq.pgapp.page.search.view.SearchView;
import com.zq.pgapp.page.train.TrainDetailActivity;

public class SearchResultActivity extends BaseActivity implements SearchView.Result {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private String type;

    private int id;

    private SearchPresenter searchPresenter;
    private SearchResultAdapter searchResultAdapter;

    @Override
    public int layoutId() {
        return R.layout.activity_searchresult;
    }

    @Override
    public void initView() {
        searchPresenter = new SearchPresenter(this, this);
        // A missing extra gives 0, which matches none of the branches below. The title then keeps
        // its layout text and type stays null, so null becomes the third search argument.
        id = getIntent().getIntExtra("id", 0);

        searchResultAdapter = new SearchResultAdapter(this);
        recycleview.setAdapter(searchResultAdapter);
        recycleview.setLayoutManager(new LinearLayoutManager(this));

        // Example: id 2 sets the title from R.string.zengji and type to "buildMuscles".
        if (id == 1) {
            tvType.setText(getString(R.string.jianzhi));
            type = "fatReduction";
        } else if (id == 2) {
            tvType.setText(getString(R.string.zengji));
            type = "buildMuscles";
        } else if (id == 3) {
            tvType.setText(getString(R.string.suxing));
            type = "plasticity";
        }

        searchResultAdapter.setOnItemClickListener(new SearchResultAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(int position, int trainid) {
                Intent intent = new Intent();
                intent.setClass(SearchResultActivity.this, TrainDetailActivity.class);
                intent.putExtra("trainid", trainid);
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Only the third argument carries a filter here, for example "fatReduction" when id is 1.
        searchPresenter.getSearchResult("", "", type);
    }

    @OnClick(R.id.img_toback)
    public void onViewClicked() {
        // Closing the activity returns to whatever screen launched it.
        finish();
    }

    @Override
    public void getSearchResultSuccess(GetSearchResultListBean bean) {
        // Each response replaces the adapter's contents with the records inside its data.
        searchResultAdapter.setdata(bean.getData().getRecords());
    }
}
