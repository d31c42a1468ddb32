package com.zq.pgapp;

import com.zq.pgapp.utils.SharePreferenceUtil;

import host.AppHost;

/** Test helper: the app started from its launcher, privacy consent given, logged in as a phone user (or a guest), on its main screen. */
public class MainScreen {
    public static AppHost open(StubServerRule stub, String phone) throws Exception {
        SharePreferenceUtil.saveYinsi("yinsi");
        if (phone != null) {
            stub.login(phone);
        }
        AppHost host = new AppHost();
        host.launch();
        host.idle(600);   // the splash opens the main screen 500 ms after its login
        return host;
    }
}
