/*
 * Tests the app's start-up paths: consent on first launch, silent re-login from a stored token or
 * WeChat openid, sign-in by SMS code, e-mail code or WeChat, the guest entry, and the main
 * screen's tabs. Each test builds its host through AppHost or MainScreen.open. relaunch() closes
 * and relaunches the host, so the stored preferences decide where the next start lands. close()
 * shuts the host down after each test.
 */
package com.zq.pgapp.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zq.pgapp.MainScreen;
import com.zq.pgapp.R;
import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.login.bean.MsmResponseBean;
import com.zq.pgapp.page.login.bean.WxLoginRequestBean;
import com.zq.pgapp.page.login.bean.WxLoginResponseBean;
import com.zq.pgapp.page.login.model.LoginModel;
import com.zq.pgapp.page.main.MainActivity;
import com.zq.pgapp.page.my.MyFragment;
import com.zq.pgapp.retrofit.HttpConstant;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppHost;

/** The app's start: consent, silent re-login, sign-in by phone, e-mail and WeChat, guest, the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartUpJobsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private AppHost host;

    @After
    public void close() {
        host.close();
    }

    /**
     * Taps the first view with the given id.
     */
    private void click(String id) throws Exception {
        host.click(host.find(id, 0));
    }

    private void type(String id, String text) throws Exception {
        host.type(host.find(id, 0), text);
    }

    /**
     * Closes the running app and launches it again. It waits 500 ms for the start-up checks, then
     * returns the activity in front.
     */
    private Activity relaunch() throws Exception {
        host.close();
        host.launch();
        host.idle(500);
        return host.current();
    }

    @Test
    public void firstLaunchAsksForConsentRefusingClosesAgreeingGoesOn() throws Exception {
        host = new AppHost();
        host.launch();
        // Refusing consent closes the app, leaving no activity and no stored consent.
        click("tv_notagree");
        assertNull(host.current());
        assertEquals("", SharePreferenceUtil.getYinsi());

        host.launch();
        click("tv_agree");
        host.idle(500);
        assertTrue(host.current() instanceof RegisterActivity);
        // After consent was given, a relaunch goes straight to sign-in with no consent dialog.
        assertTrue(relaunch() instanceof RegisterActivity);
        assertNull(host.dialog());
    }

    @Test
    @Config(qualifiers = "en-rGB")
    public void firstLaunchOnABritishPhoneGetsToTheEmailSignIn() throws Exception {
        host = new AppHost();
        host.launch();
        click("tv_agree");
        host.idle(500);
        assertTrue(host.current() instanceof RegisterActivity);
        // Under the en-rGB qualifier the phone block is hidden, which leaves the e-mail sign-in.
        assertEquals(View.GONE, host.current().findViewById(R.id.phones).getVisibility());
    }

    @Test
    public void storedTokenSignsInSilentlyAndRenewsIt() throws Exception {
        host = MainScreen.open(stub, "13800000101");
        assertTrue(host.current() instanceof MainActivity);
        // This is the token saved by the sign-in. Each start renews it, so it differs after the
        // relaunch.
        String renewed = SharePreferenceUtil.getToken();
        assertNotEquals("", renewed);
        assertTrue(relaunch() instanceof MainActivity);
        assertNotEquals(renewed, SharePreferenceUtil.getToken());
    }

    @Test
    public void reLoginAtStartBranches() throws Exception {
        // an unknown token: the stored user is cleared and the register screen opens
        SharePreferenceUtil.saveToken("no-such-token");
        SharePreferenceUtil.saveUserName("13800000102");
        // Opening with null keeps the stored unknown token. The re-login fails, so the app shows a
        // toast, clears the user name and opens RegisterActivity.
        host = MainScreen.open(stub, null);
        assertTrue(host.current() instanceof RegisterActivity);
        assertEquals(host.app.getString(R.string.changshijianweidenglu), host.newToast());
        assertEquals("", SharePreferenceUtil.getUserName());
        // nothing stored: the register screen
        assertTrue(relaunch() instanceof RegisterActivity);
        // a WeChat profile without a token (a user who bound a phone before)
        stub.ok((MyCallBack<MsmResponseBean> cb) -> new LoginModel().getMsmCode("13800000103", cb));
        WxLoginRequestBean bind = new WxLoginRequestBean();
        bind.setOpenId("wx-103");
        bind.setPhone("13800000103");
        bind.setSmsCode(stub.server.lastCode("13800000103"));
        stub.ok((MyCallBack<WxLoginResponseBean> cb) -> new LoginModel().wxlogin(bind, cb));
        SharePreferenceUtil.saveOpenid("wx-103");
        SharePreferenceUtil.saveUserName("13800000103");
        assertTrue(relaunch() instanceof MainActivity);
        assertNotEquals("", SharePreferenceUtil.getToken());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void phoneAndSmsCodeSignIn() throws Exception {
        host = MainScreen.open(stub, null);
        // Checks are applied in order: an empty phone number, then a seven-digit number, then a
        // valid number, which sends the code.
        click("tv_code");
        assertEquals(host.app.getString(R.string.shurushoujihao), host.newToast());
        type("et_phone", "1380000");
        click("tv_code");
        assertEquals(host.app.getString(R.string.shoujihaogeshicuowu), host.newToast());
        type("et_phone", "13800000104");
        click("tv_code");
        assertEquals(host.app.getString(R.string.yanzhengmafasongchenggong), host.newToast());
        // Login checks consent before the code, then the code itself. lastCode reads the code the
        // server issued.
        click("tv_login");
        assertEquals(host.app.getString(R.string.tongyiyinsizhengcehexieyi), host.newToast());
        click("rl_check");
        click("tv_login");
        assertEquals(host.app.getString(R.string.shuruyanzhengma), host.newToast());
        type("et_code", stub.server.lastCode("13800000104"));
        click("tv_login");
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("13800000104", SharePreferenceUtil.getUserName());
    }

    @Test
    public void emailSignInKeepsTheAddressForReLogin() throws Exception {
        host = MainScreen.open(stub, null);
        // The phone block is hidden here too, so the e-mail field is used. The address is stored
        // as the user name, and a relaunch signs in again.
        assertEquals(View.GONE, host.current().findViewById(R.id.phones).getVisibility());
        type("et_email", "anna@example.com");
        click("tv_code");
        click("rl_check");
        type("et_code", stub.server.lastCode("anna@example.com"));
        click("tv_login");
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("anna@example.com", SharePreferenceUtil.getUserName());
        assertTrue(relaunch() instanceof MainActivity);
    }

    @Test
    public void weChatSignInBindsAPhoneOnceThenSignsInDirectly() throws Exception {
        host = MainScreen.open(stub, null);
        // WeChat sign-in needs consent first, then an installed WeChat. installWechat gives the
        // host a WeChat account, after which the first sign-in asks to bind a phone.
        click("img_wechat");
        assertEquals(host.app.getString(R.string.tongyiyinsizhengcehexieyi), host.newToast());
        click("rl_check");
        click("img_wechat");
        assertEquals(host.app.getString(R.string.qingxiananzhuangweix), host.newToast());
        host.installWechat("wx-105", "Wei");
        click("img_wechat");
        assertTrue(host.current() instanceof BindActivity);
        type("et_phone", "13800000105");
        click("tv_code");
        type("et_code", stub.server.lastCode("13800000105"));
        click("tv_bind");
        assertTrue(host.current() instanceof MainActivity);

        // Clearing user info and relaunching lands on sign-in. A second WeChat sign-in then goes
        // straight to MainActivity under the bound phone.
        SharePreferenceUtil.clearUserInfo();
        assertTrue(relaunch() instanceof RegisterActivity);
        click("rl_check");
        click("img_wechat");
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("13800000105", SharePreferenceUtil.getUserName());
    }

    @Test
    public void guestEntersWithoutTokenAndTheMyTabSendsToRegister() throws Exception {
        host = MainScreen.open(stub, null);
        // A guest enters MainActivity, but the fourth tab shows a toast and sends the guest to
        // RegisterActivity.
        click("tv_youke");
        assertTrue(host.current() instanceof MainActivity);
        click("txt_4");
        assertEquals("请先登录账号", host.newToast());
        assertTrue(host.current() instanceof RegisterActivity);
    }

    @Test
    public void mainScreenFetchesTheUserAndSwitchesItsFourTabs() throws Exception {
        host = MainScreen.open(stub, "13800000106");
        MainActivity main = (MainActivity) host.current();
        // Opening the main screen loads the user and sets HttpConstant.phone to the signed-in
        // number.
        assertEquals("13800000106", HttpConstant.phone);
        // For each of the four tabs, its button must be selected and exactly one fragment visible.
        for (int tab = 1; tab <= 4; tab++) {
            click("txt_" + tab);
            assertTrue(host.find("txt_" + tab, 0).isSelected());
            int shown = 0;
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                shown += f.isHidden() ? 0 : 1;
            }
            assertEquals(1, shown);
        }
        // Fragment index 3 is taken as MyFragment, and its name field shows the phone number.
        MyFragment my = (MyFragment) main.getSupportFragmentManager().getFragments().get(3);
        assertEquals("13800000106", ((TextView) my.getView().findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(host.find("tv_personinfo", 0));
        // One back press only shows the double-tap hint and keeps MainActivity in front.
        host.back();
        assertEquals(host.app.getString(R.string.main_doubleclicktoexit), host.newToast());
        assertTrue(host.current() instanceof MainActivity);
    }
}
