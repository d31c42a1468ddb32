/*
 * Runs CloudActivity end to end on Robolectric. open() first writes a profile, a target weight and
 * a bound device through the app's own models against StubServerRule. It then launches with a
 * ScaleDevice switched on and opens the scale screen from the home tab. Each test makes the scale
 * send a reading or change its power, lets AppHost settle or idle, and then checks two things: the
 * text on the screen and the rows that the server store holds under "scales". Every test relies on
 * open() leaving CloudActivity in front and connected. The Bluetooth test first backs out to
 * MainActivity to take that path again with the adapter off.
 */
package com.zq.pgapp.page.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zq.pgapp.Namesake;
import com.zq.pgapp.R;
import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.home.bean.BindDeviceResponseBean;
import com.zq.pgapp.page.home.bean.PostPlan2RequestBean;
import com.zq.pgapp.page.home.bean.PostPlan2ResponseBean;
import com.zq.pgapp.page.home.model.HomeModel;
import com.zq.pgapp.page.main.MainActivity;
import com.zq.pgapp.page.my.bean.UpdateUserInfoRequestBean;
import com.zq.pgapp.page.my.bean.UpdateUserInfoResponseBean;
import com.zq.pgapp.page.step123.model.StepModel;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import devices.ScaleDevice;
import host.AppHost;

/** The scale's screen with the scale stand-in near the phone, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CloudActivityTest {
    /**
     * Each test instance gets its own rule, and saved() reads this rule's server store.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();
    private AppHost host;
    /**
     * The scale is added to host.devices before launch so the app's scan can find it. The tests
     * switch it off and on to lose and regain the connection.
     */
    private final ScaleDevice scale = new ScaleDevice();

    /** A signed-in user with a profile and a target weight opens the bound scale: home tab, device list, its row. */
    @Before
    public void open() throws Exception {
        stub.login("13800000050");
        UpdateUserInfoRequestBean profile = new UpdateUserInfoRequestBean();
        profile.setSex(1);
        profile.setAge(30);
        profile.setHeight(175);
        // The profile's 175 cm height is the basis of the BMI checks below: 72.5 / 1.75² = 72.5 /
        // 3.0625 ≈ 23.67, shown as 23.7.
        stub.ok((MyCallBack<UpdateUserInfoResponseBean> cb) -> new StepModel().postInfo(profile, cb));
        PostPlan2RequestBean plan = new PostPlan2RequestBean();   // the plan wizard's target weight
        plan.setTargetWeight(70);
        stub.ok((MyCallBack<PostPlan2ResponseBean> cb) -> new HomeModel().postNewPlan(plan, cb));
        // Binds device 1, so the device list opened below has a row for the scale.
        stub.ok((MyCallBack<BindDeviceResponseBean> cb) -> new HomeModel().bindDevice(1, cb));
        // Stores the consent flag, so the launch skips the consent dialog.
        SharePreferenceUtil.saveYinsi("yinsi");
        host = new AppHost();
        host.devices.add(scale);
        // The scale is switched on before launch, so it is already reachable when CloudActivity
        // scans. The first assertion of the main test expects the connected state without any
        // further wait.
        scale.switchOn();
        host.launch();
        host.idle(500);
        // The connect button on the home tab opens the bound-device list, and tapping the row by
        // its label starts CloudActivity.
        host.click(host.find("tv_connect", 0));
        host.click(host.findText("智能体脂秤"));
        assertTrue(host.current() instanceof CloudActivity);
    }

    private String text(String id) {
        return ((TextView) host.find(id, 0)).getText().toString();
    }

    /** Someone steps on the scale; the app gets its frames. */
    private void weigh(String... kgAndOhm) throws Exception {
        // Puts the "weigh" command in front of the arguments. For example, weigh("72.5", "480")
        // sends {"weigh", "72.5", "480"}, and weigh("72.5") sends the weight with no impedance.
        String[] words = new String[kgAndOhm.length + 1];
        words[0] = "weigh";
        System.arraycopy(kgAndOhm, 0, words, 1, kgAndOhm.length);
        scale.act(words);
        // settle() delivers the frames to the screen. The tests then call idle(2000) before they
        // look at saved rows.
        host.settle();
    }

    private List<JsonObject> saved() {
        return stub.server.store.rows("scales");
    }

    @Test
    public void weighingIsAnalysedSavedAndComparedWithTheLastOneAndTheTarget() throws Exception {
        assertEquals(host.app.getString(R.string.tizhichengyilianjie), text("tv_connectstate"));
        weigh("72.5", "480");
        // The weight in the other two units: 72.5 × 2 = 145.0 and 72.5 × 2.2 = 159.5.
        assertEquals("72.5kg", text("tv_weight"));
        assertEquals("145.0斤/159.5磅", text("tv_unit"));
        // The progress dialog is up straight after the reading, before the two-second idle in
        // which the analysis finishes and the record is posted.
        assertEquals(host.app.getString(R.string.jiancezhong), ((TextView) host.dialog().findViewById(R.id.text)).getText().toString());
        host.idle(2000);
        assertEquals(1, saved().size());
        JsonObject record = saved().get(0);
        assertEquals(480, record.get("impedance").getAsInt());
        // weightB holds the pound figure, 72.5 × 2.2 = 159.5.
        assertEquals(159.5, record.get("weightB").getAsDouble(), 0.001);
        assertEquals("72.5", text("tv_weight_new"));
        // what the scale's algorithm gave is what the record and the screen hold (fat and BMI in hundredths)
        assertEquals(record.get("bfr").getAsInt() / 100.0, Double.parseDouble(text("tv_tzl_new")), 0.051);
        assertEquals(23.7, Double.parseDouble(text("tv_bmi_new")), 0.001);
        assertEquals(record.get("bmr").getAsInt() + "Kcal", text("tv_jichudaixie"));
        // the distance to the target weight (70), not to the height
        assertEquals("-2.5KG", text("tv_goal"));
        // above the target: the warm colour
        assertEquals(0xFFC68A68, ((ColorDrawable) host.find("scrollview", 0).getBackground()).getColor());

        // A second reading, 1.5 kg lighter. The comparison with the last record shows 72.5 − 71 =
        // 1.5 with the decrease wording, and the gap to the target changes from 70 − 72.5 = −2.5
        // to 70 − 71 = −1.0.
        weigh("71", "470");
        host.idle(2000);
        assertEquals(2, saved().size());
        assertEquals("1.5KG", text("tv_weight_old"));
        assertEquals(host.app.getString(R.string.duibishangci) + host.app.getString(R.string.xiajiangle), text("tv_duibishangci"));
        assertEquals("-1.0KG", text("tv_goal"));
    }

    @Test
    public void weightsInQuickSuccessionAreAnalysedAndSavedOnceAsTheLast() throws Exception {
        // Two readings with no idle between them. Only the later 72.5 kg reading may be stored,
        // and no progress dialog may remain.
        weigh("73", "480");
        weigh("72.5", "480");
        host.idle(2000);
        Dialog left = host.dialog();   // at most the permission note, no progress dialog
        assertTrue(left == null || !((TextView) left.findViewById(R.id.text)).getText().toString().equals(host.app.getString(R.string.jiancezhong)));
        assertEquals(1, saved().size());
        assertEquals(72.5, saved().get(0).get("weight").getAsDouble(), 0.001);
    }

    @Test
    public void withBluetoothOffTheScreenSwitchesItOnAndFindsTheScale() throws Exception {
        // Backs out of the CloudActivity that open() left in front, so the device row can be
        // tapped again with the adapter disabled.
        while (!(host.current() instanceof MainActivity)) {
            host.back();
        }
        scale.switchOff();
        // Robolectric's shadow disables the default adapter. The assertion after the screen opens
        // shows that the screen itself switched it back on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        host.click(host.find("tv_connect", 0));
        host.click(host.findText("智能体脂秤"));
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        // The scale comes on only after the adapter is enabled, so the connected state is reached
        // by a scan that runs after enabling.
        scale.switchOn();
        host.settle();
        assertEquals(host.app.getString(R.string.tizhichengyilianjie), text("tv_connectstate"));
    }

    @Test
    public void inShoesNoImpedanceIsMeasuredSoNothingIsSaved() throws Exception {
        // A weight without impedance: the app shows the zukangxianzhi toast and posts nothing.
        weigh("72.5");
        host.idle(2000);
        assertEquals(host.app.getString(R.string.zukangxianzhi), host.newToast());
        assertTrue(saved().isEmpty());
    }

    @Test
    public void weightEnteredByHandIsSavedWithItsBmi() throws Exception {
        // The manual-entry dialog starts with "00.0" in the field. An emptied field is refused
        // with a toast and adds no row.
        host.click(host.find("img_updateweight", 0));
        TextView field = host.dialog().findViewById(R.id.et_weight);
        assertEquals("00.0", field.getText().toString());
        host.type(field, "");
        host.click(host.dialog().findViewById(R.id.tv_commit));
        assertEquals(host.app.getString(R.string.main_inputweight), host.newToast());
        assertTrue(saved().isEmpty());

        host.click(host.find("img_updateweight", 0));
        // 68 kg at 175 cm gives 68 / 3.0625 ≈ 22.20. It is stored in hundredths as 2220 and shown
        // as 22.2.
        host.type(host.dialog().findViewById(R.id.et_weight), "68");
        host.click(host.dialog().findViewById(R.id.tv_commit));
        assertEquals(1, saved().size());
        assertEquals(2220, saved().get(0).get("bmi").getAsDouble(), 0.001);
        assertEquals("68.0", text("tv_weight_new"));
        assertEquals("22.2", text("tv_bmi_new"));
    }

    @Test
    public void aScaleNamedDeviceWithoutTheScaleServiceDoesNotCrashTheApp() throws Exception {
        // Namesake.crashesDuring collects the crashes raised while the lambda runs, and the test
        // expects an empty list.
        Namesake other = new Namesake("Chipsea-Other", "C8:B2:1E:5A:20:09");
        host.devices.add(other);
        assertEquals(List.of(), Namesake.crashesDuring(() -> {
            scale.switchOff();
            // The real scale is off, so the scan can only find the namesake.
            other.switchOn();
            host.settle();
            return null;
        }));
    }

    @Test
    public void aLostScaleIsFoundAgainByTheNewScan() throws Exception {
        // After the scale is switched off and the host settles, the screen must show the
        // disconnected state. Switching it on must reconnect through a new scan, and a reading
        // taken after that must still be saved.
        scale.switchOff();
        host.settle();
        assertEquals(host.app.getString(R.string.tizhichengduankai), text("tv_connectstate"));
        scale.switchOn();
        host.settle();
        assertEquals(host.app.getString(R.string.tizhichengyilianjie), text("tv_connectstate"));
        weigh("60", "500");
        host.idle(2000);
        assertEquals(1, saved().size());
    }
}
