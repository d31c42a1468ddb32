/*
 * Stand-in for ShareSDK (cn.sharesdk.framework), written for this project from its caller
 * (RegisterActivity): the outcome of a platform action such as showUser (action 8).
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
