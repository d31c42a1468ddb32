/*
 * Shows the list of ruler records. initView creates the presenter and the adapter, then initData
 * asks the presenter for the list, and the presenter reports back through getRulerRecordSuccess.
 * That callback fills the adapter and shows the empty placeholder only when the list has no items.
 */
package com.zq.pgapp.page.waist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.waist.adapter.WaistrecordAdapter;
import com.zq.pgapp.page.waist.bean.GetRulerRecordResponseBean;
import com.zq.pgapp.page.waist.presenter.WaistPresenter;
import com.zq.pgapp.page.waist.view.WaistView;

public class WaistRecordActivity extends BaseActivity implements WaistView.list {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.ly_nodata)
    LinearLayout lyNodata;
    /**
     * Set in initView; initData uses it, so initView must run first.
     */
    WaistPresenter waistPresenter;
    WaistrecordAdapter adapter;
    @Override
    public int layoutId() {
        return R.layout.activity_waist_record;
    }

    @Override
    public void initView() {
        // The activity acts as both context and WaistView.list callback, so list results come back
        // to getRulerRecordSuccess.
        waistPresenter = new WaistPresenter(this, this);

        adapter = new WaistrecordAdapter(this);
        // The adapter starts with no data; rows appear once getRulerRecordSuccess passes the list
        // in.
        recycleview.setAdapter(adapter);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Only the back image is wired here, and it just closes the screen.
     */
    @OnClick(R.id.img_toback)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initData() {
        // The request result arrives later through getRulerRecordSuccess rather than as a return
        // value.
        waistPresenter.getRecordsList();
    }

    @Override
    public void getRulerRecordSuccess(GetRulerRecordResponseBean bean) {
        // getData() is read twice: once to fill the adapter and once to pick the placeholder. An
        // empty list, for example, leaves the list empty and shows lyNodata.
        adapter.setdata(bean.getData());
        if (bean.getData().size() == 0) {
            lyNodata.setVisibility(View.VISIBLE);
        } else {
            lyNodata.setVisibility(View.GONE);
        }
    }
}
