package com.zq.pgapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyApplication extends Application {
    //语言 "zh_CN" / "en_US"，请求头 lang
    public static String languageType;
    private static Context context;
    private static final List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Locale locale = getResources().getConfiguration().locale;
        languageType = locale.getLanguage() + "_" + locale.getCountry();
    }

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
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }
}
