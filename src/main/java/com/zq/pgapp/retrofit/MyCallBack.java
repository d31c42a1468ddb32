/*
 * Result callback: the parsed value on success, a code and message on failure.
 */
package com.zq.pgapp.retrofit;

public interface MyCallBack<T> {
    void onSuccess(T t);
    void onFailed(int code,String msg);
}
