/*
 * Drives the free-training timers through an app host signed in on the stub server. Each test
 * first calls open, which sets the shared host field, then taps views by id name and checks texts,
 * spoken words or threads. The timers count on their own threads in real time. So the tests mix
 * host.idle on the main looper with Thread.sleep and the polling helper until, which waits for a
 * condition rather than a fixed delay. close releases the host after every test, so each test must
 * have called open before it ends.
 */
package com.zq.pgapp.page.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.MainScreen;
import com.zq.pgapp.R;
import com.zq.pgapp.StubServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import host.AppHost;

/** The phone timers, from the launcher through My and Ziyoulian's entries; their counting threads run in real time. */
@RunWith(RobolectricTestRunner.class)
public class OnlineTimersTest {
    /**
     * A fresh stub per test, handed to MainScreen.ziyoulian in open so each host is built against
     * it.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * Null until open runs, then shared by every helper below and released in close.
     */
    private AppHost host;

    /** A signed-in user opens My, then the free-training page, then one of its timers. */
    private void open(String entry) throws Exception {
        host = MainScreen.ziyoulian(stub, "13800000090");
        // find(entry, 0) takes the first view with that id name, so the click opens the chosen
        // timer's screen.
        host.click(host.find(entry, 0));
    }

    @After
    public void close() {
        // JUnit runs this after failed tests too, so a host left mid-count is still released.
        host.close();
    }

    @Test
    public void presetProgramShowsItsTableCountsDownAndRunsItsRounds() throws Exception {
        open("tv_tabata");
        // The preset's table before anything starts: 8 rounds of 20 s work and 10 s rest.
        assertEquals(Arrays.asList("8", "00:20", "00:10"), Arrays.asList(text("tv_loop"), text("tv_traintime"), text("tv_resttime")));
        // Tapping the type opens its tip, whose text must be the tabata_tip string; back closes
        // it.
        host.click(host.find("tv_type", 0));
        assertEquals(host.app.getString(R.string.tabata_tip), text("text2"));
        host.back();

        // Starting first shows a 10-second lead-in countdown.
        host.click(host.find("tv_start", 0));
        assertEquals("10", text("text"));
        // Held now so the lead-in's speech can still be read if a later speech instance becomes
        // the last one.
        TextToSpeech countdown = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // 11 s of app time runs the 10-second lead-in out and lets the train screen open.
        host.idle(11000);
        // each number shown once speech is ready is spoken
        assertTrue(Collections.indexOfSubList(shadowOf(countdown).getSpokenTextList(), Arrays.asList("3", "2", "1")) >= 0);
        assertTrue(host.current() instanceof OnlineTrainActivity);
        // Total time is 8 rounds × (20 s + 10 s) = 240 s, shown as 00:04:00.
        assertEquals("00:04:00", text("tv_totaltime"));
        // One more second puts round 1 into its work phase.
        host.idle(1000);
        assertEquals("1", text("tv_quanshu"));
        assertEquals(host.app.getString(R.string.xunlian), text("tv_name"));
        // Waits in real time until the work phase shows 18 s, so its counting thread is running
        // before the pause.
        until(() -> text("tv_time").equals("00:00:18"));

        host.click(host.find("tv_zanting", 0));
        assertEquals(host.app.getString(R.string.jixu), text("tv_zanting"));
        // The shown time is sampled before 1.5 s of real time and a settle; while paused it must
        // not move.
        String paused = text("tv_time");
        Thread.sleep(1500);
        host.settle();
        assertEquals(paused, text("tv_time"));

        // reset, then start again from the first round
        host.click(host.find("tv_fuwei", 0));
        assertEquals("00:00:00", text("tv_time"));
        host.click(host.find("tv_kaishi", 0));
        host.idle(1000);
        // After the restart, round 1's work phase shows 19 again.
        until(() -> text("tv_time").equals("00:00:19"));
        assertEquals("1", text("tv_quanshu"));
        // Exactly two entries on the last speech instance by now, which pins down what the pause,
        // reset and restart may announce.
        assertEquals(2, spoken().size());
    }

    @Test
    public void wrcPlanExpandsItsGroupsByTheRepeatsAndRunsToTheEnd() throws Exception {
        open("tv_wrc");
        host.click(host.find("tv_commit", 0)); // the intro of the first visit
        // Adds a group; cardview index 1 opens its two time pickers.
        host.click(host.find("ly_addgroup", 0));
        host.click(host.find("cardview", 1));
        // Pickers 2 and 4 set 1 s and 2 s, shown as 00:01 and 00:02 in the group's two durations.
        host.type(host.find("number_picker2", 0), "1");
        host.type(host.find("number_picker4", 0), "2");
        host.click(host.find("tv_commit", 0));
        assertEquals("00:01 00:02", text("tv_duration1") + " " + text("tv_duration2"));
        // confirming the times again without turning a wheel keeps them
        host.click(host.find("cardview", 1));
        host.click(host.find("tv_commit", 0));
        assertEquals("00:01 00:02", text("tv_duration1") + " " + text("tv_duration2"));
        // cardview index 0 sets the repeat count; picker value 2 shows in tv_loop.
        host.click(host.find("cardview", 0));
        host.type(host.find("number_picker", 0), "2");
        host.click(host.find("tv_commit", 0));
        assertEquals("2", text("tv_loop"));

        // Committing the plan starts the 10-second lead-in; 11 s runs it out and 1 s more starts
        // the first group.
        host.click(host.find("tv_commit", 0));
        host.idle(11000);
        host.idle(1000);
        // Total is 2 repeats × (1 s + 2 s) = 6 s, 00:00:06.
        assertEquals("00:00:06", text("tv_totaltime"));
        String work = host.app.getString(R.string.xunlian);
        String rest = host.app.getString(R.string.xiuxi);
        // Five words, waited for in real time: work and rest for each of the 2 repeats, then the
        // end word.
        until(() -> spoken().size() == 5);
        assertEquals(Arrays.asList(work, rest, work, rest, host.app.getString(R.string.xunlinajieshu)), spoken());
        assertEquals("2", text("tv_quanshu"));
    }

    @Test
    public void wrcIntroShowsOnTheFirstVisitAndTheTipStaysHiddenOnceDeleted() throws Exception {
        open("tv_wrc");
        // The first visit shows the intro, which tv_commit dismisses.
        host.click(host.find("tv_commit", 0));
        // A long click on the tip card asks to delete it, and tv_commit confirms.
        host.longClick(host.find("cardview_tip", 0));
        host.click(host.find("tv_commit", 0));
        assertNull(host.dialog());
        assertFalseShown("cardview_tip");
        host.back();

        // After leaving and reopening the entry, neither the intro nor the tip returns, so both
        // states outlast the screen.
        host.click(host.find("tv_wrc", 0));
        assertNull(host.dialog());
        assertFalseShown("cardview_tip");
    }

    @Test
    public void countUpRunsPausesAndResets() throws Exception {
        open("tv_up");
        host.click(host.find("tv_kaishi", 0));
        until(() -> text("tv_time").equals("00:00:02"));
        host.click(host.find("tv_zanting", 0));
        assertEquals(host.app.getString(R.string.jixu), text("tv_zanting"));
        host.click(host.find("tv_fuwei", 0));
        assertEquals("00:00:00", text("tv_time"));
        // After reset, the start button can be found again.
        assertNotNull(host.find("tv_kaishi", 0));
    }

    @Test
    public void countdownNeedsATimeRunsToZeroAndResetsToItsTime() throws Exception {
        open("tv_down");
        host.click(host.find("tv_down", 0));
        host.click(host.find("tv_kaishi", 0));
        // Starting with no time set is refused with a toast.
        assertEquals(host.app.getString(R.string.qingshezhishijian), host.newToast());

        host.click(host.find("tv_time", 0));
        // Picker 3 set to 2 gives a two-second countdown.
        host.type(host.find("number_picker3", 0), "2");
        host.click(host.find("tv_commit", 0));
        assertEquals("00:00:02", text("tv_time"));
        host.click(host.find("tv_kaishi", 0));
        until(() -> text("tv_time").equals("00:00:00"));
        // 1.5 s of real time after zero lets the counting thread finish or idle before the threads
        // are scanned.
        Thread.sleep(1500);
        // the ended countdown leaves no thread spinning
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            // A thread counts as the countdown's when any frame of its stack is in
            // DownFragment$TrainThread. Such a thread may remain, but not RUNNABLE.
            boolean counting = Arrays.stream(t.getValue()).anyMatch(e -> e.getClassName().endsWith("DownFragment$TrainThread"));
            assertTrue(!counting || t.getKey().getState() != Thread.State.RUNNABLE);
        }
        host.click(host.find("tv_fuwei", 0));
        // Reset restores the set time, not zero.
        assertEquals("00:00:02", text("tv_time"));
    }

    @Test
    public void stopwatchTakesLapsAndResets() throws Exception {
        open("tv_stopwatch");
        host.click(host.find("tv_stopwatch", 0));
        // taps without waiting for a quiet screen: the running stopwatch redraws every 10 ms
        tap("tv_kaishi");
        // the stopwatch reads the app's clock, which runs while the app idles; its thread has
        // started (and read the clock) before the clock moves on
        Thread.sleep(100);
        // Advances the app's clock by 300 ms, so the lap is taken after a non-zero elapsed time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Thread.sleep(50);
        tap("tv_jici");
        // The first lap is labelled jici + 1, and its time is mm:ss.hh and not zero.
        assertEquals(host.app.getString(R.string.jici) + "1", text("text1"));
        assertTrue(text("text2").matches("\\d\\d:\\d\\d\\.\\d\\d") && !text("text2").equals("00:00.00"));
        tap("tv_zanting");
        Thread.sleep(50);
        tap("tv_fuwei");
        assertEquals("00:00.00", text("tv_time"));
        // Reset also empties the lap list.
        assertEquals(0, ((RecyclerView) host.find("recycleview", 0)).getAdapter().getItemCount());
    }

    private String text(String id) {
        // Throws ClassCastException if that view is not a TextView.
        return ((TextView) host.find(id, 0)).getText().toString();
    }

    private void tap(String id) {
        // Idles only 50 ms of app time after the click instead of waiting for an idle screen,
        // which a stopwatch redrawing every 10 ms never gives.
        host.find(id, 0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void assertFalseShown(String id) {
        // Looks the id up on the current activity through resources rather than host.find. An id
        // not in that activity gives a null view, and the test fails with NullPointerException.
        View v = host.current().findViewById(host.app.getResources().getIdentifier(id, "id", host.app.getPackageName()));
        assertEquals(View.GONE, v.getVisibility());
    }

    private List<String> spoken() {
        // Reads the most recent speech instance, which need not be the one the lead-in used.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
    }

    /** Lets real time pass (the timers' threads) until done, 10 s at most. */
    private void until(BooleanSupplier done) throws Exception {
        // Asserts on waitUntil's result, so a condition that never holds fails the test instead of
        // leaving it waiting.
        assertTrue(host.waitUntil(done, 100, 0));
    }
}
