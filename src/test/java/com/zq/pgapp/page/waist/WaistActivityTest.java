/*
 * Checks the tape-measure screens with a TapeDevice near the phone, against the backend's rulers
 * table. The @Before method signs in, binds device 3, registers the tape, switches it on and walks
 * from the device list into WaistActivity. Tape actions arrive as frames that the app handles on
 * the main thread after host.settle(). The tests then check which girth field each reading fills,
 * what a save stores, and how saved records show ratios and trends.
 */
package com.zq.pgapp.page.waist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.data.BarDataSet;
import com.google.gson.JsonObject;
import com.zq.pgapp.Namesake;
import com.zq.pgapp.R;
import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.customview.MyBarChart;
import com.zq.pgapp.page.home.bean.BindDeviceResponseBean;
import com.zq.pgapp.page.home.model.HomeModel;
import com.zq.pgapp.page.main.MainActivity;
import com.zq.pgapp.page.waist.bean.SaveRulerRecordRequestBean;
import com.zq.pgapp.page.waist.bean.SaveRulerRecordResponseBean;
import com.zq.pgapp.page.waist.model.WaistModel;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import devices.TapeDevice;
import host.AppHost;

/** The tape measure's screens with the tape stand-in near the phone, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WaistActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private AppHost host;
    /**
     * The tape's act calls send its readings and button presses: pull, hold and unit.
     */
    private final TapeDevice tape = new TapeDevice();

    /** A signed-in user opens the bound tape measure: home tab, device list, its row. */
    @Before
    public void open() throws Exception {
        // Binding device 3 puts the tape measure in the device list under 智能围度尺.
        stub.login("13800000060");
        stub.ok((MyCallBack<BindDeviceResponseBean> cb) -> new HomeModel().bindDevice(3, cb));
        SharePreferenceUtil.saveYinsi("yinsi");
        host = new AppHost();
        host.devices.add(tape);
        tape.switchOn();
        host.launch();
        host.idle(500);
        host.click(host.find("tv_connect", 0));
        host.click(host.findText("智能围度尺"));
        assertTrue(host.current() instanceof WaistActivity);
    }

    private String text(String id) {
        return ((TextView) host.find(id, 0)).getText().toString();
    }

    private List<JsonObject> saved() {
        return stub.server.store.rows("rulers");
    }

    @Test
    public void sevenGirthsHeldOnTheTapeAreSavedAndListed() throws Exception {
        host.click(host.find("img_moredata", 0));
        // Before any save, the record list shows ly_nodata.
        assertEquals(View.VISIBLE, host.find("ly_nodata", 0).getVisibility());
        host.click(host.find("img_toback", 0));

        String[] girths = {"40.5", "30.2", "95.0", "80.4", "98.1", "55.3", "36.0"};
        // Each pull followed by hold fills the next part, in the order of the parts array below.
        for (String girth : girths) {
            tape.act("pull", girth);
            tape.act("hold");
            host.settle();
        }
        String[] parts = {"tv_jian", "tv_bi", "tv_xiong", "tv_yao", "tv_tun", "tv_datui", "tv_xiaotui"};
        for (int i = 0; i < parts.length; i++) {
            assertEquals(girths[i], text(parts[i]));
        }
        host.click(host.find("tv_save", 0));
        assertEquals(host.app.getString(R.string.baocunchenggong), host.newToast());
        JsonObject record = saved().get(0);
        // Centimetre readings are saved with unit 1.
        assertEquals(1, record.get("unit").getAsInt());
        assertEquals(40.5, record.get("shoulderSize").getAsDouble(), 0.001);
        assertEquals(36.0, record.get("lowerLegSize").getAsDouble(), 0.001);
        assertTrue(host.current() instanceof WaistRecordActivity);
        assertEquals("95.0cm", text("tv_xiongwei"));
        assertEquals("80.4cm", text("tv_yaowei"));
        assertEquals("98.1cm", text("tv_tunwei"));
        // 80.4 / 98.1 ≈ 0.8196, shown as 0.82.
        assertEquals("0.82", text("tv_yaotunbi"));
    }

    @Test
    public void twoReadingsHeldBeforeTheScreenTakesTheFirstGoToTwoParts() throws Exception {
        tape.act("pull", "40.5");
        tape.act("hold");
        tape.act("pull", "30.2");
        tape.act("hold");
        Thread.sleep(500);   // all four frames are in before the main thread handles one
        host.settle();
        assertEquals("40.5", text("tv_jian"));
        assertEquals("30.2", text("tv_bi"));
    }

    @Test
    public void withBluetoothOffTheScreenSwitchesItOnAndFindsTheTape() throws Exception {
        // Backs out to MainActivity so the tape screen is opened afresh with Bluetooth off.
        while (!(host.current() instanceof MainActivity)) {
            host.back();
        }
        tape.switchOff();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        host.click(host.find("tv_connect", 0));
        host.click(host.findText("智能围度尺"));
        // Opening the screen turns the adapter on, and the tape is found once it comes on.
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        tape.switchOn();
        host.settle();
        assertEquals(host.app.getString(R.string.yaoweichiyilianjie), text("tv_connectstate"));
    }

    @Test
    public void aReadingIsRecordedOnlyIntoTheChosenPartAndInchesAreSavedAsUnit2() throws Exception {
        // rl_yao chooses the waist. After the unit press the screen reads in inches, so a pull of
        // 80 shows 80 / 2.54 ≈ 31.5.
        host.click(host.find("rl_yao", 0));
        tape.act("unit");
        tape.act("pull", "80");
        host.settle();
        assertEquals("31.5", text("tv_width"));
        assertEquals("inch", text("tv_unit"));
        // A reading alone does not fill the chosen part. tv_jilu records it into tv_yao and moves
        // tv_buwei on to the tun string.
        assertEquals("- - -", text("tv_yao"));
        host.click(host.find("tv_jilu", 0));
        assertEquals("31.5", text("tv_yao"));
        assertEquals(host.app.getString(R.string.tun), text("tv_buwei"));
        host.click(host.find("tv_save", 0));
        JsonObject record = saved().get(0);
        assertEquals(2, record.get("unit").getAsInt());
        assertEquals(31.5, record.get("waistSize").getAsDouble(), 0.001);
        // Parts that were never recorded are saved as 0.
        assertEquals(0, record.get("chestSize").getAsDouble(), 0.001);
    }

    @Test
    public void aTapeNamedDeviceWithoutTheTapeServiceOrItsDescriptorDoesNotCrashTheApp() throws Exception {
        // Two devices with names like the tape's: one with no ids, one with the two ids given.
        // Each comes on in turn with the tape off, crashesDuring collects any crashes, and the
        // list must be empty.
        Namesake other = new Namesake("Health Band", "C8:B2:1E:5A:30:09");
        Namesake older = new Namesake("Health Tape 1", "C8:B2:1E:5A:30:0A",
                "0783b03e-8535-b5a0-7140-a304d2495cb7", "0783b03e-8535-b5a0-7140-a304d2495cb8");
        host.devices.add(other);
        host.devices.add(older);
        assertEquals(List.of(), Namesake.crashesDuring(() -> {
            tape.switchOff();
            other.switchOn();
            host.settle();
            other.switchOff();
            older.switchOn();
            host.settle();
            return null;
        }));
    }

    @Test
    public void aRecordShowsItsGirthsAndEachPartsTrend() throws Exception {
        WaistModel model = new WaistModel();
        // Two records are saved through WaistModel: waist 84 on the earlier day and 80 on the
        // later one, each with buttocks 100 and shoulder set to half the waist.
        for (double waist : new double[]{84, 80}) {
            SaveRulerRecordRequestBean bean = new SaveRulerRecordRequestBean();
            bean.setShoulderSize(waist / 2);
            bean.setWaistSize(waist);
            bean.setButtocksSize(100);
            bean.setUnit(1);
            bean.setRecordTime("2026-12-0" + (waist == 84 ? 1 : 8) + " 08:00:00");
            stub.ok((MyCallBack<SaveRulerRecordResponseBean> cb) -> model.saveRulerRecord(bean, cb));
        }
        host.click(host.find("img_moredata", 0));
        // The ratio comes from the later record: 80 / 100 = 0.80.
        assertEquals("0.80", text("tv_yaotunbi"));
        // Row 1 is the earlier record, with waist 84.0.
        host.click(host.find("img_searchmore", 1));
        assertTrue(host.current() instanceof RecordDetailsActivity);
        assertEquals("84.0", text("tv_yao"));
        MyBarChart chart = (MyBarChart) host.find("chart", 0);
        // The chart opens on the shoulder trend. Its first bar is the later record's 80 / 2 = 40.
        assertEquals(40, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001);

        host.click(host.find("rl_yao", 0));
        assertEquals(host.app.getString(R.string.yao) + "(" + host.app.getString(R.string.qushi) + ")", text("tv_trend"));
        BarDataSet waists = chart.getData().getDataSetByIndex(0);
        // After the waist is chosen, its trend holds both records with the later one first: 80,
        // then 84.
        assertEquals(2, waists.getEntryCount());
        assertEquals(80, waists.getEntryForIndex(0).getY(), 0.001);
        assertEquals(84, waists.getEntryForIndex(1).getY(), 0.001);
    }
}
