/*
 * Runs the search landing screen: a list of apparatus categories, a list of training results,
 * three goal shortcuts and a search entry row. At start, SearchPresenter loads the categories and
 * a result list with all three arguments empty. When a selection broadcast arrives, the fragment
 * unchecks the previously chosen apparatus, checks the new one, and refetches results using that
 * apparatus's id. Results come back through getApparatusCategotySuccess and
 * getSearchResultSuccess, which feed the two adapters. The receiver is registered in initView and
 * unregistered in onDestroyView, so those two calls must stay paired on the same activity.
 */
package com.zq.pgapp.page.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseFragment;
import com.zq.pgapp.obsever.Observer;
import com.zq.pgapp.page.search.adapter.ApparatusAdater;
import com.zq.pgapp.page.search.adapter.SearchResultAdapter;
import com.zq.pgapp.page.search.bean.GetApparatusCategotyBean;
import com.zq.pgapp.page.search.bean.GetSearchResultListBean;
import com.zq.pgapp.page.search.presenter.SearchPresenter;
import com.zq.pgapp.page.search.view.SearchView;
import com.zq.pgapp.page.train.TrainDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment implements SearchView.Categoty, SearchView.Result, Observer {
    @BindView(R.id.tv_jianzhi)
    TextView tvJianzhi;
    @BindView(R.id.tv_zengji)
    TextView tvZengji;
    @BindView(R.id.tv_suxing)
    TextView tvSuxing;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.recycleview_apparatus)
    RecyclerView recycleviewApparatus;
    @BindView(R.id.ly_search)
    LinearLayout lySearch;
    private SearchPresenter searchPresenter;


    private ApparatusAdater apparatusAdater;
    private SearchResultAdapter searchResultAdapter;
    /**
     * The two indexes together locate the checked apparatus inside list: first the category, then
     * the item within it. -1000 means nothing has been checked yet, and both fields are always set
     * together.
     */
    int position_support = -1000;
    int position_child = -1000;


    @Override
    public int layoutId() {
        return R.layout.layout_searchfragment;
    }

    @Override
    public void initView() {
        // The fragment is passed twice, once as the category view and once as the result view,
        // because it implements both callbacks.
        searchPresenter = new SearchPresenter(getActivity(), this, this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("nofity_ApparatustabAdapter_to_SearchFragment");
        // The receiver is registered on the host activity, and onDestroyView must unregister it
        // from that same activity.
        getActivity().registerReceiver(mRefreshBroadcastReceiver, intentFilter);

        apparatusAdater = new ApparatusAdater(getActivity());
        recycleviewApparatus.setAdapter(apparatusAdater);
        recycleviewApparatus.setLayoutManager(new LinearLayoutManager(getContext()));


        searchResultAdapter = new SearchResultAdapter(getActivity());
        recycleview.setAdapter(searchResultAdapter);
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));


        // Tapping a result opens its training detail page with the tapped training id and a fixed
        // type of 3. SearchResultActivity sends the same values.
        searchResultAdapter.setOnItemClickListener(new SearchResultAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(int position, int trainid) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), TrainDetailActivity.class);
                intent.putExtra("trainid", trainid);
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        searchPresenter.getApparatustags();
        // The receiver below fills only the second argument, with an apparatus id.
        // SearchResultActivity fills only the third, with a goal type. Here none of the three is
        // set.
        searchPresenter.getSearchResult("", "", "");
    }


    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView, so the receiver does not keep firing into this
        // fragment after its view is gone.
        getActivity().unregisterReceiver(mRefreshBroadcastReceiver);
        super.onDestroyView();
    }

    //广播消息
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction(); //获取广播的Action
            if ("nofity_ApparatustabAdapter_to_SearchFragment".equals(action)) {
                // Example: choose item 2 of category 0, then item 1 of category 3. The second
                // broadcast clears item 2 of category 0 before checking item 1 of category 3. On
                // the first selection both indexes are still -1000, so nothing is cleared.
                if (position_support != -1000 && position_child != -1000) {
                    list.get(position_support).getApparatusList().get(position_child).setChecked(false);
                }
                // Missing extras default to 0, which selects the first item of the first category.
                position_support = intent.getIntExtra("position_support", 0);
                position_child = intent.getIntExtra("position_child", 0);
                // Results are refetched with the chosen apparatus's id before the check flag is
                // set. list is then handed back to the adapter so it shows the new checked state.
                searchPresenter.getSearchResult("", String.valueOf(list.get(position_support).getApparatusList().get(position_child).getId()), "");
                list.get(position_support).getApparatusList().get(position_child).setChecked(true);
                apparatusAdater.setdata(list);
            }
        }
    };


    @OnClick({R.id.tv_jianzhi, R.id.tv_zengji, R.id.tv_suxing, R.id.ly_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The three goal cases differ only in the id extra (1, 2 or 3), which
            // SearchResultActivity turns into its title and goal type.
            case R.id.ly_search:  //搜索
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.tv_jianzhi: //减脂
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchResultActivity.class);
                intent.putExtra("id", 1);
                startActivity(intent);
                break;
            case R.id.tv_zengji://增肌
                Intent intent2 = new Intent();
                intent2.setClass(getActivity(), SearchResultActivity.class);
                intent2.putExtra("id", 2);
                startActivity(intent2);
                break;
            case R.id.tv_suxing://塑形
                Intent intent3 = new Intent();
                intent3.setClass(getActivity(), SearchResultActivity.class);
                intent3.putExtra("id", 3);
                startActivity(intent3);
                break;
        }
    }


    /**
     * Holds the apparatus categories, each with its own apparatus list. The receiver indexes into
     * this list, so it must be filled before a selection broadcast arrives.
     */
    private List<GetApparatusCategotyBean.DataBean> list = new ArrayList<>();

    @Override
    public void getApparatusCategotySuccess(GetApparatusCategotyBean bean) {
        // Replaces whatever is already held with the full response.
        list.clear();
        list.addAll(bean.getData());
        apparatusAdater.setdata(list);
    }

    @Override
    public void updateStatus(Object o) {

    }


    @Override
    public void getSearchResultSuccess(GetSearchResultListBean bean) {
        // Only the records inside the response's data reach the adapter. Each new response
        // replaces what the adapter showed before.
        searchResultAdapter.setdata(bean.getData().getRecords());
    }
}
