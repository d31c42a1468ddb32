// Stand-in for the app's backend (stubs/server): training records and what is computed from them
// (today's data, totals, statistics by day, week or month, record lists), the user's custom courses
// and customized trainings, the seed's trainings for each goal, and the scale and tape-measure records.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.Store.dbl;
import static server.Store.ints;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.round1;
import static server.Store.str;

class TrainingApi {
    private static final Pattern DATE = Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})");
    private final Store store;

    TrainingApi(StubServer s) {
        store = s.store;
        // records
        s.route("POST", "api/course/save/record/v1", r -> record(r.user(), CatalogueApi.course(store,
                store.seedById("courses", num(r.json(), "courseId"))), r.json(), false));
        s.route("POST", "api/custom/course/save/record", r -> {
            JsonObject u = r.user();
            return record(u, custom(store.mineById("customCourses", u, num(r.json(), "courseId"))), r.json(), true);
        });
        s.route("POST", "api/train/save/record", r -> {
            JsonObject u = r.user();
            JsonObject t = training(training(u, Integer.parseInt(r.form().get("trainId"))));
            store.insert("records", obj("userId", num(u, "id"), "kind", "train", "trainId", num(t, "id"), "courseName", str(t, "name"),
                    "imgUrl", store.media("training.png"), "duration", num(t, "duration"), "energy", dbl(t, "energy"), "time", Store.now()));
            return null;
        });
        s.route("GET", "api/user/record/today/data", r -> {
            JsonObject u = r.user();
            String today = LocalDate.now().toString();
            int duration = 0, target = 0;
            double energy = 0, targetEnergy = 0;
            for (JsonObject rec : store.mine("records", u)) {
                if (str(rec, "time").startsWith(today)) {
                    duration += num(rec, "duration");
                    energy += dbl(rec, "energy");
                }
            }
            for (JsonObject p : store.mine("plans", u)) {
                if (str(p, "date").startsWith(today)) {
                    JsonObject c = CatalogueApi.course(store, store.seedById("courses", num(p, "courseId")));
                    target += num(c, "duration");
                    targetEnergy += dbl(c, "energy");
                }
            }
            return obj("duration", duration, "energy", round1(energy), "todayDuration", target, "todayEnergy", round1(targetEnergy));
        });
        s.route("GET", "api/user/record/total/data", r -> sum(store.mine("records", r.user()), new JsonObject()));
        s.route("GET", "api/user/record/statistics", r -> statistics(r.user(), String.valueOf(r.q("code"))));
        s.route("POST", "api/user/record/list", r -> {
            LocalDate from = date(str(r.json(), "startTime")), to = date(str(r.json(), "endTime"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : store.mine("records", r.user())) {
                LocalDate d = date(str(rec, "time"));
                if (!d.isBefore(from) && !d.isAfter(to)) {
                    JsonObject o = rec.deepCopy();
                    o.addProperty("whichDay", str(rec, "time"));
                    out.add(o);
                }
            }
            return obj("records", out, "total", out.size());
        });
        s.route("GET", "api/train/record/list/1", r -> recent(r.user(), true));
        s.route("GET", "api/train/record/list/2", r -> recent(r.user(), false));
        // custom courses
        s.route("POST", "api/custom/course/upload", r -> {
            JsonObject b = checked(r.json());
            b.addProperty("userId", num(r.user(), "id"));
            return obj("customCourseId", num(store.insert("customCourses", b), "id"));
        });
        s.route("POST", "api/custom/course/update", r -> {
            JsonObject b = checked(r.json());
            JsonObject c = store.mineById("customCourses", r.user(), num(b, "customCourseId"));
            b.entrySet().forEach(e -> c.add(e.getKey(), e.getValue()));
            return null;
        });
        s.route("GET", "api/custom/course/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            store.mine("customCourses", r.user()).forEach(c -> out.add(custom(c)));
            return obj("records", out, "total", out.size());
        });
        s.route("GET", "api/custom/course/{}", r -> custom(store.mineById("customCourses", r.user(), r.id)));
        s.route("POST", "api/custom/course/{}", r -> remove("customCourses", store.mineById("customCourses", r.user(), r.id)));
        // customized trainings
        s.route("POST", "api/train/customized", r -> {
            JsonObject b = r.json();
            if (!b.has("groupList") || b.getAsJsonArray("groupList").size() == 0) {
                throw new Store.Refused(400, "请至少添加一个动作");
            }
            b.addProperty("userId", num(r.user(), "id"));
            return obj("trainId", num(store.insert("trainings", b), "id"));
        });
        s.route("GET", "api/train/detail", r -> training(training(r.user(), r.qi("trainId", 0))));
        s.route("POST", "api/train/del", r -> remove("trainings", store.mineById("trainings", r.user(), Integer.parseInt(r.form().get("trainId")))));
        s.route("POST", "api/train/copy", r -> {
            JsonObject t = store.mineById("trainings", r.user(), Integer.parseInt(r.form().get("trainId"))).deepCopy();
            return obj("trainId", num(store.insert("trainings", t), "id"));
        });
        s.route("GET", "api/train/query", r -> {
            List<JsonObject> out = new ArrayList<>();
            JsonObject u = store.userOf(r.token);
            List<JsonObject> all = u == null ? new ArrayList<>() : store.mine("trainings", u);
            store.seed.getAsJsonArray("trainings").forEach(e -> all.add(e.getAsJsonObject()));
            for (JsonObject t : all) {
                String k = r.q("keyword"), a = r.q("apparatusId"), type = r.q("type");
                if ((k == null || str(t, "name").contains(k)) && (a == null || a.isEmpty() || ints(t, "apparatusIds").contains(Integer.parseInt(a)))
                        && (type == null || type.isEmpty() || type.equals(str(t, "type")))) {
                    out.add(training(t));
                }
            }
            return Store.page(out, r.q("current"), r.q("size"));
        });
        // scale and tape measure
        s.route("POST", "api/cloud/scale/save", r -> save("scales", r, "createTime"));
        s.route("GET", "api/cloud/scale/list", r -> store.mine("scales", r.user()));
        s.route("POST", "api/rules/save", r -> save("rulers", r, "createTime"));
        s.route("GET", "api/ruler/record/list", r -> store.mine("rulers", r.user()));
    }

    /** The user's own training, or one of the seed's (ids from 101), which everyone may open and do. */
    private JsonObject training(JsonObject u, int id) {
        JsonObject t = store.find("trainings", x -> num(x, "id") == id && num(x, "userId") == num(u, "id"));
        return t != null ? t : store.seedById("trainings", id);
    }

    private Object remove(String kind, JsonObject row) {
        store.rows(kind).remove(row);
        return null;
    }

    private Object save(String kind, StubServer.Req r, String timeField) {
        JsonObject b = r.json();
        b.addProperty("userId", num(r.user(), "id"));
        b.addProperty(timeField, Store.now());
        store.insert(kind, b);
        return null;
    }

    private Object record(JsonObject u, JsonObject course, JsonObject body, boolean custom) {
        int duration = num(body, "duration");
        // the course's energy for the part of it done, rests included
        double energy = num(course, "duration") == 0 ? 0 : dbl(course, "energy") * (duration + num(body, "restDuration")) / num(course, "duration");
        store.insert("records", obj("userId", num(u, "id"), "kind", "course", "courseId", num(course, "id"), "custom", custom,
                "courseName", str(course, "title"), "imgUrl", str(course, "imgUrl"), "duration", duration,
                "restDuration", num(body, "restDuration"), "energy", round1(energy), "time", Store.now()));
        return null;
    }

    /** Trainings (list 1) or courses (list 2) done, newest first. */
    private List<JsonObject> recent(JsonObject u, boolean trainings) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : store.mine("records", u)) {
            if (trainings == "train".equals(str(rec, "kind"))) {
                JsonObject o = rec.deepCopy();
                o.addProperty("trainTime", str(rec, "time"));
                o.addProperty("custom", trainings || rec.get("custom").getAsBoolean());
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject sum(List<JsonObject> records, JsonObject into) {
        int duration = 0;
        double energy = 0;
        for (JsonObject rec : records) {
            duration += num(rec, "duration");
            energy += dbl(rec, "energy");
        }
        into.addProperty("duration", duration);
        into.addProperty("energy", round1(energy));
        into.addProperty("courseCount", records.size());
        return into;
    }

    /**
     * The days, weeks or months that hold records, newest first (at most 7, or 12 months): time as
     * yyyy/MM/dd (a week: its Monday; a month: yyyy/MM), first and last day as yyyy/MM/dd, for a
     * week as yyyy-MM-dd, and the sums of the records in it.
     */
    private List<JsonObject> statistics(JsonObject u, String code) {
        Map<LocalDate, List<JsonObject>> periods = new LinkedHashMap<>();
        for (JsonObject rec : store.mine("records", u)) {
            LocalDate d = date(str(rec, "time"));
            LocalDate start = code.equals("week") ? d.with(DayOfWeek.MONDAY) : code.equals("month") ? d.withDayOfMonth(1) : d;
            periods.computeIfAbsent(start, k -> new ArrayList<>()).add(rec);
        }
        DateTimeFormatter slash = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<LocalDate, List<JsonObject>> e : periods.entrySet()) {
            LocalDate start = e.getKey();
            LocalDate end = code.equals("week") ? start.plusDays(6) : code.equals("month") ? start.plusMonths(1).minusDays(1) : start;
            DateTimeFormatter f = code.equals("week") ? DateTimeFormatter.ISO_LOCAL_DATE : slash;
            out.add(sum(e.getValue(), obj("time", start.format(code.equals("month") ? DateTimeFormatter.ofPattern("yyyy/MM") : slash),
                    "startTime", start.format(f), "endTime", end.format(f))));
        }
        return out.subList(0, Math.min(out.size(), code.equals("month") ? 12 : 7));
    }

    /** The date in a text such as 2026-12-17, 2026/12/17 or 2026-12-17 08:00:00. */
    private static LocalDate date(String text) {
        Matcher m = text == null ? null : DATE.matcher(text);
        if (m == null || !m.find()) {
            throw new Store.Refused(400, "日期格式错误: " + text);
        }
        return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }

    private static JsonObject checked(JsonObject b) {
        if (str(b, "title") == null || str(b, "title").isEmpty() || !b.has("actionList") || b.getAsJsonArray("actionList").size() == 0) {
            throw new Store.Refused(400, "请填写名称并至少添加一个动作");
        }
        return b;
    }

    /** A custom course in the form of a catalogue course's detail. */
    private JsonObject custom(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonArray actions = new JsonArray();
        int duration = 0;
        double energy = 0;
        for (JsonElement e : c.getAsJsonArray("actionList")) {
            JsonObject step = e.getAsJsonObject();
            boolean rest = num(step, "rest") == 1;
            JsonObject seed = null;
            for (JsonElement a : store.seed.getAsJsonArray("actions")) {
                seed = !rest && num(a.getAsJsonObject(), "id") == num(step, "actionId") ? a.getAsJsonObject() : seed;
            }
            JsonObject action = CatalogueApi.action(store, rest ? null : seed != null ? seed : step);
            duration += num(step, "duration");
            energy += dbl(action, "energy") * num(step, "duration") / 60;
            actions.add(obj("actionId", rest ? 0 : num(step, "actionId"), "duration", num(step, "duration"), "courseAction", action));
        }
        o.add("actionList", actions);
        o.addProperty("courseId", num(c, "id"));
        o.addProperty("customCourseId", num(c, "id"));
        o.addProperty("duration", duration);
        o.addProperty("energy", round1(energy));
        o.addProperty("imgUrl", store.media("custom.png"));
        o.add("apparatusList", Store.array(CatalogueApi.apparatusOf(store, ints(c, "apparatusList"))));
        return o;
    }

    /** A customized training with its sums: duration and energy over every group's loops. */
    private JsonObject training(JsonObject t) {
        JsonObject o = t.deepCopy();
        JsonArray groups = new JsonArray();
        int duration = 0;
        double energy = 0;
        for (JsonElement g : t.getAsJsonArray("groupList")) {
            JsonObject group = g.getAsJsonObject();
            JsonArray items = new JsonArray();
            int loop = Math.max(1, num(group, "loop"));
            for (JsonElement a : group.getAsJsonArray("actionList")) {
                JsonObject item = a.getAsJsonObject().deepCopy();
                item.addProperty("id", num(item, "actionId"));
                item.addProperty("rest", num(item, "actionId") == 0);
                duration += loop * num(item, "duration");
                energy += loop * dbl(item, "energy") / 60 * num(item, "duration");
                items.add(item);
            }
            groups.add(obj("title", str(group, "title"), "loop", loop, "sort", num(group, "sort"), "itemList", items));
        }
        o.add("groupList", groups);
        o.addProperty("trainId", num(t, "id"));
        o.addProperty("groupCount", groups.size());
        o.addProperty("duration", duration);
        o.addProperty("energy", round1(energy));
        o.add("apparatusList", Store.array(CatalogueApi.apparatusOf(store, ints(t, "apparatusIds"))));
        return o;
    }
}
