package com.zq.pgapp.page.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.search.bean.GetCourseListRequest;
import com.zq.pgapp.page.search.bean.GetCourseListResponse;
import com.zq.pgapp.page.search.bean.GetCourseTagsResponse;
import com.zq.pgapp.page.search.model.SearchModel;
import com.zq.pgapp.retrofit.MyCallBack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The course tab's search (CourseFragment) through SearchModel, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseServerTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void checkedTagsAndEquipmentNarrowTheCourses() throws Exception {
        SearchModel search = new SearchModel();
        GetCourseTagsResponse.DataBean tags = stub.ok((MyCallBack<GetCourseTagsResponse> cb) -> search.getCourseTags(cb)).getData();
        GetCourseListRequest all = new GetCourseListRequest();
        all.setTagsIds(new ArrayList<>());
        int total = stub.ok((MyCallBack<GetCourseListResponse> cb) -> search.getCourseList(all, cb)).getData().getRecords().size();

        GetCourseListRequest one = new GetCourseListRequest();
        one.setTagsIds(Collections.singletonList(tags.getTagsList().get(0).getChildren().get(1).getCourseTagsId()));
        List<GetCourseListResponse.DataBean.RecordsBean> tagged = stub.ok((MyCallBack<GetCourseListResponse> cb) -> search.getCourseList(one, cb)).getData().getRecords();
        assertTrue(tagged.size() > 0 && tagged.size() < total);

        one.setApparatusId(7);   // the dumbbell course among them
        assertEquals(1, stub.ok((MyCallBack<GetCourseListResponse> cb) -> search.getCourseList(one, cb)).getData().getRecords().size());
    }
}
