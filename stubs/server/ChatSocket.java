// Stand-in for the app's backend (stubs/server): the customer-service chat, i.e. the wss socket at
// api/websocket?token= and the REST calls on the chat history. Each message a user sends is stored in
// that user's history and delivered to that user's other open sockets, in the form KefuActivity reads.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.SSLContext;

import static server.Store.num;
import static server.Store.obj;
import static server.Store.str;

class ChatSocket extends WebSocketServer {
    private final StubServer server;
    private final Map<WebSocket, Integer> users = new HashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    ChatSocket(StubServer server, SSLContext ssl) {
        super(new InetSocketAddress("localhost", 0));
        this.server = server;
        setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
        setReuseAddr(true);
        setDaemon(true);
        Store store = server.store;
        server.route("GET", "api/chat/record", r -> {
            List<JsonObject> mine = store.mine("chats", r.user());
            Collections.reverse(mine);
            return Store.page(mine, r.q("current"), r.q("size"));
        });
        server.route("GET", "api/chat/unread", r -> {
            int n = 0;
            for (JsonObject c : store.mine("chats", r.user())) {
                n += c.get("read").getAsBoolean() ? 0 : 1;
            }
            return n;
        });
        server.route("POST", "api/chat/read/message", r -> {
            store.mine("chats", r.user()).forEach(c -> c.addProperty("read", true));
            return null;
        });
    }

    void startAndWait() throws InterruptedException {
        start();
        started.await();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String res = handshake.getResourceDescriptor();
        String token = res.contains("token=") ? res.substring(res.indexOf("token=") + 6) : null;
        synchronized (server) {
            JsonObject user = res.startsWith("/api/websocket") ? server.store.userOf(token) : null;
            if (user == null) {
                conn.close(1008, "unknown token");
            } else {
                users.put(conn, num(user, "id"));
            }
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        synchronized (server) {
            Integer id = users.get(conn);
            JsonObject in = JsonParser.parseString(message).getAsJsonObject();
            JsonObject user = server.store.find("users", u -> num(u, "id") == id);
            String type = str(in, "messageType");
            JsonObject chat = server.store.insert("chats", obj("userId", id, "fromUser",
                    // the sender's sign-in address: the phone, or the e-mail of an e-mail account
                    obj("phone", str(user, str(user, "phone") != null ? "phone" : "email"), "nickName", str(user, "nickName")),
                    "message", str(in, "message"), "messageType", "text".equals(type) ? 1 : 2,
                    "sendTime", Store.now(), "read", false));
            String out = obj("message", str(chat, "message"), "messageType", type,
                    "sendTime", str(chat, "sendTime"), "fromUser", chat.get("fromUser")).toString();
            users.forEach((c, u) -> {
                if (c != conn && u.equals(id) && c.isOpen()) {
                    c.send(out);
                }
            });
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (server) {
            users.remove(conn);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
        started.countDown();
    }
}
