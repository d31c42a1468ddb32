package com.zq.pgapp.page.course.adapter;

import android.content.Context;

import com.zq.pgapp.page.search.adapter.SearchCourseAdapter;

/**
 * The course tab's found courses, in the rows of the course search.
 */
public class CourseAdapter extends SearchCourseAdapter {
    public CourseAdapter(Context context) {
        super(context);
    }
}
