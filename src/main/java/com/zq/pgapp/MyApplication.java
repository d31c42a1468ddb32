/*
 * Keeps process-wide state behind static members: the application context and request language,
 * both set in onCreate, and a list of live activities that BaseActivity adds to and removes from,
 * so finishAllActivity can close every one still listed.
 */
package com.zq.pgapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    //语言 "zh_CN" / "en_US"，请求头 lang
    public static String languageType;
    private static Context context;
    private static final List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        languageType = getString(R.string.language_type);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return context;
    }

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public static void finishAllActivity() {
        // Loops over a copy, so any removeActivity call reached while finishing cannot change the
        // list being iterated.
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }
}
