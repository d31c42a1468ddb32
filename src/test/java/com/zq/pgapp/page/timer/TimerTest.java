package com.zq.pgapp.page.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;
import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.bigtimer.BigTimerActivity;
import com.zq.pgapp.page.bigtimer.WrcCommitActivity;
import com.zq.pgapp.page.bigtimer.WrcModeActivity;
import com.zq.pgapp.utils.SharePreferenceUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalTime;

import devices.TimerDevice;
import host.AppHost;

/** The interval timer's jobs through TimerActivity and its screens, against the timer stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private AppHost host;
    private final TimerDevice timer = new TimerDevice();

    /** Opens the timer screen (it asks the server for the setting, then scans) with the timer switched on or not. */
    private void open(Class<?> screen, boolean timerOn) throws Exception {
        host = new AppHost();
        host.devices.add(timer);
        if (timerOn) {
            timer.switchOn();
        }
        host.start(new Intent(host.app, screen));
    }

    private String text(String id) {
        return ((TextView) host.find(id, 0)).getText().toString();
    }

    private void click(String id) throws Exception {
        host.click(host.find(id, 0));
    }

    @Test
    public void presetProgramRunsOnTheTimer() throws Exception {
        open(TimerActivity.class, true);
        assertEquals("Device connected", text("tv_connectstate"));
        click("tv_tabata");
        assertEquals(2, timer.mode);
        assertEquals("8", text("tv_loop"));
        click("quanshu");
        host.scroll(host.find("number_picker", 0), -250);
        click("tv_commit");
        assertTrue(timer.rounds > 1);
        assertEquals(String.valueOf(timer.rounds), text("tv_loop"));
        click("tv_start");
        assertTrue(timer.running);
        click("tv_stop");
        assertFalse(timer.running);
        click("tv_finish");
        assertTrue(host.current() instanceof TimerActivity);
    }

    @Test
    public void relaxTakesATimeLimitAndNoRounds() throws Exception {
        open(TimerActivity.class, true);
        click("tv_fgb2");
        assertEquals(6, timer.mode);
        Dialog shown = host.dialog();
        click("quanshu");
        assertSame(shown, host.dialog());
        click("xianlian");
        host.scroll(host.find("number_picker2", 0), -100);
        host.scroll(host.find("number_picker3", 0), -250);
        int minutes = ((NumberPicker) host.find("number_picker2", 0)).getValue();
        int seconds = ((NumberPicker) host.find("number_picker3", 0)).getValue();
        click("tv_commit");
        assertEquals(minutes * 60 + seconds, timer.timeLimit);
        assertEquals(String.format("%02d:%02d", minutes, seconds), text("tv_traintime"));
        assertEquals(0, timer.rounds);
    }

    @Test
    public void wrcCircuitIsLoadedAndRun() throws Exception {
        open(TimerActivity.class, true);
        click("tv_wrc");
        assertEquals(7, timer.mode);
        assertTrue(host.current() instanceof WrcModeActivity);
        click("ly_addgroup");
        // the rest of group 1: an untouched dialog gives 1 s; then group 2's training
        host.click(host.find("tv_name", 1));
        click("tv_commit");
        host.click(host.find("tv_name", 2));
        host.scroll(host.find("number_picker2", 0), -100);
        int f2 = ((NumberPicker) host.find("number_picker2", 0)).getValue() * 60
                + ((NumberPicker) host.find("number_picker3", 0)).getValue();
        click("tv_commit");
        click("rl_loop");
        host.scroll(host.find("number_picker", 0), -100);
        click("tv_commit");
        int loops = Integer.parseInt(text("tv_loop"));
        click("tv_commit");
        assertTrue(host.current() instanceof WrcCommitActivity);
        assertEquals(loops, timer.loops);
        assertEquals("{F1=0, C1=1, F2=" + f2 + ", C2=0}", timer.program.toString());
        assertEquals("Rest (C1)", ((TextView) host.find("tv_name", 1)).getText().toString());
        click("tv_start");
        assertTrue(timer.running);
        click("tv_finish");
        assertFalse(timer.running);
        assertTrue(host.current() instanceof WrcModeActivity);
    }

    @Test
    public void countUpStopwatchAndCountdown() throws Exception {
        open(TimerActivity.class, true);
        click("ly_zhengjishi");
        assertEquals(10, timer.mode);
        click("tv_start");
        assertTrue(timer.running);
        click("tv_finish");
        assertFalse(timer.running);

        click("ly_miaobiao");
        assertEquals(8, timer.mode);
        click("tv_start");
        click("tv_fuwei");
        assertFalse(timer.running);
        click("tv_finish");

        click("ly_daojishi");
        assertEquals(11, timer.mode);
        host.scroll(host.find("number_picker1", 0), -100);
        host.scroll(host.find("number_picker2", 0), -250);
        int seconds = ((NumberPicker) host.find("number_picker1", 0)).getValue() * 60
                + ((NumberPicker) host.find("number_picker2", 0)).getValue();
        click("tv_start");
        assertEquals(seconds, timer.countdown);
        // Start follows a second later
        assertFalse(timer.running);
        host.idle(1000);
        assertTrue(timer.running);
    }

    @Test
    public void clockAndDisplaySettings() throws Exception {
        open(TimerActivity.class, true);
        click("ly_shijian");
        assertEquals(9, timer.mode);
        host.scroll(host.find("number_picker1", 0), -150);
        host.scroll(host.find("number_picker2", 0), -150);
        LocalTime set = LocalTime.of(((NumberPicker) host.find("number_picker1", 0)).getValue(),
                ((NumberPicker) host.find("number_picker2", 0)).getValue(), 0);
        click("tv_commit");
        assertEquals(set, timer.clock);

        // brightness cycles 1..4, sound 3, 0..3
        int[] bright = {1, 2, 3, 4, 1};
        for (int b : bright) {
            click("card_liangdu");
            assertEquals(b, timer.brightness);
        }
        click("card_shengyin");
        assertEquals(3, timer.sound);
        click("card_shengyin");
        assertEquals(0, timer.sound);

        click("rl_ten");
        assertTrue(timer.leadIn);
        assertEquals(View.VISIBLE, host.find("view_ten_open", 0).getVisibility());
        click("rl_ten");
        assertFalse(timer.leadIn);
        assertEquals("", SharePreferenceUtil.getTenSecond());

        click("rl_twelve");
        assertFalse(timer.h24);
        assertEquals("Twelve", SharePreferenceUtil.getTwelve());
        click("rl_twelve");
        assertTrue(timer.h24);
    }

    @Test
    public void nothingIsSentUntilConnectedAndADroppedLinkIsReported() throws Exception {
        // the phone's Bluetooth is off: the screen switches it on but scans only when opened again
        open(TimerActivity.class, false);
        click("tv_hiit");
        assertEquals("Connecting, please wait", host.newToast());
        assertTrue(host.current() instanceof TimerActivity);
        timer.switchOn();
        host.settle();
        assertEquals("", text("tv_connectstate"));
        host.start(new Intent(host.app, TimerActivity.class));
        assertEquals("Device connected", text("tv_connectstate"));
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
        open(BigTimerActivity.class, true);
        click("tv_miit");
        assertEquals(0, timer.mode);
        assertEquals("15", text("tv_loop"));
        click("tv_start");
        assertTrue(timer.running);
    }
}
