/*
 * Walks the course tab as a guest. It opens the main screen without signing in, switches to the
 * course tab, and checks the list count as an equipment filter from the pop-up and then a tag are
 * applied and cleared. It then opens a course's detail, checks that a guest who starts training is
 * sent to RegisterActivity, and checks that choosing "全部" brings back all seven courses.
 */
package com.zq.pgapp.page.course;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.MainScreen;
import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.login.RegisterActivity;
import com.zq.pgapp.page.search.CourseDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** The course tab (CourseFragment): equipment row and pop-up, tag groups, the filtered list. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void coursesAreFilteredByEquipmentAndTags() throws Exception {
        AppHost host = MainScreen.open(stub, null);
        host.click(host.find("tv_youke", 0));
        // txt_2 is the second bottom tab. The list starts with all seven courses.
        host.click(host.find("txt_2", 0));
        RecyclerView courses = (RecyclerView) host.find("recycleview_data", 0);
        assertEquals(7, courses.getAdapter().getItemCount());
        host.click(host.find("img_screen", 0));
        host.click(host.findText("哑铃"));   // in the pop-up
        assertEquals(1, courses.getAdapter().getItemCount());
        RecyclerView row = (RecyclerView) host.find("recycleview_horizontal", 0);
        int white = host.app.getColor(com.zq.pgapp.R.color.white);
        // The chosen equipment sits at position 1 of the horizontal row, and its text turns white.
        assertEquals(white, ((TextView) row.getChildAt(1)).getCurrentTextColor());   // the chosen one stands out
        host.click(host.findText("减脂"));
        // Adding the tag on top of the equipment filter leaves no course, so the empty view shows.
        assertEquals(View.VISIBLE, host.find("ly_nodata", 0).getVisibility());
        host.click(host.find("tv_clear", 0));
        View curls = (View) host.findText("哑铃上肢").getParent();   // each row names its course's first apparatus
        assertEquals("哑铃", ((TextView) curls.findViewById(com.zq.pgapp.R.id.text3)).getText().toString());
        host.click(host.findText("哑铃上肢"));
        // The course row passes its id, 3, in the "id" extra.
        assertEquals(3, host.current().getIntent().getIntExtra("id", 0));
        assertEquals(CourseDetailActivity.class, host.current().getClass());
        host.click(host.find("tv_commit", 0));   // a guest is sent to sign in before training
        assertEquals("请先登录账号", host.newToast());
        assertEquals(RegisterActivity.class, host.current().getClass());
        // Two backs: the first leaves RegisterActivity, the second leaves the detail screen.
        host.back();
        host.back();
        host.click(host.findText("全部"));
        assertEquals(7, courses.getAdapter().getItemCount());
    }
}
