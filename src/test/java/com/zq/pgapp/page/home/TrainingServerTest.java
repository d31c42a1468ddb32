package com.zq.pgapp.page.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.customize.bean.CustomizeTrainRequestBean;
import com.zq.pgapp.page.customize.bean.SaveRecordResponseBean;
import com.zq.pgapp.page.customize.model.CusromizeModel;
import com.zq.pgapp.page.home.bean.GetAllSportDataResponseBean;
import com.zq.pgapp.page.home.bean.GetBmiDataRequestBean;
import com.zq.pgapp.page.home.bean.GetBmiDataResponseBean;
import com.zq.pgapp.page.home.bean.GetMyCourseListBean;
import com.zq.pgapp.page.home.bean.GetMyTrainListBean;
import com.zq.pgapp.page.home.bean.GetPlanListResponseBean;
import com.zq.pgapp.page.home.bean.GetSportListResponseBean;
import com.zq.pgapp.page.home.bean.GetTodayTrainDataResponseBean;
import com.zq.pgapp.page.home.bean.PostPlan2RequestBean;
import com.zq.pgapp.page.home.bean.PostPlan2ResponseBean;
import com.zq.pgapp.page.home.bean.SavePlanRecordResponseBean;
import com.zq.pgapp.page.home.model.HomeModel;
import com.zq.pgapp.page.my.bean.GetStatisticsResponseBean;
import com.zq.pgapp.page.my.model.PersonInfoModel;
import com.zq.pgapp.page.search.bean.AddStepUploadBean;
import com.zq.pgapp.page.search.bean.DeleteMyCourseResponseBean;
import com.zq.pgapp.page.search.bean.GetCourseDeatilResponse;
import com.zq.pgapp.page.search.bean.GetUpLoadCourseListResponseBean;
import com.zq.pgapp.page.search.bean.UpDateCourseResponseBean;
import com.zq.pgapp.page.search.bean.UpLoadCourseResponseBean;
import com.zq.pgapp.page.search.model.SearchModel;
import com.zq.pgapp.page.train.bean.GetTrainDetailBean;
import com.zq.pgapp.page.train.bean.SaveCourseTrainRecordResponseBean;
import com.zq.pgapp.page.train.bean.SaveCourseTrainRequestBean;
import com.zq.pgapp.page.train.bean.SaveTrainRecordResponseBean;
import com.zq.pgapp.page.train.model.TrainModel;
import com.zq.pgapp.retrofit.MyCallBack;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Training jobs through the app's models, against the backend stand-in: records, plans, own courses and trainings. */
@RunWith(RobolectricTestRunner.class)
public class TrainingServerTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private final HomeModel home = new HomeModel();
    private final SearchModel search = new SearchModel();
    private final TrainModel train = new TrainModel();

    @Before
    public void logIn() throws Exception {
        stub.login("13800000010");
    }

    @Test
    public void savedCourseRecordIsCountedInEveryStatistic() throws Exception {
        // CourseDetailActivity: the detail's actions split into training and rest time, then the record
        GetCourseDeatilResponse.DataBean course = stub.ok((MyCallBack<GetCourseDeatilResponse> cb) -> search.getCourseDetail(1, cb)).getData();
        int work = 0, rest = 0;
        for (GetCourseDeatilResponse.DataBean.ActionListBean a : course.getActionList()) {
            if (a.getCourseAction().isRest()) {
                rest += a.getDuration();
            } else {
                work += a.getDuration();
            }
        }
        assertEquals(course.getDuration(), work + rest);
        SaveCourseTrainRequestBean record = new SaveCourseTrainRequestBean();
        record.setCourseId(1);
        record.setDuration(work);
        record.setRestDuration(rest);
        stub.ok((MyCallBack<SaveCourseTrainRecordResponseBean> cb) -> train.saveCourseTrain(record, cb));

        GetStatisticsResponseBean.DataBean total = stub.ok((MyCallBack<GetStatisticsResponseBean> cb) -> new PersonInfoModel().getStatistics(cb)).getData();
        assertEquals(1, total.getCourseCount());
        assertEquals(work, total.getDuration());
        assertEquals(course.getEnergy(), total.getEnergy(), 0.1);
        assertEquals(work, stub.ok((MyCallBack<GetTodayTrainDataResponseBean> cb) -> home.getTodayTrainData(cb)).getData().getDuration());
        List<GetMyCourseListBean.DataBean> recent = stub.ok((MyCallBack<GetMyCourseListBean> cb) -> home.getMyCourseList(cb)).getData();
        assertEquals(1, recent.get(0).getCourseId());
        assertFalse(recent.get(0).isCustom());

        // AllSportActivity: the week holding today, then its records by the week's first and last day
        GetAllSportDataResponseBean.DataBean week = stub.ok((MyCallBack<GetAllSportDataResponseBean> cb) -> home.getAllSportData("week", cb)).getData().get(0);
        assertEquals(1, week.getCourseCount());
        assertEquals(3, week.getStartTime().split("-").length);
        List<GetSportListResponseBean.DataBean.RecordsBean> records = stub.ok((MyCallBack<GetSportListResponseBean> cb) ->
                home.getSportList(week.getStartTime(), week.getEndTime(), cb)).getData().getRecords();
        assertEquals(course.getTitle(), records.get(0).getCourseName());
        String yesterday = LocalDate.now().minusDays(1).toString();
        assertTrue(stub.ok((MyCallBack<GetSportListResponseBean> cb) -> home.getSportList(yesterday, yesterday, cb)).getData().getRecords().isEmpty());
    }

    @Test
    public void planIsBuiltFromTheQueryAndItsCoursesAreMarkedDone() throws Exception {
        GetBmiDataRequestBean query = new GetBmiDataRequestBean();
        query.setFoundation(1);
        query.setHeight(180);
        query.setWeight(81);
        query.setSex(1);
        GetBmiDataResponseBean.DataBean bmi = stub.ok((MyCallBack<GetBmiDataResponseBean> cb) -> home.getBmiData(query, cb)).getData();
        assertEquals(25.0, bmi.getBmi(), 0.01);
        assertEquals(24.0, bmi.getBmiStandard().get正常().getMax(), 0.01);

        PostPlan2RequestBean plan = new PostPlan2RequestBean();
        plan.setTarget(1);
        plan.setApparatusId(Arrays.asList(7, 8, 9));
        plan.setFoundation(1);
        plan.setSportsDuration(1);
        plan.setWeight(81);
        plan.setTargetWeight(77);
        PostPlan2ResponseBean.DataBean made = stub.ok((MyCallBack<PostPlan2ResponseBean> cb) -> home.postNewPlan(plan, cb)).getData();
        assertEquals(14, made.getSustainedDays());
        assertEquals(6, made.getCourseCount());   // three training days a week, one course each

        Map<Object, Object> days = stub.ok((MyCallBack<GetPlanListResponseBean> cb) -> home.getPlanList(cb)).getData();
        assertEquals(6, days.size());
        Map<?, ?> today = (Map<?, ?>) ((List<?>) days.get(LocalDate.now() + " 00:00:00")).get(0);
        int planId = ((Number) today.get("planId")).intValue();
        stub.ok((MyCallBack<SavePlanRecordResponseBean> cb) -> home.savePlanRecord(planId, cb));
        Map<Object, Object> after = stub.ok((MyCallBack<GetPlanListResponseBean> cb) -> home.getPlanList(cb)).getData();
        assertEquals(1, ((Number) ((Map<?, ?>) ((List<?>) after.get(LocalDate.now() + " 00:00:00")).get(0)).get("status")).intValue());
        // the day's target is the planned course
        assertTrue(stub.ok((MyCallBack<GetTodayTrainDataResponseBean> cb) -> home.getTodayTrainData(cb)).getData().getTodayDuration() > 0);
    }

    @Test
    public void ownCourseIsCreatedListedEditedTrainedAndDeleted() throws Exception {
        AddStepUploadBean course = new AddStepUploadBean();
        course.setTitle("早操");
        course.setBriefDesc("每天");
        course.setColour("#F86B22");
        course.setApparatusList(Arrays.asList(8));
        AddStepUploadBean.AddStepBean push = new AddStepUploadBean.AddStepBean();
        push.setActionId(1);
        push.setName("俯卧撑");
        push.setDuration(30);
        AddStepUploadBean.AddStepBean pause = new AddStepUploadBean.AddStepBean();
        pause.setRest(1);
        pause.setDuration(10);
        course.setActionList(Arrays.asList(push, pause));
        stub.ok((MyCallBack<UpLoadCourseResponseBean> cb) -> search.upLoadCourse(course, cb));
        int id = stub.ok((MyCallBack<GetUpLoadCourseListResponseBean> cb) -> search.getUpLoadCourse(cb)).getData().getRecords().get(0).getId();

        GetCourseDeatilResponse.DataBean detail = stub.ok((MyCallBack<GetCourseDeatilResponse> cb) -> search.getMyCourseDetail(id, cb)).getData();
        assertEquals(40, detail.getDuration());
        assertTrue(detail.getActionList().get(1).getCourseAction().isRest());
        assertEquals(8, detail.getApparatusList().get(0).getId());

        course.setCustomCourseId(id);
        course.setTitle("晚操");
        stub.ok((MyCallBack<UpDateCourseResponseBean> cb) -> search.upDateCourse(course, cb));
        assertEquals("晚操", stub.ok((MyCallBack<GetCourseDeatilResponse> cb) -> search.getMyCourseDetail(id, cb)).getData().getTitle());

        SaveCourseTrainRequestBean record = new SaveCourseTrainRequestBean();
        record.setCourseId(id);
        record.setDuration(30);
        record.setRestDuration(10);
        stub.ok((MyCallBack<SaveCourseTrainRecordResponseBean> cb) -> train.saveMyCourseTrain(record, cb));
        assertTrue(stub.ok((MyCallBack<GetMyCourseListBean> cb) -> home.getMyCourseList(cb)).getData().get(0).isCustom());

        stub.ok((MyCallBack<DeleteMyCourseResponseBean> cb) -> search.deleteMyCourse(id, cb));
        assertEquals(404, stub.call((MyCallBack<GetCourseDeatilResponse> cb) -> search.getMyCourseDetail(id, cb)).failedCode);
    }

    @Test
    public void customizedTrainingSumsItsGroupsAndIsListedOnceDone() throws Exception {
        CustomizeTrainRequestBean bean = new CustomizeTrainRequestBean();
        bean.setName("循环");
        bean.setApparatusIds(Arrays.asList(7));
        CustomizeTrainRequestBean.GroupList group = new CustomizeTrainRequestBean.GroupList();
        group.setTitle("动作组");
        group.setLoop(3);
        CustomizeTrainRequestBean.GroupList.ActionBean curl = new CustomizeTrainRequestBean.GroupList.ActionBean();
        curl.setActionId(4);
        curl.setName("哑铃弯举");
        curl.setDuration(40);
        curl.setEnergy(6);
        curl.setCount(12);
        group.setActionList(Arrays.asList(curl));
        bean.setGroupList(Arrays.asList(group));
        int trainId = stub.ok((MyCallBack<SaveRecordResponseBean> cb) -> new CusromizeModel().saveRecord(bean, cb)).getData().getTrainId();

        GetTrainDetailBean.DataBean detail = stub.ok((MyCallBack<GetTrainDetailBean> cb) -> train.getTrainDetail(trainId, cb)).getData();
        assertEquals(120, detail.getDuration());
        assertEquals(12.0, detail.getEnergy(), 0.01);
        assertEquals(1, detail.getGroupCount());
        assertEquals(1, detail.getApparatusList().size());

        stub.ok((MyCallBack<SaveTrainRecordResponseBean> cb) -> train.saveTrainRecord(trainId, cb));
        assertEquals(trainId, stub.ok((MyCallBack<GetMyTrainListBean> cb) -> home.getMyTrainList(cb)).getData().get(0).getTrainId());
    }
}
