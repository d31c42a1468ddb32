/*
 * Tests the power-station screens end to end. Each test places a simulated station near the host,
 * binds its apparatus on the stub server and opens its screen from the home tab's list, then
 * checks both the station's fields and the screen's texts. connect goes through launch, the
 * connect list and the station's label, and waits until the connected state shows. waitFor polls
 * because the app's timers and pollers run on their own threads. Register values are read from the
 * station objects (mode, unit, targets, versions, workout), which the app changes over its
 * connection.
 */
package com.zq.pgapp.page.powerstage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.zq.pgapp.Namesake;
import com.zq.pgapp.R;
import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.home.bean.BindDeviceResponseBean;
import com.zq.pgapp.page.home.model.HomeModel;
import com.zq.pgapp.page.main.MainActivity;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import devices.BleDevice;
import devices.DualMotorStation;
import devices.SingleMotorStation;
import host.AppHost;

/** The power stations' jobs, through their screens, against the station stand-ins and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class PowerStationTest {
    /**
     * Each test's stub; setUp signs its user in on it.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        stub.login("13800000040");
        // Built after the login, so the host starts with a signed-in user.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private <T extends BleDevice> T near(T station) {
        // The host can only find stations in its devices list, and switchOn makes it reachable.
        // The station is returned so the test can preset and read its state.
        host.devices.add(station);
        station.switchOn();
        return station;
    }

    /** Opens a station's screen from the bound-device list of the home tab and waits until it reports the station connected. */
    private void connect(Class<?> screen) throws Exception {
        HomeModel home = new HomeModel();
        // Apparatus 6 for PowerStageActivity, 5 for any other screen such as
        // PowerOneStageActivity.
        int apparatus = screen == PowerStageActivity.class ? 6 : 5;
        // Binds through the app's own HomeModel against the stub, so the home tab lists the
        // station.
        stub.ok((MyCallBack<BindDeviceResponseBean> cb) -> home.bindDevice(apparatus, cb));
        SharePreferenceUtil.saveYinsi("yinsi");
        host.launch();
        waitFor(() -> host.current() instanceof MainActivity);
        click("tv_connect");
        // The list label that matches the same apparatus number.
        String name = apparatus == 6 ? "双电机力量站" : "单电机力量站";
        // shown absorbs the IllegalArgumentException that findText throws while the label is not
        // yet on screen.
        waitFor(() -> shown(() -> host.findText(name)));
        host.click(host.findText(name));
        // Tapping the label must land on the requested screen class.
        assertTrue(screen.isInstance(host.current()));
        waitFor(() -> text("tv_connectstate").equals(host.app.getString(R.string.shebeiyilianjie)));
        // the app's first questions to the station go out in the next second
        Thread.sleep(1200);
        host.settle();
        // Drains the connection's toast, so a later newToast sees only the test's own.
        host.newToast();
    }

    /** Lets time pass (the app's clock, and real time for its timers and pollers) until done holds. */
    private void waitFor(BooleanSupplier done) throws Exception {
        assertTrue("timed out", host.waitUntil(done, 150, 100));
    }

    private String text(String id) {
        return ((TextView) host.find(id, 0)).getText().toString();
    }

    /**
     * True only when the view exists and is shown; a lookup that throws IllegalArgumentException
     * counts as not shown.
     */
    private boolean shown(Supplier<View> view) {
        try {
            return view.get().isShown();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private boolean shown(String id) {
        return shown(() -> host.find(id, 0));
    }

    private void click(String id) throws Exception {
        host.click(host.find(id, 0));
    }

    private float lastPosition(int line) {
        // Y of the last entry in the chart's data set with index line; the tests compare it with
        // the station's position divided by 10.
        LineDataSet set = ((LineChart) host.find("line_chart", 0)).getData().getDataSetByIndex(line);
        return set.getEntryForIndex(set.getEntryCount() - 1).getY();
    }

    @Test
    public void dualMotorStationTrainsInTheChosenModeAtTheSetTarget() throws Exception {
        DualMotorStation station = near(new DualMotorStation());
        connect(PowerStageActivity.class);
        // a new station has no mode yet: no start
        click("ly_start");
        assertEquals(host.app.getString(R.string.qingxianshezhimoshi), host.newToast());

        // Choosing this mode sets the station's mode to 4, with unit cm/s and a default target of
        // 50.
        click("mode_dengsu");
        waitFor(() -> text("mode_danwei").equals("cm/s") && text("shezhidezhi").equals("50"));
        assertEquals(4, station.mode);
        // the default target goes to the chosen mode's own register
        assertEquals(50, (int) station.targets.get(0x22));

        // kg_show opens the ruler. This drag takes the target from 50 to 60, and c_danwei sends it
        // to register 0x22.
        click("kg_show");
        host.drag(host.find("rulerview_weight", 0), -100);
        click("c_danwei");
        waitFor(() -> station.targets.get(0x22) == 60 && text("shezhidezhi").equals("60"));
        // and again
        click("kg_show");
        host.drag(host.find("rulerview_weight", 0), -100);
        click("c_danwei");
        waitFor(() -> station.targets.get(0x22) == 70);

        // Starts training and waits for at least 3 samples from the station.
        click("ly_start");
        waitFor(() -> station.workout.sample >= 3);
        // A mode change while running is refused with a toast, and the station keeps mode 4.
        click("mode_changgui");
        assertEquals(host.app.getString(R.string.qingxianzantingyundong), host.newToast());
        assertEquals(4, station.mode);
        // The second tap on ly_start stops the workout.
        click("ly_start");
        waitFor(() -> !station.workout.running);
        host.settle();
        // Force comes in thousandths and shows with two decimals, e.g. 12340 as 12.34.
        assertEquals(String.format("%.2f", station.workout.force / 1000.0), text("pulling"));
        assertEquals(String.format("%.2f", station.workout.calories), text("cal"));
        assertTrue(station.workout.calories > 0);
        assertEquals(String.format("%.2f", station.workout.peak / 1000.0), text("v_baofali"));
        // Both chart lines end at the station's position divided by 10.
        assertEquals(station.workout.position / 10, lastPosition(0), 0);
        assertEquals(station.workout.position / 10, lastPosition(1), 0);

        // ly_shousheng makes the station bring its position back to 0.
        click("ly_shousheng");
        waitFor(() -> station.workout.position == 0);
    }

    @Test
    public void aStationNamedDeviceWithoutTheStationServiceDoesNotCrashTheApp() throws Exception {
        // Carries a station-like name and address but, as the test's name says, not the station
        // service.
        near(new Namesake("PG-P2 Lite", "C4:2D:7A:10:5E:09"));
        stub.ok((MyCallBack<BindDeviceResponseBean> cb) -> new HomeModel().bindDevice(6, cb));
        SharePreferenceUtil.saveYinsi("yinsi");
        host.launch();
        waitFor(() -> host.current() instanceof MainActivity);
        click("tv_connect");
        waitFor(() -> shown(() -> host.findText("双电机力量站")));
        // crashesDuring runs the tap and settle and returns the crashes it saw; the list must be
        // empty.
        assertEquals(List.of(), Namesake.crashesDuring(() -> {
            host.click(host.findText("双电机力量站"));
            host.settle();
            return null;
        }));
    }

    @Test
    public void dualMotorStationInPoundsKeepsItsModeAndConvertsTargetsAndForce() throws Exception {
        DualMotorStation station = near(new DualMotorStation());
        // Preset before connecting: mode 2, unit 2 (pounds, as the labels show) and 22 in register
        // 0x21.
        station.mode = 2;
        station.unit = 2;
        station.targets.put(0x21, 22);
        connect(PowerStageActivity.class);
        // 22 kg shows as int(22 × 2.204) = int(48.488) = 48 lb.
        waitFor(() -> text("shezhidezhi").equals("48"));
        assertEquals("lb", text("mode_danwei"));
        assertEquals("(lb)", text("shijilali_unit"));
        assertEquals(2, station.mode);

        // 48 lb + 5 on the ruler: the station takes floor(53 / 2.204) kg
        click("kg_show");
        host.drag(host.find("rulerview_weight", 0), -250);
        click("c_danwei");
        // 53 / 2.204 = 24.05, so the station takes 24 kg, which reads back as int(24 × 2.204) = 52
        // lb rather than 53.
        waitFor(() -> station.targets.get(0x21) == 24 && text("shezhidezhi").equals("52"));

        // 24 kg pulled shows as int(24 × 2.204) lb
        click("ly_start");
        waitFor(() -> text("pulling").equals("52"));
        // Stops the workout before teardown.
        click("ly_start");
    }

    @Test
    public void dualMotorSettingsChangeTheStationAndUpgradeItsFirmware() throws Exception {
        DualMotorStation station = near(new DualMotorStation());
        connect(PowerStageActivity.class);
        click("l_shezhi");
        waitFor(() -> text("ls_sjmiaoshu").contains("1.2") && text("s_lang").equals(host.app.getString(R.string.jiantizhongwen)));
        assertEquals("1.0", text("ls_ywsjmiaoshu"));

        click("ll_language");
        click("ll_yinwen");
        // The station's language becomes 3, shown with the yingyu string.
        waitFor(() -> station.language == 3 && text("s_lang").equals(host.app.getString(R.string.yingyu)));
        host.back();
        click("ll_volume");
        // A drag of 50 on the seekbar moves the volume off 60, and the label shows the station's
        // new value with %.
        host.drag(host.find("ringtone_seekbar", 0), 50);
        click("ll_volume_colse");
        waitFor(() -> station.volume != 60 && text("s_vol").equals(station.volume + "%"));
        click("ll_danwei");
        click("ll_lb");
        // Unit 2 shows as Lb.
        waitFor(() -> station.unit == 2 && text("s_unit").equals("Lb"));
        host.back();

        click("ls_gujian");
        assertEquals(host.app.getString(R.string.gujian) + "1.1", text("oldVer"));
        // The upgrade runs until the sjcg view shows, and version slot 1 then holds 0x12.
        click("ll_update");
        waitFor(() -> shown("sjcg"));
        assertEquals(0x12, (int) station.versions.get(1));
        // Back on the settings, the version line reads 1.2, and a second attempt only brings the
        // already-latest toast.
        click("ll_back");
        waitFor(() -> text("ls_sjmiaoshu").equals("1.2"));
        click("ls_gujian");
        assertEquals(host.app.getString(R.string.dangqianyishizuixin), host.newToast());

        // the right motor's part comes as two files, one after the other
        click("ls_ywgujian");
        click("ll_update");
        waitFor(() -> shown("sjcg"));
        // Slot 3 ends at 0x10, and the last image name the station took is yw2.bin, the second of
        // the two files.
        assertEquals(0x10, (int) station.versions.get(3));
        assertEquals("yw2.bin", station.imageNames.get(3));
    }

    @Test
    public void refusedUpgradeShowsTheStationsReasonAndCanBeRetried() throws Exception {
        DualMotorStation station = near(new DualMotorStation());
        // With 1 KB free, the station refuses the driver image.
        station.freeKb = 1;
        connect(PowerStageActivity.class);
        click("l_shezhi");
        waitFor(() -> text("ls_sjmiaoshus").contains("1.1"));
        click("ls_qudongqi");
        click("ll_update");
        waitFor(() -> shown("sjsb"));
        // The station's reason shows as kongjiabuzu, and slot 2 keeps 0x10.
        assertEquals(host.app.getString(R.string.kongjiabuzu), text("sj_status"));
        assertEquals(0x10, (int) station.versions.get(2));

        // With 64 KB free, ll_Cupdate retries, and slot 2 becomes 0x11.
        station.freeKb = 64;
        click("ll_Cupdate");
        waitFor(() -> shown("sjcg"));
        assertEquals(0x11, (int) station.versions.get(2));
        click("ll_back");
        // the driver's version shown is the one the app installed
        waitFor(() -> text("ls_sjmiaoshus").equals("1.1"));
    }

    @Test
    public void singleMotorStationKeepsItsModeTrainsAndRetracts() throws Exception {
        SingleMotorStation station = near(new SingleMotorStation());
        // Preset mode 5 before connecting.
        station.mode = 5;
        connect(PowerOneStageActivity.class);
        // the station's own mode is taken, with its default target
        waitFor(() -> text("mode_danwei").equals("g/cm") && text("shezhidezhi").equals("30"));
        assertEquals(5, station.mode);
        // Mode 5's default of 30 sits in register 0x7109.
        assertEquals(30, (int) station.targets.get(0x7109));

        click("mode_xiangxing");
        waitFor(() -> station.mode == 3 && text("mode_danwei").equals("kg"));
        // getOrDefault avoids unboxing a null while register 0x70F7 is still unset.
        waitFor(() -> station.targets.getOrDefault(0x70F7, 0) == 50);
        click("kg_show");
        host.drag(host.find("rulerview_weight", 0), -100);
        click("c_danwei");
        // On this screen one drag of -100 takes the target from 50 to 70, where the dual screen
        // moved it by 10.
        waitFor(() -> station.targets.get(0x70F7) == 70);

        click("ly_start");
        waitFor(() -> station.workout.sample >= 3);
        click("mode_changgui");
        assertEquals(host.app.getString(R.string.qingxianzantingyundong), host.newToast());
        click("ly_start");
        waitFor(() -> !station.workout.running);
        // A second of real time lets the screen take the station's last figures before they are
        // read.
        Thread.sleep(1000);
        host.settle();
        assertEquals(String.format("%.2f", station.workout.force / 1000.0), text("pulling"));
        // Calories are compared after rounding to two places, e.g. 3.456 → 346 / 100.0 = 3.46.
        assertEquals(String.format("%.2f", Math.round(station.workout.calories * 100) / 100.0), text("cal"));
        assertEquals(station.workout.position / 10, lastPosition(0), 0);

        click("ly_shousheng");
        waitFor(() -> station.workout.position == 0);
    }

    @Test
    public void singleMotorBootLoaderReceivesTheDownloadedImageByYModem() throws Exception {
        SingleMotorStation station = near(new SingleMotorStation());
        connect(PowerOneStageActivity.class);
        // Opens the settings screen directly, with an empty token extra.
        host.start(new Intent(host.app, PowerOneSettingActivity.class).putExtra("token", ""));
        // the image is downloaded, then the boot loader is started with "789" and Enter, a second a key
        Thread.sleep(3500);
        click("ls_gujian");
        waitFor(() -> station.image != null);
        byte[] served;
        // Fetches the bytes again from bootloaderUrl, a static field of the settings screen, for
        // the comparison.
        try (InputStream in = new URL(PowerOneSettingActivity.bootloaderUrl).openStream()) {
            served = in.readAllBytes();
        }
        // The station must have received those bytes exactly.
        assertArrayEquals(served, station.image);
        // The file name the station recorded for the transfer.
        assertEquals("test.bin", station.imageName);
    }
}
