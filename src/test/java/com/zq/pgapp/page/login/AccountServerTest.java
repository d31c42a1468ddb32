package com.zq.pgapp.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.chat.bean.UploadFileRequestBean;
import com.zq.pgapp.page.chat.bean.UploadFileResponseBean;
import com.zq.pgapp.page.chat.model.ChatModel;
import com.zq.pgapp.page.login.bean.CheckWxLoginResponseBean;
import com.zq.pgapp.page.login.bean.EmailLoginRequestBean;
import com.zq.pgapp.page.login.bean.LoginRequestBean;
import com.zq.pgapp.page.login.bean.LoginResponseBean;
import com.zq.pgapp.page.login.bean.MsmResponseBean;
import com.zq.pgapp.page.login.bean.WxLoginRequestBean;
import com.zq.pgapp.page.login.bean.WxLoginResponseBean;
import com.zq.pgapp.page.login.model.LoginModel;
import com.zq.pgapp.page.main.bean.GetUserInfoBean;
import com.zq.pgapp.page.main.model.MainModel;
import com.zq.pgapp.page.my.bean.UpdateUserInfoRequestBean;
import com.zq.pgapp.page.my.bean.UpdateUserInfoResponseBean;
import com.zq.pgapp.page.my.model.PersonInfoModel;
import com.zq.pgapp.retrofit.MyCallBack;
import com.zq.pgapp.utils.SharePreferenceUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Base64;

/** Sign-in and profile jobs through the app's models, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountServerTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private final LoginModel login = new LoginModel();

    private StubServerRule.Result<LoginResponseBean> phoneLogin(String phone, String code, String token) throws InterruptedException {
        LoginRequestBean bean = new LoginRequestBean();
        bean.setPhone(phone);
        bean.setSmsCode(code);
        return stub.call((MyCallBack<LoginResponseBean> cb) -> login.login(bean, token, cb));
    }

    @Test
    public void smsCodeLogsInAndTheStoredTokenRenewsTheSession() throws Exception {
        String token = stub.login("13800000001");
        // SplashActivity's path: the stored token alone, in the code argument
        LoginResponseBean renewed = phoneLogin("13800000001", null, token).value;
        assertEquals(200, renewed.getCode());
        assertNotEquals(token, renewed.getData());
        // the replaced token is unknown from now on: 401 reaches the view
        assertEquals(401, phoneLogin("13800000001", null, token).value.getCode());
    }

    @Test
    public void wrongOrMissingCodeIsRefusedWithAMessage() throws Exception {
        stub.ok((MyCallBack<MsmResponseBean> cb) -> login.getMsmCode("13800000002", cb));
        String code = stub.server.lastCode("13800000002");
        StubServerRule.Result<LoginResponseBean> wrong = phoneLogin("13800000002", code.equals("000000") ? "111111" : "000000", "");
        assertEquals(400, wrong.failedCode);
        assertFalse(wrong.failedMsg.isEmpty());
        assertEquals(400, phoneLogin("13800000002", "", "").failedCode);
        assertEquals(200, phoneLogin("13800000002", code, "").value.getCode());
        // a code is used once
        assertEquals(400, phoneLogin("13800000002", code, "").failedCode);
    }

    @Test
    public void emailCodeLogsIn() throws Exception {
        stub.ok((MyCallBack<MsmResponseBean> cb) -> login.getEmailCode("a@b.example", cb));
        EmailLoginRequestBean bean = new EmailLoginRequestBean();
        bean.setEmail("a@b.example");
        bean.setCode(stub.server.lastCode("a@b.example"));
        LoginResponseBean r = stub.ok((MyCallBack<LoginResponseBean> cb) -> login.loginEmail(bean, "", cb));
        assertEquals(200, r.getCode());
        assertNotNull(r.getData());
    }

    @Test
    public void wechatUserBindsAPhoneThenLogsInByOpenId() throws Exception {
        CheckWxLoginResponseBean first = stub.ok(cb -> login.checkWxLogin("wx-open-1", cb));
        assertTrue(first.getData().isCheck());
        WxLoginRequestBean bind = new WxLoginRequestBean();
        bind.setOpenId("wx-open-1");
        bind.setNickName("Wei");
        bind.setPhone("13800000003");
        stub.ok((MyCallBack<MsmResponseBean> cb) -> login.getMsmCode("13800000003", cb));
        bind.setSmsCode(stub.server.lastCode("13800000003"));
        assertEquals(200, stub.ok((MyCallBack<WxLoginResponseBean> cb) -> login.wxlogin(bind, cb)).getCode());

        CheckWxLoginResponseBean again = stub.ok(cb -> login.checkWxLogin("wx-open-1", cb));
        assertFalse(again.getData().isCheck());
        assertEquals("13800000003", again.getData().getUser().getPhone());
        WxLoginRequestBean byOpenId = new WxLoginRequestBean();
        byOpenId.setOpenId("wx-open-1");
        assertEquals(200, stub.ok((MyCallBack<WxLoginResponseBean> cb) -> login.wxlogin(byOpenId, cb)).getCode());
        byOpenId.setOpenId("wx-unknown");
        assertEquals(401, stub.ok((MyCallBack<WxLoginResponseBean> cb) -> login.wxlogin(byOpenId, cb)).getCode());
    }

    @Test
    public void storedProfileIsReadBackWithItsBmi() throws Exception {
        stub.login("13800000004");
        PersonInfoModel person = new PersonInfoModel();
        UpdateUserInfoRequestBean size = new UpdateUserInfoRequestBean();
        size.setHeight(175);
        size.setWeight(70.5);
        stub.ok((MyCallBack<UpdateUserInfoResponseBean> cb) -> person.updatePersonInfo(size, cb));
        // an avatar: uploaded as base64, its URL stored with the next update
        UploadFileRequestBean upload = new UploadFileRequestBean();
        upload.setBase64(Base64.getEncoder().encodeToString(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        String url = stub.ok((MyCallBack<UploadFileResponseBean> cb) -> new ChatModel().upLoad(upload, cb)).getData();
        UpdateUserInfoRequestBean name = new UpdateUserInfoRequestBean();
        name.setNickName("Li");
        name.setImgUrl(url);
        stub.ok((MyCallBack<UpdateUserInfoResponseBean> cb) -> person.updatePersonInfo(name, cb));

        GetUserInfoBean.DataBean info = stub.ok((MyCallBack<GetUserInfoBean> cb) -> new MainModel().getUserInfo(cb)).getData();
        assertEquals("Li", info.getNickName());
        assertEquals(url, info.getImgUrl());
        assertEquals(175, info.getHeight());
        assertEquals(70.5, info.getWeight(), 0.001);
        assertEquals(23.0, info.getBmi(), 0.001);
        assertEquals("13800000004", info.getPhone());

        SharePreferenceUtil.saveToken("no-such-token");
        assertEquals(401, stub.call((MyCallBack<GetUserInfoBean> cb) -> new MainModel().getUserInfo(cb)).failedCode);
    }
}
