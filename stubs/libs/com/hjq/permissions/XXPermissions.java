/*
 * Stand-in for XXPermissions (com.hjq.permissions, the old OnPermission API), written for this
 * project from its callers (BigTimerActivity, CameraActivity, CloudActivity, ...). request() checks
 * each permission with ContextCompat.checkSelfPermission; when all are granted it answers at once,
 * else it asks Android for the missing ones through a headless platform fragment added to the
 * activity, so the result reaches that fragment and not the activity's own
 * onRequestPermissionsResult. Granted ones go to hasPermission(granted, all), denied ones to
 * noPermission(denied, never), never being true when Android will no longer show the request.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a request through with() and permission(), then request() runs the list through denied(),
 * and only the missing permissions go to PermissionFragment. The fragment asks for them in
 * onCreate. On the result, it counts as denied any permission that was refused or got no result.
 * It clears its callback before reporting, so the answer comes only once, and then removes itself.
 * If the system recreates the fragment without a callback, it removes itself without asking.
 */
public final class XXPermissions {
    private static final String TAG = "XXPermissions";
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermission callback) {
        List<String> denied = denied(activity, permissions);
        if (denied.isEmpty()) {
            callback.hasPermission(new ArrayList<>(permissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.init(new ArrayList<>(permissions), denied, callback);
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    public static boolean isHasPermission(Context context, String... permissions) {
        return denied(context, Arrays.asList(permissions)).isEmpty();
    }

    /** 跳转到本应用的系统权限设置页 */
    public static void gotoPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** 无界面的 Fragment：申请缺少的权限并接收结果 */
    public static class PermissionFragment extends Fragment {
        private static final int REQUEST_CODE = 0x3F;
        private List<String> all;
        private List<String> missing;
        private OnPermission callback;

        void init(List<String> all, List<String> missing, OnPermission callback) {
            this.all = all;
            this.missing = missing;
            this.callback = callback;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // 被系统重建的实例没有回调，直接移除
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            // 申请被打断时结果为空，按拒绝处理
            for (int i = 0; i < missing.size(); i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(missing.get(i));
                }
            }
            List<String> granted = new ArrayList<>(all);
            granted.removeAll(denied);
            OnPermission result = callback;
            callback = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                result.hasPermission(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                boolean never = true;
                for (String permission : denied) {
                    if (shouldShowRequestPermissionRationale(permission)) {
                        never = false;
                    }
                }
                result.noPermission(denied, never);
            }
        }
    }
}
