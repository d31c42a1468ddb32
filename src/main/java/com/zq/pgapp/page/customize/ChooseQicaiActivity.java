/*
 * Loads equipment records from the presenter and shows them in two grids, one with all items and
 * one with the chosen ones. The selection is kept as positions into list, not as ids. Each tap
 * toggles one position, and both adapters get list_choosed after it. On commit the positions are
 * mapped to record ids, in tap order, and returned with RESULT_OK.
 */
package com.zq.pgapp.page.customize;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.customview.MyGridView;
import com.zq.pgapp.page.customize.adapter.ChoosedAdapter;
import com.zq.pgapp.page.customize.adapter.ChooseqicaiAdapter;
import com.zq.pgapp.page.customize.presenter.CustomizePresenter;
import com.zq.pgapp.page.customize.view.CustomizeView;
import com.zq.pgapp.page.search.bean.GetTabListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择器材：点选/取消器材（上方显示已选），提交时以 "qicai" 返回所选器材 id 列表
 */
public class ChooseQicaiActivity extends BaseActivity implements CustomizeView.Tab {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.gridView_choosed)
    MyGridView gridViewChoosed;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    ChooseqicaiAdapter adapter;
    ChoosedAdapter choosedAdapter;
    CustomizePresenter customizePresenter;
    List<GetTabListBean.DataBean.RecordsBean> list = new ArrayList<>();
    //已选器材在 list 中的位置
    List<Integer> list_choosed = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_choose_qicai;
    }

    @Override
    public void initView() {
        customizePresenter = new CustomizePresenter(this, (CustomizeView.Tab) this);
        adapter = new ChooseqicaiAdapter(this);
        choosedAdapter = new ChoosedAdapter(this);
        gridView.setAdapter(adapter);
        gridViewChoosed.setAdapter(choosedAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The Integer cast makes this remove(Object), which drops the value; remove(int)
                // would instead drop the entry at that index. For example, taps on 3, 5, 3 leave
                // [5].
                if (!list_choosed.remove((Integer) position)) {
                    list_choosed.add(position);
                }
                adapter.setChoosed(list_choosed);
                choosedAdapter.setChoosed(list_choosed);
            }
        });
    }

    @Override
    public void initData() {
        // 第一页 100 个器材
        customizePresenter.getTabList(1, 100);
    }

    @Override
    public void getTabListSuccess(GetTabListBean bean) {
        // list_choosed is not cleared here, so its positions are read against whichever list was
        // loaded last.
        list = bean.getData().getRecords();
        adapter.setdata(list);
        choosedAdapter.setdata(list);
    }

    @OnClick({R.id.img_toback, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_commit:
                // For example, list_choosed [4, 1] yields the ids of list items 4 then 1, and an
                // empty selection returns an empty list.
                ArrayList<Integer> ids = new ArrayList<>();
                for (int position : list_choosed) {
                    ids.add(list.get(position).getId());
                }
                Intent intent = new Intent();
                // ArrayList<Integer> is Serializable, so it travels as a Serializable extra.
                intent.putExtra("qicai", ids);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
