/*
 * Builds a custom group training from the first card of the free-training screen. setUp signs in
 * and opens ZiyoulianActivity through MainScreen.ziyoulian, so every test starts on step one.
 * addAction drives AddTrainActivity to put one timed action into a group. Step one's commit moves
 * on to step two, which totals duration and energy from the groups. Step two's commit saves into
 * the server's "trainings" rows and opens TrainDetailActivity. The tests check the totals, the
 * per-group lists, the toasts that block saving, and the older third step, started by hand with
 * step two's extras.
 */
package com.zq.pgapp.page.customize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zq.pgapp.MainScreen;
import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.home.ZiyoulianActivity;
import com.zq.pgapp.page.train.TrainDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;

/** Building a group training from the free-training screen: CustomizeStep1 (groups, AddTrain), CustomizeStep2 (ChooseQicai), saved, then its detail. */
@RunWith(RobolectricTestRunner.class)
public class CustomizeTrainingTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = MainScreen.ziyoulian(stub, "13800000080");
        host.click(host.find("cardview1", 0));
    }

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Returns the text of the n-th view with the given id, so index 0 or 1 picks the first or
     * second group or row.
     */
    private String text(String id, int n) {
        return ((TextView) host.find(id, n)).getText().toString();
    }

    /** AddTrainActivity from a group's "add": picks a library action, sets its seconds, hands it back. */
    private void addAction(int group, String name, int seconds) throws Exception {
        // group selects the add button of that group. The first tv_commit confirms the seconds
        // picker, and the second hands the action back to step one.
        host.click(host.find("ly_add", group));
        host.click(host.findText(name));
        host.click(host.find("tv_time", 0));
        host.type(host.find("number_picker3", 0), String.valueOf(seconds));
        host.click(host.find("tv_commit", 0));
        host.click(host.find("tv_commit", 0));
    }

    @Test
    public void groupTrainingIsBuiltSavedAndShown() throws Exception {
        addAction(0, "深蹲", 40);
        addAction(0, "休息", 20);
        // Sets a repeat count of 3 for group 0, renames the group "热身", then commits step one.
        host.click(host.find("tv_repeat", 0));
        host.type(host.find("number_picker", 0), "3");
        host.click(host.find("tv_commit", 0));
        host.click(host.find("tv_rename", 0));
        host.type(host.find("et", 0), "热身");
        host.click(host.find("tv_commit", 0));
        host.click(host.find("tv_commit", 0));

        // step 2: (40 + 20) s x 3, squats 9 kJ a minute for 40 s x 3
        assertEquals("00:03:00", text("tv_duration", 0));
        // Rests add time but no energy: 120 s of squats at 9 kJ a minute is 18.0 kJ.
        assertEquals("18.0KJ", text("tv_energy", 0));
        host.type(host.find("et_name", 0), "晨练");
        host.click(host.find("rl_qicai", 0));
        host.click(host.findText("哑铃"));
        host.click(host.findText("跳绳"));
        // Tapping "跳绳" a second time toggles it off, so only "哑铃" stays chosen and the count reads
        // 1.
        host.click(host.findText("跳绳"));
        host.click(host.find("tv_commit", 0));
        assertEquals("1", text("tv_qicaishu", 0));
        host.click(host.find("tv_commit", 0));

        // The detail shows the training name at tv_name index 0, the group name at index 1, and
        // the rest as the group's second action row.
        assertTrue(host.current() instanceof TrainDetailActivity);
        assertEquals("晨练", text("tv_name", 0));
        assertEquals("热身", text("tv_name", 1));
        assertEquals("00:03:00", text("tv_duration", 0));
        assertEquals("休息", text("text1", 1));
        // Back from the detail lands on ZiyoulianActivity, not on either builder step.
        host.back();
        assertTrue(host.current() instanceof ZiyoulianActivity);   // the builder closed itself
    }

    @Test
    public void eachGroupKeepsItsOwnActionsAndTheChecksHoldTheSave() throws Exception {
        // With no action in any group, commit shows the toast and stays on step one.
        host.click(host.find("tv_commit", 0));
        assertEquals("请至少添加一个动作", host.newToast());
        host.click(host.find("ly_addgroup", 0));
        // a new action of the library, made in AddTrainActivity
        host.click(host.find("ly_add", 1));
        // tv_add opens the form for a new library action. The first commit, made without an energy
        // value, is refused and the dialog stays open.
        host.click(host.find("tv_add", 0));
        host.type(host.find("et_name", 0), "波比跳");
        host.click(host.find("tv_commit", 0));   // no energy yet: nothing is sent, the dialog stays
        assertNotNull(host.dialog());
        host.type(host.find("et_energy", 0), "12");
        host.click(host.find("tv_commit", 0));
        // Leaves the library list, so addAction starts again from the group's add button.
        host.back();
        addAction(1, "波比跳", 30);
        // Group 0 is still empty, so the same toast appears even though group 1 now has an action.
        host.click(host.find("tv_commit", 0));
        assertEquals("请至少添加一个动作", host.newToast());
        // Each group keeps its own action: squats in row 0 and the new action in row 1.
        addAction(0, "深蹲", 10);
        assertEquals("深蹲", text("text1", 0));
        assertEquals("波比跳", text("text1", 1));
        host.click(host.find("tv_commit", 0));
        assertEquals("2", text("tv_group", 0));
        // 10 s of squats at 9 kJ a minute is 1.5 kJ, and 30 s of the new action at 12 kJ a minute
        // is 6.0 kJ, so 7.5 kJ in all.
        assertEquals("7.5KJ", text("tv_energy", 0));
        host.type(host.find("et_name", 0), "组合");
        // Only the name is filled in on step two, so the save is refused and no "trainings" row
        // exists.
        host.click(host.find("tv_commit", 0));
        assertEquals("请填写所有必填项后再提交", host.newToast());
        assertTrue(stub.server.store.rows("trainings").isEmpty());
    }

    @Test
    public void thirdStepNeedsColourPatternAndEquipment() throws Exception {
        addAction(0, "深蹲", 30);
        host.click(host.find("tv_commit", 0));
        // the older last step, which nothing starts, given step one's groups as step two gets them
        Intent step2 = host.current().getIntent();
        // Starts CustomizeStep3Activity with step two's extras, so it receives the same groups.
        host.start(new Intent(host.app, CustomizeStep3Activity.class).putExtras(step2));
        String[] tips = {"tip_xuanzeyanse", "tip_choosetuan", "tip_guanlianqicai"};
        String[] pickers = {"rl_color", "tv_pic", "rl_qicai"};
        // Each round taps commit with one requirement still unmet and expects that requirement's
        // tip. It then opens that picker and takes its first entry: "rl" for the colour, "img" for
        // the pattern and for the equipment. The equipment picker also needs its own commit.
        for (int i = 0; i < 3; i++) {
            host.click(host.find("tv_commit", 0));
            assertEquals(host.app.getString(host.app.getResources().getIdentifier(tips[i], "string", host.app.getPackageName())), host.newToast());
            host.click(host.find(pickers[i], 0));
            host.click(host.find(i == 0 ? "rl" : "img", 0));
            if (i == 2) {
                host.click(host.find("tv_commit", 0));
            }
        }
        // With colour, pattern and equipment set, commit saves. The first entries give colour
        // "#F86B22", pattern1.png and apparatus id 1.
        host.click(host.find("tv_commit", 0));
        JsonObject saved = stub.server.store.rows("trainings").get(0);
        assertEquals("#F86B22", saved.get("colour").getAsString());
        assertTrue(saved.get("pattern").getAsString().endsWith("pattern1.png"));
        assertEquals(1, saved.getAsJsonArray("apparatusIds").get(0).getAsInt());
    }
}
