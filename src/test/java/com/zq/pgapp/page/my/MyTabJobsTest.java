/*
 * Robolectric tests for the My tab and the screens it opens (profile, health data, settings,
 * customer chat, the free-training hub, follow-along training), plus older screens started
 * directly. Most tests sign in on the stub server, open the main screen on txt_4, tap views found
 * by id name, and check shown text, toasts, the current screen, intents sent out of the app and
 * the stub's stored rows. Some tests seed data first by running the app's model calls through
 * stub.ok, which hands back the call's response. Two helpers keep taps repeatable: opens()
 * finishes whatever a tap opened so the next tap starts from the same screen, and start() clears
 * the tap guard before starting a screen directly.
 */
package com.zq.pgapp.page.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shawnlin.numberpicker.NumberPicker;
import com.zq.pgapp.MainScreen;
import com.zq.pgapp.R;
import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.customize.CustomizeStep1Activity;
import com.zq.pgapp.page.customize.bean.CustomizeTrainRequestBean;
import com.zq.pgapp.page.customize.bean.SaveRecordResponseBean;
import com.zq.pgapp.page.customize.model.CusromizeModel;
import com.zq.pgapp.page.home.ChooseDeviceActivity;
import com.zq.pgapp.page.home.bean.BindDeviceResponseBean;
import com.zq.pgapp.page.home.model.HomeModel;
import com.zq.pgapp.page.login.PhoneLoginActivity;
import com.zq.pgapp.page.login.RegisterActivity;
import com.zq.pgapp.page.main.MainActivity;
import com.zq.pgapp.page.market.AddressListActivity;
import com.zq.pgapp.page.my.bean.UpdateUserInfoRequestBean;
import com.zq.pgapp.page.online.OnlineClockTrainActivity;
import com.zq.pgapp.page.online.OnlineSingleDetailActivity;
import com.zq.pgapp.page.online.OnlineWrcTrainActivity;
import com.zq.pgapp.page.search.CourseDetailActivity;
import com.zq.pgapp.page.step123.Step1Activity;
import com.zq.pgapp.page.step123.Step2Activity;
import com.zq.pgapp.page.search.FreeTrainActivity;
import com.zq.pgapp.page.timer.TimerActivity;
import com.zq.pgapp.page.train.TrainDetailActivity;
import com.zq.pgapp.page.my.bean.UpdateUserInfoResponseBean;
import com.zq.pgapp.page.my.model.PersonInfoModel;
import com.zq.pgapp.page.train.bean.SaveCourseTrainRecordResponseBean;
import com.zq.pgapp.page.train.bean.SaveCourseTrainRequestBean;
import com.zq.pgapp.page.train.bean.SaveTrainRecordResponseBean;
import com.zq.pgapp.page.train.model.TrainModel;
import com.zq.pgapp.retrofit.HttpConstant;
import com.zq.pgapp.retrofit.JWebSocketClient;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

import devices.HrsSuit;
import host.AppHost;

/** The My tab and what it opens (profile, health data, settings, chat, free training), and the older screens of these packages. */
@RunWith(RobolectricTestRunner.class)
public class MyTabJobsTest {
    /**
     * A new instance per test, so each test gets its own rule and server.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * Set by each test; close() uses it after every test.
     */
    private AppHost host;

    @After
    public void close() {
        host.close();
    }

    private void click(String id) throws Exception {
        // Taps the first view with that id name.
        host.click(host.find(id, 0));
    }

    private String text(String id) {
        return ((TextView) host.find(id, 0)).getText().toString();
    }

    /** What a text view shows, after its masking if it has one. */
    private String shown(String id) {
        TextView v = (TextView) host.find(id, 0);
        // With no transformation method the raw text is returned; otherwise the transformed text
        // is what the user sees, such as the profile's "***".
        return v.getTransformationMethod() == null ? text(id) : v.getTransformationMethod().getTransformation(v.getText(), v).toString();
    }

    /** The main screen on the My tab, for a user who signed in at an earlier launch. */
    private void openMyTab(String phone) throws Exception {
        // With null, the screen opens for the user stub.login signed in earlier; with a number,
        // that user is signed in.
        host = MainScreen.open(stub, phone);
        click("txt_4");
    }

    @Test
    public void profileSummaryMasksBodyDataUntilTheEyeIsTapped() throws Exception {
        // The user's data is seeded through the models before the tab opens, so the tab shows it
        // on its first load.
        stub.login("13800000201");
        UpdateUserInfoRequestBean body = new UpdateUserInfoRequestBean();
        body.setHeight(180);
        body.setWeight(81.0);
        // Height 180 and weight 81.0 give BMI 81 / (1.8 x 1.8) = 81 / 3.24 = 25.0.
        stub.ok((MyCallBack<UpdateUserInfoResponseBean> cb) -> new PersonInfoModel().updatePersonInfo(body, cb));
        SaveCourseTrainRequestBean record = new SaveCourseTrainRequestBean();
        record.setCourseId(1);
        record.setDuration(150);
        // One course record of duration 150, shown below as 1 course and as 2.5, that is 150 / 60.
        stub.ok((MyCallBack<SaveCourseTrainRecordResponseBean> cb) -> new TrainModel().saveCourseTrain(record, cb));
        // Binding device 2 gives the one device row, whose tap opens TimerActivity.
        stub.ok((MyCallBack<BindDeviceResponseBean> cb) -> new HomeModel().bindDevice(2, cb));
        openMyTab(null);

        assertEquals("13800000201", text("tv_name"));
        // Masked until img_eye is tapped.
        assertEquals("***", shown("tv_person_height"));
        click("img_eye");
        assertEquals("180", shown("tv_person_height"));
        assertEquals("81.0", shown("tv_person_weight"));
        assertEquals("25.0", shown("tv_person_bmi"));
        assertEquals("1", text("tv_totalcourse"));
        assertEquals("2.5", text("tv_totalduration"));
        assertEquals(1, ((RecyclerView) host.find("recycleview", 0)).getAdapter().getItemCount());
        assertEquals(TimerActivity.class, opens("ly"));   // the bound timer
        // opens() closes each screen it checks, so the My tab is current again afterwards.
        assertEquals(ChooseDeviceActivity.class, opens("tv_connect"));
    }

    @Test
    public void personalInfoEditsAreSentAndReadBack() throws Exception {
        openMyTab("13800000202");
        click("tv_personinfo");
        assertTrue(host.current() instanceof PersonInfoActivity);

        click("ly_nickname");
        // An empty nickname is rejected with the shurunicheng toast.
        host.type(host.find("et_nickname", 0), "");
        click("tv_commit");
        assertEquals(host.app.getString(R.string.shurunicheng), host.newToast());
        click("ly_nickname");
        host.type(host.find("et_nickname", 0), "Lin");
        click("tv_commit");
        assertEquals(host.app.getString(R.string.xiugaichenggong), host.newToast());
        assertEquals("Lin", text("tv_nickname"));

        click("ly_sex");
        // The sex picker set to 1 is shown as the nv label.
        host.type(host.find("number_picker_sex", 0), "1");
        click("tv_commit");
        assertEquals(host.app.getString(R.string.nv), text("tv_sex"));

        click("ly_age");
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        host.type(host.find("number_picker_year", 0), String.valueOf(year - 30));
        host.type(host.find("number_picker_month", 0), "1");
        // Day 31 is picked in January, so the switch to February below has a day to clamp.
        host.type(host.find("number_picker_day", 0), "31");
        host.type(host.find("number_picker_month", 0), "2");   // a February has no 31st
        // The day picker is held to February's length, at most 29.
        assertTrue(((NumberPicker) host.find("number_picker_day", 0)).getValue() <= 29);
        host.type(host.find("number_picker_month", 0), "1");
        // Born on 1 January, 30 years back: on any date this year the birthday has passed or is
        // today, so the age is 30.
        host.type(host.find("number_picker_day", 0), "1");
        click("tv_commit");
        assertEquals("30", text("tv_age"));

        // the avatar: a picture from the gallery, uploaded, then set as the profile's image
        File picture = new File(host.app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click("img_head");
        // img_head sends ACTION_PICK out of the app; host.external records it.
        assertEquals(Intent.ACTION_PICK, host.external.get(0).getAction());
        // Answering with the PNG uploads it; the stored imgUrl lies under the stub's upload path
        // and HttpConstant.headurl holds the same URL.
        host.answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        String url = stub.server.store.rows("users").get(0).get("imgUrl").getAsString();
        assertTrue(url.startsWith(stub.server.baseUrl() + "upload/"));
        assertEquals(url, HttpConstant.headurl);
        assertEquals(AddressListActivity.class, opens("rl_dizhiguanli"));
    }

    @Test
    public void heightAndWeightGiveTheNewBmi() throws Exception {
        openMyTab("13800000203");
        click("ly_data");
        assertTrue(host.current() instanceof HealthDataActivity);
        click("tv_height");
        // Height 160; the weight below is committed without typing, so the picker keeps its
        // starting value of 70.5.
        host.type(host.find("number_picker_height", 0), "160");
        click("tv_commit");
        click("tv_weight");
        click("tv_commit");
        assertEquals("160CM", text("tv_height"));
        assertEquals("70.5KG", text("tv_weight"));
        // 70.5 / (1.6 x 1.6) = 70.5 / 2.56 = 27.54, shown as 27.5.
        assertEquals("27.5", text("tv_bmi"));
    }

    @Test
    public void settingsShowTheAgreementsRemoveAccountOnlyAsksAndLogOutClearsTheUser() throws Exception {
        openMyTab("13800000204");
        click("img_setting");
        click("ly_yinsi");
        String privacy = ((WebView) host.find("webview", 0)).getUrl();
        // Without a locale qualifier the screen loads the _en agreement URL.
        assertEquals(HttpConstant.privacyagreementurl_en, privacy);
        // The page at that URL is read in full and must contain "Privacy".
        assertTrue(new Scanner(new URL(privacy).openStream(), "UTF-8").useDelimiter("\\A").next().contains("Privacy"));
        host.back();
        click("ly_xieyi");
        assertEquals(HttpConstant.serviceurl_en, ((WebView) host.find("webview", 0)).getUrl());
        host.back();

        click("ly_removeaccount");
        // Confirming account removal only shows yitijiao and stays on MoreSettingActivity.
        click("tv_commit");
        assertEquals(host.app.getString(R.string.yitijiao), host.newToast());
        assertTrue(host.current() instanceof MoreSettingActivity);
        click("tv_logout");
        click("tv_commit");
        // Confirmed logout opens RegisterActivity and leaves the stored token empty.
        assertTrue(host.current() instanceof RegisterActivity);
        assertEquals("", SharePreferenceUtil.getToken());
        host.back();
        // Back from the register screen leaves no screen open.
        assertNull(host.current());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseAgreementPages() throws Exception {
        openMyTab("13800000205");
        click("img_setting");
        click("ly_yinsi");
        assertEquals(HttpConstant.privacyagreementurl, ((WebView) host.find("webview", 0)).getUrl());
        host.back();
        click("ly_xieyi");
        assertEquals(HttpConstant.serviceurl, ((WebView) host.find("webview", 0)).getUrl());
    }

    @Test
    public void updateCheckSaysLatestOrOffersTheStorePage() throws Exception {
        openMyTab("13800000206");
        click("img_setting");
        click("ly_update");
        click("tv_checkupdate");
        // The seeded version is not newer, so the check shows zuixinbanben.
        assertEquals(host.app.getString(R.string.zuixinbanben), host.newToast());
        // With the stored android version raised to "2", the next check offers an update, and
        // tv_update sends a market: intent for the app's package.
        stub.server.store.seed.getAsJsonObject("versions").addProperty("android", "2");
        click("tv_checkupdate");
        click("tv_update");
        assertEquals(Uri.parse("market://details?id=com.zq.pgapp"), host.external.get(0).getData());
    }

    /** The chat rows shown: "me:" or "them:" (the row with an avatar is the user's own), then the text or "picture". */
    private String chat() {
        StringBuilder rows = new StringBuilder();
        RecyclerView list = (RecyclerView) host.find("recycleview", 0);
        // Only rows attached to the RecyclerView are read, so rows scrolled out of view are not
        // listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.text);
            // A hidden text view marks a picture row.
            rows.append(row.findViewById(R.id.img_head) != null ? "me:" : "them:")
                    .append(text.getVisibility() == android.view.View.VISIBLE ? text.getText() : "picture").append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void chatSendsTextAndPicturesAndShowsTheUsersOwnMessagesAsTheirs() throws Exception {
        // an e-mail user, signed in on the register screen
        host = MainScreen.open(stub, null);
        host.type(host.find("et_email", 0), "mei@example.com");
        click("tv_code");
        click("rl_check");
        // The code is the one the stub sent to this e-mail address.
        host.type(host.find("et_code", 0), stub.server.lastCode("mei@example.com"));
        click("tv_login");
        click("txt_4");
        click("img_kefu");
        assertTrue(host.current() instanceof com.zq.pgapp.page.chat.KefuActivity);
        // The socket must be open before anything is sent.
        chatConnected();
        host.type(host.find("et", 0), "Hello");
        host.enter(host.find("et", 0));
        // Enter sends the message and clears the field.
        assertEquals("", text("et"));
        File picture = new File(host.app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click("img_senpic");
        // The gallery answer sends the picture as the second message.
        host.answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals("me:Hello me:picture", chat());
        host.click(host.find("img", 0));
        assertNotNull(host.find("photoview", 0));
        host.click(host.find("photoview", 0));
        // Tapping the photoview closes it, leaving no dialog.
        assertNull(host.dialog());

        // the stored history, marked read when the chat opens again
        host.back();
        // Messages reach the store asynchronously; waits up to 100 x 20 ms = 2 s for both rows.
        for (int i = 0; i < 100 && stub.server.store.rows("chats").size() < 2; i++) {
            Thread.sleep(20);
        }
        // Reopening the chat loads the stored history.
        click("img_kefu");
        assertEquals("me:Hello me:picture", chat());
        // The second stored row is marked read when the chat opens again.
        assertTrue(stub.server.store.rows("chats").get(1).get("read").getAsBoolean());

        // two messages from the user's other phone, both in before the screen shows the first
        chatConnected();
        // A second client with the same token, acting as the user's other phone.
        JWebSocketClient other = new JWebSocketClient(URI.create(HttpConstant.websocketurl + SharePreferenceUtil.getToken()));
        assertTrue(other.connectBlocking());
        other.send("{\"message\":\"One\",\"messageType\":\"text\"}");
        other.send("{\"message\":\"Two\",\"messageType\":\"text\"}");
        Thread.sleep(500);
        // The sleep lets both messages arrive; settle then runs the queued UI work that adds them.
        host.settle();
        // endsWith, since the history comes first; passing chat() as the message shows the rows on
        // failure.
        assertTrue(chat(), chat().endsWith("them:One them:Two"));
        other.close();
    }

    /** The chat screen's socket connects on a thread of its own. */
    private void chatConnected() throws Exception {
        // Reads the screen's private client field by reflection and polls through host.waitUntil
        // until its socket is open.
        assertTrue(host.waitUntil(() -> ((JWebSocketClient) ReflectionHelpers.getField(host.current(), "client")).isOpen(), 50, 0));
    }

    /** A customized training of one push-up group, done once (a training record). */
    private void trainingDone() throws Exception {
        CustomizeTrainRequestBean.GroupList.ActionBean pushUp = new CustomizeTrainRequestBean.GroupList.ActionBean();
        pushUp.setActionId(1);
        pushUp.setDuration(30);
        CustomizeTrainRequestBean.GroupList group = new CustomizeTrainRequestBean.GroupList();
        group.setActionList(Arrays.asList(pushUp));
        CustomizeTrainRequestBean training = new CustomizeTrainRequestBean();
        training.setName("Push");
        training.setGroupList(Arrays.asList(group));
        // Saving the training returns its trainId, which then gets one completed-training record.
        int id = stub.ok((MyCallBack<SaveRecordResponseBean> cb) -> new CusromizeModel().saveRecord(training, cb)).getData().getTrainId();
        stub.ok((MyCallBack<SaveTrainRecordResponseBean> cb) -> new TrainModel().saveTrainRecord(id, cb));
    }

    /** The screen the click opens, which is then closed again. */
    private Class<?> opens(String id) throws Exception {
        // The tap must open a new screen; if it does not, the screen it was on is finished
        // instead.
        click(id);
        Activity opened = host.current();
        opened.finish();
        // settle lets the previous screen resume before the next lookup.
        host.settle();
        return opened.getClass();
    }

    @Test
    public void freeTrainingHubOpensItsEntriesAndTheLatestTrainingsAndCourses() throws Exception {
        openMyTab("13800000207");
        click("ly_ziyoulian");
        assertEquals(host.app.getString(R.string.wuxunlianjilu), text("tv3"));
        // With no records, tv6 is disabled.
        assertFalse(host.find("tv6", 0).isEnabled());
        assertEquals(OnlineSingleDetailActivity.class, opens("tv_tabata"));
        assertEquals(OnlineWrcTrainActivity.class, opens("tv_wrc"));
        assertEquals(OnlineClockTrainActivity.class, opens("tv_stopwatch"));
        assertEquals(CustomizeStep1Activity.class, opens("cardview1"));
        assertEquals(FreeTrainActivity.class, opens("cardview2"));

        // Three rounds, each with one course record (courses 1, 2 and 3, duration 60) and one
        // customized training.
        for (int course = 1; course <= 3; course++) {
            SaveCourseTrainRequestBean record = new SaveCourseTrainRequestBean();
            record.setCourseId(course);
            record.setDuration(60);
            stub.ok((MyCallBack<SaveCourseTrainRecordResponseBean> cb) -> new TrainModel().saveCourseTrain(record, cb));
            trainingDone();
            if (course == 1) {   // back on the hub, one record of each replaces its "no records" label
                opens("cardview2");
                // describe() covers the whole screen, so the wuxunlianjilu label must be gone from
                // every view.
                assertFalse(host.describe().contains(host.app.getString(R.string.wuxunlianjilu)));
            }
        }
        host.back();
        click("ly_ziyoulian");
        // On the reopened hub, tv1 ends with the dexunlian label.
        assertTrue(text("tv1").endsWith(host.app.getString(R.string.dexunlian)));
        assertEquals(TrainDetailActivity.class, opens("tv2"));
        assertEquals(CourseDetailActivity.class, opens("tv4"));
        click("tv6");
        // tv6 lists all three courses.
        assertEquals(3, ((RecyclerView) host.find("recycleview", 0)).getAdapter().getItemCount());
        host.click(host.find("tv", 2));
        // Index 2 holds course 1, the first recorded, so the list runs 3, 2, 1.
        assertEquals(1, host.current().getIntent().getIntExtra("id", 0));
        assertTrue(host.current() instanceof CourseDetailActivity);
        host.back();
        // Two backs: out of the course page, then out of the list.
        host.back();
        click("tv3");
        // tv3 now lists trainings, and the first one opens TrainDetailActivity.
        host.click(host.find("tv", 0));
        assertTrue(host.current() instanceof TrainDetailActivity);
    }

    @Test
    public void followAlongTrainingConnectsTheSuitAndStartsASet() throws Exception {
        openMyTab("13800000208");
        HrsSuit suit = new HrsSuit();
        // The suit is registered and switched on before the screen opens, so the screen finds it
        // connected.
        host.devices.add(suit);
        suit.switchOn();
        click("ly_gengsuilian");
        assertTrue(host.current() instanceof com.zq.pgapp.page.familyfitness.Fitness2Fragment);
        assertEquals(host.app.getString(R.string.shebeiyilianjie), text("tv_connectstate"));
        click("tv_commit");
        // With no weight stored, tv_commit sends the user to HealthDataActivity; the weight is
        // committed there, then the user goes back and tries again.
        assertTrue(host.current() instanceof HealthDataActivity);   // no weight yet
        click("tv_weight");
        click("tv_commit");
        host.back();
        click("tv_commit");
        // Idles 1000 ms before checking that the training screen is current.
        host.idle(1000);
        assertTrue(host.current() instanceof com.zq.pgapp.page.familyfitness.FitnessTrainActivity);
        // the set's four commands go out 200 ms apart, on the app's real-time timers
        assertTrue(host.waitUntil(() -> suit.running, 30, 0));
        // Switched off so the suit stops at the test's end.
        suit.switchOff();
    }

    // ---- screens that nothing in the app starts: from the host, as the start's `start` command does ----

    private void start(Class<?> screen, String... extras) throws Exception {
        // each test is a fresh app process: Robolectric restarts the clock but keeps statics, such as the tap guard's last tap
        java.lang.reflect.Field lastTap = com.zq.pgapp.utils.ButtonFastClickUtil.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // An earlier test's tap time could lie ahead of the restarted clock and make the first tap
        // look too fast; -1000 puts it before zero.
        lastTap.setLong(null, -1000);
        Intent intent = new Intent(host.app, screen);
        // Extras are key-value pairs of strings; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        host.start(intent);
    }

    @Test
    public void olderPhoneLoginSignsInWithAnSmsCode() throws Exception {
        host = new AppHost();
        start(PhoneLoginActivity.class);
        click("tv_post");
        // An empty number is rejected with shurushoujihao.
        assertEquals(host.app.getString(R.string.shurushoujihao), host.newToast());
        host.type(host.find("et_phonenumber", 0), "13800000209");
        click("tv_post");
        // The code the stub sent to this number.
        host.type(host.find("et_code", 0), stub.server.lastCode("13800000209"));
        click("tv_commit");
        assertTrue(host.current() instanceof MainActivity);
        // The signed-in user is stored under the phone number.
        assertEquals("13800000209", SharePreferenceUtil.getUserName());
    }

    @Test
    public void olderOnboardingSendsTheProfileThenTheTargetWeight() throws Exception {
        stub.login("13800000210");
        host = new AppHost();
        start(Step1Activity.class);
        host.type(host.find("et_height", 0), "170");
        host.type(host.find("et_weight", 0), "65.5");
        // ly_girl is stored as sex 2.
        click("ly_girl");
        click("tv_year");
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        host.type(host.find("number_picker_year", 0), String.valueOf(year - 20));
        click("tv_commit");
        click("tv_commit");
        com.google.gson.JsonObject user = stub.server.store.rows("users").get(0);
        assertEquals(170, user.get("height").getAsInt());
        assertEquals(2, user.get("sex").getAsInt());
        // Only a lower bound on the age is checked.
        assertTrue(user.get("age").getAsInt() >= 19);

        assertTrue(host.current() instanceof Step2Activity);
        // Dragging the ruler by -200 moves the weight off 0.
        host.drag(host.find("rulerview", 0), -200);
        String shown = text("tv_weight");
        assertNotEquals("0", shown);
        click("tv_commit");
        assertTrue(host.current() instanceof MainActivity);
        // The stored targetWeight equals the text the ruler showed.
        assertEquals(shown, user.get("targetWeight").getAsString());
    }

    @Test
    public void olderGoalChoiceIsSentAndReturned() throws Exception {
        stub.login("13800000211");
        host = new AppHost();
        start(ChangeGoalActivity.class);
        click("tv_jianzhi");
        // tv_jianzhi stores tagsId 3 and closes the screen, leaving none open.
        assertEquals(3, stub.server.store.rows("users").get(0).get("tagsId").getAsInt());
        assertNull(host.current());
    }

    @Test
    public void olderMessageCentreOpensTheChat() throws Exception {
        stub.login("13800000212");
        host = new AppHost();
        host.start(new Intent(host.app, XiaoxiActivity.class).putExtra("kind", 2));
        // With kind 2 the view named view is shown.
        assertTrue(host.find("view", 0).isShown());
        click("rl");
        assertTrue(host.current() instanceof com.zq.pgapp.page.chat.KefuActivity);
        host.back();
        // Back from the chat leaves no screen open.
        assertNull(host.current());
    }

    @Test
    public void cameraScreenAsksForTheCamera() throws Exception {
        host = new AppHost();
        start(CameraActivity.class);
        assertEquals(android.Manifest.permission.CAMERA,
                org.robolectric.Shadows.shadowOf(host.current()).getLastRequestedPermission().requestedPermissions[0]);
        assertNotNull(host.find("surfaceView", 0));
    }
}
