package com.zq.pgapp;

import com.zq.pgapp.utils.SharePreferenceUtil;

import host.AppHost;

/**
 * Test helper: the app launched from its launcher to the main screen, for a phone user who signed in
 * at an earlier launch (consent and token stored), or for nobody (null: the register screen).
 */
public final class MainScreen {
    private MainScreen() {
    }

    public static AppHost open(StubServerRule stub, String phone) throws Exception {
        SharePreferenceUtil.saveYinsi("yinsi");
        if (phone != null) {
            stub.login(phone);
        }
        AppHost host = new AppHost();
        host.launch();
        host.idle(500);   // the splash screen hands over after 500 ms
        return host;
    }

    /** Main screen, tab "Me", free training (ZiyoulianActivity). */
    public static AppHost ziyoulian(StubServerRule stub, String phone) throws Exception {
        AppHost host = open(stub, phone);
        host.click(host.find("txt_4", 0));
        host.click(host.find("ly_ziyoulian", 0));
        return host;
    }
}
