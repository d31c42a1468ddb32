// Stand-in for the app's backend (stubs/server): the catalogue from the seed data, i.e. equipment,
// actions, courses, articles, their tags, banners and settings, with filtered, paged lists and
// details by id.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Store.ints;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.str;

class CatalogueApi {
    private final Store store;

    CatalogueApi(StubServer s) {
        store = s.store;
        s.route("GET", "api/banner/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            store.seed.getAsJsonArray("banners").forEach(b -> out.add(obj("id", out.size() + 1, "imageUrl", b)));
            return out;
        });
        // equipment
        s.route("GET", "api/apparatus/all", r -> {
            List<JsonObject> out = all("apparatus", a -> r.q("intelligent") == null
                    || Boolean.parseBoolean(r.q("intelligent")) == a.get("intelligent").getAsBoolean());
            if ("false".equals(r.q("intelligent"))) {
                // the course filter's row starts with "all": id 0 filters by no equipment
                out.add(0, obj("id", 0, "name", "全部"));
            }
            return out;
        });
        s.route("GET", "api/apparatus/list", r -> Store.page(all("apparatus", a -> r.q("tagsId") == null
                || num(a, "tagsId") == r.qi("tagsId", 0)), r.q("current"), r.q("size")));
        s.route("GET", "api/apparatus/tags", r -> store.seed.get("apparatusTags"));
        s.route("GET", "api/apparatus/{}", r -> {
            JsonObject a = apparatus(store, store.seedById("apparatus", r.id));
            a.add("actionList", Store.array(all("actions", x -> ints(x, "apparatusIds").contains(r.id))));
            a.add("courseList", Store.array(all("courses", x -> ints(x, "apparatusIds").contains(r.id))));
            return a;
        });
        // courses
        s.route("GET", "api/course/recommend", r -> all("courses", c -> c.get("recommend").getAsBoolean()));
        s.route("GET", "api/user/recommend", r -> all("courses", c -> c.get("recommend").getAsBoolean()));
        s.route("GET", "api/course/boutique", r -> all("courses", c -> true));
        s.route("GET", "api/course/tags", r -> tags("courseTags"));
        s.route("POST", "api/course/list", r -> Store.page(filter("courses", "courseTags", "courseTagsId", r.json()), r.q("current"), r.q("size")));
        s.route("GET", "api/course/{}", r -> detail(store, store.seedById("courses", r.id)));
        s.route("GET", "api/course/target/list", r -> store.seed.get("goals"));
        // actions
        s.route("GET", "api/course/action/tags", r -> tags("actionTags"));
        s.route("POST", "api/course/action/list", r -> Store.page(filter("actions", "actionTags", "actionTagsId", r.json()), r.q("current"), r.q("size")));
        s.route("GET", "api/course/action/{}", r -> {
            JsonObject a = store.seedById("actions", r.id);
            List<JsonObject> steps = new ArrayList<>();
            a.getAsJsonArray("steps").forEach(t -> steps.add(obj("sort", steps.size() + 1, "content", t)));
            List<JsonObject> tags = new ArrayList<>();
            store.seed.getAsJsonArray("actionTags").forEach(g -> g.getAsJsonObject().getAsJsonArray("children").forEach(c -> {
                if (ints(a, "tagsIds").contains(num(c.getAsJsonObject(), "actionTagsId"))) {
                    tags.add(c.getAsJsonObject());
                }
            }));
            return obj("action", action(store, a), "actionStepList", steps, "tagsList", tags, "apparatusList", apparatusOf(store, ints(a, "apparatusIds")));
        });
        s.route("GET", "api/action/item/list", r -> {
            List<JsonObject> out = all("actions", a -> true);
            out.add(0, action(store, null));
            JsonObject u = store.userOf(r.token);
            if (u != null) {
                out.addAll(0, store.mine("customActions", u));
            }
            String k = r.q("keyword");
            return out.stream().filter(a -> k == null || str(a, "name").contains(k)).collect(Collectors.toList());
        });
        s.route("POST", "api/action/item/customized", r -> {
            JsonObject b = r.json();
            if (str(b, "name") == null || str(b, "name").isEmpty()) {
                throw new Store.Refused(400, "请填写动作名称");
            }
            b.addProperty("userId", num(r.user(), "id"));
            store.insert("customActions", b);
            return null;
        });
        // articles
        s.route("GET", "api/article/banner/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            all("articles", a -> true).forEach(a -> out.add(obj("id", num(a, "id"), "articleId", num(a, "id"), "imageUrl", str(a, "cover"))));
            return out;
        });
        s.route("GET", "api/article/tags/list", r -> store.seed.get("articleTags"));
        s.route("POST", "api/article/list", r -> {
            JsonObject b = r.json();
            return Store.page(all("articles", a -> (b.get("tagsId") == null || num(a, "tagsId") == num(b, "tagsId"))
                    && (str(b, "keyword") == null || str(a, "title").contains(str(b, "keyword")))), r.q("current"), r.q("size"));
        });
        s.route("GET", "api/article/{}", r -> {
            JsonObject a = store.seedById("articles", r.id);
            a.addProperty("views", num(a, "views") + 1);
            return article(store, a);
        });
        s.route("GET", "api/settings/list", r -> {
            JsonElement e = store.seed.getAsJsonObject("settings").get(String.valueOf(r.q("type")));
            return e == null ? new JsonArray() : e;
        });
    }

    /** Every seed entry of a list, as the app reads it, that passes the test. */
    private List<JsonObject> all(String list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            o = list.equals("courses") ? course(store, o) : list.equals("actions") ? action(store, o)
                    : list.equals("apparatus") ? apparatus(store, o) : list.equals("articles") ? article(store, o) : o;
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The tag groups (each tag unchecked) and the equipment to filter by. */
    private JsonObject tags(String groups) {
        JsonArray g = store.seed.getAsJsonArray(groups).deepCopy();
        g.forEach(x -> x.getAsJsonObject().getAsJsonArray("children").forEach(c -> c.getAsJsonObject().addProperty("check", false)));
        return obj("tagsList", g, "apparatusList", all("apparatus", a -> true));
    }

    /**
     * Courses or actions that use the body's apparatusId (if any), whose name holds its keyword (if
     * any) and that have, in every tag group, one of the body's tagsIds of that group.
     */
    private List<JsonObject> filter(String list, String groups, String tagKey, JsonObject body) {
        List<Integer> wanted = ints(body, "tagsIds");
        return all(list, o -> {
            if (body.get("apparatusId") != null && !body.get("apparatusId").isJsonNull()
                    && !ints(o, "apparatusIds").contains(num(body, "apparatusId"))) {
                return false;
            }
            String k = str(body, "keyword");
            if (k != null && !String.valueOf(str(o, "title") + str(o, "name")).contains(k)) {
                return false;
            }
            for (JsonElement g : store.seed.getAsJsonArray(groups)) {
                Set<Integer> inGroup = new LinkedHashSet<>();
                g.getAsJsonObject().getAsJsonArray("children").forEach(c -> inGroup.add(num(c.getAsJsonObject(), tagKey)));
                inGroup.retainAll(wanted);
                if (!inGroup.isEmpty() && inGroup.stream().noneMatch(ints(o, "tagsIds")::contains)) {
                    return false;
                }
            }
            return true;
        });
    }

    static JsonObject apparatus(Store store, JsonObject a) {
        JsonObject o = a.deepCopy();
        String img = store.media("apparatus" + num(a, "id") + ".png");
        o.addProperty("title", str(a, "name"));
        o.addProperty("imgUrl", img);
        o.addProperty("cover", img);
        o.addProperty("selected", false);
        return o;
    }

    static List<JsonObject> apparatusOf(Store store, List<Integer> ids) {
        List<JsonObject> out = new ArrayList<>();
        ids.forEach(id -> out.add(apparatus(store, store.seedById("apparatus", id))));
        return out;
    }

    /** An action; id 0 is the rest between actions. */
    static JsonObject action(Store store, JsonObject a) {
        JsonObject o = a == null ? obj("id", 0, "name", "休息", "energy", 0) : a.deepCopy();
        String n = a == null ? "rest" : "action" + num(a, "id");
        o.addProperty("actionId", num(o, "id"));
        o.addProperty("cover", store.media(n + ".png"));
        o.addProperty("muscleUrl", store.media(n + "-muscle.png"));
        o.addProperty("vedio", store.media(n + ".mp4"));
        o.addProperty("rest", a == null);
        return o;
    }

    /** A catalogue course as the lists show it; its duration, equipment and first tag follow from its steps. */
    static JsonObject course(Store store, JsonObject c) {
        JsonObject o = c.deepCopy();
        int duration = 0;
        Set<Integer> apparatus = new LinkedHashSet<>();
        for (JsonElement step : c.getAsJsonArray("steps")) {
            int actionId = step.getAsJsonArray().get(0).getAsInt();
            duration += step.getAsJsonArray().get(1).getAsInt();
            if (actionId != 0) {
                apparatus.addAll(ints(store.seedById("actions", actionId), "apparatusIds"));
            }
        }
        String img = store.media("course" + num(c, "id") + ".png");
        o.remove("steps");
        o.addProperty("courseId", num(c, "id"));
        o.addProperty("imgUrl", img);
        o.addProperty("cover", img);
        o.addProperty("duration", duration);
        // the app reads the first tag as the course's equipment id (0: none), then come the course's tag ids
        List<Integer> tags = new ArrayList<>();
        tags.add(apparatus.isEmpty() ? 0 : apparatus.iterator().next());
        tags.addAll(ints(c, "tagsIds"));
        o.addProperty("tags", tags.stream().map(String::valueOf).collect(Collectors.joining(",")));
        o.add("apparatusIds", Store.GSON.toJsonTree(apparatus));
        o.add("apparatusList", Store.array(apparatusOf(store, new ArrayList<>(apparatus))));
        return o;
    }

    /** A catalogue course with its actions (rests included) in order. */
    static JsonObject detail(Store store, JsonObject c) {
        JsonObject o = course(store, c);
        JsonArray actions = new JsonArray();
        for (JsonElement step : c.getAsJsonArray("steps")) {
            int id = step.getAsJsonArray().get(0).getAsInt();
            actions.add(obj("actionId", id, "duration", step.getAsJsonArray().get(1).getAsInt(),
                    "courseAction", action(store, id == 0 ? null : store.seedById("actions", id))));
        }
        o.add("actionList", actions);
        return o;
    }

    static JsonObject article(Store store, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("cover", store.media("article" + num(a, "id") + ".png"));
        o.addProperty("views", num(a, "views"));
        return o;
    }
}
