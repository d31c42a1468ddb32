/*
 * Stand-in for MobSDK (com.mob), written for this project from its callers (SplashActivity,
 * RegisterActivity). The sign-in service is not rebuilt: the stand-in has no server to report the
 * user's privacy consent to.
 */
package com.mob;

public class MobSDK {
    /** 提交用户对隐私政策的授权结果；callback 可为 null */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
