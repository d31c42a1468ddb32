package com.zq.pgapp.page.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.chat.bean.GetChatListBean;
import com.zq.pgapp.page.chat.bean.GetTempChatList;
import com.zq.pgapp.page.chat.bean.SendMessageBean;
import com.zq.pgapp.page.chat.model.ChatModel;
import com.zq.pgapp.retrofit.HttpConstant;
import com.zq.pgapp.retrofit.JWebSocketClient;
import com.zq.pgapp.retrofit.MyCallBack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** The customer-service chat through the app's socket client and ChatModel, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatServerTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /** The socket as KefuActivity opens it, keeping what arrives. */
    private static JWebSocketClient socket(String token, BlockingQueue<String> received) throws InterruptedException {
        JWebSocketClient client = new JWebSocketClient(URI.create(HttpConstant.websocketurl + token)) {
            @Override
            public void onMessage(String msg) {
                received.add(msg);
            }
        };
        client.connectBlocking();
        return client;
    }

    @Test
    public void sentMessageIsDeliveredToTheUsersOtherSocketAndKeptInTheHistory() throws Exception {
        String token = stub.login("13800000030");
        BlockingQueue<String> phone = new ArrayBlockingQueue<>(4), tablet = new ArrayBlockingQueue<>(4);
        JWebSocketClient sender = socket(token, phone);
        JWebSocketClient other = socket(token, tablet);
        assertTrue(sender.isOpen());
        SendMessageBean message = new SendMessageBean();
        message.setMessage("你好");
        message.setMessageType("text");
        sender.send(JSON.toJSONString(message));

        GetTempChatList in = new Gson().fromJson(tablet.poll(10, TimeUnit.SECONDS), GetTempChatList.class);
        assertEquals("你好", in.getMessage());
        assertEquals("text", in.getMessageType());
        GetChatListBean.DataBean.RecordsBean kept = stub.ok((MyCallBack<GetChatListBean> cb) -> new ChatModel().getChatList(1, 1000, cb)).getData().getRecords().get(0);
        assertEquals("你好", kept.getMessage());
        assertEquals(1, kept.getMessageType());
        assertEquals("13800000030", kept.getFromUser().getPhone());
        assertTrue(phone.isEmpty());
        sender.close();
        other.close();

        JWebSocketClient stranger = socket("no-such-token", new ArrayBlockingQueue<>(1));
        for (int i = 0; i < 100 && stranger.isOpen(); i++) {
            Thread.sleep(20);
        }
        assertFalse(stranger.isOpen());
    }
}
