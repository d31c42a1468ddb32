/*
 * Grid screen that loads pattern pictures through CustomizePresenter and returns the tapped item's
 * pattern URL to the caller as the "pic" extra with RESULT_OK. initData uses the presenter that
 * initView creates, so it relies on initView running first.
 */
package com.zq.pgapp.page.customize;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.customview.MyGridView;
import com.zq.pgapp.page.customize.adapter.ChoosepicAdapter;
import com.zq.pgapp.page.customize.bean.GetPicListBean;
import com.zq.pgapp.page.customize.presenter.CustomizePresenter;
import com.zq.pgapp.page.customize.view.CustomizeView;

import java.util.ArrayList;
import java.util.List;

public class ChoosePicActivity extends BaseActivity implements CustomizeView.Pic{


    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.gridView)
    MyGridView gridView;
    ChoosepicAdapter adapter;
    CustomizePresenter customizePresenter;
    Intent intent;
    @Override
    public void initData() {
        customizePresenter.getPicList("pattern");
    }

    @Override
    public int layoutId() {
        return R.layout.activity_choose_pic;
    }
    /**
     * Holds the loaded items so a click position can be mapped back to its data; it has to match
     * the adapter's order for the right URL to be returned.
     */
    List<GetPicListBean.DataBean> list = new ArrayList<>();
    @Override
    public void initView() {
        intent=getIntent();
        customizePresenter=new CustomizePresenter(this,this);
        adapter=new ChoosepicAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extra is put on the intent that started this screen, and that intent is then
                // handed back as the result.
                intent.putExtra("pic",list.get(position).getPatternUrl());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void getPicListSuccess(GetPicListBean bean) {
        // Each success appends to list, while the adapter receives only this response's data.
        list.addAll(bean.getData());
        adapter.setdata(bean.getData());
    }

    @OnClick(R.id.img_toback)
    public void onViewClicked() {
        finish();
    }
}
