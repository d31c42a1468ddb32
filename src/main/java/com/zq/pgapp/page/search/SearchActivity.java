/*
 * Keyword search screen whose results open a training detail page. Each edit of the keyword field
 * cancels any pending search and, if text remains, posts a new one a second later through a
 * Handler. Clearing the field hides all panels and rebuilds the saved history as tappable tags.
 * Tapping a tag searches at once, and tapping a result saves its name to history and opens
 * TrainDetailActivity. The shared keyWord field is written by the watcher, tag clicks and result
 * clicks and read by the delayed runnable. Results return through getSearchResultSuccess, which
 * shows either the no-data panel or the result list.
 */
package com.zq.pgapp.page.search;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.customview.FlowLayout;
import com.zq.pgapp.page.search.adapter.SearchResultAdapter;
import com.zq.pgapp.page.search.bean.GetSearchResultListBean;
import com.zq.pgapp.page.search.presenter.SearchPresenter;
import com.zq.pgapp.page.search.view.SearchView;
import com.zq.pgapp.page.train.TrainDetailActivity;
import com.zq.pgapp.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchView.result {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.ly_searchhistory)
    LinearLayout lySearchhistory;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.ly_searchresult)
    LinearLayout lySearchresult;
    @BindView(R.id.ly_nodata)
    LinearLayout lyNodata;
    TextView tv;
    LayoutInflater mInflater;
    /**
     * Mirrors the records of the last search; the result click handler indexes it by adapter
     * position, so it must be refilled whenever the adapter's data changes.
     */
    List<GetSearchResultListBean.DataBean.RecordsBean> list = new ArrayList<>();
    SearchResultAdapter adapter;
    private Handler handler = new Handler();
    /**
     * Reads keyWord when it runs rather than when it is posted, so it always searches the latest
     * text.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            searchPresenter.getSearchResult(keyWord, "", "");
        }
    };
    private SearchPresenter searchPresenter;
    List<String> list_history = new ArrayList<>();
    String keyWord = "";

    @Override
    public int layoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        searchPresenter = new SearchPresenter(this, this);
        mInflater = LayoutInflater.from(this);
        adapter = new SearchResultAdapter(this);
        recycleview.setAdapter(adapter);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new SearchResultAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(int position, int mId) {
                // Saves the result's name to history, not the typed text, before opening the
                // detail page with the record's id.
                keyWord = list.get(position).getName();
                Intent intent = new Intent();
                intent.setClass(SearchActivity.this, TrainDetailActivity.class);
                intent.putExtra("trainid", list.get(position).getId());
                SharePreferenceUtil.saveSearchHistory(keyWord);
                startActivity(intent);
            }
        });
        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (delayRun != null) {
                    // 每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                // Updated before posting so the delayed runnable sees this text.
                keyWord = editable.toString();
                recycleview.scrollToPosition(0);
                // Typing "ab" quickly posts a search after "a", removes it on "b" and posts again,
                // so only one request fires 1000 ms after the last keystroke. An empty field
                // instead leaves the pending search cancelled and shows history.
                if (!TextUtils.isEmpty(editable)) {
                    handler.postDelayed(delayRun, 1000);
                } else {
                    setUi();
                    getSearchHistory();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Shown first, but getSearchHistory hides it again when nothing is saved.
        lySearchhistory.setVisibility(View.VISIBLE);
        getSearchHistory();
    }

    /**
     * Hides all three panels; each caller then makes exactly the one it needs visible.
     */
    private void setUi() {
        lySearchhistory.setVisibility(View.GONE);
        lyNodata.setVisibility(View.GONE);
        lySearchresult.setVisibility(View.GONE);
    }

    @OnClick(R.id.img_toback)
    public void onViewClicked() {
        finish();
    }

    private void getSearchHistory() {
        // Old tag views are removed first; otherwise every refresh would append duplicates.
        flowlayout.removeAllViews();
        list_history.clear();
        list_history = SharePreferenceUtil.getSearchHistory();
        // An empty history hides the panel, so the screen shows nothing until a search runs.
        if (list_history.size() == 0) {
            lySearchhistory.setVisibility(View.GONE);
        } else {
            lySearchhistory.setVisibility(View.VISIBLE);
            putHistoryIntoView();
        }
    }

    private void putHistoryIntoView() {
        for (int i = 0; i < list_history.size(); i++) {
            tv = (TextView) mInflater.inflate(R.layout.tag_item, flowlayout, false);
            tv.setText(list_history.get(i));
            flowlayout.addView(tv);
            // The tag's text is captured in a local so each listener searches its own entry. These
            // clicks bypass the one-second delay and do not save history again.
            String keyword = tv.getText().toString();
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    keyWord = keyword;
                    searchPresenter.getSearchResult(keyWord, "", "");
                }
            });
        }
    }

    @Override
    public void getSearchResultSuccess(GetSearchResultListBean getSearchResultListBean) {
        // The list is replaced before the UI update so result clicks index the new records.
        list.clear();
        list.addAll(getSearchResultListBean.getData().getRecords());
        setUi();
        // With no records the adapter keeps its previous rows, but their panel stays hidden behind
        // the no-data panel.
        if (getSearchResultListBean.getData().getRecords().size() == 0) {
            lyNodata.setVisibility(View.VISIBLE);
        } else {
            lySearchresult.setVisibility(View.VISIBLE);
            adapter.setdata(getSearchResultListBean.getData().getRecords());
        }
    }
}
