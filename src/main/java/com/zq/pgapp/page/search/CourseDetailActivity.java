/*
 * Shows one course fetched by id and starts a training session from it, with a cover image, title,
 * description, energy, duration, an equipment strip and a horizontal strip of actions. initView
 * builds the three presenters and reads the "id" and "planid" extras. initData then asks the
 * search presenter for the detail, and its callback getCourseDetailSuccess fills the views and the
 * two shared action lists. Tapping the commit button with a stored token totals work and rest
 * seconds from those lists and saves a training record. The save's success callback hands both
 * lists, the cover URL and the title to the preparation screen; without a token the user is sent
 * to registration instead.
 */
package com.zq.pgapp.page.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.home.bean.SavePlanRecordResponseBean;
import com.zq.pgapp.page.home.presenter.HomePresenter;
import com.zq.pgapp.page.home.view.HomeView;
import com.zq.pgapp.page.login.RegisterActivity;
import com.zq.pgapp.page.search.adapter.CourseActionAdapter;
import com.zq.pgapp.page.search.adapter.QixieAdapter;
import com.zq.pgapp.page.search.bean.GetCourseDeatilResponse;
import com.zq.pgapp.page.search.presenter.SearchPresenter;
import com.zq.pgapp.page.search.view.SearchView;
import com.zq.pgapp.page.train.bean.SaveCourseTrainRecordResponseBean;
import com.zq.pgapp.page.train.bean.SaveCourseTrainRequestBean;
import com.zq.pgapp.page.train.presenter.TrainPresenter;
import com.zq.pgapp.page.train.view.TrainView;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.ScreenUtil;
import com.zq.pgapp.utils.SecondUtil;
import com.zq.pgapp.utils.SharePreferenceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseDetailActivity extends BaseActivity implements SearchView.coursedetail, TrainView.SaveCourseTrainRecord, HomeView.savePlanRecord {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_energy)
    TextView tvEnergy;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_actionnum)
    TextView tvActionnum;
    @BindView(R.id.recycleview_qixie)
    RecyclerView recycleviewQixie;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rl)
    RelativeLayout rl;
    CourseActionAdapter adapter;
    QixieAdapter qixieAdapter;


    SearchPresenter presenter;
    /**
     * Actions with rest entries removed; its size is shown as both the action count and the group
     * count, and it goes to the next screen as "listnorest".
     */
    List<GetCourseDeatilResponse.DataBean.ActionListBean> listBeansNorest = new ArrayList<>();
    /**
     * Every action in course order, rest entries included; it feeds the action strip, the duration
     * totals and the "list" extra.
     */
    List<GetCourseDeatilResponse.DataBean.ActionListBean> listBeans = new ArrayList<>();
    private TrainPresenter trainPresenter;
    int id;
    String coverPic;
    HomePresenter homePresenter;
    /**
     * initView overwrites this with the "planid" extra, which defaults to 0 when absent, so 0
     * rather than this initial value means the course was not opened from a plan.
     */
    int planid = -1000;

    @Override
    public void initData() {
        // Uses the presenter and id set in initView, so initView has to run before this.
        presenter.getCourseDetail(id);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        setNeedBackGesture(false);
        homePresenter = new HomePresenter(this, this);
        trainPresenter = new TrainPresenter(this, this);
        presenter = new SearchPresenter(this, this);
        id = getIntent().getIntExtra("id", 0);
        planid = getIntent().getIntExtra("planid", 0);
        ViewGroup.LayoutParams layoutParams = rl.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(this);
        // Keeps the banner at a 375:210 ratio of the screen width; with integer math a 1080 px
        // wide screen gives 1080 * 210 / 375 = 604 px high.
        layoutParams.height = ScreenUtil.getScreenWidth(this) * 210 / 375;
        rl.setLayoutParams(layoutParams);
        adapter = new CourseActionAdapter(this);
        recycleview.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview.setLayoutManager(manager);
        adapter.setonitemclicklistener(new CourseActionAdapter.myItemClickListener() {
            @Override
            public void click(int id) {
                Intent intent = new Intent();
                intent.setClass(CourseDetailActivity.this, ActionDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        qixieAdapter = new QixieAdapter(this);
        recycleviewQixie.setAdapter(qixieAdapter);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleviewQixie.setLayoutManager(manager2);
        qixieAdapter.setOnItemClickListener(new QixieAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(int position, int id) {
                Intent intent = new Intent();
                intent.setClass(CourseDetailActivity.this, EquipmentDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

    }

    @Override
    public void getCourseDetailSuccess(GetCourseDeatilResponse getCourseDeatilResponse) {
        List<String> banner = new ArrayList<>();
        banner.add(getCourseDeatilResponse.getData().getCover());
        coverPic = getCourseDeatilResponse.getData().getCover();
        Glide.with(this).load(getCourseDeatilResponse.getData().getCover()).into(img);

        tvName.setText(getCourseDeatilResponse.getData().getTitle());
        tvDes.setText(getCourseDeatilResponse.getData().getBriefDesc());
        tvEnergy.setText(getCourseDeatilResponse.getData().getEnergy() + "KJ");
        tvDuration.setText(SecondUtil.getTimeStrBySecond2(getCourseDeatilResponse.getData().getDuration()));
        qixieAdapter.setdata1(getCourseDeatilResponse.getData().getApparatusList());
        // Both lists are appended to and never cleared here, so each call adds to whatever an
        // earlier call left.
        listBeans.addAll(getCourseDeatilResponse.getData().getActionList());
        for (int i = 0; i < getCourseDeatilResponse.getData().getActionList().size(); i++) {
            if (!getCourseDeatilResponse.getData().getActionList().get(i).getCourseAction().isRest()) {
                listBeansNorest.add(getCourseDeatilResponse.getData().getActionList().get(i));
            }
        }
        // For actions [work, rest, work], listBeansNorest holds 2, and that 2 appears in both the
        // formatted count and tvGroup.
        tvActionnum.setText(getString(R.string.kechenneirong, String.valueOf(listBeansNorest.size())));
        tvGroup.setText(String.valueOf(listBeansNorest.size()));
        adapter.setdata(listBeans);
    }

    @OnClick({R.id.img_toback, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_commit:
                // A non-empty stored token counts as logged in; an empty or missing one leads to
                // the else branch.
                if (!TextUtils.isEmpty(SharePreferenceUtil.getToken())) {
                    SaveCourseTrainRequestBean bean = new SaveCourseTrainRequestBean();
                    int fullDuration = 0;
                    int restDuration = 0;
                    // Splits each action's duration by its rest flag. For example, 30 s work, 15 s
                    // rest and 40 s work give duration 70 and restDuration 15; before the detail
                    // loads the list is empty and both stay 0.
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (listBeans.get(i).getCourseAction().isRest()) {
                            restDuration = restDuration + listBeans.get(i).getDuration();
                        } else {
                            fullDuration = fullDuration + listBeans.get(i).getDuration();
                        }
                    }

                    bean.setCourseId(id);
                    bean.setDuration(fullDuration);
                    bean.setRestDuration(restDuration);
                    trainPresenter.saveCourseTrain(bean);

                    if (planid != 0) {//计划
                        // Sent alongside the training save without waiting for it, and its success
                        // callback does nothing, so navigation depends only on the training save.
                        homePresenter.savePlanRecord(planid);
                    }

                } else {
                    MyToastUtil.showToastWithLocate2(this, "请先登录账号");
                    startActivity(new Intent(this, RegisterActivity.class));
                }


                break;
        }
    }

    @Override
    public void saveCourseTrainRecordSuccess(SaveCourseTrainRecordResponseBean responseBean) {
        // Runs only after the training record is saved. The casts to Serializable rely on the
        // fields holding ArrayList instances, and the title is read back from the TextView set in
        // getCourseDetailSuccess.
        Intent intent = new Intent();
        intent.setClass(this, CourseTrainPrepareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) listBeans);
        bundle.putSerializable("listnorest", (Serializable) listBeansNorest);
        bundle.putString("pic", coverPic);
        bundle.putString("name", tvName.getText().toString());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_course_detail;
    }

    /**
     * Nothing follows a saved plan record; the screen stays as it is.
     */
    @Override
    public void savePlanRecordSuccess(SavePlanRecordResponseBean responseBean) {

    }
}
