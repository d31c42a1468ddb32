// Stand-in for the app's backend (stubs/server): the state of the local stub server, kept in memory
// and seeded from stubs/server/seed.json, with the JSON helpers its handlers share.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {
    static final Gson GSON = new Gson();
    public final JsonObject seed;
    final String base;
    /** Rows of each kind (users, records, orders, ...), each a JSON object with an "id". */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** The last code issued for each phone or e-mail address. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(Path seedFile, String base) throws IOException {
        this.base = base;
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        seed = localize(JsonParser.parseString(text), base).getAsJsonObject();
    }

    /** Seed values that start with media/ become URLs of this server. */
    private static JsonElement localize(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(localize(en.getValue(), base));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, localize(a.get(i), base));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("media/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    /** The URL of a media file that this server makes (see Media). */
    String media(String name) {
        return base + "media/" + name;
    }

    // ---- tables ----

    public List<JsonObject> rows(String kind) {
        return tables.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    JsonObject insert(String kind, JsonObject row) {
        int id = lastIds.merge(kind, 1, Integer::sum);
        row.addProperty("id", id);
        rows(kind).add(row);
        return row;
    }

    JsonObject find(String kind, Predicate<JsonObject> p) {
        for (JsonObject o : rows(kind)) {
            if (p.test(o)) {
                return o;
            }
        }
        return null;
    }

    /** The rows of a kind that belong to a user, newest first. */
    List<JsonObject> mine(String kind, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(kind)) {
            if (num(o, "userId") == num(user, "id")) {
                out.add(0, o);
            }
        }
        return out;
    }

    JsonObject mineById(String kind, JsonObject user, int id) {
        JsonObject o = find(kind, r -> num(r, "id") == id && num(r, "userId") == num(user, "id"));
        if (o == null) {
            throw new Refused(404, "记录不存在");
        }
        return o;
    }

    /** A seed entry of the given list by id. */
    JsonObject seedById(String list, int id) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (num(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Refused(404, "不存在: " + list + " " + id);
    }

    // ---- accounts ----

    String issueCode(String address) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(address, code);
        System.out.println("[stub server] code for " + address + ": " + code);
        return code;
    }

    /** Checks and uses up the code issued for an address. */
    void useCode(String address, String code) {
        if (code == null || code.isEmpty()) {
            throw new Refused(400, "请输入验证码");
        }
        if (address == null || !code.equals(codes.get(address))) {
            throw new Refused(400, "验证码错误");
        }
        codes.remove(address);
    }

    JsonObject userOf(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", u -> num(u, "id") == id);
    }

    /** A new session for the user; the token it replaces, if any, ends. */
    String session(JsonObject user, String old) {
        if (old != null) {
            tokens.remove(old);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, num(user, "id"));
        return token;
    }

    JsonObject userBy(String field, String value, boolean create) {
        JsonObject u = value == null || value.isEmpty() ? null : find("users", r -> value.equals(str(r, field)));
        if (u == null && create) {
            u = insert("users", obj(field, value, "nickName", value));
        }
        return u;
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static JsonObject ok(Object data) {
        JsonObject o = obj("code", 200, "msg", "success", "subMsg", "success");
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return o;
    }

    static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** One page of a list: {records, total, current, size, pages}; a missing current or size means all. */
    static JsonObject page(List<? extends JsonElement> all, String current, String size) {
        int c = current == null ? 1 : Integer.parseInt(current);
        int s = size == null ? Math.max(all.size(), 1) : Integer.parseInt(size);
        int from = Math.min(all.size(), Math.max(0, (c - 1) * s));
        return obj("records", array(all.subList(from, Math.min(all.size(), from + s))), "total", all.size(),
                "current", c, "size", s, "pages", (all.size() + s - 1) / s);
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static List<Integer> ints(JsonObject o, String key) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsInt()));
        }
        return out;
    }

    static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A refused request: answered with this code and message. */
    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
