/*
 * Persists small app-wide values through SharedPreferences opened from the application context in
 * private mode. Every method reopens its named file on each call, so no instance or setup is
 * needed beyond the application context being available. Most files hold a single key, while the
 * userinfo file holds name, openid, head, nickname, sex, unionid, city and token together, so one
 * clear removes them all. Readers return "" when nothing is stored, except sex, which returns 0,
 * and drive version, which returns "0.0". Writes use apply, except search history, which keeps up
 * to five recent queries, newest first.
 */
package com.zq.pgapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zq.pgapp.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * sharedPreference存储工具类
 */
public class SharePreferenceUtil {
    //plan
    private static final String PLAN = "plan";


    //清除计划任务
    public static void clearPlan() {
        // clear removes every key in the plan file, which only ever holds PLAN, so getPlan reads
        // "" afterwards; apply updates the in-memory copy at once and writes to disk in the
        // background.
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(PLAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }

    //存储计划任务json
    public static void savePlan(String plan) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(PLAN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The key is upper-case PLAN inside the file named plan; readers must use this exact file
        // and key pair or they get the default.
        editor.putString("PLAN", plan);
        editor.apply();
    }

    //获取计划任务json
    public static String getPlan() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(PLAN, Context.MODE_PRIVATE);
        // Returns "" before the first save or after clearPlan, so a caller parsing this as JSON
        // must handle the empty case first.
        return sp.getString("PLAN", "");
    }

    /**
     * Deleted WRC trainings live in their own file, apart from WRCTRAIN, so saving or reading one
     * never touches the other.
     */
    private static final String DELETEWRCTRAIN = "deletewrctrain";

    //存储已删除的WRC训练
    public static void saveDeleteWrcTrain(String call_record) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(DELETEWRCTRAIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Each save replaces the whole stored string and nothing is appended, so callers must pass
        // the full record they want kept.
        editor.putString("DELETEWRCTRAIN", call_record);
        editor.apply();
    }

    //获取已删除的WRC训练
    public static String getDeleteWrcTrain() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(DELETEWRCTRAIN, Context.MODE_PRIVATE);
        return sp.getString("DELETEWRCTRAIN", "");
    }

    private static final String WRCTRAIN = "wrctrain";

    //存储WRC训练
    public static void saveWrcTrain(String call_record) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(WRCTRAIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("WRCTRAIN", call_record);
        editor.apply();
    }

    //获取WRC训练
    public static String getWrcTrain() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(WRCTRAIN, Context.MODE_PRIVATE);
        // Returns "" until saveWrcTrain has run once.
        return sp.getString("WRCTRAIN", "");
    }

    private static final String DELETEFREETRAIN = "deletefreetrain";

    //存储已删除的自由训练
    public static void saveDeleteFreeTrain(String call_record) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(DELETEFREETRAIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Like the WRC pair, deleted free trainings are kept in a file separate from FREETRAIN and
        // are overwritten whole on each save.
        editor.putString("DELETEFREETRAIN", call_record);
        editor.apply();
    }

    //获取已删除的自由训练
    public static String getDeleteFreeTrain() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(DELETEFREETRAIN, Context.MODE_PRIVATE);
        return sp.getString("DELETEFREETRAIN", "");
    }

    private static final String FREETRAIN = "freetrain";

    //存储自由训练
    public static void saveFreeTrain(String call_record) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(FREETRAIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("FREETRAIN", call_record);
        editor.apply();
    }

    //获取自由训练
    public static String getFreeTrain() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(FREETRAIN, Context.MODE_PRIVATE);
        return sp.getString("FREETRAIN", "");
    }

    private static final String TENSECOND = "tensecond";

    //存储tensecond数据
    public static void saveTenSecond(String tenSecond) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(TENSECOND, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The key TEN_SECOND has an underscore that the file name tensecond lacks; getTenSecond
        // must use the same spelling.
        editor.putString("TEN_SECOND", tenSecond);
        editor.apply();
    }

    //获取tensecond数据
    public static String getTenSecond() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(TENSECOND, Context.MODE_PRIVATE);
        return sp.getString("TEN_SECOND", "");
    }

    private static final String TWELVE = "twelve";

    //存储twelve数据
    public static void saveTwelve(String tenSecond) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(TWELVE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The value arrives in a parameter named tenSecond but goes only to the TWELVE key of the
        // twelve file, not to the ten-second store.
        editor.putString("TWELVE", tenSecond);
        editor.apply();
    }

    //获取twelve数据
    public static String getTwelve() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(TWELVE, Context.MODE_PRIVATE);
        return sp.getString("TWELVE", "");
    }

    //userInfo
    private static final String USER_INFO = "userinfo";


    //存储用户名
    public static void saveUserName(String userName) {
        // Each user field has its own key in the shared userinfo file, so saving one field leaves
        // the others untouched.
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("USER_NAME", userName);
        editor.apply();
    }

    //获取用户名
    public static String getUserName() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        return sp.getString("USER_NAME", "");
    }

    //YINSI_INFO
    private static final String YINSI_INFO = "yinsi";


    //存储隐私协议
    public static void saveYinsi(String yinsi) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(YINSI_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The privacy value gets its own yinsi file, so clearUserInfo does not remove it.
        editor.putString("YINSI", yinsi);
        editor.apply();
    }

    //获取隐私协议
    public static String getYinsi() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(YINSI_INFO, Context.MODE_PRIVATE);
        return sp.getString("YINSI", "");
    }

    /**
     * 存储搜索框历史数据
     */
    private static final String SEARCH_INFO = "searchinfo";

    public static void saveSearchHistory(String historyInfo) {

        Context appContext = MyApplication.getAppContext();
        SharedPreferences mPreferences = appContext.getSharedPreferences(SEARCH_INFO, Context.MODE_PRIVATE);

        // Null or empty queries are ignored before anything is read or written, so they never
        // enter the history.
        if (TextUtils.isEmpty(historyInfo)) {
            return;
        }

        // History is stored as entries that are each followed by a comma, e.g. "f,a,b,". split
        // drops trailing empty strings, so that reads back as [f, a, b], while an empty store
        // gives [""].
        String searchHistory = mPreferences.getString("SEARCH_HISTORY", "");
        String[] strings = searchHistory.split(",");
        List<String> historyList = new ArrayList<>(Arrays.asList(strings));

        SharedPreferences.Editor edit = mPreferences.edit();
        // split returns at least one element, so this branch handles every non-empty query,
        // including the first one: [""] becomes [q, ""], which is saved as "q,," and reads back as
        // [q].
        if (historyList.size() > 0) {
            // Only the first equal entry is removed before the scan stops. Earlier saves never
            // stored duplicates, so one removal moves a repeated query to the front instead of
            // listing it twice.
            for (int i = 0; i < historyList.size(); i++) {
                if (historyInfo.equals(historyList.get(i))) {
                    historyList.remove(i);
                    break;
                }
            }
            historyList.add(0, historyInfo);
            // Adding at index 0 keeps the newest entry first. At most one entry is added per call,
            // so dropping the last one keeps the cap at five, e.g. [a,b,c,d,e] plus f gives
            // [f,a,b,c,d].
            if (historyList.size() > 5) {
                historyList.remove(historyList.size() - 1);
            }

            StringBuilder historyListString = new StringBuilder();
            for (int i = 0; i < historyList.size(); i++) {
                // Every entry, the last one included, gets a trailing comma, matching the format
                // that split reads back.
                historyListString.append(historyList.get(i) + ",");
            }
            edit.putString("SEARCH_HISTORY", historyListString.toString());
            // commit writes synchronously on the calling thread, unlike the apply used by the
            // other setters, so the new history is on disk when this returns.
            edit.commit();
        } else {
            edit.putString("SEARCH_HISTORY", historyInfo + ",");
            edit.commit();
        }
    }

    /**
     * Returns a new mutable list, newest query first, read from the same comma-separated string
     * that saveSearchHistory writes.
     */
    public static List<String> getSearchHistory() {

        SharedPreferences mPreferences =
                MyApplication.getAppContext().getSharedPreferences(SEARCH_INFO, Context.MODE_PRIVATE);
        String searchHistory = mPreferences.getString("SEARCH_HISTORY", "");
        String[] strings = searchHistory.split(",");
        List<String> historyList = new ArrayList<>(Arrays.asList(strings));
        // An empty store splits into one "" element; clearing it returns an empty list instead of
        // one blank entry.
        if (historyList.size() == 1 && historyList.get(0).equals("")) {
            historyList.clear();
        }
        return historyList;
    }

    //存储openId
    public static void saveOpenid(String openid) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("OPENID", openid);
        editor.apply();
    }

    //获取openId
    public static String getOpenid() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        return sp.getString("OPENID", "");
    }

    //存储头像
    public static void saveHead(String head) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("HEAD", head);
        editor.apply();
    }

    //获取头像
    public static String getHead() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        return sp.getString("HEAD", "");
    }

    //存储昵称
    public static void saveNickname(String nickname) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("NICKNAME", nickname);
        editor.apply();
    }

    //获取昵称
    public static String getNickname() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        return sp.getString("NICKNAME", "");
    }

    //存储sex
    public static void saveSex(int gender) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("SEX", gender);
        editor.apply();
    }

    public static Integer getSex() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        // Returns 0 when no sex was saved or after clearUserInfo; autoboxing means the result is
        // never null.
        return sp.getInt("SEX", 0);
    }

    //存储unionId
    public static void saveUnionid(String unionid) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("UNIONID", unionid);
        editor.apply();
    }

    public static String getUnionid() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        return sp.getString("UNIONID", "");
    }

    //存储city
    public static void saveCity(String city) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("CITY", city);
        editor.apply();
    }

    public static String getCity() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        return sp.getString("CITY", "");
    }

    //清除信息
    public static void clearUserInfo() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // clear plus apply empties the whole userinfo file; other files such as plan, search
        // history and drive keep their data.
        editor.clear();
        editor.apply();
    }

    //存储token
    public static void saveToken(String token) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("TOKEN", token);
        editor.apply();
    }

    //获取token
    public static String getToken() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        return sp.getString("TOKEN", "");
    }


    private static final String DRIVE_VER = "drive";

    //存储drive版本号
    public static void saveDriveVer(String version) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(DRIVE_VER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("DRIVE", version);
        editor.apply();
    }

    //获取drive版本号,默认0.0
    public static String getDriveVer() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(DRIVE_VER, Context.MODE_PRIVATE);
        // Defaults to "0.0" instead of "" so a reader always gets a version-like string before the
        // first save.
        return sp.getString("DRIVE", "0.0");
    }
}
