/*
 * Stand-in for ShareSDK (cn.sharesdk.framework), written for this project from its caller
 * (RegisterActivity). Sign-in services are not rebuilt: a platform authorizes the account that
 * its subclass holds (see Wechat.setAccount) and reports it to the listener on the main thread.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    /** showUser 的动作码 */
    private static final int ACTION_USER_INFOS = 8;
    private PlatformActionListener listener;
    private boolean authValid;

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isAuthValid() {
        return authValid;
    }

    public void removeAccount(boolean removeCookie) {
        authValid = false;
    }

    /** false 表示优先用客户端授权；替身没有网页授权，设置无作用 */
    public void SSOSetting(boolean disable) {
    }

    /** 授权并获取用户资料；account 为 null 时取授权用户自己 */
    public void showUser(String account) {
        final HashMap<String, Object> profile = getAccount();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (profile == null) {
                    // 没有可授权的账号：等同用户取消了授权
                    listener.onCancel(Platform.this, ACTION_USER_INFOS);
                } else {
                    authValid = true;
                    listener.onComplete(Platform.this, ACTION_USER_INFOS, profile);
                }
            }
        });
    }

    /** 该平台当前可授权账号的资料副本，没有时为 null */
    protected abstract HashMap<String, Object> getAccount();
}
