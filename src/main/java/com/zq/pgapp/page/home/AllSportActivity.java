/*
 * Shows sport totals for day, week or month periods. initData asks HomePresenter for "day" data.
 * getAllSportDataSuccess stores the response, draws the bar chart through MPChartUtils.initChart3,
 * fills the totals and date label for the first period, and requests that period's sport records.
 * Tapping a bar repeats that filling for the tapped period, and getSportListSuccess passes the
 * records to SportAdapter for the RecyclerView. The kind field (1 day, 2 week, 3 month) is shared
 * state: the tab handlers set it before requesting data, and the response handler and the bar
 * listener both read it to choose the query and date format.
 */
package com.zq.pgapp.page.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zq.pgapp.R;
import com.zq.pgapp.base.BaseActivity;
import com.zq.pgapp.customview.MyBarChart2;
import com.zq.pgapp.page.home.adapter.SportAdapter;
import com.zq.pgapp.page.home.bean.GetAllSportDataResponseBean;
import com.zq.pgapp.page.home.bean.GetSportListResponseBean;
import com.zq.pgapp.page.home.presenter.HomePresenter;
import com.zq.pgapp.page.home.view.HomeView;
import com.zq.pgapp.utils.DataUtil;
import com.zq.pgapp.utils.DoubleUtil;
import com.zq.pgapp.utils.MPChartUtils;

public class AllSportActivity extends BaseActivity implements HomeView.getAllSportData, HomeView.getSportList {

    @BindView(R.id.img_toback)
    ImageView imgToback;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.chart)
    MyBarChart2 chart;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    /**
     * Created in initView, and initData calls it, so initView must run before initData.
     */
    HomePresenter homePresenter;
    //1日 2周 3月
    int kind = 1;
    /**
     * Holds the latest period list. It stays null until the first success callback, and the bar
     * listener indexes into it.
     */
    GetAllSportDataResponseBean getAllSportDataResponseBean;
    @BindView(R.id.tv_allduration)
    TextView tvAllduration;
    @BindView(R.id.tv_allenergy)
    TextView tvAllenergy;
    @BindView(R.id.tv_coursecount)
    TextView tvCoursecount;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @Override
    public int layoutId() {
        return R.layout.activity_all_sport;
    }

    @Override
    public void initView() {
        homePresenter = new HomePresenter(this, this, this);
        // An empty no-data text keeps the chart blank, because the separate "text" view shows the
        // empty state.
        chart.setNoDataText("");
        adapter = new SportAdapter(this);
        recycleview.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(manager);

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The tapped entry's x value becomes the index into getData(), so the bar at x 2
                // reads element 2.
                int i = (int) e.getX();
                if (kind == 1) {
                    // For days, the one time value goes through DataUtil.Changeformat2 and is
                    // passed as both start and end, so the query covers a single day.
                    homePresenter.getSportList(DataUtil.Changeformat2(getAllSportDataResponseBean.getData().get(i).getTime()),
                            DataUtil.Changeformat2(getAllSportDataResponseBean.getData().get(i).getTime()));
                    // Splits the time on "/" and joins fields 1 and 2, so "a/b/c" is labelled
                    // "b/c".
                    tvDate.setText(getAllSportDataResponseBean.getData().get(i).getTime().split("/")[1] + "/" + getAllSportDataResponseBean.getData().get(i).getTime().split("/")[2]);
                } else if (kind == 2) {
                    // Weeks pass startTime and endTime as they are, while days and months convert
                    // them with Changeformat2 first.
                    homePresenter.getSportList(getAllSportDataResponseBean.getData().get(i).getStartTime(), getAllSportDataResponseBean.getData().get(i).getEndTime());
                    // Splits both ends on "-", so a start of "a-b-c" and an end of "d-e-f" give
                    // the label "b/c-e/f".
                    tvDate.setText(getAllSportDataResponseBean.getData().get(i).getStartTime().split("-")[1] + "/" + getAllSportDataResponseBean.getData().get(i).getStartTime().split("-")[2] + "-" + getAllSportDataResponseBean.getData().get(i).getEndTime().split("-")[1] + "/" + getAllSportDataResponseBean.getData().get(i).getEndTime().split("-")[2]);
                } else if (kind == 3) {
                    homePresenter.getSportList(DataUtil.Changeformat2(getAllSportDataResponseBean.getData().get(i).getStartTime()),
                            DataUtil.Changeformat2(getAllSportDataResponseBean.getData().get(i).getEndTime()));
                    // The month label is field 1 of the "/"-split time followed by 月.
                    tvDate.setText(getAllSportDataResponseBean.getData().get(i).getTime().split("/")[1] + "月");
                }
                // The duration is converted to a double and divided by 60.0 with DoubleUtil.div
                // before display, and energy and course count are shown as they arrive.
                tvAllduration.setText(String.valueOf(DoubleUtil.div(Double.valueOf(getAllSportDataResponseBean.getData().get(i).getDuration()), Double.valueOf(60.0), 1)));
                tvAllenergy.setText(String.valueOf(getAllSportDataResponseBean.getData().get(i).getEnergy()));
                tvCoursecount.setText(String.valueOf(getAllSportDataResponseBean.getData().get(i).getCourseCount()));
            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    @Override
    public void initData() {
        // Requests day data to match the initial kind of 1.
        homePresenter.getAllSportData("day");
    }

    SportAdapter adapter;

    @Override
    public void getAllSportDataSuccess(GetAllSportDataResponseBean getAllSportDataResponseBean) {
        // Stored before branching so that later bar taps index into this response.
        this.getAllSportDataResponseBean = getAllSportDataResponseBean;
        // An empty list shows the "text" view and hides the chart. The totals, date label and
        // record list keep whatever the previous response set.
        if (getAllSportDataResponseBean.getData().size() == 0) {
            text.setVisibility(View.VISIBLE);
            chart.setVisibility(View.GONE);
        } else {
            text.setVisibility(View.GONE);
            chart.setVisibility(View.VISIBLE);
            // Preselects the first period: this block does what onValueSelected does with i fixed
            // at 0.
            if (kind == 1) {
                homePresenter.getSportList(DataUtil.Changeformat2(getAllSportDataResponseBean.getData().get(0).getTime()),
                        DataUtil.Changeformat2(getAllSportDataResponseBean.getData().get(0).getTime()));
                tvDate.setText(getAllSportDataResponseBean.getData().get(0).getTime().split("/")[1] + "/" + getAllSportDataResponseBean.getData().get(0).getTime().split("/")[2]);
            } else if (kind == 2) {
                homePresenter.getSportList(getAllSportDataResponseBean.getData().get(0).getStartTime(), getAllSportDataResponseBean.getData().get(0).getEndTime());
                tvDate.setText(getAllSportDataResponseBean.getData().get(0).getStartTime().split("-")[1] + "/" + getAllSportDataResponseBean.getData().get(0).getStartTime().split("-")[2] + "-" + getAllSportDataResponseBean.getData().get(0).getEndTime().split("-")[1] + "/" + getAllSportDataResponseBean.getData().get(0).getEndTime().split("-")[2]);
            } else if (kind == 3) {
                homePresenter.getSportList(DataUtil.Changeformat2(getAllSportDataResponseBean.getData().get(0).getStartTime()),
                        DataUtil.Changeformat2(getAllSportDataResponseBean.getData().get(0).getEndTime()));
                tvDate.setText(getAllSportDataResponseBean.getData().get(0).getTime().split("/")[1] + "月");
            }
            tvAllduration.setText(String.valueOf(DoubleUtil.div(Double.valueOf(getAllSportDataResponseBean.getData().get(0).getDuration()), Double.valueOf(60.0), 1)));
            tvAllenergy.setText(String.valueOf(getAllSportDataResponseBean.getData().get(0).getEnergy()));
            tvCoursecount.setText(String.valueOf(getAllSportDataResponseBean.getData().get(0).getCourseCount()));
            // The chart is rebuilt with the current kind, so bar labels follow the selected period
            // type.
            MPChartUtils.initChart3(chart, this, getAllSportDataResponseBean.getData(), kind);
        }
    }

    @OnClick({R.id.img_toback, R.id.tv_day, R.id.tv_month, R.id.tv_week})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_toback:
                finish();
                break;
            case R.id.tv_day:
                // kind is set before the request because getAllSportDataSuccess reads it to format
                // the response.
                kind = 1;
                homePresenter.getAllSportData("day");
                // setUi resets all three tabs to the unselected look first, and the two lines
                // after it restyle only the tapped tab.
                setUi();
                tvDay.setBackground(getResources().getDrawable(R.drawable.allsport_back2));
                tvDay.setTextColor(getResources().getColor(R.color.black100));
                break;
            case R.id.tv_month:
                kind = 3;
                homePresenter.getAllSportData("month");
                setUi();
                tvMonth.setBackground(getResources().getDrawable(R.drawable.allsport_back2));
                tvMonth.setTextColor(getResources().getColor(R.color.black100));
                break;
            case R.id.tv_week:
                kind = 2;
                homePresenter.getAllSportData("week");
                setUi();
                tvWeek.setBackground(getResources().getDrawable(R.drawable.allsport_back2));
                tvWeek.setTextColor(getResources().getColor(R.color.black100));
                break;

        }
    }

    private void setUi() {
        // Every tab gets the black60 color and no background, so exactly one tab is highlighted
        // after the caller restyles its own.
        tvDay.setTextColor(getResources().getColor(R.color.black60));
        tvWeek.setTextColor(getResources().getColor(R.color.black60));
        tvMonth.setTextColor(getResources().getColor(R.color.black60));
        tvDay.setBackground(null);
        tvWeek.setBackground(null);
        tvMonth.setBackground(null);
    }

    @Override
    public void getSportListSuccess(GetSportListResponseBean getSportListResponseBean) {
        // Replaces the adapter's data with the records of the period most recently requested by
        // getSportList.
        adapter.setdata(getSportListResponseBean.getData().getRecords());
    }
}
