/*
 * Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends), written for this project
 * from its caller (RegisterActivity). WeChat sign-in is not rebuilt: the account that "signs in"
 * is the profile that the start or a test sets with setAccount (keys nickname, headimgurl,
 * sex (Integer), unionid, city, openid). With none set, showUser reports onCancel.
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;
import java.util.Map;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";
    private static HashMap<String, Object> account;

    /** 设置替身持有的微信账号资料；null 表示没有账号 */
    public static synchronized void setAccount(Map<String, Object> profile) {
        account = profile == null ? null : new HashMap<>(profile);
    }

    @Override
    protected HashMap<String, Object> getAccount() {
        synchronized (Wechat.class) {
            return account == null ? null : new HashMap<>(account);
        }
    }
}
