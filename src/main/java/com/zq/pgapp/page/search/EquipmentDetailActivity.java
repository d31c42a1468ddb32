/*
 * Shows one piece of equipment. The equipment id arrives as the "id" intent extra and is sent to
 * SearchPresenter, which answers through getEquipmentDetailSuccess. That callback fills a banner,
 * the name and description, and two horizontal lists of actions and courses. initView must run
 * before initData, because it creates the presenter and reads the id that initData sends. Taps on
 * list items open action or course detail screens with the item's own id, while the "more" and buy
 * rows pass the equipment id to search and product screens.
 */
package com.zq.pgapp.page.search;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Banner;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.market.ProductDetailActivity;
import com.zq.pgapp.page.market.adapter.DetailBannerAdapter;
import com.zq.pgapp.page.search.adapter.EquipmentDatailActionAdapter;
import com.zq.pgapp.page.search.adapter.EquipmentDatailKechengAdapter;
import com.zq.pgapp.page.search.bean.GetEquipmentDetailResponse;
import com.zq.pgapp.page.search.presenter.SearchPresenter;
import com.zq.pgapp.page.search.view.SearchView;

import java.util.ArrayList;
import java.util.List;

public class EquipmentDetailActivity extends BaseActivity implements SearchView.euqipmentdetail {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.recycleview_horizontal_action)
    RecyclerView recycleviewHorizontalAction;
    @BindView(R.id.recycleview_horizontal_kecheng)
    RecyclerView recycleviewHorizontalKecheng;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.ly_moreaction)
    LinearLayout lyMoreaction;
    @BindView(R.id.ly_morecourse)
    LinearLayout lyMorecourse;
    @BindView(R.id.ly_buy)
    LinearLayout lyBuy;
    EquipmentDatailActionAdapter equipmentDatailActionAdapter;
    EquipmentDatailKechengAdapter equipmentDatailKechengAdapter;
    SearchPresenter presenter;

    /**
     * Equipment id read from the "id" extra, 0 when the extra is absent; initData and the
     * more-action, more-course and buy rows all reuse it.
     */
    int id;

    @Override
    public int layoutId() {
        return R.layout.activity_equipment_detail;
    }

    @Override
    public void initData() {
        // Depends on the presenter and id that initView sets, so running this before initView
        // would hit a null presenter.
        presenter.getEquipmentDetail(id);
    }

    @Override
    public void initView() {
        // Hides the status bar while this screen is shown.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        presenter = new SearchPresenter(this, this);
        id= getIntent().getIntExtra("id",0);
        setNeedBackGesture(false);

        equipmentDatailActionAdapter = new EquipmentDatailActionAdapter(this);
        recycleviewHorizontalAction.setAdapter(equipmentDatailActionAdapter);
        // Each RecyclerView gets its own horizontal LinearLayoutManager; a layout manager can be
        // attached to only one RecyclerView, which is why a second instance is built below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleviewHorizontalAction.setLayoutManager(layoutManager);
        equipmentDatailActionAdapter.setmOnItemClickListener(new EquipmentDatailActionAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, int id) {
                // The id parameter shadows the field: it is the tapped action's own id, not the
                // equipment id.
                Intent intent =new Intent();
                intent.setClass(EquipmentDetailActivity.this,ActionDetailActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });

        equipmentDatailKechengAdapter = new EquipmentDatailKechengAdapter(this);
        recycleviewHorizontalKecheng.setAdapter(equipmentDatailKechengAdapter);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleviewHorizontalKecheng.setLayoutManager(layoutManager1);
        equipmentDatailKechengAdapter.setmOnItemClickListener(new EquipmentDatailKechengAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position,int id) {
                // Here too, id is the tapped course's id rather than the equipment id.
                Intent intent =new Intent();
                intent.setClass(EquipmentDetailActivity.this, CourseDetailActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getEquipmentDetailSuccess(GetEquipmentDetailResponse data) {
        // The banner gets a one-element list holding only the equipment's main image, so
        // auto-looping has a single page to cycle.
        List<String> imglist = new ArrayList<>();
        imglist.add(data.getData().getImgUrl());
        banner.setAdapter(new DetailBannerAdapter(EquipmentDetailActivity.this, imglist)).isAutoLoop(true).start();

        // A "more" row stays visible only when its list has at least three entries; for example,
        // two actions hide the more-action row, while three keep it.
        if(data.getData().getActionList().size()<3){
            lyMoreaction.setVisibility(View.GONE);
        }
        if(data.getData().getCourseList().size()<3){
            lyMorecourse.setVisibility(View.GONE);
        }
        equipmentDatailActionAdapter.setdata(data.getData().getActionList());
        equipmentDatailKechengAdapter.setdata(data.getData().getCourseList());
        tvName.setText(data.getData().getTitle());
        tvDes.setText(data.getData().getBriefDesc());

    }


    @OnClick({R.id.img_toback, R.id.ly_moreaction, R.id.ly_morecourse, R.id.ly_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.ly_moreaction:
                Intent intent =new Intent();
                intent.setClass(this,SearchActionActivity.class);
                // The action search is filtered by this equipment under the "apparatusid" key.
                intent.putExtra("apparatusid",id);
                startActivity(intent);
                break;
            case R.id.ly_morecourse:
                Intent intent1 =new Intent();
                intent1.setClass(this,SearchCourseActivity.class);
                intent1.putExtra("apparatusid",id);
                // The course search gets both the equipment id and a fixed tagsid of -1000.
                intent1.putExtra("tagsid",-1000);
                startActivity(intent1);
                break;
            case R.id.ly_buy:
                Intent intent2 =new Intent();
                intent2.setClass(this,ProductDetailActivity.class);
                // The buy row passes the equipment id unchanged as the product screen's id.
                intent2.putExtra("id",id);
                startActivity(intent2);
                break;
        }
    }
}
