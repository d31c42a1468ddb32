/*
 * Drives the custom-course flow from the free-training list through the course editor and its
 * pickers, then back to the list, checking screen text and the rows stored on the backend. The
 * helpers run in a fixed order: openList first, then tv_add opens the editor, then addStep and
 * chooseColourAndEquipment fill it before tv_commit saves. Each test signs in afresh through
 * MainScreen.ziyoulian and closes the host afterwards.
 */
package com.zq.pgapp.page.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zq.pgapp.MainScreen;
import com.zq.pgapp.StubServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** My custom courses from the free-training screen: the list (FreeTrainActivity) and creating one (AddStepActivity with its pickers). */
@RunWith(RobolectricTestRunner.class)
public class CustomCourseTest {
    /**
     * Each test gets its own StubServerRule, and the assertions read saved rows from its server
     * store.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // MainScreen.ziyoulian signs in with this number and returns the host; the same number
        // reappears in the default course name checked in the first test.
        host = MainScreen.ziyoulian(stub, "13800000082");
    }

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Reads the text of the n-th view with this id; the cast fails if that view is not a TextView.
     */
    private String text(String id, int n) {
        return ((TextView) host.find(id, n)).getText().toString();
    }

    /** A step from the action picker (SearchActionActivity in "add" mode) or a rest, with its seconds. */
    private void addStep(String action, int seconds) throws Exception {
        // A null action stands for a rest, added through tv_addrest instead of the action picker;
        // either way the seconds go into number_picker and are confirmed with tv_commit.
        if (action == null) {
            host.click(host.find("tv_addrest", 0));
        } else {
            host.click(host.find("tv_addaction", 0));
            host.click(host.findText(action));
        }
        host.type(host.find("number_picker", 0), String.valueOf(seconds));
        host.click(host.find("tv_commit", 0));
    }

    /** FreeTrainActivity on its first visit: the intro, then the list. */
    private void openList() throws Exception {
        host.click(host.find("cardview2", 0));
        host.click(host.find("tv_commit", 0));
    }

    /** Colour and equipment from their pickers (ChooseColorActivity, ChooseQicaiActivity). */
    private void chooseColourAndEquipment() throws Exception {
        // Index 1 picks the second colour row, which the first test expects to be saved as
        // #2DB7F5.
        host.click(host.find("rl_color", 0));
        host.click(host.find("rl", 1));
        host.click(host.find("rl_qicai", 0));
        host.click(host.findText("瑜伽垫"));
        host.click(host.find("tv_commit", 0));
    }

    @Test
    public void courseIsMadeOfActionsAndRestsAndListed() throws Exception {
        openList();
        host.click(host.find("tv_add", 0));
        // A new course starts out named after the signed-in number followed by the dexunlian
        // string.
        assertEquals("13800000082" + host.app.getString(com.zq.pgapp.R.string.dexunlian), text("et_name", 0));
        addStep("深蹲", 30);
        addStep(null, 15);
        // 30 s of 深蹲 plus a 15 s rest gives 45 s, shown as 00:45. The action count stays at 1
        // because the rest is not counted.
        assertTrue(text("tv_duration", 0).endsWith("00:45"));
        assertTrue(text("tv_actionnum", 0).endsWith(" 1"));
        chooseColourAndEquipment();
        host.click(host.find("tv_commit", 0));

        assertTrue(host.current() instanceof FreeTrainActivity);
        assertEquals("00:45", text("text2", 0));
        JsonObject saved = stub.server.store.rows("customCourses").get(0);
        assertEquals("#2DB7F5", saved.get("colour").getAsString());
        // The equipment picked as 瑜伽垫 is stored as id 8, the first entry of apparatusList.
        assertEquals(8, saved.getAsJsonArray("apparatusList").get(0).getAsInt());
        // The second entry of actionList is the rest, stored with rest set to 1.
        assertEquals(1, saved.getAsJsonArray("actionList").get(1).getAsJsonObject().get("rest").getAsInt());
    }

    @Test
    public void saveIsCheckedInOrderAndStepsAreDeletedByName() throws Exception {
        openList();
        host.click(host.find("tv_add", 0));
        // Once img_bianji has been pressed, the first save is refused for the name. Each later
        // save is refused for the next missing piece, in the order name, steps, colour, equipment.
        host.click(host.find("img_bianji", 0));
        host.click(host.find("tv_commit", 0));
        assertEquals(host.app.getString(com.zq.pgapp.R.string.tianxiesunlianmc), host.newToast());
        host.type(host.find("et_name", 0), "早操");
        host.click(host.find("tv_commit", 0));
        assertEquals(host.app.getString(com.zq.pgapp.R.string.qinxiantianjiadongzuo), host.newToast());
        addStep("俯卧撑", 20);
        addStep(null, 10);
        host.click(host.find("tv_commit", 0));
        assertEquals(host.app.getString(com.zq.pgapp.R.string.tip_xuanzeyanse), host.newToast());
        host.click(host.find("rl_color", 0));
        host.click(host.find("rl", 0));
        host.click(host.find("tv_commit", 0));
        assertEquals(host.app.getString(com.zq.pgapp.R.string.tip_guanlianqicai), host.newToast());

        // Tapping a step opens its own screen with its seconds and name. tv_commit there removes
        // it, which leaves only the 10 s rest, shown as 00:10, and no actions.
        host.click(host.findText("俯卧撑"));
        assertEquals("20s", text("tv_duration", 0));
        assertEquals("俯卧撑", text("tv_name", 0));
        host.click(host.find("tv_commit", 0));
        assertTrue(text("tv_duration", 0).endsWith("00:10"));
        assertTrue(text("tv_actionnum", 0).endsWith(" 0"));
        // No save ever passed every check, so nothing reached the store.
        assertTrue(stub.server.store.rows("customCourses").isEmpty());

        // the tip card, pressed and held, is hidden for good
        host.back();
        host.longClick(host.find("cardview", 0));
        host.click(host.find("tv_commit", 0));
        assertEquals(View.GONE, host.current().findViewById(com.zq.pgapp.R.id.cardview).getVisibility());
        host.back();
        // Reopening the list shows no intro dialog this time, and the card stays hidden.
        host.click(host.find("cardview2", 0));
        assertEquals(null, host.dialog());
        assertEquals(View.GONE, host.current().findViewById(com.zq.pgapp.R.id.cardview).getVisibility());
    }

    @Test
    public void ownCourseIsShownTrainedEditedAndDeleted() throws Exception {
        openList();
        host.click(host.find("tv_add", 0));
        host.type(host.find("et_name", 0), "早操");
        addStep("深蹲", 30);
        addStep(null, 15);
        addStep("俯卧撑", 20);
        chooseColourAndEquipment();
        host.click(host.find("tv_commit", 0));
        host.click(host.findText("早操"));
        assertTrue(host.current() instanceof MyCourseDetailActivity);
        // 30 + 15 + 20 = 65 s, shown as 01:05. tv_group shows 2, which equals the number of
        // actions.
        assertEquals("01:05", text("tv_duration", 0));
        assertEquals("2", text("tv_group", 0));

        host.click(host.find("tv_commit", 0));
        JsonObject record = stub.server.store.rows("records").get(0);
        // Starting the training saves a record that splits its time into action seconds, 30 + 20 =
        // 50, and rest seconds, 15.
        assertEquals(50, record.get("duration").getAsInt());
        assertEquals(15, record.get("restDuration").getAsInt());
        // Allows at most 100 settles, so a screen that never reaches CourseTrainActivity fails the
        // assertion below instead of hanging.
        for (int i = 0; i < 100 && !(host.current() instanceof CourseTrainActivity); i++) {
            host.settle();   // the prepare screen downloads the videos, then the training starts
        }
        assertTrue(host.current() instanceof CourseTrainActivity);
        host.back();
        assertTrue(host.current() instanceof MyCourseDetailActivity);

        host.click(host.find("img_more", 0));
        // tv_reset opens the editor filled from the course. Removing Rest leaves 65 − 15 = 50 s,
        // which the list shows as 00:50 under the new name.
        host.click(host.find("tv_reset", 0));
        assertEquals("早操", text("et_name", 0));
        host.click(host.findText("Rest"));
        host.click(host.find("tv_commit", 0));
        host.type(host.find("et_name", 0), "晚操");
        host.click(host.find("tv_commit", 0));
        assertEquals("编辑成功", host.newToast());
        assertEquals("00:50", text("text2", 0));

        host.click(host.findText("晚操"));
        host.click(host.find("img_more", 0));
        // The delete needs confirming with tv_commit; afterwards the app returns to
        // FreeTrainActivity and the stored row is gone.
        host.click(host.find("tv_delete", 0));
        host.click(host.find("tv_commit", 0));
        assertEquals("删除成功", host.newToast());
        assertTrue(host.current() instanceof FreeTrainActivity);
        assertTrue(stub.server.store.rows("customCourses").isEmpty());
    }
}
