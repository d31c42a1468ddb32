// Stand-in for the app's backend (stubs/server): accounts (codes by SMS and e-mail, which this server
// prints instead of sending; logins; WeChat binding), the profile, uploads, the training plan and the
// user's devices, Bluetooth names and versions.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Store.dbl;
import static server.Store.ints;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.round1;
import static server.Store.str;

class AccountApi {
    private final Store store;

    AccountApi(StubServer s) {
        store = s.store;
        s.route("GET", "api/user/send/sms", r -> code(r.q("phone")));
        s.route("GET", "api/timer/user/send/email", r -> code(r.q("toEmail")));
        s.route("POST", "api/user/login", r -> login(r, "phone", "smsCode"));
        s.route("POST", "api/timer/user/login", r -> login(r, "email", "code"));
        s.route("GET", "api/user/check/wechat/login", r -> {
            JsonObject u = store.userBy("openId", r.q("openId"), false);
            return obj("check", u == null, "user", u == null ? null : info(u));
        });
        s.route("POST", "api/user/wechat/login", this::wechat);
        s.route("GET", "api/user/info", r -> info(r.user()));
        s.route("POST", "api/user/update", r -> {
            JsonObject u = r.user();
            r.json().entrySet().forEach(e -> {
                if (!e.getValue().isJsonNull() && List.of("age", "height", "imgUrl", "nickName", "sex", "tagsId", "weight").contains(e.getKey())) {
                    u.add(e.getKey(), e.getValue());
                }
            });
            return null;
        });
        s.route("POST", "api/user/target/update", r -> {
            r.user().add("targetWeight", r.json().get("weight"));
            return null;
        });
        s.route("POST", "api/user/upload/img", r -> {
            r.user();
            return upload(str(r.json(), "base64"));
        });
        // the AR host's endpoint (baseurlSxt): takes a picture as base64 and keeps it
        s.route("POST", "detect/detectOnePic/", r -> {
            for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    return upload(e.getValue().getAsString());
                }
            }
            throw new Store.Refused(400, "no picture");
        });
        s.route("GET", "api/plan/info", r -> bmi(r.qi("height", 0), r.qi("weight", 0), r.qi("foundation", 1)));
        s.route("POST", "api/plan/formulate", this::formulate);
        s.route("GET", "api/plan/list", r -> {
            Map<String, JsonArray> days = new LinkedHashMap<>();
            List<JsonObject> plan = store.mine("plans", r.user());
            for (int i = plan.size() - 1; i >= 0; i--) {
                JsonObject p = plan.get(i);
                p.add("course", CatalogueApi.course(store, store.seedById("courses", num(p, "courseId"))));
                days.computeIfAbsent(str(p, "date"), d -> new JsonArray()).add(p);
            }
            return days;
        });
        s.route("GET", "api/plan/detail", r -> {
            List<JsonObject> plan = store.mine("plans", r.user());
            return obj("courseCount", plan.size(), "finishCount", plan.stream().filter(p -> num(p, "status") == 1).count());
        });
        s.route("POST", "api/plan/finish", r -> {
            store.mineById("plans", r.user(), r.qi("userPlanId", 0)).addProperty("status", 1);
            return null;
        });
        // devices
        s.route("GET", "api/user/binding", r -> {
            JsonObject u = r.user();
            JsonObject a = store.seedById("apparatus", r.qi("apparatusId", 0));
            if (str(a, "code") == null) {
                throw new Store.Refused(400, "该器材不能绑定");
            }
            if (store.find("bindings", b -> num(b, "userId") == num(u, "id") && num(b, "apparatusId") == num(a, "id")) == null) {
                store.insert("bindings", obj("userId", num(u, "id"), "apparatusId", num(a, "id")));
            }
            return null;
        });
        s.route("GET", "api/user/binding/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : store.mine("bindings", r.user())) {
                JsonObject a = CatalogueApi.apparatus(store, store.seedById("apparatus", num(b, "apparatusId")));
                a.addProperty("apparatusId", num(a, "id"));
                a.addProperty("id", num(b, "id"));
                out.add(0, a);
            }
            return out;
        });
        s.route("GET", "api/user/bluetooth/setting", r -> store.seed.getAsJsonObject("bluetooth").get("timer"));
        s.route("GET", "api/user/bluetooth/setting/power", r -> store.seed.get("bluetooth"));
        s.route("GET", "api/version", r -> List.of(obj("type", r.q("type"), "version", store.seed.getAsJsonObject("versions").get("android"))));
        s.route("GET", "api/version/hardware", r -> {
            JsonObject out = new JsonObject();
            store.seed.getAsJsonObject("versions").getAsJsonObject("hardware").entrySet().forEach(e -> {
                JsonArray files = new JsonArray();
                String version = e.getValue().getAsJsonObject().get("version").getAsString();
                e.getValue().getAsJsonObject().getAsJsonArray("files").forEach(f ->
                        files.add(obj("name", f.getAsString(), "url", store.media(e.getKey() + "-" + version + "-" + f.getAsString()))));
                out.add(e.getKey(), obj("version", version, "files", files));
            });
            return out;
        });
    }

    private Object code(String address) {
        if (address == null || address.isEmpty()) {
            throw new Store.Refused(400, "请输入手机号或邮箱");
        }
        store.issueCode(address);
        return null;
    }

    /** By address and code, or by the stored token alone (which then is renewed); 401 for an unknown token. */
    private Object login(StubServer.Req r, String field, String codeField) {
        JsonObject body = r.json();
        String address = str(body, field);
        String code = str(body, codeField);
        JsonObject user;
        if (code != null && !code.isEmpty() || r.token == null) {
            store.useCode(address, code);
            user = store.userBy(field, address, true);
        } else {
            user = store.userOf(r.token);
            if (user == null) {
                throw new Store.Refused(401, "登录已过期");
            }
        }
        return store.session(user, r.token != null && user.equals(store.userOf(r.token)) ? r.token : null);
    }

    /** By openId; a new WeChat user first binds a phone with an SMS code. */
    private Object wechat(StubServer.Req r) {
        JsonObject b = r.json();
        JsonObject user;
        if (str(b, "smsCode") != null && !str(b, "smsCode").isEmpty()) {
            store.useCode(str(b, "phone"), str(b, "smsCode"));
            user = store.userBy("phone", str(b, "phone"), true);
            for (String k : List.of("openId", "unionId", "city", "imgUrl", "nickName", "sex")) {
                if (b.has(k)) {
                    user.add(k, b.get(k));
                }
            }
        } else {
            user = store.userBy("openId", str(b, "openId"), false);
            if (user == null) {
                throw new Store.Refused(401, "请先绑定手机号");
            }
        }
        return store.session(user, null);
    }

    static JsonObject info(JsonObject u) {
        JsonObject o = u.deepCopy();
        double h = dbl(u, "height");
        if (h > 0 && dbl(u, "weight") > 0) {
            o.addProperty("bmi", round1(dbl(u, "weight") / (h / 100 * h / 100)));
        }
        return o;
    }

    private String upload(String base64) {
        if (base64 == null || base64.isEmpty()) {
            throw new Store.Refused(400, "没有图片");
        }
        byte[] bytes = Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", ""));
        String path = "upload/" + (store.uploads.size() + 1) + (bytes.length > 1 && bytes[1] == 'P' ? ".png" : ".jpg");
        store.uploads.put(path, bytes);
        return store.base + path;
    }

    /** BMI of the query, the bands' bounds, and the cycle and level that follow from them. */
    private JsonObject bmi(int height, int weight, int foundation) {
        if (height <= 0 || weight <= 0) {
            throw new Store.Refused(400, "请填写身高和体重");
        }
        double bmi = round1(weight / (height / 100.0 * height / 100.0));
        JsonObject bands = obj("偏瘦", obj("min", 0, "max", 18.5), "正常", obj("min", 18.5, "max", 24.0),
                "偏重", obj("min", 24.0, "max", 28.0), "肥胖", obj("min", 28.0, "max", 40.0));
        int weeks = Math.max(4, Math.min(12, (int) Math.ceil(Math.abs(bmi - 21.5) * 2)));
        String band = bmi < 18.5 ? "偏瘦" : bmi < 24 ? "正常" : bmi < 28 ? "偏重" : "肥胖";
        return obj("bmi", bmi, "bmiStandard", bands, "band", band, "cycle", weeks + "周", "level", level(foundation));
    }

    private static String level(int foundation) {
        return foundation >= 3 ? "高级" : foundation == 2 ? "中级" : "初级";
    }

    /**
     * A plan from today: foundation + 2 training days a week, sportsDuration courses a day, for a
     * week per two kilos between weight and target weight (one to eight weeks), taking the catalogue
     * courses that need no equipment beyond the chosen one.
     */
    private Object formulate(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject b = r.json();
        List<Integer> owned = ints(b, "apparatusId");
        List<JsonObject> courses = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("courses")) {
            JsonObject c = CatalogueApi.course(store, e.getAsJsonObject());
            if (owned.containsAll(ints(c, "apparatusIds"))) {
                courses.add(c);
            }
        }
        if (courses.isEmpty()) {
            throw new Store.Refused(400, "没有适合所选器材的课程");
        }
        if (b.has("targetWeight")) {
            u.add("targetWeight", b.get("targetWeight"));   // the user's target, as api/user/target/update sets it
        }
        store.mine("plans", u).forEach(p -> store.rows("plans").remove(p));
        int weeks = Math.max(1, Math.min(8, (int) Math.ceil(Math.abs(dbl(b, "weight") - dbl(b, "targetWeight")) / 2)));
        int perWeek = Math.max(1, Math.min(3, num(b, "foundation"))) + 2;
        int perDay = Math.max(1, Math.min(3, num(b, "sportsDuration")));
        LocalDate day = LocalDate.now();
        int n = 0;
        for (int d = 0; d < weeks * 7; d++, day = day.plusDays(1)) {
            if (d % 7 * perWeek % 7 >= perWeek) {
                continue;   // a rest day: perWeek of each week's seven days train, today first
            }
            for (int i = 0; i < perDay; i++, n++) {
                JsonObject c = courses.get(n % courses.size());
                JsonObject p = store.insert("plans", obj("userId", num(u, "id"), "courseId", num(c, "id"), "status", 0,
                        "date", day + " 00:00:00", "week", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA)));
                p.addProperty("planId", num(p, "id"));
            }
        }
        return obj("sustainedDays", weeks * 7, "courseCount", n, "difficulty", level(num(b, "foundation")));
    }
}
