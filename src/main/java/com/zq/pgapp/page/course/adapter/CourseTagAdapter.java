package com.zq.pgapp.page.course.adapter;

import android.content.Context;

import com.zq.pgapp.page.search.adapter.ScreeningSupportAdapter;
import com.zq.pgapp.page.search.bean.GetCourseTagsResponse;

import java.util.List;

/**
 * The course tab's tag groups, as the course filter shows them.
 */
public class CourseTagAdapter extends ScreeningSupportAdapter {
    public CourseTagAdapter(Context context) {
        super(context);
    }

    public void setdata(List<GetCourseTagsResponse.DataBean.TagsListBean> list) {
        setdata_course(list, "course");
    }
}
