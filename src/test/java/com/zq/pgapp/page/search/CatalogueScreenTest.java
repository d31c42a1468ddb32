/*
 * Runs the catalogue screens against the stub server. One test downloads a course, trains through
 * it and checks the stored record. Another follows an action and its equipment to lists, filters
 * and a product, and a third narrows actions by tags and picks one for a custom course. Each test
 * builds its own host with MainScreen.open for a different user. Texts and list sizes are checked
 * through the two static helpers, and the training test also reads the files dir and the stub's
 * stored rows.
 */
package com.zq.pgapp.page.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zq.pgapp.MainScreen;
import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.market.ProductDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.AppHost;

/** The catalogue's screens: a course trained from its detail, actions, equipment, and their searches. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueScreenTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id, 0)).getText().toString();
    }

    private static int count(AppHost host, String id) {
        View v = host.find(id, 0);
        // Uses a RecyclerView's adapter, else an AdapterView's such as a grid; any other view
        // throws ClassCastException.
        return v instanceof RecyclerView ? ((RecyclerView) v).getAdapter().getItemCount() : ((android.widget.AdapterView<?>) v).getAdapter().getCount();
    }

    @Test
    public void courseIsDownloadedTrainedThroughItsRestsAndRecorded() throws Exception {
        AppHost host = MainScreen.open(stub, "13800000040");
        host.click(host.find("txt_2", 0));
        host.click(host.findText("塑形"));
        host.click(host.findText("垫上热身"));
        assertEquals("垫上热身", text(host, "tv_name"));
        // tv_commit starts training, which first downloads the course's videos.
        host.click(host.find("tv_commit", 0));
        // Up to 100 settles until the training screen is current. The loop ends quietly, so a
        // timeout is caught by the assertions that follow.
        for (int i = 0; i < 100 && !(host.current() instanceof CourseTrainActivity); i++) {
            host.settle();   // the videos download one after another
        }
        // Each video must be 2048 bytes in the app's files dir.
        assertEquals(2048, new File(host.app.getFilesDir(), "vedio9.mp4").length());
        assertEquals(2048, new File(host.app.getFilesDir(), "vedio0.mp4").length());   // the rest's video too
        // Up to 150 settles let the training, rests included, reach the finish screen.
        for (int i = 0; i < 150 && !(host.current() instanceof CourseTrainFinishActivity); i++) {
            host.settle();
        }
        assertEquals("Actions:2", text(host, "tv_count"));
        // Total time 00:08 is the recorded duration 6 plus restDuration 2, on the record stored
        // for course 6.
        assertEquals("Total time:00:08", text(host, "tv_duration"));
        assertEquals(3, count(host, "recycleview"));   // recommended courses
        JsonObject record = stub.server.store.rows("records").get(0);
        assertEquals(6, record.get("courseId").getAsInt());
        assertEquals(6, record.get("duration").getAsInt());
        assertEquals(2, record.get("restDuration").getAsInt());
    }

    @Test
    public void actionAndEquipmentDetailsLeadToTheirListsAndProduct() throws Exception {
        AppHost host = MainScreen.open(stub, "13800000041");
        // Opens course 7 directly by intent.
        host.start(new Intent(host.app, CourseDetailActivity.class).putExtra("id", 7));
        host.click(host.findText("Rest"));   // a rest has no detail
        assertEquals(CourseDetailActivity.class, host.current().getClass());
        host.click(host.findText("臀桥"));
        assertEquals("臀桥", text(host, "tv_name"));
        assertEquals("臀部发力", text(host, "tv_tip"));
        assertEquals(3, count(host, "recycleview"));   // steps
        assertEquals(2, count(host, "recycleview_horizontal"));   // tags
        host.click(host.findText("瑜伽垫"));
        assertEquals(EquipmentDetailActivity.class, host.current().getClass());
        // The equipment page lists 3 actions and 3 courses.
        assertEquals(3, count(host, "recycleview_horizontal_action"));
        assertEquals(3, count(host, "recycleview_horizontal_kecheng"));
        host.click(host.find("ly_moreaction", 0));
        // More actions opens the action list with the equipment as its first tag chip.
        assertEquals("瑜伽垫", ((TextView) ((RecyclerView) host.find("recycleview_horizontal", 0)).getChildAt(0)).getText().toString());
        assertEquals(3, count(host, "gridview"));
        host.back();
        host.click(host.find("ly_morecourse", 0));
        // 3 courses before the tag filter, 2 after it.
        assertEquals(3, count(host, "recycleview"));
        host.click(host.find("img", 0));
        host.click(host.findText("增肌"));
        host.click(host.find("tv_commit", 0));
        assertEquals(2, count(host, "recycleview"));   // by the tag alone, as the filter names it
        host.back();
        host.click(host.find("ly_buy", 0));
        assertEquals(ProductDetailActivity.class, host.current().getClass());
        assertEquals("瑜伽垫", text(host, "tv_name"));   // the product sold as this equipment
    }

    @Test
    public void actionsAreFilteredByTagsAndOneIsPickedForACustomCourse() throws Exception {
        AppHost host = MainScreen.open(stub, "13800000042");
        host.start(new Intent(host.app, AddStepActivity.class));
        host.click(host.find("tv_addaction", 0));
        // The picker starts with an All chip and 9 actions.
        assertEquals("All", ((TextView) ((RecyclerView) host.find("recycleview_horizontal", 0)).getChildAt(0)).getText().toString());
        assertEquals(9, count(host, "gridview"));
        // Two tags checked together match nothing, so the no-data view shows.
        host.click(host.find("img", 0));
        host.click(host.findText("胸部"));
        host.click(host.findText("拉伸"));
        host.click(host.find("tv_commit", 0));
        assertEquals(View.VISIBLE, host.find("ly_nodata", 0).getVisibility());   // no chest stretch
        host.click(host.find("img", 0));
        host.click(host.findText("胸部"));   // unchecked again
        host.click(host.find("tv_commit", 0));
        // With only the second tag left, one action remains.
        assertEquals(1, count(host, "gridview"));
        host.click(host.findText("腿部拉伸"));
        host.click(host.find("tv_commit", 0));   // the dialog's 10 s
        assertEquals(AddStepActivity.class, host.current().getClass());
        // findText throws when the text is absent, so this line alone checks that the step was
        // added.
        host.findText("腿部拉伸");   // the picked step
    }
}
