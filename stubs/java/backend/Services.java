/*
 * Part of the backend stand-in (see BackendServer): the table from _service name to a small
 * handler over the sample data in stubs/data/*.json (one file per kind of record, read into
 * memory at start; calls that change things change that copy only). Field names in the data are
 * the app's model field names, so Gson fills the models directly.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Services {

    interface Handler {
        Object answer(Map<String, String> p);
    }

    /** Answered as a failed HttpResult (success false) with this message. */
    static final class Failure extends RuntimeException {
        Failure(String message) {
            super(message);
        }
    }

    /** A reply: its data plus the paging fields of HttpResult. */
    static final class Page {
        final JsonElement data;
        final boolean hasMore;
        final int count;

        Page(JsonElement data, boolean hasMore, int count) {
            this.data = data;
            this.hasMore = hasMore;
            this.count = count;
        }
    }

    private final Map<String, JsonElement> data = new HashMap<>();
    private final Map<String, Handler> table = new HashMap<>();
    /** user (userId or userIdentifier) -> collected article ids */
    private final Map<String, Set<String>> collected = new HashMap<>();
    /** theme id -> how many times "换一批" was asked */
    private final Map<String, Integer> turns = new HashMap<>();

    Services(File dir) {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IllegalStateException("no backend data in " + dir);
        }
        for (File f : files) {
            try {
                data.put(f.getName().replace(".json", ""),
                        JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        register();
    }

    synchronized Page call(String service, Map<String, String> p) {
        Handler h = table.get(service);
        if (h == null) {
            throw new Failure("unknown service " + service);
        }
        Object answer = h.answer(p);
        if (answer instanceof Page) {
            return (Page) answer;
        }
        JsonElement json = answer == null ? JsonNull.INSTANCE
                : answer instanceof JsonElement ? (JsonElement) answer
                : answer instanceof Boolean ? new JsonPrimitive((Boolean) answer)
                : new JsonPrimitive(String.valueOf(answer));
        return new Page(json, false, json.isJsonArray() ? json.getAsJsonArray().size() : 0);
    }

    private void register() {
        // ---- start, login, register
        table.put("app.login.checkUserIsExists", p -> status(user(p.get("userIdentifier")) != null));
        table.put("app.login.getLoginHomeImagesJob", p -> {
            JsonArray images = new JsonArray();
            for (JsonElement path : config().getAsJsonArray("loginImages")) {
                JsonObject o = new JsonObject();
                o.add("path", path);
                images.add(o);
            }
            return images;
        });
        table.put("app.config.get", p -> config().get("app"));
        table.put("app.login.getNewUserInvitationImage", p -> {
            JsonObject u = user(p.get("userIdentifier"));
            JsonObject coupon = new JsonObject();
            if (u != null && bool(u, "newUser")) {
                coupon.add("imageUrl", config().get("invitationImage"));
            }
            return coupon;
        });
        table.put("app.login.commonloginjob", p -> {
            JsonObject u = byField("users", "loginName", p.get("loginName"));
            JsonObject entry = new JsonObject();
            String password = p.get("password") == null ? "" : new String(Base64.getMimeDecoder().decode(p.get("password").trim()), StandardCharsets.UTF_8);
            entry.addProperty("loginStatus", u != null && str(u, "password").equals(password));
            entry.add("result", u == null ? message("LOGIN_NAME_NON_EXISTENT")
                    : entry.get("loginStatus").getAsBoolean() ? loginDetail(u) : message("ERROR_INCORRECT_UESRNAME_OR_PASSWORD"));
            return entry;
        });
        table.put("app.login.vertificationloginjob", p -> {
            JsonObject entry = smsCheck(p);
            if (entry.get("success").getAsBoolean()) {
                JsonObject u = byField("users", "loginName", p.get("phone"));
                entry.add("result", loginDetail(u != null ? u : newUser(p.get("phone"), null)));
            }
            return entry;
        });
        table.put("app.login.registerusernamejob", p -> {
            boolean exists = byField("users", "loginName", p.get("phone")) != null;
            JsonObject entry = message(exists ? "LOGIN_NAME_EXISTENT" : "LOGIN_NAME_NON_EXISTENT");
            entry.addProperty("success", !exists);
            return entry;
        });
        table.put("app.login.registerpasswordjob", p -> {
            JsonObject entry = smsCheck(p);
            if (entry.get("success").getAsBoolean()) {
                if (byField("users", "loginName", p.get("phone")) != null) {
                    entry.addProperty("success", false);
                    entry.addProperty("message", "USER_EXISTS");
                } else {
                    newUser(p.get("phone"), new String(Base64.getMimeDecoder().decode(p.get("password").trim()), StandardCharsets.UTF_8));
                    entry.addProperty("newUser", true);
                }
            }
            return entry;
        });
        // ---- mine tab
        table.put("app.mobilityUser.get", p -> {
            JsonObject profile = knownUser(p.get("userId")).deepCopy();
            profile.remove("password");
            return profile;
        });
        table.put("app.mobilityUser.getVipEndTime", p -> knownUser(p.get("userId")).get("vipEndTime"));
        // ---- home tab 0 (推荐) and the main screen
        table.put("app.article.slideshow", p -> where("banners", "type", p.get("type")));
        table.put("app.recommend.hear", p -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : array("poems")) {
                JsonObject a = article(e.getAsJsonObject(), p);
                if (bool(a, "hasVoices")) {
                    list.add(a);
                }
            }
            return list;
        });
        table.put("app.recommend.hot", p -> {
            JsonArray list = new JsonArray();
            for (JsonObject o : sorted(array("poems"), "playAmount")) {
                if (list.size() < 10) {
                    list.add(article(o, p));
                }
            }
            return list;
        });
        table.put("app.recommend.poet", p -> {
            JsonArray list = new JsonArray();
            sorted(array("authors"), "pageView").forEach(list::add);
            return list;
        });
        table.put("app.recommend.subjects", p -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : where("themes", "hot", "true")) {
                JsonObject theme = e.getAsJsonObject().deepCopy();
                theme.add("articleInfo", themeBatch(theme, 0, p));
                list.add(theme);
            }
            return list;
        });
        table.put("app.recommend.subjectsChange", p -> {
            JsonObject theme = find("themes", p.get("id"));
            int turn = turns.getOrDefault(p.get("id"), 0) + 1;
            turns.put(p.get("id"), turn);
            return themeBatch(theme, turn, p);
        });
        table.put("app.recommend.likeSubject", p -> {
            // themes holding most of the user's collected poems first, then the rest in data order
            Set<String> mine = collectedBy(p);
            List<JsonObject> themes = new ArrayList<>();
            for (JsonElement e : array("themes")) {
                themes.add(e.getAsJsonObject());
            }
            themes.sort(Comparator.comparingInt(t -> -overlap(t.getAsJsonArray("articleIds"), mine)));
            JsonArray list = new JsonArray();
            themes.forEach(list::add);
            return list;
        });
        table.put("app.specialColumn.getSpecialColumnList", p -> page(where("specialColumns", "type", p.get("type")), p));
        table.put("app.activity.list", p -> {
            JsonArray groups = new JsonArray();
            Map<String, JsonArray> byType = new HashMap<>();
            for (JsonElement e : array("activities")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("minVersion").getAsInt() > num(p.get("version"), 0)) {
                    continue;
                }
                if (!byType.containsKey(str(a, "type"))) {
                    JsonObject group = new JsonObject();
                    group.addProperty("type", str(a, "type"));
                    group.add("list", new JsonArray());
                    groups.add(group);
                    byType.put(str(a, "type"), group.getAsJsonArray("list"));
                }
                byType.get(str(a, "type")).add(a);
            }
            return groups;
        });
        // ---- poems by dynasty (home tab 诗文), one poem, keyword search, collect/uncollect
        table.put("app.author.allDynasty", p -> array("dynasties"));
        table.put("app.article.articleByDynasty", p -> {
            JsonArray poems = find("dynasties", p.get("id")) == null ? array("poems") : where("poems", "dynastyId", p.get("id"));
            JsonArray list = new JsonArray();
            for (JsonObject o : p.get("sort") != null ? sorted(poems, p.get("sort")) : sorted(poems, null)) {
                list.add(article(o, p));
            }
            return page(list, p);
        });
        table.put("app.details.article", p -> {
            JsonObject poem = find("poems", p.get("id"));
            if (poem == null) {
                throw new Failure("no article " + p.get("id"));
            }
            return article(poem, p);
        });
        table.put("fast.search", p -> {
            // titles of poems whose title or text holds the words, then author names, then famous lines
            String text = p.get("searchText") == null ? "" : p.get("searchText").trim();
            JsonArray hits = new JsonArray();
            for (String[] kind : new String[][]{{"poems", "title", "cont"}, {"authors", "name", "name"}, {"rhesis", "cont", "cont"}}) {
                for (JsonElement e : array(kind[0])) {
                    JsonObject o = e.getAsJsonObject();
                    JsonPrimitive hit = new JsonPrimitive(str(o, kind[1]));
                    if (!text.isEmpty() && (str(o, kind[1]).contains(text) || str(o, kind[2]).contains(text))
                            && !hits.contains(hit) && hits.size() < 10) {
                        hits.add(hit);
                    }
                }
            }
            return hits;
        });
        table.put("app.collect.createPoem", p -> {
            knownUser(p.get("userId"));
            if (find("poems", p.get("articleId")) == null) {
                throw new Failure("no article " + p.get("articleId"));
            }
            Set<String> mine = collected.computeIfAbsent(p.get("userId"), k -> new HashSet<>());
            boolean changed = "true".equals(p.get("flag")) ? mine.add(p.get("articleId")) : mine.remove(p.get("articleId"));
            JsonObject status = status(changed);
            status.addProperty("id", p.get("articleId"));
            return status;
        });
    }

    // ---- views over the data

    /** A poem as DetailsArticleEntry: articleId, the user's collected flag, voices pointing back at it. */
    private JsonObject article(JsonObject poem, Map<String, String> p) {
        JsonObject a = poem.deepCopy();
        a.addProperty("articleId", str(poem, "id"));
        a.addProperty("collected", collectedBy(p).contains(str(poem, "id")));
        JsonArray voices = a.has("voices") ? a.getAsJsonArray("voices") : new JsonArray();
        for (JsonElement v : voices) {
            v.getAsJsonObject().addProperty("parentId", str(poem, "id"));
            v.getAsJsonObject().addProperty("articleTitle", str(poem, "title"));
            v.getAsJsonObject().addProperty("parentAuthor", str(poem, "name"));
        }
        a.add("voices", voices);
        a.addProperty("hasVoices", voices.size() > 0);
        return a;
    }

    /** The turn-th batch of a theme's poems (cycling), as DetailsArticleEntry list. */
    private JsonArray themeBatch(JsonObject theme, int turn, Map<String, String> p) {
        if (theme == null) {
            throw new Failure("no such theme");
        }
        JsonArray ids = theme.getAsJsonArray("articleIds");
        int size = Math.min(theme.get("batchSize").getAsInt(), ids.size());
        JsonArray batch = new JsonArray();
        for (int i = 0; i < size; i++) {
            batch.add(article(find("poems", ids.get((turn * size + i) % ids.size()).getAsString()), p));
        }
        return batch;
    }

    private JsonObject loginDetail(JsonObject u) {
        JsonObject d = message("SUCCESS");
        d.add("id", u.get("id"));
        d.add("loginName", u.get("loginName"));
        d.addProperty("newUser", bool(u, "newUser"));
        return d;
    }

    /** The SMS-code check of code login and register, against the code in config.json. */
    private JsonObject smsCheck(Map<String, String> p) {
        JsonObject entry = new JsonObject();
        boolean ok = str(config(), "smsCode").equals(p.get("code"));
        entry.addProperty("status", p.get("phone") == null || p.get("phone").isEmpty() ? 456 : ok ? 200 : 468);
        entry.addProperty("success", entry.get("status").getAsInt() == 200);
        entry.addProperty("message", ok ? "SUCCESS" : "CODE_ERROR");
        return entry;
    }

    private JsonObject newUser(String phone, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("id", "u" + (1001 + array("users").size()));
        u.addProperty("loginName", phone);
        u.addProperty("password", password == null ? "" : password);
        u.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("signature", "");
        u.add("vipEndTime", JsonNull.INSTANCE);
        u.addProperty("newUser", true);
        array("users").add(u);
        return u;
    }

    // ---- helpers

    private JsonObject config() {
        return data.get("config").getAsJsonObject();
    }

    private JsonArray array(String name) {
        JsonElement e = data.get(name);
        if (e == null) {
            throw new Failure("no data " + name);
        }
        return e.getAsJsonArray();
    }

    private JsonObject find(String name, String id) {
        return byField(name, "id", id);
    }

    private JsonObject byField(String name, String field, String value) {
        for (JsonElement e : array(name)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray where(String name, String field, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(name)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) {
                list.add(e);
            }
        }
        return list;
    }

    /** Records sorted by a numeric field, highest first (by id when the field is absent). */
    private static List<JsonObject> sorted(JsonArray records, String field) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : records) {
            list.add(e.getAsJsonObject());
        }
        if (field != null && list.size() > 0 && list.get(0).has(field)) {
            list.sort(Comparator.comparingDouble(o -> -o.get(field).getAsDouble()));
        }
        return list;
    }

    /** One page: pageStart is the 1-based page number, pageSize its length (default 20). */
    private static Page page(JsonArray all, Map<String, String> p) {
        int size = Math.max(1, num(p.get("pageSize"), 20));
        int from = (Math.max(1, num(p.get("pageStart"), 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            list.add(all.get(i));
        }
        return new Page(list, from + size < all.size(), all.size());
    }

    private JsonObject user(String id) {
        return find("users", id);
    }

    private JsonObject knownUser(String id) {
        JsonObject u = user(id);
        if (u == null) {
            throw new Failure("no user " + id);
        }
        return u;
    }

    private Set<String> collectedBy(Map<String, String> p) {
        String who = p.get("userId") != null ? p.get("userId") : p.get("userIdentifier");
        Set<String> mine = collected.get(who);
        return mine == null ? new HashSet<>() : mine;
    }

    private static int overlap(JsonArray ids, Set<String> mine) {
        int n = 0;
        for (JsonElement id : ids) {
            n += mine.contains(id.getAsString()) ? 1 : 0;
        }
        return n;
    }

    private static JsonObject status(boolean status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    private static JsonObject message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean bool(JsonObject o, String field) {
        return "true".equals(str(o, field));
    }

    private static int num(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
