/*
 * Runs a home screen that either walks a user through a multi-step plan questionnaire or, once a
 * plan exists, shows that plan, today's training figures, a banner and recommended courses. The
 * current step is a string read and written through SharePreferenceUtil.getPlan and savePlan: each
 * click in onViewClicked stores an answer in the request beans, saves the next step value and
 * calls checkPlan, which shows the matching panel. Network work goes through HomePresenter and
 * SearchPresenter, whose results return through the *Success callbacks below and refill the
 * adapters and text views. initView must run before initData and any click, because it creates the
 * presenters and adapters that the later calls use.
 */
package com.zq.pgapp.page.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.shawnlin.numberpicker.NumberPicker;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseFragment;
import com.zq.pgapp.customview.MyGridView;
import com.zq.pgapp.customview.NewRulerView;
import com.zq.pgapp.dialog.Dialog_choosedevice;
import com.zq.pgapp.page.home.adapter.ChooseQixieAdapter;
import com.zq.pgapp.page.home.adapter.HomeCourseAdapter;
import com.zq.pgapp.page.home.adapter.RecommendCourseAdapter;
import com.zq.pgapp.page.home.adapter.RiliAdapter;
import com.zq.pgapp.page.home.bean.DayBean;
import com.zq.pgapp.page.home.bean.GetBmiDataRequestBean;
import com.zq.pgapp.page.home.bean.GetBmiDataResponseBean;
import com.zq.pgapp.page.home.bean.GetHomeBannerResponseBean;
import com.zq.pgapp.page.home.bean.GetPlanListResponseBean;
import com.zq.pgapp.page.home.bean.GetTodayTrainDataResponseBean;
import com.zq.pgapp.page.home.bean.PostPlan2RequestBean;
import com.zq.pgapp.page.home.bean.PostPlan2ResponseBean;
import com.zq.pgapp.page.home.presenter.HomePresenter;
import com.zq.pgapp.page.home.view.HomeView;
import com.zq.pgapp.page.login.RegisterActivity;
import com.zq.pgapp.page.market.adapter.DetailBannerAdapter;
import com.zq.pgapp.page.search.CourseDetailActivity;
import com.zq.pgapp.page.search.bean.GetCourseRecommendListResponse;
import com.zq.pgapp.page.search.bean.GetEquipmentListResponse;
import com.zq.pgapp.page.search.bean.GetEquipmentTagListResponse;
import com.zq.pgapp.page.search.presenter.SearchPresenter;
import com.zq.pgapp.page.search.view.SearchView;
import com.zq.pgapp.utils.DataUtil;
import com.zq.pgapp.utils.DoubleUtil;
import com.zq.pgapp.utils.MyToastUtil;
import com.zq.pgapp.utils.SharePreferenceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Implements each callback interface that the two presenters are given, so this one instance
 * receives the banner, plan list, today data, new plan, course, equipment and BMI results, and
 * also the date picker changes.
 */
public class Home2Fragment extends BaseFragment implements HomeView.gethomebanner, HomeView.getplanlist, HomeView.gettodaytraindata, HomeView.postnewplan, SearchView.course, SearchView.equipment, NumberPicker.OnValueChangeListener, HomeView.getBmiData {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_searchall)
    RelativeLayout rlSearchall;
    @BindView(R.id.rulerview_weight)
    NewRulerView rulerviewWeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.rulerview_targetweight)
    NewRulerView rulerviewTargetweight;
    @BindView(R.id.tv_targetweight)
    TextView tvTargetweight;
    @BindView(R.id.rulerview_height)
    NewRulerView rulerviewHeight;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.ly_jianzhi)
    LinearLayout lyJianzhi;
    @BindView(R.id.ly_zengji)
    LinearLayout lyZengji;
    @BindView(R.id.tv_jianzhi)
    TextView tvJianzhi;
    @BindView(R.id.tv_zengji)
    TextView tvZengji;
    @BindView(R.id.tv_xiaoyu1)
    TextView tvXiaoyu1;
    @BindView(R.id.tv_erdaosanci)
    TextView tvErdaosanci;
    @BindView(R.id.tv_dayu4)
    TextView tvDayu4;
    @BindView(R.id.tv_bushiyongqixie)
    TextView tvBushiyongqixie;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.img_boy)
    ImageView imgBoy;
    @BindView(R.id.img_girl)
    ImageView imgGirl;
    @BindView(R.id.img_boy_gouzi)
    ImageView imgBoyGouzi;
    @BindView(R.id.img_girl_gouzi)
    ImageView imgGirlGouzi;
    @BindView(R.id.view_boy)
    View viewBoy;
    @BindView(R.id.view_girl)
    View viewGirl;
    @BindView(R.id.view_zhishi)
    View viewZhishi;
    @BindView(R.id.tv_commit9)
    TextView tvCommit9;
    @BindView(R.id.img_gengduo)
    ImageView imgGengduo;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;
    @BindView(R.id.tv_connect)
    TextView tvConnect;
    @BindView(R.id.tv_currentduration)
    TextView tvCurrentduration;
    @BindView(R.id.tv_totalduration)
    TextView tvTotalduration;
    @BindView(R.id.tv_currentenergy)
    TextView tvCurrentenergy;
    @BindView(R.id.tv_totalenergy)
    TextView tvTotalenergy;
    @BindView(R.id.tv_plan_day)
    TextView tvPlanDay;
    @BindView(R.id.tv_plan_course)
    TextView tvPlanCourse;
    @BindView(R.id.tv_plan_level)
    TextView tvPlanLevel;
    @BindView(R.id.tv_chongxindingzhi)
    TextView tvChongxindingzhi;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.recycleview_horizontal)
    RecyclerView recycleviewHorizontal;
    @BindView(R.id.number_picker_year)
    NumberPicker numberPickerYear;
    @BindView(R.id.number_picker_month)
    NumberPicker numberPickerMonth;
    @BindView(R.id.number_picker_day)
    NumberPicker numberPickerDay;
    @BindView(R.id.recycleview_recommend)
    RecyclerView recycleviewRecommend;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.ly)
    LinearLayout ly;
    @BindView(R.id.tv_nextstep5)
    TextView tvNextstep5;
    @BindView(R.id.img_toback3)
    ImageView imgToback3;
    @BindView(R.id.tv_commit10)
    TextView tvCommit10;
    @BindView(R.id.img_toback4)
    ImageView imgToback4;
    @BindView(R.id.tv_nextstep6)
    TextView tvNextstep6;
    @BindView(R.id.img_toback5)
    ImageView imgToback5;
    @BindView(R.id.tv_nextstep7)
    TextView tvNextstep7;
    @BindView(R.id.img_toback6)
    ImageView imgToback6;
    @BindView(R.id.ly_noplan)
    LinearLayout lyNoplan;
    @BindView(R.id.ly_haveplan)
    LinearLayout lyHaveplan;
    @BindView(R.id.img_tonext_2)
    ImageView imgTonext2;
    @BindView(R.id.img_toback_2)
    ImageView imgToback2;
    @BindView(R.id.tv_10dao20)
    TextView tv10dao20;
    @BindView(R.id.tv_20dao30)
    TextView tv20dao30;
    @BindView(R.id.tv_30dao40)
    TextView tv30dao40;
    @BindView(R.id.img_toback7)
    ImageView imgToback7;
    @BindView(R.id.img_toback8)
    ImageView imgToback8;
    @BindView(R.id.img_toback9)
    ImageView imgToback9;
    @BindView(R.id.tv_commit11)
    TextView tvCommit11;
    @BindView(R.id.ly_noplan_1)
    LinearLayout lyNoplan1;
    @BindView(R.id.ly_noplan_2)
    LinearLayout lyNoplan2;
    @BindView(R.id.ly_noplan_3)
    LinearLayout lyNoplan3;
    @BindView(R.id.ly_noplan_4)
    LinearLayout lyNoplan4;
    @BindView(R.id.ly_noplan_5)
    LinearLayout lyNoplan5;
    @BindView(R.id.ly_noplan_6)
    LinearLayout lyNoplan6;
    @BindView(R.id.ly_noplan_7)
    LinearLayout lyNoplan7;
    @BindView(R.id.ly_noplan_8)
    LinearLayout lyNoplan8;
    @BindView(R.id.ly_noplan_9)
    LinearLayout lyNoplan9;
    @BindView(R.id.tv_sportlevel)
    TextView tvSportlevel;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_bmi1)
    TextView tvBmi1;
    @BindView(R.id.tv_bmi2)
    TextView tvBmi2;
    @BindView(R.id.tv_bmi3)
    TextView tvBmi3;
    @BindView(R.id.ly_noplan_10)
    LinearLayout lyNoplan10;
    @BindView(R.id.img_toback10)
    ImageView imgToback10;
    @BindView(R.id.ly_noplan_11)
    LinearLayout lyNoplan11;
    @BindView(R.id.img_toback11)
    ImageView imgToback11;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.ly_yijieshu)
    LinearLayout lyYijieshu;
    @BindView(R.id.ly_weijieshu)
    LinearLayout lyWeijieshu;


    /**
     * Both presenters are created in initView and stay null until then, so initData, onResume and
     * the click handlers depend on initView having run first.
     */
    HomePresenter homePresenter;
    SearchPresenter searchPresenter;
    /**
     * Birth date parts as unpadded strings; initView seeds them with today's date, every picker
     * change rewrites all three, and the tv_commit9 click joins them.
     */
    String s_year;
    String s_month;
    String s_day;

    /**
     * The calendar strip adapter, the day's course list adapter and the recommended course
     * adapter; all three are built and wired in initView.
     */
    RecommendCourseAdapter recommendCourseAdapter;
    HomeCourseAdapter homeCourseAdapter;
    RiliAdapter adapter;

    /**
     * Grid adapter for the equipment records; it is refilled from getEquipmentListResponse after
     * every change to their selected flags.
     */
    ChooseQixieAdapter chooseQixieAdapter;

    /**
     * Whole-number ruler readings; the defaults are what the rulers and labels show until moved,
     * and what the next-step clicks send if a ruler is never touched.
     */
    int now_weight = 60;
    int now_height = 170;
    int target_weight = 60;
    /**
     * Ids of the equipment records now marked selected; the grid click rebuilds it from the
     * records and the no-equipment option empties it.
     */
    List<Integer> list_qiexieId = new ArrayList<>();
    /**
     * Sentinel for the equipment step: -1000 means the no-equipment option is not chosen, and
     * 10000 is set when it is; img_tonext_2 reads it together with list_qiexieId.
     */
    int qixieId = -1000;

    /**
     * Replaced wholesale by getEquipmentListSuccess; its records carry the selected flags that the
     * grid click and the no-equipment option flip.
     */
    GetEquipmentListResponse getEquipmentListResponse = new GetEquipmentListResponse();
    /**
     * Gathers the answers of all steps (target, apparatus, foundation, duration, weight, height,
     * target weight, sex, birthday) and is sent as a whole by postNewPlan on tv_commit10.
     */
    PostPlan2RequestBean bean = new PostPlan2RequestBean();
    /**
     * Gets only foundation, sex, weight and height in the shown code, and is sent by getBmiData on
     * tv_commit9.
     */
    GetBmiDataRequestBean getBmiDataRequestBean = new GetBmiDataRequestBean();
    /**
     * Banner image URLs; getHomeBannerSuccess appends one per banner record.
     */
    List<String> pictureurl = new ArrayList<>();
    /**
     * One DayBean per date key of the plan list; the calendar adapter, the calendar click handler
     * and the detail page launch all read this same list.
     */
    List<DayBean> list = new ArrayList<>();
    @Override
    public int layoutId() {
        return R.layout.layout_home2fragment;
    }

    @Override
    public void initView() {
        // The fragment is passed once per callback interface each presenter reports to, which is
        // why it implements all of them.
        searchPresenter = new SearchPresenter(getActivity(), this, this);
        homePresenter = new HomePresenter(getActivity(), this, this, this, this, this);
        adapter = new RiliAdapter(getActivity());
        recycleviewHorizontal.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleviewHorizontal.setLayoutManager(manager);
        // The clicked index is a position in list, because the calendar adapter is always fed that
        // same list; exactly that day becomes selected, the strip is redrawn and its courses
        // replace the course list.
        adapter.setmOnItemClickListener(new RiliAdapter.OnItemClickListener() {
            @Override
            public void onClick(int index) {
                for (int i = 0; i < list.size(); i++) {
                    if (index == i) {
                        list.get(i).setSelected(true);
                    } else {
                        list.get(i).setSelected(false);
                    }
                }
                adapter.setdata(list);
                // homeCourseAdapter is only created a few lines below, but this runs on a click
                // after initView has finished, so it is set by then.
                homeCourseAdapter.setdata(list.get(index).getListBeans());
            }

        });

        homeCourseAdapter = new HomeCourseAdapter(getActivity());
        recycleview.setAdapter(homeCourseAdapter);
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(manager1);
        // A plan course opens CourseDetailActivity with both the course id and its plan id.
        homeCourseAdapter.setmOnItemClickListener(new HomeCourseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int index, int id, int planid) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CourseDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("planid", planid);
                startActivity(intent);
            }
        });
        recommendCourseAdapter = new RecommendCourseAdapter(getActivity());
        recycleviewRecommend.setAdapter(recommendCourseAdapter);
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        recycleviewRecommend.setLayoutManager(manager2);
        // A recommended course is not part of a plan, so only its id is passed.
        recommendCourseAdapter.setmOnItemClickListener(new RecommendCourseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int index, int id) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CourseDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        chooseQixieAdapter = new ChooseQixieAdapter(getActivity());
        gridview.setAdapter(chooseQixieAdapter);
        chooseQixieAdapter.setmOnItemClickListener(new ChooseQixieAdapter.OnItemClickListener() {
            @Override
            public void onClick(int index, int pos) {
                // Picking any equipment undoes the no-equipment choice: the sentinel returns to
                // -1000 and that option's highlight is reset just below.
                qixieId = -1000;
                if (getEquipmentListResponse.getData().getRecords().get(pos).isSelected()) {
                    getEquipmentListResponse.getData().getRecords().get(pos).setSelected(false);
                } else {
                    getEquipmentListResponse.getData().getRecords().get(pos).setSelected(true);
                }
                chooseQixieAdapter.setdata(getEquipmentListResponse.getData().getRecords());
                tvBushiyongqixie.setBackground(getResources().getDrawable(R.drawable.timu1_back));
                tvBushiyongqixie.setTextColor(getResources().getColor(R.color.black100));
                // The id list is rebuilt from every record rather than edited in place; for
                // records with ids 4, 7 and 9 where 4 and 9 are selected it becomes [4, 9].
                list_qiexieId.clear();
                for (int i = 0; i < getEquipmentListResponse.getData().getRecords().size(); i++) {
                    if (getEquipmentListResponse.getData().getRecords().get(i).isSelected()) {
                        list_qiexieId.add(getEquipmentListResponse.getData().getRecords().get(i).getId());
                    }
                }
            }
        });


        tvWeight.setText(String.valueOf(now_weight));
        // The ruler is seeded with the same default the label shows, so both agree before any
        // drag.
        rulerviewWeight.initViewParam(now_weight, 0, 100, 10);
        rulerviewWeight.setValueChangeListener(new NewRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // The float reading is cast to int, which truncates toward zero: 62.7 becomes 62
                // in both the field and the label.
                now_weight = (int) rulerviewWeight.getValue();
                tvWeight.setText(String.valueOf(now_weight));

            }
        });
        tvTargetweight.setText(String.valueOf(target_weight));
        rulerviewTargetweight.initViewParam(target_weight, 0, 100, 10);
        rulerviewTargetweight.setValueChangeListener(new NewRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // Same truncating pattern as the weight ruler; target_weight is later copied only
                // into the plan bean, not the BMI bean.
                target_weight = (int) rulerviewTargetweight.getValue();
                tvTargetweight.setText(String.valueOf(target_weight));
            }
        });

        tvHeight.setText(String.valueOf(now_height));
        // Height follows the same read, truncate and show pattern, with a larger third argument
        // than the two weight rulers.
        rulerviewHeight.initViewParam(now_height, 0, 200, 10);
        rulerviewHeight.setValueChangeListener(new NewRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                now_height = (int) rulerviewHeight.getValue();
                tvHeight.setText(String.valueOf(now_height));
            }
        });



        //取得系统日历对象

        calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to get the 1 to 12 value the month picker
        // uses.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        s_year = String.valueOf(year);
        s_month = String.valueOf(month);
        s_day = String.valueOf(day);

        // The year picker spans a hundred years on each side of the current year and wraps at both
        // ends.
        numberPickerYear.setMinValue(year-100);
        numberPickerYear.setMaxValue(year + 100);
        numberPickerYear.setValue(year);
        numberPickerYear.setWrapSelectorWheel(true);
        numberPickerMonth.setMinValue(1);
        numberPickerMonth.setMaxValue(12);
        numberPickerMonth.setValue(month);
        numberPickerMonth.setWrapSelectorWheel(true);
        // The day range follows the length of the picked month.
        numberPickerDay.setMinValue(1);
        // At this point the picked month is still the current one, so the calendar's own month
        // length is used; onValueChange recomputes it once the year or month moves.
        numberPickerDay.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        numberPickerDay.setValue(day);
        numberPickerDay.setWrapSelectorWheel(true);

        // One listener serves all three pickers; onValueChange reads all three values instead of
        // relying on which picker fired.
        numberPickerYear.setOnValueChangedListener(this);
        numberPickerMonth.setOnValueChangedListener(this);
        numberPickerDay.setOnValueChangedListener(this);


        // Startup uses checkIfNeedMakePlan rather than checkPlan, so the first visible panel does
        // not depend on a mid-questionnaire step that may have been stored.
        checkIfNeedMakePlan();


    }

    /**
     * Holds the Calendar instance from initView; in the shown code it is only read there.
     */
    Calendar calendar;

    /**
     * With the stored step "11" it shows the plan panel and fetches the plan list; any other value
     * shows the first question panel with the 1/9 label and a disabled label button, without
     * reading which step was stored.
     */
    private void checkIfNeedMakePlan() {
        if ("11".equals(SharePreferenceUtil.getPlan())) {//已制定计划
            lyNoplan.setVisibility(View.GONE);
            lyHaveplan.setVisibility(View.VISIBLE);
            homePresenter.getPlanList();
            tvChongxindingzhi.setText(getString(R.string.chongxingdingzhi));
            tvChongxindingzhi.setEnabled(true);
            ly.setBackgroundResource(R.color.white);
        } else {
            lyNoplan.setVisibility(View.VISIBLE);
            lyNoplan1.setVisibility(View.VISIBLE);
            lyHaveplan.setVisibility(View.GONE);
            tvChongxindingzhi.setText(String.format("%s %s", getString(R.string.buzhou), "1/9"));
            tvChongxindingzhi.setEnabled(false);
            ly.setBackground(getResources().getDrawable(R.drawable.jianbian_back));
        }
    }


    /**
     * Maps the stored step to one panel: an empty or null value shows lyNoplan1, and each value n
     * from "1" to "10" shows lyNoplan(n+1), so "4" shows lyNoplan5 with label 5/9. With "11" it
     * instead shows the finished plan and requests the plan list and today's data.
     */
    private void checkPlan() {
        if ("11".equals(SharePreferenceUtil.getPlan())) {//已制定计划
            lyNoplan.setVisibility(View.GONE);
            lyHaveplan.setVisibility(View.VISIBLE);
            homePresenter.getPlanList();
            homePresenter.getTodayTrainData();
            tvChongxindingzhi.setVisibility(View.VISIBLE);
            tvChongxindingzhi.setText(R.string.chongxingdingzhi);
            tvChongxindingzhi.setEnabled(true);
            ly.setBackgroundResource(R.color.white);
        } else {
            // TextUtils.isEmpty covers both null and the empty string, so the null saved by the
            // reset and back-to-start clicks lands here.
            if (TextUtils.isEmpty(SharePreferenceUtil.getPlan())) {//未制定计划
                setViewGone();
                lyNoplan1.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setText(String.format("%s %s", getString(R.string.buzhou), "1/9"));
            } else if ("1".equals(SharePreferenceUtil.getPlan())) {
                setViewGone();
                lyNoplan2.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setText(String.format("%s %s", getString(R.string.buzhou), "2/9"));
            } else if ("2".equals(SharePreferenceUtil.getPlan())) {
                setViewGone();
                lyNoplan3.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setText(String.format("%s %s", getString(R.string.buzhou), "3/9"));
            } else if ("3".equals(SharePreferenceUtil.getPlan())) {
                setViewGone();
                lyNoplan4.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setText(String.format("%s %s", getString(R.string.buzhou), "4/9"));
            } else if ("4".equals(SharePreferenceUtil.getPlan())) {
                setViewGone();
                lyNoplan5.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setText(String.format("%s %s", getString(R.string.buzhou), "5/9"));
            } else if ("5".equals(SharePreferenceUtil.getPlan())) {
                setViewGone();
                lyNoplan6.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setText(String.format("%s %s", getString(R.string.buzhou), "6/9"));
            } else if ("6".equals(SharePreferenceUtil.getPlan())) {
                setViewGone();
                lyNoplan7.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setText(String.format("%s %s", getString(R.string.buzhou), "7/9"));
            } else if ("7".equals(SharePreferenceUtil.getPlan())) {
                setViewGone();
                lyNoplan8.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setText(String.format("%s %s", getString(R.string.buzhou), "8/9"));
            } else if ("8".equals(SharePreferenceUtil.getPlan())) {
                setViewGone();
                lyNoplan9.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setText(String.format("%s %s", getString(R.string.buzhou), "9/9"));
            } else if ("9".equals(SharePreferenceUtil.getPlan())) {
                // The last two panels come after the nine numbered questions, so the step label is
                // hidden rather than showing a tenth or eleventh count.
                setViewGone();
                lyNoplan10.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setVisibility(View.GONE);
            } else if ("10".equals(SharePreferenceUtil.getPlan())) {
                setViewGone();
                lyNoplan11.setVisibility(View.VISIBLE);
                tvChongxindingzhi.setVisibility(View.GONE);
            }

            // Shared tail of every unfinished state; a stored value matching no branch still
            // reaches it and leaves the numbered panels as they were. Disabling the label means it
            // only acts as the restart button in the finished state.
            lyNoplan.setVisibility(View.VISIBLE);
            lyHaveplan.setVisibility(View.GONE);
            tvChongxindingzhi.setEnabled(false);
            ly.setBackground(getResources().getDrawable(R.drawable.jianbian_back));
        }
    }

    /**
     * Hides all eleven numbered panels so the branch that calls this can show exactly one.
     */
    private void setViewGone() {
        lyNoplan1.setVisibility(View.GONE);
        lyNoplan2.setVisibility(View.GONE);
        lyNoplan3.setVisibility(View.GONE);
        lyNoplan4.setVisibility(View.GONE);
        lyNoplan5.setVisibility(View.GONE);
        lyNoplan6.setVisibility(View.GONE);
        lyNoplan7.setVisibility(View.GONE);
        lyNoplan8.setVisibility(View.GONE);
        lyNoplan9.setVisibility(View.GONE);
        lyNoplan10.setVisibility(View.GONE);
        lyNoplan11.setVisibility(View.GONE);

    }

    /**
     * Once the plan is complete, each resume refreshes today's figures and the plan list; before
     * that no request is made here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPlan()) && "11".equals(SharePreferenceUtil.getPlan())) {
            homePresenter.getTodayTrainData();
            homePresenter.getPlanList();

        }
    }

    /**
     * The equipment list goes first because its callback requests the recommended courses; the
     * banner request runs on its own.
     */
    @Override
    public void initData() {
        searchPresenter.getEquipmentList2();
        homePresenter.getHomeBanner();
    }

    /**
     * Questionnaire clicks store an answer, save the next step and call checkPlan. Forward values
     * run null, then "1" after the target, "2" after equipment, "3" after foundation, "4" after
     * duration, "5" after weight, "6" after height, "7" after target weight, "8" after sex, "9"
     * after the birthday with a BMI request, "10" with the plan post, and "11" to finish. Back
     * arrows save an earlier value.
     */
    @OnClick({R.id.rl_searchall, R.id.ly_jianzhi, R.id.ly_zengji, R.id.tv_xiaoyu1, R.id.tv_erdaosanci,
            R.id.tv_dayu4, R.id.tv_bushiyongqixie, R.id.img_tonext_2, R.id.img_toback_2, R.id.view_boy, R.id.view_girl,
            R.id.tv_commit9, R.id.tv_connect, R.id.tv_refresh, R.id.img_gengduo, R.id.tv_nextstep5, R.id.img_toback3, R.id.tv_commit10, R.id.img_toback4, R.id.tv_nextstep6, R.id.img_toback5, R.id.tv_nextstep7, R.id.img_toback6
            , R.id.tv_10dao20, R.id.tv_20dao30, R.id.tv_30dao40, R.id.img_toback7, R.id.img_toback8, R.id.img_toback9, R.id.tv_commit11
            , R.id.img_toback10, R.id.img_toback11, R.id.tv_reset, R.id.tv_chongxindingzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both controls clear the stored step, which sends checkPlan back to the first
            // question; answers already in the beans are kept until overwritten.
            case R.id.tv_chongxindingzhi:
                SharePreferenceUtil.savePlan(null);
                checkPlan();
                break;
            case R.id.tv_reset:
                SharePreferenceUtil.savePlan(null);
                checkPlan();
                break;
            case R.id.tv_refresh:
                searchPresenter.getCourseRecommendList();
                break;
            case R.id.rl_searchall:
                // An empty token shows a toast and opens RegisterActivity instead of the target
                // screen; the same gate guards the target answers and the device dialog.
                if (!TextUtils.isEmpty(SharePreferenceUtil.getToken())) {
                    startActivity(new Intent(getActivity(), AllSportActivity.class));
                } else {
                    MyToastUtil.showToastWithLocate2(getActivity(), "请先登录账号");
                    startActivity(new Intent(getActivity(), RegisterActivity.class));
                }
                break;
            case R.id.ly_jianzhi:
                // Only the target answers check the token; the later question clicks do not.
                if (!TextUtils.isEmpty(SharePreferenceUtil.getToken())) {
                    bean.setTarget(1);
                    // All options of the question are reset to the plain style first, so only the
                    // clicked one ends up highlighted; the other option groups below use their own
                    // reset helper the same way.
                    setUi1();
                    lyJianzhi.setBackground(getResources().getDrawable(R.drawable.timu2_back));
                    tvJianzhi.setTextColor(getResources().getColor(R.color.white));

                    SharePreferenceUtil.savePlan("1");
                    checkPlan();
                } else {
                    MyToastUtil.showToastWithLocate2(getActivity(), "请先登录账号");
                    startActivity(new Intent(getActivity(), RegisterActivity.class));
                }
                break;
            case R.id.ly_zengji:
                if (!TextUtils.isEmpty(SharePreferenceUtil.getToken())) {
                    bean.setTarget(2);
                    setUi1();
                    lyZengji.setBackground(getResources().getDrawable(R.drawable.timu2_back));
                    tvZengji.setTextColor(getResources().getColor(R.color.white));

                    SharePreferenceUtil.savePlan("1");
                    checkPlan();
                } else {
                    MyToastUtil.showToastWithLocate2(getActivity(), "请先登录账号");
                    startActivity(new Intent(getActivity(), RegisterActivity.class));
                }
                break;
            case R.id.tv_xiaoyu1:
                // Foundation is copied into both request beans because both the BMI request and
                // the plan post use it.
                bean.setFoundation(1);
                getBmiDataRequestBean.setFoundation(1);
                setUi3();
                tvXiaoyu1.setBackground(getResources().getDrawable(R.drawable.timu2_back));
                tvXiaoyu1.setTextColor(getResources().getColor(R.color.white));

                SharePreferenceUtil.savePlan("3");
                checkPlan();
                break;
            case R.id.tv_erdaosanci:
                bean.setFoundation(2);
                getBmiDataRequestBean.setFoundation(2);
                setUi3();
                tvErdaosanci.setBackground(getResources().getDrawable(R.drawable.timu2_back));
                tvErdaosanci.setTextColor(getResources().getColor(R.color.white));

                SharePreferenceUtil.savePlan("3");
                checkPlan();
                break;
            case R.id.tv_dayu4:
                bean.setFoundation(3);
                getBmiDataRequestBean.setFoundation(3);
                setUi3();
                tvDayu4.setBackground(getResources().getDrawable(R.drawable.timu2_back));
                tvDayu4.setTextColor(getResources().getColor(R.color.white));

                SharePreferenceUtil.savePlan("3");
                checkPlan();
                break;
            case R.id.tv_bushiyongqixie:
                // Choosing no equipment sets the sentinel, clears every record's selected flag and
                // the id list, and redraws the grid so no equipment shows as picked.
                qixieId = 10000;
                tvBushiyongqixie.setBackground(getResources().getDrawable(R.drawable.timu2_back));
                tvBushiyongqixie.setTextColor(getResources().getColor(R.color.white));
                for (int i = 0; i < getEquipmentListResponse.getData().getRecords().size(); i++) {
                    getEquipmentListResponse.getData().getRecords().get(i).setSelected(false);
                }
                list_qiexieId.clear();
                chooseQixieAdapter.setdata(getEquipmentListResponse.getData().getRecords());
                break;
            case R.id.img_toback_2:
                // This back arrow saves null rather than an earlier number, so checkPlan returns
                // to the very first panel.
                SharePreferenceUtil.savePlan(null);
                checkPlan();
                break;
            case R.id.img_tonext_2:
                // Moving on needs either the no-equipment choice or at least one id: after the
                // no-equipment option qixieId is 10000 with an empty list and the step passes,
                // sending an empty apparatus list; with neither, a toast is shown and the step
                // stays.
                if (qixieId == -1000 && list_qiexieId.size() == 0) {
                    MyToastUtil.showToastWithLocate2(getActivity(), "请选择");
                } else {
                    bean.setApparatusId(list_qiexieId);

                    SharePreferenceUtil.savePlan("2");
                    checkPlan();
                }
                break;
            case R.id.view_boy:
                // Sex goes into both beans, and the sex options are reset before the chosen one
                // gets its picture, background and tick.
                bean.setSex(1);
                getBmiDataRequestBean.setSex(1);
                setUi8();
                imgBoy.setImageResource(R.mipmap.boy_choosed_pic);
                viewBoy.setBackground(getResources().getDrawable(R.drawable.sex_choosed_back));
                imgBoyGouzi.setVisibility(View.VISIBLE);

                SharePreferenceUtil.savePlan("8");
                checkPlan();
                break;
            case R.id.view_girl:
                bean.setSex(2);
                getBmiDataRequestBean.setSex(2);
                setUi8();
                imgGirl.setImageResource(R.mipmap.girl_choosed_pic);
                viewGirl.setBackground(getResources().getDrawable(R.drawable.sex_choosed_back));
                imgGirlGouzi.setVisibility(View.VISIBLE);

                SharePreferenceUtil.savePlan("8");
                checkPlan();
                break;
            // Each back arrow saves one fixed earlier step value and checkPlan shows that panel;
            // answers already stored in the beans stay as they were.
            case R.id.img_toback3:
                SharePreferenceUtil.savePlan("1");
                checkPlan();
                break;
            case R.id.img_toback4:
                SharePreferenceUtil.savePlan("2");
                checkPlan();
                break;
            case R.id.img_toback5:
                SharePreferenceUtil.savePlan("3");
                checkPlan();
                break;
            case R.id.img_toback6:
                SharePreferenceUtil.savePlan("4");
                checkPlan();
                break;
            case R.id.img_toback7:
                SharePreferenceUtil.savePlan("5");
                checkPlan();
                break;
            case R.id.img_toback8:
                SharePreferenceUtil.savePlan("6");
                checkPlan();
                break;
            case R.id.img_toback9:
                SharePreferenceUtil.savePlan("7");
                checkPlan();
                break;
            case R.id.img_toback10:
                SharePreferenceUtil.savePlan("8");
                checkPlan();
                break;
            case R.id.tv_commit9:
                // The parts are joined without padding, so month 5 and day 3 give a string ending
                // in -5-3. The BMI request then goes out and its result is shown by
                // getBmiDataSuccess.
                bean.setBirthday(s_year + "-" + s_month + "-" + s_day);

                SharePreferenceUtil.savePlan("9");
                checkPlan();
                homePresenter.getBmiData(getBmiDataRequestBean);

                break;
            case R.id.img_toback11:
                SharePreferenceUtil.savePlan("9");
                checkPlan();
                break;
            case R.id.tv_commit10:
                SharePreferenceUtil.savePlan("10");
                checkPlan();
                // The plan bean is posted with every answer gathered so far; postNewPlanSuccess
                // fills the plan summary texts.
                homePresenter.postNewPlan(bean);
                break;
            case R.id.tv_commit11:
                // Saving "11" switches checkPlan to the finished branch, which fetches the plan
                // list and today's figures.
                SharePreferenceUtil.savePlan("11");
                checkPlan();
                break;
            case R.id.tv_connect:
                if (!TextUtils.isEmpty(SharePreferenceUtil.getToken())) {
                    new Dialog_choosedevice(getActivity()).showDialog();
                } else {
                    MyToastUtil.showToastWithLocate2(getActivity(), "请先登录账号");
                    startActivity(new Intent(getActivity(), RegisterActivity.class));
                }
                break;
            case R.id.img_gengduo:
                // The whole DayBean list is handed over as a Serializable extra under the key
                // "list".
                Intent intent = new Intent();
                intent.setClass(getActivity(), PlanDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) list);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_nextstep5:
                // Weight and height go into both beans, while target weight at tv_nextstep7 goes
                // only into the plan bean.
                bean.setWeight(now_weight);
                getBmiDataRequestBean.setWeight(now_weight);
                SharePreferenceUtil.savePlan("5");
                checkPlan();
                break;
            case R.id.tv_nextstep6:
                bean.setHeight(now_height);
                getBmiDataRequestBean.setHeight(now_height);
                SharePreferenceUtil.savePlan("6");
                checkPlan();
                break;
            case R.id.tv_nextstep7:
                bean.setTargetWeight(target_weight);

                SharePreferenceUtil.savePlan("7");
                checkPlan();
                break;
            case R.id.tv_10dao20:
                // Duration answers are sent as 1, 2 or 3 in the order of the three options, and
                // only in the plan bean.
                bean.setSportsDuration(1);
                setUi4();
                tv10dao20.setBackground(getResources().getDrawable(R.drawable.timu2_back));
                tv10dao20.setTextColor(getResources().getColor(R.color.white));

                SharePreferenceUtil.savePlan("4");
                checkPlan();
                break;
            case R.id.tv_20dao30:
                bean.setSportsDuration(2);
                setUi4();
                tv20dao30.setBackground(getResources().getDrawable(R.drawable.timu2_back));
                tv20dao30.setTextColor(getResources().getColor(R.color.white));

                SharePreferenceUtil.savePlan("4");
                checkPlan();
                break;
            case R.id.tv_30dao40:
                bean.setSportsDuration(3);
                setUi4();
                tv30dao40.setBackground(getResources().getDrawable(R.drawable.timu2_back));
                tv30dao40.setTextColor(getResources().getColor(R.color.white));

                SharePreferenceUtil.savePlan("4");

                checkPlan();
                break;
        }
    }

    /**
     * Puts both sex options back into the unchosen look and hides both ticks, so the caller can
     * mark only the one that was clicked.
     */
    private void setUi8() {
        imgGirl.setImageResource(R.mipmap.girl_unchoosed_pic);
        imgBoy.setImageResource(R.mipmap.boy_unchoosed_pic);
        viewBoy.setBackground(getResources().getDrawable(R.drawable.sex_unchoosed_back));
        viewGirl.setBackground(getResources().getDrawable(R.drawable.sex_unchoosed_back));
        imgBoyGouzi.setVisibility(View.GONE);
        imgGirlGouzi.setVisibility(View.GONE);
    }

    /**
     * Plain style for the three duration options, applied before highlighting the clicked one.
     */
    private void setUi4() {
        tv10dao20.setBackground(getResources().getDrawable(R.drawable.timu1_back));
        tv20dao30.setBackground(getResources().getDrawable(R.drawable.timu1_back));
        tv30dao40.setBackground(getResources().getDrawable(R.drawable.timu1_back));
        tv10dao20.setTextColor(getResources().getColor(R.color.black100));
        tv20dao30.setTextColor(getResources().getColor(R.color.black100));
        tv30dao40.setTextColor(getResources().getColor(R.color.black100));
    }

    /**
     * Plain style for the three foundation options, applied before highlighting the clicked one.
     */
    private void setUi3() {
        tvXiaoyu1.setBackground(getResources().getDrawable(R.drawable.timu1_back));
        tvErdaosanci.setBackground(getResources().getDrawable(R.drawable.timu1_back));
        tvDayu4.setBackground(getResources().getDrawable(R.drawable.timu1_back));
        tvXiaoyu1.setTextColor(getResources().getColor(R.color.black100));
        tvErdaosanci.setTextColor(getResources().getColor(R.color.black100));
        tvDayu4.setTextColor(getResources().getColor(R.color.black100));
    }

    /**
     * Plain style for the two target options, applied before highlighting the clicked one.
     */
    private void setUi1() {
        lyJianzhi.setBackground(getResources().getDrawable(R.drawable.timu1_back));
        lyZengji.setBackground(getResources().getDrawable(R.drawable.timu1_back));
        tvJianzhi.setTextColor(getResources().getColor(R.color.black100));
        tvZengji.setTextColor(getResources().getColor(R.color.black100));
    }


    /**
     * Appends each record's image URL to pictureurl, then builds the banner over that list with a
     * circle indicator and auto looping; the chained setters finish with start().
     */
    @Override
    public void getHomeBannerSuccess(GetHomeBannerResponseBean bean) {
        for (int i = 0; i < bean.getData().size(); i++) {
            pictureurl.add(bean.getData().get(i).getImageUrl());
        }
        banner.setAdapter(new DetailBannerAdapter(getActivity(), pictureurl))
                .setIndicator(new CircleIndicator(getActivity()))
                .isAutoLoop(true)
                .setIndicatorNormalWidth(10)
                .setIndicatorSelectedWidth(10)
                .setIndicatorNormalColor(getResources().getColor(R.color.white))
                .setIndicatorSelectedColor(getResources().getColor(R.color.black60))
                .start();
    }

    /**
     * Rebuilds list from the response map: one DayBean per key, with the key as its date, the
     * value as its courses and today's entry marked selected. It then shows today's courses and
     * picks the finished or unfinished panel.
     */
    @Override
    public void getPlanListSuccess(GetPlanListResponseBean bean) {
        list.clear();
        for (Map.Entry<Object, Object> entry : bean.getData().entrySet()) {
            DayBean bean1 = new DayBean();
            bean1.setDate(entry.getKey().toString());
            // The map value is untyped, so it is written back to JSON with fastjson and parsed
            // again as a list of ListBean.
            bean1.setListBeans(JSON.parseArray(JSON.toJSONString(entry.getValue()), DayBean.ListBean.class));
            // Only the part of the key before the first space is compared with today's string, so
            // a key holding a date and a time still matches today.
            if (DataUtil.getTodayStr().equals(entry.getKey().toString().split(" ")[0])) {
                bean1.setSelected(true);
            } else {
                bean1.setSelected(false);
            }
            list.add(bean1);
        }

        adapter.setdata(list);

        // If no key matches today, the course list keeps whatever it showed before.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDate().split(" ")[0].equals(DataUtil.getTodayStr())) {
                homeCourseAdapter.setdata(list.get(i).getListBeans());
            }
        }

        // Counts courses over all days whose status is not 1; days with statuses [1, 1] and [1, 0]
        // give a count of 1 and the unfinished panel. An empty map gives 0 and the finished panel.
        int unDoingCount = 0;
        for (int i = 0; i < list.size(); i++) {
            for (int ii = 0; ii < list.get(i).getListBeans().size(); ii++) {
                if(list.get(i).getListBeans().get(ii).getStatus() != 1){
                    unDoingCount++;
                }
            }
        }
        if (unDoingCount != 0) {
            lyYijieshu.setVisibility(View.GONE);
            lyWeijieshu.setVisibility(View.VISIBLE);
            recycleview.setVisibility(View.VISIBLE);
        } else {
            lyYijieshu.setVisibility(View.VISIBLE);
            lyWeijieshu.setVisibility(View.GONE);
            recycleview.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCourseRecommendListSuccess(GetCourseRecommendListResponse response) {
        // Replaces the recommended list; this answers both the request chained from the equipment
        // callback and the tv_refresh click.
        recommendCourseAdapter.setdata(response.getData());
    }


    @Override
    public void getEquipmentListSuccess(GetEquipmentListResponse getEquipmentListResponse) {
        // The new response replaces the field, so later grid clicks flip flags on these records;
        // the recommend adapter gets the same records and the recommended course request starts
        // only now.
        this.getEquipmentListResponse = getEquipmentListResponse;
        chooseQixieAdapter.setdata(getEquipmentListResponse.getData().getRecords());
        searchPresenter.getCourseRecommendList();
        recommendCourseAdapter.setequipments(getEquipmentListResponse.getData().getRecords());
    }

    @Override
    public void getTodayTrainDataSuccess(GetTodayTrainDataResponseBean bean) {
        // Durations are divided by 60 through DoubleUtil.div before display, so a raw 150 gives
        // 150 / 60 = 2.5; energies go through the same call with a divisor of 1.
        tvCurrentduration.setText("" + DoubleUtil.div(Double.valueOf(bean.getData().getDuration()), Double.valueOf(60), 1));
        tvCurrentenergy.setText("" + DoubleUtil.div(bean.getData().getEnergy(), Double.valueOf(1), 1));
        // Totals are shown after a slash with their unit string, next to the current values set
        // above.
        tvTotalduration.setText("/" + DoubleUtil.div(Double.valueOf(bean.getData().getTodayDuration()), Double.valueOf(60), 1) + getString(R.string.fenzhongN));
        tvTotalenergy.setText("/" + DoubleUtil.div(Double.valueOf(bean.getData().getTodayEnergy()), Double.valueOf(1), 1) + getString(R.string.qiankaN));
    }

    @Override
    public void postNewPlanSuccess(PostPlan2ResponseBean bean) {
        // Fills the plan summary with the returned day count, course count and difficulty, adding
        // unit strings to the first two.
        tvPlanDay.setText(bean.getData().getSustainedDays() + getString(R.string.tian));
        tvPlanCourse.setText(bean.getData().getCourseCount() + getString(R.string.jie));
        tvPlanLevel.setText(bean.getData().getDifficulty());
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int i, int i1) {
        Calendar c = Calendar.getInstance();
        // The calendar is cleared and set to day 1, so no leftover field or day overflow can move
        // it into another month before getActualMaximum is read.
        c.clear();
        c.set(numberPickerYear.getValue(), numberPickerMonth.getValue() - 1, 1);
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The day value is lowered before the range shrinks, so the picker is never left holding a
        // day past the month's end.
        if (numberPickerDay.getValue() > maxDay) {
            numberPickerDay.setValue(maxDay);
        }
        numberPickerDay.setMaxValue(maxDay);
        s_year = String.valueOf(numberPickerYear.getValue());
        s_month = String.valueOf(numberPickerMonth.getValue());
        s_day = String.valueOf(numberPickerDay.getValue());

    }

    @Override
    public void getBmiDataSuccess(GetBmiDataResponseBean bean) {
        // Shows the returned BMI and, in the three smaller labels, the getMax value of each of the
        // three bands from getBmiStandard, along with the returned cycle and level texts.
        double bmi = bean.getData().getBmi();
        tvBmi1.setText(String.valueOf(bean.getData().getBmiStandard().get偏瘦().getMax()));
        tvBmi2.setText(String.valueOf(bean.getData().getBmiStandard().get正常().getMax()));
        tvBmi3.setText(String.valueOf(bean.getData().getBmiStandard().get偏重().getMax()));


        tvBmi.setText(String.valueOf(bmi));

        tvType.setText(bean.getData().getCycle());
        tvSportlevel.setText(bean.getData().getLevel());

    }

    /**
     * Required by SearchView.equipment; the shown code does nothing with the tag list.
     */
    @Override
    public void getEquipmentTagListSuccess(GetEquipmentTagListResponse response) {

    }


}
