/*
 * Lists the equipment tied to a training detail in a grid. The whole GetTrainDetailBean arrives as
 * the serializable extra "bean", and its apparatus list is handed to XiangguanqicaiAdapter. The
 * back icon closes the screen.
 */
package com.zq.pgapp.page.train;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.customview.MyGridView;
import com.zq.pgapp.page.train.adapter.XiangguanqicaiAdapter;
import com.zq.pgapp.page.train.bean.GetTrainDetailBean;

public class XiangguanQicaiActivity extends BaseActivity {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.gridView)
    MyGridView gridView;

    XiangguanqicaiAdapter adapter;
    GetTrainDetailBean getTrainDetailBean = new GetTrainDetailBean();

    @Override
    public int layoutId() {
        return R.layout.activity_xiangguan_qicai;
    }

    @Override
    public void initView() {
        // Replaces the empty default bean. If the extra is missing, this is null and the getData
        // call below throws.
        getTrainDetailBean = (GetTrainDetailBean) getIntent().getSerializableExtra("bean");
        gridView.setFocusable(false);
        adapter = new XiangguanqicaiAdapter(this);
        gridView.setAdapter(adapter);
        adapter.setdata(getTrainDetailBean.getData().getApparatusList());
    }

    @OnClick(R.id.img_toback)
    public void onViewClicked() {
        finish();
    }
}
