/*
 * Shows one of the user's own courses, fetched by the "id" intent extra, and starts training,
 * editing or deletion from it. initView sets up the presenters and both horizontal lists, and
 * initData asks SearchPresenter for the detail. getMyCourseDetailSuccess then fills the header,
 * the equipment list and two action lists that share their elements. The commit button sends
 * summed work and rest durations through TrainPresenter, and only the save's success callback
 * opens the training-prepare screen with both lists. The more button opens a dialog whose choice
 * leads to the delete dialog or to AddStepActivity.
 */
package com.zq.pgapp.page.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.dialog.Dialog_deletemycourse;
import com.zq.pgapp.dialog.Dialog_morestep;
import com.zq.pgapp.page.search.adapter.CourseActionAdapter;
import com.zq.pgapp.page.search.adapter.QixieAdapter;
import com.zq.pgapp.page.search.bean.GetCourseDeatilResponse;
import com.zq.pgapp.page.search.presenter.SearchPresenter;
import com.zq.pgapp.page.search.view.SearchView;
import com.zq.pgapp.page.train.bean.SaveCourseTrainRecordResponseBean;
import com.zq.pgapp.page.train.bean.SaveCourseTrainRequestBean;
import com.zq.pgapp.page.train.presenter.TrainPresenter;
import com.zq.pgapp.page.train.view.TrainView;
import com.zq.pgapp.utils.SecondUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives the detail result through SearchView.mycoursedetail and the save result through
 * TrainView.SaveCourseTrainRecord.
 */
public class MyCourseDetailActivity extends BaseActivity implements SearchView.mycoursedetail, TrainView.SaveCourseTrainRecord {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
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
    @BindView(R.id.img_more)
    ImageView imgMore;
    SearchPresenter presenter;
    TrainPresenter trainPresenter;
    CourseActionAdapter adapter;
    QixieAdapter qixieAdapter;
    int id;
    /**
     * Starts as an empty bean so the edit option has an object to pass before the detail arrives;
     * the response data replaces it afterwards.
     */
    GetCourseDeatilResponse.DataBean dataBean = new GetCourseDeatilResponse.DataBean();

    /**
     * Holds non-rest actions only, in response order; its size is the count shown in tvActionnum
     * and tvGroup, and it goes to the prepare screen as "listnorest".
     */
    List<GetCourseDeatilResponse.DataBean.ActionListBean> listBeansNorest = new ArrayList<>();

    /**
     * Holds every action of the course, rest entries included, in response order; it feeds the
     * action list, the duration sums and the "list" bundle entry.
     */
    List<GetCourseDeatilResponse.DataBean.ActionListBean> listBeans = new ArrayList<>();

    @Override
    public void initView() {
        setNeedBackGesture(false);
        presenter = new SearchPresenter(this, this);
        trainPresenter = new TrainPresenter(this, this);
        // A missing extra reads as 0, and that 0 is then used as the course id for the detail
        // request and the save.
        id = getIntent().getIntExtra("id", 0);

        adapter = new CourseActionAdapter(this);
        recycleview.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview.setLayoutManager(manager);
        // The id passed to this callback is the one CourseActionAdapter reports for the tapped
        // item; inside the listener it shadows the course id and is forwarded to
        // ActionDetailActivity.
        adapter.setonitemclicklistener(new CourseActionAdapter.myItemClickListener() {
            @Override
            public void click(int id) {
                Intent intent = new Intent();
                intent.setClass(MyCourseDetailActivity.this, ActionDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });


        qixieAdapter = new QixieAdapter(this);
        recycleviewQixie.setAdapter(qixieAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleviewQixie.setLayoutManager(manager1);

        // Only the id is used; position is ignored.
        qixieAdapter.setOnItemClickListener(new QixieAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(int position, int id) {
                Intent intent = new Intent();
                intent.setClass(MyCourseDetailActivity.this, EquipmentDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Depends on presenter and id having been set in initView.
        presenter.getMyCourseDetail(id);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_my_course_detail;
    }


    @OnClick({R.id.img_toback, R.id.tv_commit, R.id.img_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_commit:

                // Splits the total by each action's rest flag: for work actions of 30 and 40 and a
                // rest action of 15, duration becomes 70 and restDuration 15. An empty list sends
                // 0 for both.
                int duration = 0;
                int restDuration = 0;
                SaveCourseTrainRequestBean bean = new SaveCourseTrainRequestBean();

                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).getCourseAction().isRest()) {
                        restDuration += listBeans.get(i).getDuration();
                    } else {
                        duration += listBeans.get(i).getDuration();
                    }
                }
                bean.setCourseId(id);
                bean.setDuration(duration);
                bean.setRestDuration(restDuration);
                // Nothing navigates here; the prepare screen opens only from
                // saveCourseTrainRecordSuccess.
                trainPresenter.saveMyCourseTrain(bean);
                break;

            case R.id.img_more:
                final Dialog_morestep dialog = new Dialog_morestep(this);
                dialog.showDialog();
                dialog.CommitListern(new Dialog_morestep.CommitListern() {
                    @Override
                    public void onChange(int i) {
                        // Choice 2 deletes, choice 1 edits, and any other value does nothing.
                        if (i == 2) {
                            //删除该课程
                            Dialog_deletemycourse dialog_deletemycourse = new Dialog_deletemycourse(MyCourseDetailActivity.this, id);
                            dialog_deletemycourse.showDialog();
                            dialog_deletemycourse.CommitListern(new Dialog_deletemycourse.CommitListern() {
                                @Override
                                public void onChange() {
                                    finish();
                                }
                            });
                        } else {
                            //编辑该课程
                            if (i == 1) {
                                Intent intent = new Intent();
                                intent.setClass(MyCourseDetailActivity.this, AddStepActivity.class);
                                // Passes the last loaded detail bean, or the empty initial one if
                                // no response has arrived, and this screen closes right after the
                                // editor starts.
                                intent.putExtra("data", dataBean);
                                intent.putExtra("id", id);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void getMyCourseDetailSuccess(GetCourseDeatilResponse bean) {
        dataBean = bean.getData();

        tvName.setText(bean.getData().getTitle());
        tvDes.setText(bean.getData().getBriefDesc());
        tvDuration.setText(SecondUtil.getTimeStrBySecond2(bean.getData().getDuration()));
        qixieAdapter.setdata1(bean.getData().getApparatusList());

        // Both lists are appended to, not cleared, so a later response adds its actions after the
        // earlier ones.
        listBeans.addAll(bean.getData().getActionList());

        // Rest actions are filtered out here: with four actions of which one is rest,
        // listBeansNorest gets three and both counters show 3.
        for (int i = 0; i < bean.getData().getActionList().size(); i++) {
            if (!bean.getData().getActionList().get(i).getCourseAction().isRest()) {
                listBeansNorest.add(bean.getData().getActionList().get(i));
            }
        }


        tvActionnum.setText(getString(R.string.kechenneirong, String.valueOf(listBeansNorest.size())));
        tvGroup.setText(String.valueOf(listBeansNorest.size()));
        // The action list shows listBeans, rest entries included.
        adapter.setdata(listBeans);
    }


    @Override
    public void saveCourseTrainRecordSuccess(SaveCourseTrainRecordResponseBean bean) {
        Intent intent = new Intent();
        intent.setClass(MyCourseDetailActivity.this, CourseTrainPrepareActivity.class);
        Bundle bundle = new Bundle();
        // The ArrayList fields satisfy the Serializable cast; the receiver gets both lists under
        // "list" and "listnorest", plus the course title read back from tvName.
        bundle.putSerializable("list", (Serializable) listBeans);
        bundle.putSerializable("listnorest", (Serializable) listBeansNorest);
        bundle.putString("name", tvName.getText().toString());
        intent.putExtras(bundle);
        startActivity(intent);

    }
}
