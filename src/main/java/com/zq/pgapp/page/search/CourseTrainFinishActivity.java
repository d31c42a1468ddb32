/*
 * Shows the summary screen after a training session and then offers recommended courses. initView
 * reads two action lists and the course name from the launching intent's extras. It fills the
 * date, the action count and the total duration, and shows the user's name and avatar from
 * HttpConstant. It also attaches an empty RecommendAdapter to a vertical list. initData asks the
 * presenter for recommendations, which arrive in getCourseRecommendListSuccess and fill that
 * adapter. Tapping a recommendation opens CourseDetailActivity with the tapped item's id.
 */
package com.zq.pgapp.page.search;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.search.adapter.RecommendAdapter;
import com.zq.pgapp.page.search.bean.GetCourseDeatilResponse;
import com.zq.pgapp.page.search.bean.GetCourseRecommendListResponse;
import com.zq.pgapp.page.search.presenter.SearchPresenter;
import com.zq.pgapp.page.search.view.SearchView;
import com.zq.pgapp.retrofit.HttpConstant;
import com.zq.pgapp.utils.DataUtil;
import com.zq.pgapp.utils.SecondUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CourseTrainFinishActivity extends BaseActivity implements SearchView.course {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_coursename)
    TextView tvCoursename;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_exit)
    TextView tvExit;

    /**
     * Built with this activity passed twice; the activity implements SearchView.course, whose
     * getCourseRecommendListSuccess is overridden below.
     */
    SearchPresenter presenter;
    RecommendAdapter recommendAdapter;
    /**
     * Running sum of getDuration over every entry of listBeans, handed to
     * SecondUtil.getTimeStrBySecond2 for display.
     */
    int duration = 0;

    /**
     * listBeansNorest drives the action count and listBeans drives the total duration; both
     * initial empty lists are replaced from the extras in initView.
     */
    List<GetCourseDeatilResponse.DataBean.ActionListBean> listBeansNorest = new ArrayList<>();
    List<GetCourseDeatilResponse.DataBean.ActionListBean> listBeans = new ArrayList<>();

    @Override
    public void initView() {
        presenter = new SearchPresenter(this, this);
        // The launching intent must carry extras holding lists under "listnorest" and "list"; a
        // missing list comes back null and the size() calls below would throw.
        listBeansNorest = (List<GetCourseDeatilResponse.DataBean.ActionListBean>) getIntent().getExtras().getSerializable("listnorest");
        listBeans = (List<GetCourseDeatilResponse.DataBean.ActionListBean>) getIntent().getExtras().getSerializable("list");
        tvTime.setText(DataUtil.getToday());
        // Counts only the entries of the "listnorest" list, so with 5 entries the label ends in
        // ":5".
        tvCount.setText(getString(R.string.dongzuoshu) + ":" + listBeansNorest.size());
        // Sums over the full "list" list; durations 30, 15 and 30 give 75 before formatting.
        for (int i = 0; i < listBeans.size(); i++) {
            duration = duration + listBeans.get(i).getDuration();
        }
        tvDuration.setText(getString(R.string.zongshicahng) + ":" + SecondUtil.getTimeStrBySecond2(duration));
        tvName.setText(HttpConstant.name);
        Glide.with(this).load(HttpConstant.headurl).into(imgHead);
        tvCoursename.setText(getIntent().getExtras().getString("name"));
        // The adapter stays empty until getCourseRecommendListSuccess supplies data, which needs
        // this adapter to exist by then.
        recommendAdapter = new RecommendAdapter(this);
        recycleview.setAdapter(recommendAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleview.setLayoutManager(linearLayoutManager);
        // The listener receives both position and id, but only id is forwarded, as the "id" extra.
        recommendAdapter.setmOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, int id) {
                Intent intent = new Intent();
                intent.setClass(CourseTrainFinishActivity.this,CourseDetailActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // The reply is handled in getCourseRecommendListSuccess.
        presenter.getCourseRecommendList();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_course_train_finish;
    }


    @Override
    public void getCourseRecommendListSuccess(GetCourseRecommendListResponse bean) {
        // Replaces the adapter's contents with the response's data list.
        recommendAdapter.setdata(bean.getData());
    }

    @OnClick({R.id.img_toback, R.id.tv_exit})
    public void onViewClicked(View view) {
        // Both the back icon and the exit text only close this screen.
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_exit:
                finish();
                break;
        }
    }
}
