package com.zq.pgapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zq.pgapp.page.login.bean.LoginRequestBean;
import com.zq.pgapp.page.login.bean.LoginResponseBean;
import com.zq.pgapp.page.login.bean.MsmResponseBean;
import com.zq.pgapp.page.login.model.LoginModel;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.SharePreferenceUtil;

import org.junit.rules.ExternalResource;

import java.util.function.Consumer;

import server.StubServer;

/**
 * Test helper: starts the backend stand-in (stubs/server) in-process for one test, points the app's
 * settings at it, and waits for the app's callbacks, which RxAndroid delivers on the main looper.
 */
public class StubServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start();
        server.pointApp();
    }

    @Override
    protected void after() {
        try {
            server.stop();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** What a model handed to its callback. */
    public static class Result<T> implements MyCallBack<T> {
        public T value;
        public int failedCode;
        public String failedMsg;
        volatile boolean done;

        @Override
        public void onSuccess(T t) {
            value = t;
            done = true;
        }

        @Override
        public void onFailed(int code, String msg) {
            failedCode = code;
            failedMsg = msg;
            done = true;
        }
    }

    /** Runs a model call and waits (10 s at most) until its callback has been called. */
    public <T> Result<T> call(Consumer<MyCallBack<T>> call) throws InterruptedException {
        Result<T> r = new Result<>();
        call.accept(r);
        for (int i = 0; i < 2000 && !r.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("no answer from the model", r.done);
        return r;
    }

    /** Like call, but the callback must be onSuccess; returns its value. */
    public <T> T ok(Consumer<MyCallBack<T>> call) throws InterruptedException {
        Result<T> r = call(call);
        assertTrue("failed: " + r.failedCode + " " + r.failedMsg, r.value != null);
        return r.value;
    }

    /** Logs in as a phone user through the app's LoginModel, as RegisterActivity does, and keeps the token. */
    public String login(String phone) throws InterruptedException {
        LoginModel model = new LoginModel();
        ok((MyCallBack<MsmResponseBean> cb) -> model.getMsmCode(phone, cb));
        LoginRequestBean bean = new LoginRequestBean();
        bean.setPhone(phone);
        bean.setSmsCode(server.lastCode(phone));
        String token = ok((MyCallBack<LoginResponseBean> cb) -> model.login(bean, "", cb)).getData();
        SharePreferenceUtil.saveToken(token);
        SharePreferenceUtil.saveUserName(phone);
        return token;
    }
}
