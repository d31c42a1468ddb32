// Stand-in for the app's backend (stubs/server): a small working replacement of its REST server
// (HTTPS), its chat WebSocket (wss) and the LAN detect endpoint (plain http), with state kept in
// memory and seeded from stubs/server/seed.json. Started in-process by the tests and the start, or
// standalone by main (see README, "Stub server").
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.zq.pgapp.retrofit.HttpConstant;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    /** A route's work: returns the reply's data (or null), or throws Store.Refused. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    final Map<String, Handler> routes = new HashMap<>();
    public final Store store;
    private final HttpsServer https;
    private final HttpServer http;
    private final ChatSocket chat;
    private final ExecutorService pool;
    private final String base;

    private StubServer(SSLContext ssl, Path seedFile) throws Exception {
        InetAddress lo = InetAddress.getLoopbackAddress();
        https = HttpsServer.create(new InetSocketAddress(lo, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        base = "https://localhost:" + https.getAddress().getPort() + "/";
        store = new Store(seedFile, base);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        https.createContext("/", this::exchange);
        http.createContext("/", this::exchange);
        https.setExecutor(pool);
        http.setExecutor(pool);
        chat = new ChatSocket(this, ssl);
        new AccountApi(this);
        new CatalogueApi(this);
        new TrainingApi(this);
        new ShopApi(this);
    }

    /**
     * Starts the server on free ports of this machine. Its key store comes from the system
     * properties stubs.keystore and stubs.password (default target/stubs-server.jks, changeit, as
     * made by tools/keystores.sh), its seed from stubs.seed (default stubs/server/seed.json).
     */
    public static StubServer start() throws Exception {
        String pass = System.getProperty("stubs.password", "changeit");
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore", "target/stubs-server.jks"))) {
            ks.load(in, pass.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        StubServer s = new StubServer(ssl, Paths.get(System.getProperty("stubs.seed", "stubs/server/seed.json")));
        s.https.start();
        s.http.start();
        s.chat.startAndWait();
        return s;
    }

    /** The REST base, e.g. https://localhost:PORT/ (also serves media and the agreement pages). */
    public String baseUrl() {
        return base;
    }

    /** The chat socket's URL, to which the app appends its token. */
    public String websocketUrl() {
        return "wss://localhost:" + chat.getPort() + "/api/websocket?token=";
    }

    /** The plain http base that stands in for the LAN detect host. */
    public String sxtUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    /** The last code issued for a phone number or e-mail address (also printed when issued). */
    public synchronized String lastCode(String address) {
        return store.codes.get(address);
    }

    /** Points the app's settings (HttpConstant) at this server. */
    public void pointApp() {
        HttpConstant.baseurl = base;
        HttpConstant.baseurlSxt = sxtUrl();
        HttpConstant.websocketurl = websocketUrl();
        HttpConstant.serviceurl = base + "pg-user-agreement.html";
        HttpConstant.privacyagreementurl = base + "pg-privacy-agreement.html";
        HttpConstant.serviceurl_en = base + "pg-user-agreement-en.html";
        HttpConstant.privacyagreementurl_en = base + "pg-privacy-agreement-en.html";
        com.zq.pgapp.page.powerstage.PowerOneSettingActivity.bootloaderUrl = base + "media/bootloader.bin";
    }

    public void stop() throws InterruptedException {
        https.stop(0);
        http.stop(0);
        chat.stop(1000);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start();
        System.out.println("[stub server] REST   " + s.baseUrl());
        System.out.println("[stub server] chat   " + s.websocketUrl());
        System.out.println("[stub server] detect " + s.sxtUrl());
        Thread.currentThread().join();
    }

    // ---- routing ----

    void route(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(this, ex);
            String path = r.path;
            if (ex.getRequestMethod().equals("GET") && Media.serves(path)) {
                byte[] body;
                synchronized (this) {
                    body = Media.get(store, path);
                }
                send(ex, body == null ? 404 : 200, Media.type(path), body == null ? new byte[0] : body);
                return;
            }
            Handler h = routes.get(r.method + " " + path);
            if (h == null) {
                int slash = path.lastIndexOf('/');
                if (slash > 0 && path.substring(slash + 1).matches("\\d+")) {
                    h = routes.get(r.method + " " + path.substring(0, slash) + "/{}");
                    r.id = Integer.parseInt(path.substring(slash + 1));
                }
            }
            JsonObject reply;
            if (h == null) {
                reply = Store.obj("code", 404, "msg", "no such endpoint: " + path);
            } else {
                try {
                    synchronized (this) {
                        reply = Store.ok(h.handle(r));
                    }
                } catch (Store.Refused e) {
                    reply = Store.obj("code", e.code, "msg", e.getMessage(), "subMsg", e.getMessage());
                }
            }
            send(ex, 200, "application/json;charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: path without the leading slash, query, body, and the user its x-token names. */
    static class Req {
        final StubServer server;
        final String method;
        final String path;
        final Map<String, String> query;
        final String body;
        final String token;
        /** The number at the end of the path, for routes ending in {}. */
        int id;

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            query = parse(ex.getRequestURI().getRawQuery());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(bytes);
            body = bytes.toString(StandardCharsets.UTF_8);
            String t = null;
            List<String> tokens = ex.getRequestHeaders().get("x-token");
            if (tokens != null) {
                for (String v : tokens) {
                    if (t == null && v != null && !v.isEmpty()) {
                        t = v;
                    }
                }
            }
            token = t;
        }

        static Map<String, String> parse(String raw) {
            Map<String, String> m = new HashMap<>();
            if (raw != null && !raw.isEmpty()) {
                for (String kv : raw.split("&")) {
                    int eq = kv.indexOf('=');
                    String k = eq < 0 ? kv : kv.substring(0, eq);
                    m.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            return m;
        }

        String q(String name) {
            return query.get(name);
        }

        int qi(String name, int def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        JsonObject json() {
            JsonElement e = body.isEmpty() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        Map<String, String> form() {
            return parse(body);
        }

        /** The user the x-token names; refused with 401 when there is none. */
        JsonObject user() {
            JsonObject u = server.store.userOf(token);
            if (u == null) {
                throw new Store.Refused(401, "请先登录账号");
            }
            return u;
        }
    }
}
