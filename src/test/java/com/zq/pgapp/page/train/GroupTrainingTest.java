/*
 * Runs a saved group training from its detail screen through the lead-in, the training and the
 * finish screen, and also sends its interval program to a TimerDevice. setUp stores the training
 * through CusromizeModel, saves one earlier training record so the free-training screen lists it,
 * then signs in with the same account and opens the detail. The training counts on its own
 * threads, so the test waits in real time with until(), which idles the host second by second.
 */
package com.zq.pgapp.page.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.zq.pgapp.MainScreen;
import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.customize.bean.CustomizeTrainRequestBean;
import com.zq.pgapp.page.customize.bean.SaveRecordResponseBean;
import com.zq.pgapp.page.customize.model.CusromizeModel;
import com.zq.pgapp.page.train.bean.SaveTrainRecordResponseBean;
import com.zq.pgapp.page.train.model.TrainModel;
import com.zq.pgapp.retrofit.MyCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import devices.TimerDevice;
import host.AppHost;

/** A group training from its detail: record, spoken lead-in, every item with rests, pause, previous, next, finish. */
@RunWith(RobolectricTestRunner.class)
public class GroupTrainingTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private AppHost host;
    /**
     * The id returned by the save in setUp, used to store the earlier training record.
     */
    private int trainId;

    /**
     * Builds one action entry with a count of 1; the rest item uses actionId 0 and energy 0.
     */
    private static CustomizeTrainRequestBean.GroupList.ActionBean item(int actionId, String name, int seconds, double energy) {
        CustomizeTrainRequestBean.GroupList.ActionBean a = new CustomizeTrainRequestBean.GroupList.ActionBean();
        a.setActionId(actionId);
        a.setName(name);
        a.setDuration(seconds);
        a.setEnergy(energy);
        a.setCount(1);
        return a;
    }

    @Before
    public void setUp() throws Exception {
        stub.login("13800000081");   // again by MainScreen, with the same account
        // as CustomizeStep2Activity saves it: squats 2 s, a rest of 2 s, twice
        CustomizeTrainRequestBean bean = new CustomizeTrainRequestBean();
        bean.setName("间歇");
        bean.setApparatusIds(Arrays.asList(9));
        CustomizeTrainRequestBean.GroupList group = new CustomizeTrainRequestBean.GroupList();
        group.setTitle("一组");
        // Two loops of a 2 s squat and a 2 s rest give four items and 8 s, checked as 00:00:08.
        group.setLoop(2);
        group.setActionList(Arrays.asList(item(2, "深蹲", 2, 9), item(0, "休息", 2, 0)));
        bean.setGroupList(Arrays.asList(group));
        trainId = stub.ok((MyCallBack<SaveRecordResponseBean> cb) -> new CusromizeModel().saveRecord(bean, cb)).getData().getTrainId();
        // done once before, so the free-training screen lists it
        stub.ok((MyCallBack<SaveTrainRecordResponseBean> cb) -> new TrainModel().saveTrainRecord(trainId, cb));
        host = MainScreen.ziyoulian(stub, "13800000081");
        // tv1 opens the training's detail, where both tests begin.
        host.click(host.find("tv1", 0));
    }

    @After
    public void tearDown() {
        host.close();
    }

    private String text(String id) {
        return ((TextView) host.find(id, 0)).getText().toString();
    }

    /** Waits (real time: the training counts on its own threads) until the screen shows it. */
    private void until(BooleanSupplier shown) throws Exception {
        // Idles 1 s per pass and checks the condition each time, for up to 15 s of real time. On
        // timeout it fails with host.describe() in the message.
        for (long end = System.currentTimeMillis() + 15000; !shown.getAsBoolean(); host.idle(1000)) {
            assertTrue("not shown in time:\n" + host.describe(), System.currentTimeMillis() < end);
        }
    }

    @Test
    public void trainingRunsThroughEveryItemAndFinishesWithItsTotals() throws Exception {
        assertEquals("00:00:08", text("tv_duration"));
        host.click(host.find("tv_commit", 0));
        // Pressing start adds a second record to the one saved in setUp.
        assertEquals(2, stub.server.store.rows("records").size());

        assertTrue(host.current() instanceof TrainBeforActivity);
        TextToSpeech speaker = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Ten idle seconds cover the spoken countdown on TrainBeforActivity before the training
        // screen opens.
        for (int i = 0; i < 10; i++) {
            host.idle(1000);
        }
        // counted down aloud once the speech engine is ready
        assertTrue(shadowOf(speaker).getSpokenTextList().containsAll(Arrays.asList("9", "5", "1")));
        // The countdown ends with 1 as the last text spoken.
        assertEquals("1", shadowOf(speaker).getLastSpokenText());

        assertTrue(host.current() instanceof TrainActivity);
        // The four items are numbered in their flattened order, so the first is 1/4.
        assertEquals("1/4", text("tv_itemnum"));
        host.click(host.find("img_stop", 0));
        String paused = text("tv_yiyongtime");
        // A real 1.5 s sleep while paused must leave the elapsed time unchanged, because the
        // counting runs on threads and not on the looper.
        Thread.sleep(1500);
        host.settle();
        assertEquals(paused, text("tv_yiyongtime"));
        host.click(host.find("img_stop", 0));
        host.click(host.find("img_nextone", 0));
        until(() -> text("tv_itemnum").equals("2/4"));
        assertTrue(text("tv_item_name").startsWith("休息"));
        // img_lastone steps back to the first item, and img_nextone moves forward again, one item
        // per press.
        host.click(host.find("img_lastone", 0));
        until(() -> text("tv_itemnum").equals("1/4"));
        host.click(host.find("img_nextone", 0));
        until(() -> text("tv_itemnum").equals("2/4"));
        host.click(host.find("img_nextone", 0));
        until(() -> text("tv_itemnum").equals("3/4"));
        // After the last press the remaining items run out on their own, and the finish screen
        // shows the full 8 s.
        until(() -> host.current() instanceof TrainFinishActivity);
        assertEquals("00:00:08", text("tv_duration"));
        // String.format gives the expected text in the default locale's number format.
        assertEquals(String.format("%.2f", 0.6), text("tv_energy"));
    }

    @Test
    public void intervalProgramIsSentToTheTimerWhichRunsWithTheTraining() throws Exception {
        TimerDevice timer = new TimerDevice();
        host.devices.add(timer);
        timer.switchOn();
        host.click(host.find("ly_fasongjishiqi", 0));
        // Sending is finished once the send button is no longer shown.
        until(() -> !host.current().findViewById(com.zq.pgapp.R.id.ly_fasongjishiqi).isShown());
        assertEquals(12, timer.mode);
        assertTrue(timer.leadIn);
        // one slot a flattened item, 50 slots in all
        assertEquals(100, timer.program.size());
        // The first eight values follow the four items, and the ninth, which lies past them, is 0.
        assertEquals(Arrays.asList(2, 0, 2, 0, 2, 0, 2, 0, 0), Arrays.asList(timer.program.values().toArray()).subList(0, 9));

        // Starting the training also starts the timer. The later img_stop presses pause it and
        // resume it together with the training.
        host.click(host.find("tv_commit", 0));
        assertTrue(timer.running);
        for (int i = 0; i < 10; i++) {
            host.idle(1000);
        }
        host.click(host.find("img_stop", 0));
        assertTrue(!timer.running);
        host.click(host.find("img_stop", 0));
        assertTrue(timer.running);
    }
}
