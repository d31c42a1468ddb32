/*
 * Covers the home tab as reached from the launcher through MainScreen.open. Given a phone number,
 * it signs that user in; given null, it opens without signing anyone new in. Some tests first
 * write server state through the app's own models with stub.ok, such as a plan or training
 * records, before opening. They then check what the home tab, the plan wizard, device binding and
 * the statistics screens show. The statistics test also edits a stored record's time directly in
 * the server store, which spreads the records over two days.
 */
package com.zq.pgapp.page.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zq.pgapp.MainScreen;
import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.home.adapter.RecommendCourseAdapter;
import com.zq.pgapp.page.home.bean.PostPlan2RequestBean;
import com.zq.pgapp.page.home.bean.PostPlan2ResponseBean;
import com.zq.pgapp.page.home.model.HomeModel;
import com.zq.pgapp.page.login.RegisterActivity;
import com.zq.pgapp.page.powerstage.PowerStageActivity;
import com.zq.pgapp.page.train.bean.SaveCourseTrainRecordResponseBean;
import com.zq.pgapp.page.train.bean.SaveCourseTrainRequestBean;
import com.zq.pgapp.page.train.model.TrainModel;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.SharePreferenceUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;

import host.AppHost;

/** The home tab's jobs from the launcher: banner, recommendations, plan wizard, plan, devices, statistics. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Returns the text of the first view with the given id.
     */
    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id, 0)).getText().toString();
    }

    @Test
    public void bannerAndRecommendedCoursesWithTheirEquipment() throws Exception {
        AppHost host = MainScreen.open(stub, "13800000020");
        // The banner has three items.
        assertEquals(3, ((Banner) host.find("banner", 0)).getRealCount());
        // each row names its course's own first apparatus
        View curls = (View) host.findText("哑铃上肢").getParent();
        assertEquals("哑铃", ((TextView) curls.findViewById(com.zq.pgapp.R.id.text3)).getText().toString());
        View noEquipment = (View) host.findText("全身燃脂入门").getParent();
        // A course without equipment leaves text3 empty.
        assertEquals("", ((TextView) noEquipment.findViewById(com.zq.pgapp.R.id.text3)).getText().toString());

        RecyclerView list = (RecyclerView) host.find("recycleview_recommend", 0);
        ((RecommendCourseAdapter) list.getAdapter()).setdata(new ArrayList<>());
        // The adapter was just emptied by hand, so the three rows after tv_refresh must come from
        // a new fetch.
        host.click(host.find("tv_refresh", 0));
        assertEquals(3, list.getAdapter().getItemCount());

        host.click(host.findText("哑铃上肢"));
        // The row passes course id 3, and the detail's equipment strip starts with "哑铃".
        assertEquals(3, host.current().getIntent().getIntExtra("id", 0));
        assertEquals("哑铃", ((TextView) host.find("text1", 0)).getText().toString());   // its equipment strip
    }

    @Test
    public void planIsMadeStepByStep() throws Exception {
        AppHost host = MainScreen.open(stub, "13800000021");
        // ly_jianzhi starts the wizard at step 2 of 9. Going on without a choice gives the "请选择"
        // toast.
        host.click(host.find("ly_jianzhi", 0));
        assertEquals("Step 2/9", text(host, "tv_chongxindingzhi"));
        host.click(host.find("img_tonext_2", 0));
        assertEquals("请选择", host.newToast());
        host.click(host.findText("瑜伽垫"));
        host.click(host.find("img_tonext_2", 0));
        host.click(host.find("tv_erdaosanci", 0));
        host.click(host.find("tv_20dao30", 0));
        host.click(host.find("tv_nextstep5", 0));   // 60 kg
        host.click(host.find("tv_nextstep6", 0));   // 170 cm
        host.click(host.find("tv_nextstep7", 0));
        host.click(host.find("view_girl", 0));
        host.click(host.find("tv_commit9", 0));
        // BMI from 60 kg and 170 cm: 60 / 1.7² = 60 / 2.89 ≈ 20.76, shown as 20.8.
        assertEquals("20.8", text(host, "tv_bmi"));
        assertEquals("24.0", text(host, "tv_bmi2"));
        assertEquals("中级", text(host, "tv_sportlevel"));
        host.click(host.find("tv_commit10", 0));
        assertTrue(text(host, "tv_plan_day").startsWith("7"));
        assertTrue(text(host, "tv_plan_course").startsWith("8"));   // four days a week, two courses a day
        host.click(host.find("tv_commit11", 0));
        // The last commit stores plan "11" in preferences. The plan screen then lists four days
        // and two courses.
        assertEquals("11", SharePreferenceUtil.getPlan());
        assertEquals(4, ((RecyclerView) host.find("recycleview_horizontal", 0)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) host.find("recycleview", 0)).getAdapter().getItemCount());
    }

    @Test
    public void planCourseIsTrainedAndMarkedDone() throws Exception {
        // Before the app opens, signs in and posts a plan with apparatus 8, foundation 1 and
        // sports duration 1. It also stores plan "11", so the home tab shows the plan section.
        stub.login("13800000022");
        PostPlan2RequestBean plan = new PostPlan2RequestBean();
        plan.setApparatusId(Collections.singletonList(8));
        plan.setFoundation(1);
        plan.setSportsDuration(1);
        stub.ok((MyCallBack<PostPlan2ResponseBean> cb) -> new HomeModel().postNewPlan(plan, cb));
        SharePreferenceUtil.savePlan("11");
        AppHost host = MainScreen.open(stub, null);
        assertEquals("0.0", text(host, "tv_currentduration"));
        host.click(host.find("text1", 0));   // today's course
        host.click(host.find("tv_commit", 0));
        host.back();   // leaves the training
        host.back();
        assertEquals("Completed", text(host, "tv_yiwancheng"));
        // 110 s of actions is 110 / 60 ≈ 1.83 minutes, shown as 1.8.
        assertEquals("1.8", text(host, "tv_currentduration"));   // 110 s of actions, without rests
        host.click(host.find("img_gengduo", 0));
        assertEquals(PlanDetailActivity.class, host.current().getClass());
        // img_gengduo opens PlanDetailActivity with three rows.
        assertEquals(3, ((RecyclerView) host.find("recycleview", 0)).getAdapter().getItemCount());
    }

    @Test
    public void deviceIsBoundAndOpenedByItsCode() throws Exception {
        AppHost host = MainScreen.open(stub, "13800000023");
        host.click(host.find("tv_connect", 0));
        // With no device bound, the list dialog hides its recycler view, and ly_bind opens
        // ChooseDeviceActivity.
        assertEquals(View.GONE, host.dialog().findViewById(com.zq.pgapp.R.id.recycleview).getVisibility());
        host.click(host.find("ly_bind", 0));
        assertEquals(ChooseDeviceActivity.class, host.current().getClass());
        host.click(host.findText("双电机力量站"));
        assertEquals("Bound successfully", host.newToast());
        host.click(host.find("tv_connect", 0));
        // After binding, the device's row opens PowerStageActivity.
        host.click(host.findText("双电机力量站"));
        assertEquals(PowerStageActivity.class, host.current().getClass());
    }

    @Test
    public void guestIsSentToSignInFromTheGatedParts() throws Exception {
        AppHost host = MainScreen.open(stub, null);
        host.click(host.find("tv_youke", 0));
        // Each gated entry, tapped as a guest, shows a toast and opens RegisterActivity. back
        // returns to the home tab before the next entry.
        for (String gated : new String[]{"ly_jianzhi", "tv_connect", "rl_searchall"}) {
            host.click(host.find(gated, 0));
            assertEquals("请先登录账号", host.newToast());
            assertEquals(RegisterActivity.class, host.current().getClass());
            host.back();
        }
    }

    @Test
    public void statisticsByDayWeekAndMonth() throws Exception {
        stub.login("13800000024");
        TrainModel train = new TrainModel();
        // Posts two records of 90 s each, for courses 1 and 2. The first is then moved two days
        // back, so today holds one record of 90 s, which is 1.5 minutes.
        for (int course : new int[]{1, 2}) {
            SaveCourseTrainRequestBean record = new SaveCourseTrainRequestBean();
            record.setCourseId(course);
            record.setDuration(90);
            stub.ok((MyCallBack<SaveCourseTrainRecordResponseBean> cb) -> train.saveCourseTrain(record, cb));
        }
        LocalDate before = LocalDate.now().minusDays(2);
        stub.server.store.rows("records").get(0).addProperty("time", before + " 08:00:00");
        AppHost host = MainScreen.open(stub, null);
        host.click(host.find("rl_searchall", 0));
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd")), text(host, "tv_date"));
        assertEquals("1.5", text(host, "tv_allduration"));
        assertEquals("核心稳定", text(host, "text1"));

        View chart = host.find("chart", 0);   // shown, then the older day's bar (on the right) tapped
        // Drawing into a bitmap gives the chart its layout before the touch events arrive. The
        // DOWN and UP events, 50 ms apart, act as a tap two pixels from the right edge, halfway
        // down.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, chart.getWidth() - 2, chart.getHeight() / 2f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, chart.getWidth() - 2, chart.getHeight() / 2f, 0));
        host.settle();
        assertEquals(before.format(DateTimeFormatter.ofPattern("MM/dd")), text(host, "tv_date"));
        assertEquals("全身燃脂入门", text(host, "text1"));

        host.click(host.find("tv_month", 0));
        // The month view shows the month number followed by 月.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM")) + "月", text(host, "tv_date"));
        host.click(host.find("tv_week", 0));
        DateTimeFormatter md = DateTimeFormatter.ofPattern("MM/dd");
        // The week range runs from this week's Monday to that Monday plus 6 days.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        assertEquals(monday.format(md) + "-" + monday.plusDays(6).format(md), text(host, "tv_date"));

        // month, then week again, both tapped before the month's answer is in: the week is shown
        AllSportActivity screen = (AllSportActivity) host.current();
        // Reads any pending toast first, so the final assertNull concerns only what the two taps
        // raise.
        host.newToast();
        // Calling onViewClicked directly makes both taps before settle() delivers any reply, so
        // the month's answer arrives while the week is selected.
        screen.onViewClicked(host.find("tv_month", 0));
        screen.onViewClicked(host.find("tv_week", 0));
        host.settle();
        assertEquals(monday.format(md) + "-" + monday.plusDays(6).format(md), text(host, "tv_date"));
        assertNull(host.newToast());   // no error from the month read as a week
    }

    @Test
    public void statisticsWithoutRecordsShowNoChart() throws Exception {
        AppHost host = MainScreen.open(stub, "13800000025");
        // Reached from the My tab. With no records, the text view shows and the chart is hidden.
        host.click(host.find("txt_4", 0));   // from the My tab
        host.click(host.find("tv_searchall", 0));
        assertEquals(View.VISIBLE, host.find("text", 0).getVisibility());
        assertEquals(View.GONE, host.current().findViewById(com.zq.pgapp.R.id.chart).getVisibility());
    }
}
