/*
 * Checks what each TimerActivity screen sends to a TimerDevice, whose public fields record the
 * mode, rounds, program, running state and display settings it received. open() signs in, binds
 * device 2, adds the timer to the host before launch, then walks from the home tab's device list
 * into TimerActivity. Most tests switch the timer on first; one starts with it off to check what
 * happens before a connection and after the link drops. The last two start BigTimerActivity
 * straight from the host.
 */
package com.zq.pgapp.page.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.home.bean.BindDeviceResponseBean;
import com.zq.pgapp.page.home.model.HomeModel;
import com.zq.pgapp.page.bigtimer.BigTimerActivity;
import com.zq.pgapp.page.bigtimer.WrcCommitActivity;
import com.zq.pgapp.page.bigtimer.WrcModeActivity;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.SharePreferenceUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalTime;

import devices.TimerDevice;
import host.AppHost;

/** The interval timer's jobs, from the bound-device list through TimerActivity and its screens, against the timer stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private AppHost host;
    /**
     * One TimerDevice per test; the assertions read its fields to see what the app sent.
     */
    private final TimerDevice timer = new TimerDevice();

    /** Opens the timer as a signed-in user with a bound timer does: home tab, device list, its row. */
    private void open(boolean timerOn) throws Exception {
        // The login, device binding and yinsi preference are all in place before the host
        // launches, and the timer is registered before launch so a scan can find it.
        stub.login("13800000060");
        stub.ok((MyCallBack<BindDeviceResponseBean> cb) -> new HomeModel().bindDevice(2, cb));
        SharePreferenceUtil.saveYinsi("yinsi");
        host = new AppHost();
        host.devices.add(timer);
        // With timerOn false the timer stays off, so a test can check the screen before any
        // connection.
        if (timerOn) {
            timer.switchOn();
        }
        host.launch();
        host.idle(500);
        fromDeviceList();
    }

    private void fromDeviceList() throws Exception {
        click("tv_connect");
        host.click(host.findText("蓝牙计时器"));
        assertTrue(host.current() instanceof TimerActivity);
    }

    private String text(String id) {
        return ((TextView) host.find(id, 0)).getText().toString();
    }

    private void click(String id) throws Exception {
        host.click(host.find(id, 0));
    }

    private void wheel(String id, int value) throws Exception {
        host.type(host.find(id, 0), String.valueOf(value));
    }

    @Test
    public void presetProgramRunsOnTheTimer() throws Exception {
        open(true);
        assertEquals("Device connected", text("tv_connectstate"));
        click("tv_tabata");
        // Choosing tv_tabata sends mode 2 and shows a default of 8 rounds.
        assertEquals(2, timer.mode);
        assertEquals("8", text("tv_loop"));
        click("quanshu");
        wheel("number_picker", 12);
        click("tv_commit");
        // The rounds picker sends 12 to the timer and also shows it.
        assertEquals(12, timer.rounds);
        assertEquals("12", text("tv_loop"));
        click("tv_start");
        assertTrue(timer.running);
        click("tv_stop");
        assertFalse(timer.running);
        click("tv_finish");
        assertTrue(host.current() instanceof TimerActivity);
    }

    @Test
    public void relaxTakesATimeLimitAndNoRounds() throws Exception {
        open(true);
        click("tv_fgb2");
        assertEquals(6, timer.mode);
        Dialog shown = host.dialog();
        click("quanshu");
        // In this mode the rounds button opens nothing new, so the dialog is still the one
        // captured before.
        assertSame(shown, host.dialog());
        click("xianlian");
        wheel("number_picker2", 2);
        wheel("number_picker3", 5);
        click("tv_commit");
        // 2 min and 5 s give 2 × 60 + 5 = 125 s, shown as 02:05; rounds stay at 0.
        assertEquals(125, timer.timeLimit);
        assertEquals("02:05", text("tv_traintime"));
        assertEquals(0, timer.rounds);
    }

    @Test
    public void wrcCircuitIsLoadedAndRun() throws Exception {
        open(true);
        click("tv_wrc");
        assertEquals(7, timer.mode);
        assertTrue(host.current() instanceof WrcModeActivity);
        click("ly_addgroup");
        // the rest of group 1: an untouched dialog gives 1 s; then group 2's training
        host.click(host.find("tv_name", 1));
        click("tv_commit");
        // Group 2's training of 1 min 30 s is sent as 90.
        host.click(host.find("tv_name", 2));
        wheel("number_picker2", 1);
        wheel("number_picker3", 30);
        click("tv_commit");
        // The loop picker is set to 3. The first tv_commit closes the picker, and the second sends
        // the circuit and opens WrcCommitActivity.
        click("rl_loop");
        wheel("number_picker", 3);
        click("tv_commit");
        click("tv_commit");
        assertTrue(host.current() instanceof WrcCommitActivity);
        assertEquals("3", text("tv_loop"));
        assertEquals(3, timer.loops);
        // F1 stays 0 because group 1's training was never set. C1 holds the 1 s rest from the
        // untouched dialog, F2 the 90 s, and C2 is 0 because group 2's rest was left alone.
        assertEquals("{F1=0, C1=1, F2=90, C2=0}", timer.program.toString());
        assertEquals("Rest (C1)", ((TextView) host.find("tv_name", 1)).getText().toString());
        click("tv_start");
        assertTrue(timer.running);
        click("tv_finish");
        assertFalse(timer.running);
        assertTrue(host.current() instanceof WrcModeActivity);
    }

    @Test
    public void countUpStopwatchAndCountdown() throws Exception {
        open(true);
        click("ly_zhengjishi");
        assertEquals(10, timer.mode);
        click("tv_start");
        assertTrue(timer.running);
        click("tv_finish");
        assertFalse(timer.running);

        click("ly_miaobiao");
        assertEquals(8, timer.mode);
        click("tv_start");
        // tv_fuwei stops the running stopwatch.
        click("tv_fuwei");
        assertFalse(timer.running);
        click("tv_finish");

        click("ly_daojishi");
        assertEquals(11, timer.mode);
        wheel("number_picker1", 2);
        wheel("number_picker2", 30);
        click("tv_start");
        // 2 min and 30 s are sent as 2 × 60 + 30 = 150 s at once, but the start command comes a
        // second later.
        assertEquals(150, timer.countdown);
        // Start follows a second later
        assertFalse(timer.running);
        host.idle(1000);
        assertTrue(timer.running);
    }

    @Test
    public void clockAndDisplaySettings() throws Exception {
        open(true);
        click("ly_shijian");
        assertEquals(9, timer.mode);
        wheel("number_picker1", 21);
        wheel("number_picker2", 5);
        click("tv_commit");
        // The clock pickers give 21:05, sent with zero seconds.
        assertEquals(LocalTime.of(21, 5, 0), timer.clock);

        // brightness cycles 1..4, sound 3, 0..3
        int[] bright = {1, 2, 3, 4, 1};
        // Five clicks step the brightness through 1, 2, 3 and 4, then wrap back to 1.
        for (int b : bright) {
            click("card_liangdu");
            assertEquals(b, timer.brightness);
        }
        click("card_shengyin");
        // The first sound click sets 3 and the next wraps it to 0.
        assertEquals(3, timer.sound);
        click("card_shengyin");
        assertEquals(0, timer.sound);

        click("rl_ten");
        assertTrue(timer.leadIn);
        assertEquals(View.VISIBLE, host.find("view_ten_open", 0).getVisibility());
        click("rl_ten");
        assertFalse(timer.leadIn);
        // Turning the lead-in off also stores an empty tenSecond preference.
        assertEquals("", SharePreferenceUtil.getTenSecond());

        click("rl_twelve");
        assertFalse(timer.h24);
        // The twelve-hour setting switches h24 off and stores Twelve; a second click restores 24
        // h.
        assertEquals("Twelve", SharePreferenceUtil.getTwelve());
        click("rl_twelve");
        assertTrue(timer.h24);
    }

    @Test
    public void nothingIsSentUntilConnectedAndADroppedLinkIsReported() throws Exception {
        // the phone's Bluetooth is off: the screen switches it on and scans once it is on
        open(false);
        click("tv_hiit");
        // With no connection the command is not sent: the screen only shows a toast and stays
        // open.
        assertEquals("Connecting, please wait", host.newToast());
        assertTrue(host.current() instanceof TimerActivity);
        timer.switchOn();
        host.settle();
        assertEquals("Device connected", text("tv_connectstate"));
        // Two brightness clicks while connected reach 2. The third, made after the link drops,
        // only shows a toast, so brightness stays at 2.
        click("card_liangdu");
        click("card_liangdu");
        timer.switchOff();
        host.settle();
        assertEquals("Disconnected", host.newToast());
        click("card_liangdu");
        assertEquals("Connecting, please wait", host.newToast());
        assertEquals(2, timer.brightness);
    }

    @Test
    public void bigTimerNumbersItsPresetsItsOwnWay() throws Exception {
        // nothing in the app opens it: the host does
        host = new AppHost();
        host.devices.add(timer);
        timer.switchOn();
        // The timer is already on and registered, so BigTimerActivity connects to it after
        // starting.
        host.start(new Intent(host.app, BigTimerActivity.class));
        click("tv_miit");
        // tv_miit sends mode 0 and shows 15 loops.
        assertEquals(0, timer.mode);
        assertEquals("15", text("tv_loop"));
        click("tv_start");
        assertTrue(timer.running);
    }

    @Test
    public void bigTimerSwitchesBluetoothOnAndThenFindsTheTimer() throws Exception {
        host = new AppHost();
        host.devices.add(timer);
        host.start(new Intent(host.app, BigTimerActivity.class));
        // The timer comes on only after the screen has started, so the connection comes from the
        // screen's own scan during settle.
        timer.switchOn();
        host.settle();
        assertTrue(timer.isConnected());
        timer.switchOff();
        host.settle();
        assertEquals("Disconnected", host.newToast());
        // Once disconnected, a setting click only shows the connecting toast.
        click("rl_ten");
        assertEquals("Connecting, please wait", host.newToast());
    }
}
