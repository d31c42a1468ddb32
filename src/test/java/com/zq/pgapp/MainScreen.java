package com.zq.pgapp;

import com.zq.pgapp.utils.SharePreferenceUtil;

import host.AppHost;

/** Test helper: the app started from the launcher by a signed-in phone user who has accepted the privacy notice. */
public final class MainScreen {
    private MainScreen() {
    }

    /** Signs in, launches, and lets the splash screen hand over to the main screen. */
    public static AppHost open(StubServerRule stub, String phone) throws Exception {
        stub.login(phone);
        SharePreferenceUtil.saveYinsi("yinsi");
        AppHost host = new AppHost();
        host.launch();
        host.idle(500);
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
