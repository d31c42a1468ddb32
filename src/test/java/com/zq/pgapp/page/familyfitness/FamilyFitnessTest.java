/*
 * Exercises FamilyFitnessActivity with an HrsSuit added to the host. putOnTheSuit signs in, binds
 * device 4, switches the suit on and opens its row from the device list, expecting the connected
 * state. The workout test sets targets for two stations and uses until() to wait in real time for
 * the suit's state and the screen's counters. It then checks the summary that
 * FitnessTrainListActivity shows after the training screen is left. close() switches the suit off
 * and closes the host after each test.
 */
package com.zq.pgapp.page.familyfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zq.pgapp.MainScreen;
import com.zq.pgapp.R;
import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.home.bean.BindDeviceResponseBean;
import com.zq.pgapp.page.home.model.HomeModel;
import com.zq.pgapp.page.my.HealthDataActivity;
import com.zq.pgapp.retrofit.MyCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import devices.HrsSuit;
import host.AppHost;

/** The home-fitness suit, from the bound-device list (code "suit"), against the suit stand-in and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FamilyFitnessTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private AppHost host;
    /**
     * The tests read mode, target, seconds and running from the suit to see what the app sent it.
     */
    private final HrsSuit suit = new HrsSuit();

    @Before
    public void putOnTheSuit() throws Exception {
        host = MainScreen.open(stub, "13800000071");
        stub.ok((MyCallBack<BindDeviceResponseBean> cb) -> new HomeModel().bindDevice(4, cb));
        host.devices.add(suit);
        suit.switchOn();
        host.click(host.find("tv_connect", 0));
        host.click(host.findText("家庭健身套装"));
        assertTrue(host.current() instanceof FamilyFitnessActivity);
        assertEquals(host.app.getString(R.string.shebeiyilianjie), text("tv_connectstate", 0));
    }

    @After
    public void close() {
        suit.switchOff();
        host.close();
    }

    @Test
    public void workoutRunsThroughTheStationsWithLiveDataToItsSummary() throws Exception {
        // no weight yet: the health data first
        host.click(host.find("tv_commit", 0));
        // Starting without a stored weight shows a toast and opens HealthDataActivity. Tapping
        // tv_weight and committing there supplies a weight, and back returns to the suit screen.
        assertEquals(host.app.getString(R.string.shezhitizhong), host.newToast());
        assertTrue(host.current() instanceof HealthDataActivity);
        host.click(host.find("tv_weight", 0));
        host.click(host.find("tv_commit", 0));
        host.back();

        // jump rope, 11 reps in 2 minutes
        host.click(host.find("rl2", 0));
        // After the one tap gives "1", typing 10 and tapping add again gives the jump-rope target
        // of 11.
        host.type(host.find("et3", 0), "");   // an emptied count goes up from nothing
        host.click(host.find("img_add3", 0));
        assertEquals("1", text("et3", 0));
        host.type(host.find("et3", 0), "10");
        host.click(host.find("img_add3", 0));
        host.click(host.find("tv_commit", 0));
        until(() -> suit.running);
        // Jump rope is sent as mode 2 with target 11 and 120 seconds, the station's two minutes.
        assertEquals(Arrays.asList(2, 11, 120), Arrays.asList(suit.mode, suit.target, suit.seconds));
        assertTrue(host.current() instanceof FitnessTrainActivity);
        assertEquals(host.app.getString(R.string.tiaoshen), text("tv_name", 0));
        // Waits until the count reported from the suit reaches the target of 11. The rate shown
        // must then be above 72.
        until(() -> text("tv_num", 0).equals("11"));
        assertTrue(Integer.parseInt(text("tv_rate", 0)) > 72);

        // The next station's name appears for confirmation, and tv_queding starts it. The suit
        // must then run mode 3 with target 10.
        host.click(host.find("img_nextone", 0));
        assertEquals(host.app.getString(R.string.laliqi), text("tv_nextname", 0));
        host.click(host.find("tv_queding", 0));
        until(() -> suit.mode == 3 && suit.running && suit.target == 10);
        // img_finish followed by tv_exit ends the training and leaves the summary list in front.
        host.click(host.find("img_finish", 0));
        host.click(host.find("tv_exit", 0));

        assertTrue(host.current() instanceof FitnessTrainListActivity);
        // the suit goes on sending after the training screen has gone
        Thread.sleep(1500);
        host.settle();
        // Station one reached 11 of 11 and is marked complete. Station two had target 10 and is
        // marked not complete. The first row's three figures must be strictly ordered, max > avg >
        // min.
        assertEquals(Arrays.asList("11pcs", "11pcs", host.app.getString(R.string.yiwanchenmubiao)),
                Arrays.asList(text("xl_times", 0), text("xl_targets", 0), text("xl_isComplete", 0)));
        assertEquals(Arrays.asList("10pcs", host.app.getString(R.string.weiwanchenmubiao)),
                Arrays.asList(text("xl_targets", 1), text("xl_isComplete", 1)));
        int max = Integer.parseInt(text("xl_max", 0));
        int avg = Integer.parseInt(text("xl_avg", 0));
        int min = Integer.parseInt(text("xl_min", 0));
        assertTrue(max > avg && avg > min);
    }

    @Test
    public void startIsRefusedOnceTheSuitHasDisconnected() throws Exception {
        // Switching the suit off shows the disconnect toast. The start button then only shows the
        // shebeizhenzailianjiezhong toast and stays on FamilyFitnessActivity.
        suit.switchOff();
        host.settle();
        assertEquals(host.app.getString(R.string.lianjieduankai), host.newToast());
        host.click(host.find("tv_commit", 0));
        assertEquals(host.app.getString(R.string.shebeizhenzailianjiezhong), host.newToast());
        assertTrue(host.current() instanceof FamilyFitnessActivity);
    }

    private String text(String id, int n) {
        return ((TextView) host.find(id, n)).getText().toString();
    }

    /** Lets real time pass (the suit's and the screens' clocks) until done, 20 s at most. */
    private void until(BooleanSupplier done) throws Exception {
        // The assertion fails the test instead of going on when done never holds within
        // waitUntil's limit.
        assertTrue(host.waitUntil(done, 200, 0));
    }
}
