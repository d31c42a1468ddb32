/*
 * Hosts a menu screen whose buttons each open another activity, plus two history blocks filled
 * from the server through HomePresenter. initView sizes one button and creates the presenter, and
 * each onResume asks it for both the train list and the course list. The presenter answers through
 * the HomeView callbacks getMyTrainListSuccess and getMyCourseListSuccess. Each callback stores
 * its bean in a field and picks which of rows tv1–tv3 or tv4–tv6 to show from the list size.
 * onViewClicked later reads the same stored beans by index to build the detail intents, so the row
 * clicks depend on a callback having run first.
 */
package com.zq.pgapp.page.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.page.customize.CustomizeStep1Activity;
import com.zq.pgapp.page.home.bean.GetMyCourseListBean;
import com.zq.pgapp.page.home.bean.GetMyTrainListBean;
import com.zq.pgapp.page.home.presenter.HomePresenter;
import com.zq.pgapp.page.home.view.HomeView;
import com.zq.pgapp.page.online.OnlineClockTrainActivity;
import com.zq.pgapp.page.online.OnlineSingleDetailActivity;
import com.zq.pgapp.page.online.OnlineWrcTrainActivity;
import com.zq.pgapp.page.search.CourseDetailActivity;
import com.zq.pgapp.page.search.FreeTrainActivity;
import com.zq.pgapp.page.search.MyCourseDetailActivity;
import com.zq.pgapp.page.train.TrainDetailActivity;
import com.zq.pgapp.utils.DpAndPxUtil;
import com.zq.pgapp.utils.ScreenUtil;

public class ZiyoulianActivity extends BaseActivity implements HomeView {

    @BindView(R.id.tv_hiit)
    TextView tvHiit;
    @BindView(R.id.tv_miit)
    TextView tvMiit;
    @BindView(R.id.tv_tabata)
    TextView tvTabata;
    @BindView(R.id.tv_mma1)
    TextView tvMma1;
    @BindView(R.id.tv_mma2)
    TextView tvMma2;
    @BindView(R.id.tv_fgb1)
    TextView tvFgb1;
    @BindView(R.id.tv_fgb2)
    TextView tvFgb2;
    @BindView(R.id.tv_wrc)
    TextView tvWrc;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.tv_stopwatch)
    TextView tvStopwatch;
    @BindView(R.id.cardview1)
    CardView cardview1;
    @BindView(R.id.cardview2)
    CardView cardview2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.img_toback)
    ImageView imgToback;

    /**
     * Created in initView and dereferenced without a check in onResume, so initView must have run
     * before the first resume.
     */
    private HomePresenter homePresenter;
    /**
     * Last train list received by getMyTrainListSuccess; null until the first reply, and replaced
     * on each resume.
     */
    GetMyTrainListBean getMyTrainListBean;
    /**
     * Last course list received by getMyCourseListSuccess, read by the tv4, tv5 and tv6 clicks.
     */
    GetMyCourseListBean getMyCourseListBean;


    @Override
    public int layoutId() {
        return R.layout.activity_ziyoulian;
    }

    @Override
    public void initView() {

        // Gives tvFgb2 a third of the screen width left after 54dp: for a 1080px screen where
        // dp2px(54) returns 162, (1080 − 162) / 3 = 306px; integer division drops any remainder.
        ViewGroup.LayoutParams layoutParams = tvFgb2.getLayoutParams();
        layoutParams.width = (ScreenUtil.getScreenWidth(this) - DpAndPxUtil.dp2px(this,54)) / 3;
        layoutParams.height = DpAndPxUtil.dp2px(this,50);
        tvFgb2.setLayoutParams(layoutParams);

        // The activity is passed both as the context and as the HomeView that receives the
        // results.
        homePresenter = new HomePresenter(this, this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both lists are fetched again on every resume, so coming back from a screen opened here
        // refreshes both history blocks.
        homePresenter.getMyTrainList();
        homePresenter.getMyCourseList();
    }

    @OnClick({R.id.tv_hiit, R.id.tv_miit, R.id.tv_tabata, R.id.tv_mma1, R.id.tv_mma2, R.id.cardview1, R.id.cardview2, R.id.tv1, R.id.tv2, R.id.tv3, R.id.img_toback, R.id.tv_fgb1, R.id.tv_fgb2, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv_wrc,
            R.id.tv_up, R.id.tv_down, R.id.tv_stopwatch
    })
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; an id reaches this switch only if it is also listed
        // in @OnClick, which is what gives it a listener.
        switch (view.getId()) {

            // The seven mode buttons share OnlineSingleDetailActivity and differ only in the
            // "type" string handed to intentMethod.
            case R.id.tv_hiit:
                intentMethod("HIIT");
                break;

            case R.id.tv_miit:
                intentMethod("MIIT");
                break;

            case R.id.tv_tabata:
                intentMethod("TABATA");
                break;

            case R.id.tv_mma1:
                intentMethod("MMA1");
                break;

            case R.id.tv_mma2:
                intentMethod("MMA2");
                break;

            case R.id.tv_fgb1:
                intentMethod("FGB1");
                break;

            case R.id.tv_fgb2:
                intentMethod("FGB2");
                break;

            case R.id.tv_wrc:
                Intent intent4 = new Intent();
                intent4.setClass(this, OnlineWrcTrainActivity.class);
                startActivity(intent4);
                break;

            // All three clock buttons call intentToClock, whose intent carries nothing that says
            // which button was pressed.
            case R.id.tv_up:
                intentToClock();
                break;

            case R.id.tv_down:
                intentToClock();
                break;

            case R.id.tv_stopwatch:
                intentToClock();
                break;

            case R.id.cardview1:
                startActivity(new Intent(this, CustomizeStep1Activity.class));
                break;

            case R.id.cardview2:
                startActivity(new Intent(this, FreeTrainActivity.class));
                break;

            // Reads entries 0 and 1 of the stored list; getMyTrainListSuccess makes tv1 visible
            // only when the list has at least one entry, and tv2 only when it has at least two.
            case R.id.tv1:
                intentToTrain(getMyTrainListBean.getData().get(0).getTrainId() );
                break;

            case R.id.tv2:
                intentToTrain(getMyTrainListBean.getData().get(1).getTrainId() );
                break;

            // tv3 and tv6 open the same MoreTrainListActivity and differ only in the extra key,
            // "bean1" or "bean2", and the bean type placed under it.
            case R.id.tv3:
                Intent intent1 = new Intent();
                intent1.setClass(this, MoreTrainListActivity.class);
                intent1.putExtra("bean1",getMyTrainListBean);
                startActivity(intent1);
                break;

            // Course rows also forward isCustom so that intentToCourse can choose between the two
            // detail pages.
            case R.id.tv4:
                intentToCourse(getMyCourseListBean.getData().get(0).getCourseId(), getMyCourseListBean.getData().get(0).isCustom());
                break;

            case R.id.tv5:
                intentToCourse(getMyCourseListBean.getData().get(1).getCourseId(), getMyCourseListBean.getData().get(1).isCustom());
                break;

            case R.id.tv6:
                Intent intent2 = new Intent();
                intent2.setClass(this, MoreTrainListActivity.class);
                intent2.putExtra("bean2",getMyCourseListBean);
                startActivity(intent2);
                break;

            case R.id.img_toback:
                finish();
                break;
        }
    }

    /**
     * Sends the id under the "trainid" key and always targets TrainDetailActivity.
     */
    private void intentToTrain(int tranid) {
        Intent intent1 = new Intent();
        intent1.setClass(this, TrainDetailActivity.class);
        intent1.putExtra("trainid",tranid);
        startActivity(intent1);
    }


    private void intentToCourse(int courseId, boolean custom) {
        Intent intent1 = new Intent();
        // 自定义课程与课程库的课程各有详情页
        intent1.setClass(this, custom ? MyCourseDetailActivity.class : CourseDetailActivity.class);
        // Both detail pages receive the course id under the same "id" key.
        intent1.putExtra("id",courseId);
        startActivity(intent1);
    }


    @Override
    public void getMyTrainListSuccess(GetMyTrainListBean bean) {
        // Stored before the branches so the tv1–tv3 clicks use this reply.
        getMyTrainListBean = bean;

        // With more than two entries, each label keeps the text before the first space of the
        // train time and appends R.string.dexunlian, so a time "A B" shows as "A" followed by that
        // string; tv3 becomes an enabled link to the full list.
        if ( bean.getData().size() > 2){
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);

            tv1.setText(bean.getData().get(0).getTrainTime().split(" ")[0] + getString(R.string.dexunlian));
            tv2.setText(bean.getData().get(1).getTrainTime().split(" ")[0] + getString(R.string.dexunlian));
            tv3.setText(R.string.gengduolishi);
            tv3.setEnabled(true);
        }else if (bean.getData().size() == 0){
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(R.string.wuxunlianjilu);
            tv3.setEnabled(false);
        }else if (bean.getData().size() == 1){
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(bean.getData().get(0).getTrainTime());
            tv3.setVisibility(View.GONE);
        }else if (bean.getData().size() == 2){
            tv3.setVisibility(View.GONE);
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tv1.setText(bean.getData().get(0).getTrainTime().split(" ")[0] + getString(R.string.dexunlian));
            tv2.setText(bean.getData().get(1).getTrainTime().split(" ")[0] + getString(R.string.dexunlian));
        }

    }

    @Override
    public void getMyCourseListSuccess(GetMyCourseListBean bean) {
        // Follows the same four size branches as getMyTrainListSuccess, but for course items,
        // driving tv4–tv6 and labelling each row from its getTrainTime.
        getMyCourseListBean = bean;

        if ( bean.getData().size() > 2){
            tv4.setVisibility(View.VISIBLE);
            tv5.setVisibility(View.VISIBLE);
            tv6.setVisibility(View.VISIBLE);

            tv4.setText(bean.getData().get(0).getTrainTime().split(" ")[0] + getString(R.string.dexunlian));
            tv5.setText(bean.getData().get(1).getTrainTime().split(" ")[0] + getString(R.string.dexunlian));
            tv6.setText(R.string.gengduolishi);
            tv6.setEnabled(true);
        }else if (bean.getData().size() == 0){
            tv6.setVisibility(View.VISIBLE);
            tv6.setText(R.string.wuxunlianjilu);
            tv6.setEnabled(false);
        }else if (bean.getData().size() == 1){
            tv4.setVisibility(View.VISIBLE);
            tv4.setText(bean.getData().get(0).getTrainTime());
            tv6.setVisibility(View.GONE);
        }else if (bean.getData().size() == 2){
            tv6.setVisibility(View.GONE);
            tv4.setVisibility(View.VISIBLE);
            tv5.setVisibility(View.VISIBLE);
            tv4.setText(bean.getData().get(0).getTrainTime().split(" ")[0] + getString(R.string.dexunlian));
            tv5.setText(bean.getData().get(1).getTrainTime().split(" ")[0] + getString(R.string.dexunlian));
        }

    }

    /**
     * Opens OnlineClockTrainActivity with no extras.
     */
    private void intentToClock() {
        Intent intent = new Intent();
        intent.setClass(this, OnlineClockTrainActivity.class);
        startActivity(intent);
    }

    /**
     * type is one of the seven literals passed from onViewClicked and reaches the detail screen as
     * the "type" extra.
     */
    private void intentMethod(String type) {
        Intent intent = new Intent();
        intent.setClass(this, OnlineSingleDetailActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
