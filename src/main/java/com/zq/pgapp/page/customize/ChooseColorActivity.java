/*
 * initView creates the presenter and grid adapter that initData and getColorListSuccess use, so it
 * has to run first. initData asks for the colour list with the key "colour", and the reply
 * replaces list and is given to the adapter. A tap returns the tapped item's colour code with
 * RESULT_OK. The back image finishes without setting a result, which the caller receives as
 * RESULT_CANCELED.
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
import com.zq.pgapp.page.customize.adapter.ChoosecolorAdapter;
import com.zq.pgapp.page.customize.bean.GetColorListBean;
import com.zq.pgapp.page.customize.presenter.CustomizePresenter;
import com.zq.pgapp.page.customize.view.CustomizeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择颜色：点一个颜色即以 "color"（#RRGGBB）返回
 */
public class ChooseColorActivity extends BaseActivity implements CustomizeView.Color {
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.gridView)
    MyGridView gridView;
    ChoosecolorAdapter adapter;
    CustomizePresenter customizePresenter;
    List<GetColorListBean.DataBean> list = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_choose_color;
    }

    @Override
    public void initView() {
        customizePresenter = new CustomizePresenter(this, (CustomizeView.Color) this);
        adapter = new ChoosecolorAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position indexes list, which lines up with the grid because both came from the
                // same reply.
                intent.putExtra("color", list.get(position).getColourCode());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        customizePresenter.getColorList("colour");
    }

    @Override
    public void getColorListSuccess(GetColorListBean bean) {
        // Replaces the field so the click listener reads the new entries.
        list = bean.getData();
        adapter.setdata(list);
    }

    @OnClick(R.id.img_toback)
    public void onViewClicked() {
        finish();
    }
}
