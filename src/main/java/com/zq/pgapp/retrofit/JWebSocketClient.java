/*
 * WebSocket client using RFC 6455 framing. Its callbacks only write log entries, so received text
 * goes no further than the log.
 */
package com.zq.pgapp.retrofit;

import android.util.Log;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("asd", "连接成功");
    }

    @Override
    public void onMessage(String message) {
        Log.e("asd", "onMessage()");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("asd-close", reason);
    }

    @Override
    public void onError(Exception ex) {
        // String.valueOf turns a null exception message into the text "null", so a string is
        // always logged.
        Log.e("asd-error", String.valueOf(ex.getMessage()), ex);
    }
}
