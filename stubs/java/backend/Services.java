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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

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
    /** kind + ":" + user -> marked record ids (see marks) */
    private final Map<String, Set<String>> marks = new HashMap<>();

    /** the turn of getRandomRhesis without a card id */
    private int cardTurn;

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
                : answer instanceof Number ? new JsonPrimitive((Number) answer)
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
            for (String choice : new String[]{"gender", "education", "profession", "province", "city"}) {
                if (!profile.has(choice) || profile.get(choice).isJsonNull()) {
                    profile.add(choice, new JsonObject()); // a choice not made yet: an empty SingleChoiceEntry, as the profile screen reads each one
                }
            }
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
            // flag is the poem's current state as the play queue's heart sends it: true uncollects, else collects
            boolean changed = "true".equals(p.get("flag")) ? mine.remove(p.get("articleId")) : mine.add(p.get("articleId"));
            JsonObject status = status(changed);
            status.addProperty("id", p.get("articleId"));
            return status;
        });
        // ---- the rest of the app's calls, by area; records made through calls live in these lists
        for (String name : new String[]{"events", "voices", "userPlans", "submissions", "orders"}) {
            data.putIfAbsent(name, new JsonArray());
        }
        registerBrowse();
        registerShelf();
        registerCards();
        registerMenus();
        registerAccount();
        registerStudy();
        registerShop();
    }

    // ---- browsing: categories, topics, authors, famous lines, poem details, search
    private void registerBrowse() {
        table.put("app.classify.allClassify", p -> where("classify", "group", "form"));
        table.put("app.classify.audioPoetry", p -> where("classify", "group", "audio"));
        table.put("app.classify.allTopics", p -> array("themes"));
        table.put("app.classify.hotTopics", p -> where("themes", "hot", "true"));
        table.put("app.classify.allArticleByClassify", p -> page(articles(ids(classify(p.get("type")), "articleIds"), p), p));
        table.put("app.classify.allArticleByTopics", p -> page(articles(ids(topic(p.get("id")), "articleIds"), p), p));
        table.put("app.learn.allArticleByTopics", table.get("app.classify.allArticleByTopics"));
        table.put("app.classify.allRhesisByClassify", p -> page(rhesisOf(ids(classify(p.get("type")), "articleIds"), p), p));
        table.put("app.classify.allRhesisByTopics", p -> page(rhesisOf(ids(topic(p.get("id")), "articleIds"), p), p));
        table.put("app.rhesis.rhesisByDynasty", p -> page(rhesisOf(ids(byDynasty("poems", p.get("id")), "id"), p), p));
        table.put("app.rhesis.listRhesisByDynasty", p -> {
            // in the order of their poems by sortType (pageView, collection, shareAmount; none keeps the given order)
            JsonArray lines = new JsonArray();
            for (JsonElement articleId : ids(toArray(sorted(byDynasty("poems", p.get("dynastyId")), p.get("sortType"))), "id")) {
                JsonArray one = new JsonArray();
                one.add(articleId);
                lines.addAll(rhesisOf(one, p));
            }
            return page(lines, p);
        });
        table.put("app.rhesis.rhesis", p -> rhesisView(need("rhesis", p.get("id")), p));
        table.put("app.details.famousQuotation", p -> rhesisOf(strings(p.get("id")), p));
        table.put("app.article.getArticleByRhesis", p -> article(need("poems", str(need("rhesis", p.get("rhesisId")), "articleId")), p));
        table.put("app.classify.getClassifyThemeInfo", p -> themeClass(need("themeClassify", p.get("id"))));
        table.put("app.classify.getAllClassifTheme", p -> {
            JsonArray groups = new JsonArray();
            Map<String, JsonObject> byName = new HashMap<>();
            for (JsonElement e : array("themeClassify")) {
                JsonObject c = themeClass(e.getAsJsonObject());
                JsonObject group = byName.computeIfAbsent(str(e.getAsJsonObject(), "group"), g -> {
                    JsonObject o = obj("name", g, "classifingList", new JsonArray(), "themeList", new JsonArray());
                    groups.add(o);
                    return o;
                });
                group.getAsJsonArray("classifingList").add(c);
                group.getAsJsonArray("themeList").addAll(c.getAsJsonArray("themeList"));
            }
            return groups;
        });
        // authors
        table.put("app.author.allAuthor", p -> map(array("dynasties"), d -> obj("dynasty", str(d, "title"),
                "authorInfo", map(where("authors", "dynastyId", str(d, "id")), a -> author(a, p)))));
        table.put("app.author.authorByDynasty", p -> page(map(toArray(sorted(byDynasty("authors", p.get("id")), p.get("sort"))), a -> author(a, p)), p));
        table.put("app.author.allAuthorByDynasty", table.get("app.author.authorByDynasty"));
        table.put("app.author.articleByAuthor", p -> map(where("poems", "authorId", p.get("id")), a -> article(a, p)));
        table.put("app.author.allFormByAuthor", p -> {
            JsonArray mine = ids(where("poems", "authorId", p.get("id")), "id");
            JsonArray forms = filter(where("classify", "group", "form"), c -> overlap(ids(c, "articleIds"), new HashSet<>(strs(mine))) > 0);
            return map(forms, c -> obj("code", str(c, "id"), "name", str(c, "name"), "index", strs(ids(forms, "id")).indexOf(str(c, "id"))));
        });
        table.put("app.author.articleByType", p -> map(filter(where("poems", "authorId", p.get("id")), a -> ids(classify(p.get("type")), "articleIds").contains(new JsonPrimitive(str(a, "id")))), a -> article(a, p)));
        table.put("app.author.authorInfo", p -> author(need("authors", p.get("id")), p));
        // flag is the author's current state as the author page's sheet sends it: true uncollects, else collects
        table.put("app.collect.updataAuthorCollect", p -> mark("author", p, need("authors", p.get("authorId")), !"true".equals(p.get("flag"))));
        table.put("app.collect.deletAuthorCollect", p -> mark("author", p, need("authors", p.get("authorId")), false));
        table.put("app.collect.authorCollect", p -> map(byIds("authors", strings(marks("author", p))), a -> obj("author", author(a, p))));
        table.put("app.collect.addRhesisCollect", p -> mark("rhesis", p, need("rhesis", p.get("rhesisId")), true));
        table.put("app.collect.deletRhesisCollect", p -> mark("rhesis", p, need("rhesis", p.get("rhesisId")), false));
        table.put("app.collect.rhesisCollect", p -> map(byIds("rhesis", strings(marks("rhesis", p))), r -> obj("rhesisInfo", rhesisView(r, p))));
        // counters
        table.put("app.interaction.ArticlePraise", p -> {
            boolean first = marks("praise", p).add(str(need("poems", p.get("id")), "id"));
            bump(need("poems", p.get("id")), "praise", first ? 1 : 0);
            return obj("status", first);
        });
        table.put("app.interaction.ArticleShareAmount", p -> obj("status", bump(need("poems", p.get("id")), "shareAmount", 1)));
        table.put("app.interaction.AuthorShareAmount", p -> obj("status", bump(need("authors", p.get("id")), "shareAmount", 1)));
        table.put("app.article.addArticlePlayCount", p -> bump(need("poems", p.get("articleId")), "playAmount", 1));
        // one poem's side panels
        table.put("app.details.menu", p -> {
            JsonObject a = need("poems", p.get("id"));
            JsonObject au = find("authors", str(a, "authorId"));
            JsonArray forms = new JsonArray();
            for (JsonElement c : containing("classify", str(a, "id"))) {
                if ("form".equals(str(c.getAsJsonObject(), "group"))) { // 名家朗诵 is no form
                    forms.add(str(c.getAsJsonObject(), "name"));
                }
            }
            return obj("commentAppreciation", obj("name", "赏析", "data", str(a, "appreciation")),
                    "comments", obj("name", "注释", "data", str(a, "annotation")),
                    "translation", obj("name", "译文", "data", str(a, "translation")),
                    "apprCont", obj("name", "原文", "data", str(a, "formatCont")),
                    "author", obj("name", str(a, "name"), "data", au == null ? "" : str(au, "profile")),
                    "knowledge", obj("name", "体裁", "data", String.join("、", strs(forms))));
        });
        table.put("app.details.comment", p -> obj("cont", str(need("poems", p.get("id")), "annotation"), "formatCont", str(need("poems", p.get("id")), "annotation")));
        table.put("app.details.classify", p -> {
            JsonArray list = containing("classify", p.get("id"));
            list.addAll(containing("themes", p.get("id")));
            return map(list, c -> obj("id", str(c, "id"), "value", str(c, "name")));
        });
        table.put("app.details.appreciator", p -> {
            Set<String> columns = new HashSet<>(strs(map(where("columnWorks", "articleId", p.get("id")), w -> w.get("scId"))));
            return map(filter("experts", x -> overlap(x.getAsJsonArray("specialColumnIds"), columns) > 0), x -> obj("id", str(x, "id"), "name", str(x, "name")));
        });
        table.put("app.details.appreciateSource", p -> {
            JsonArray books = containing("ebooks", p.get("id"));
            if (books.size() == 0) {
                throw new Failure("no e-book holds " + p.get("id"));
            }
            return ebook(books.get(0).getAsJsonObject(), p);
        });
        table.put("app.details.knowledge", p -> page(filter(list("knowledge"), k -> p.get("type") == null || p.get("type").equals(str(k, "type"))), p));
        table.put("app.details.tuneList", p -> list("tunes"));
        table.put("app.details.tuneKnowledge", p -> first(filter(list("tunes"), t -> str(t, "id").equals(p.get("id"))), p.get("id")));
        table.put("app.reward.getArticleReward", p -> lists().get("rewardPrices"));
        table.put("app.reward.getArticleRewardPageInfo", p -> {
            JsonArray avatars = map(filter(list("rewards"), r -> str(r, "articleId").equals(p.get("id"))), r -> obj("avatar", str(knownUser(str(r, "userId")), "avatar")));
            return obj("count", avatars.size(), "avatarList", avatars);
        });
        table.put("app.learn.articleInfo", p -> {
            // voice: the poem's reading (type "1", READ) or chanting ("2", CHANT) that 范读 plays; null when it has none
            JsonObject a = article(need("poems", p.get("id")), p);
            JsonArray voices = filter(a.getAsJsonArray("voices"), v -> str(v, "voiceType").equals("2".equals(p.get("type")) ? "CHANT" : "READ"));
            a.add("voice", voices.size() == 0 ? JsonNull.INSTANCE : voices.get(0).getAsJsonObject().get("url"));
            return a;
        });
        table.put("app.learn.commentAppreciation", p -> {
            JsonObject a = article(need("poems", p.get("id")), p);
            JsonArray voices = a.getAsJsonArray("voices");
            return obj("title", str(a, "title"), "voice", voices.size() == 0 ? "" : str(voices.get(0).getAsJsonObject(), "url"),
                    "commentAppreciation", str(a, "appreciation"));
        });
        table.put("app.topic.getTopicWorks", p -> {
            // the poems that expert columns treat, each once
            Set<String> seen = new HashSet<>();
            return page(columnArticles(filter("columnWorks", w -> seen.add(str(w, "articleId"))), p), p);
        });
        // search
        table.put("learn.fast.search", p -> ids(filter("poems", o -> hit(o, String.valueOf(p.get("searchText")).trim(), "title", "cont")), "title"));
        table.put("expert.fast.search", p -> concat(ids(filter("experts", o -> hit(o, String.valueOf(p.get("searchText")).trim(), "name", "profile")), "name"),
                ids(filter("specialColumns", o -> hit(o, String.valueOf(p.get("searchText")).trim(), "title", "profile")), "title")));
        table.put("expert.main.search", p -> {
            String text = String.valueOf(p.get("searchText")).trim();
            JsonObject result = new JsonObject();
            for (String[] kind : new String[][]{{"expert", "experts", "name"}, {"special", "specialColumns", "title"}}) {
                Page one = page(map(filter(kind[1], o -> hit(o, text, kind[2], "profile")), o -> item(o, kind[0], kind[2], "profile", kind[2], "title")), p);
                result.add(kind[0], obj("list", one.data, "hasMore", one.hasMore));
            }
            result.add("singleType", result.get(result.has(String.valueOf(p.get("type"))) ? p.get("type") : "expert"));
            return result;
        });
        // searchType names the asking screen (commonSearch, rhesisSearch, expertSearch): each has its own hot words
        table.put("app.search.hotSearchQuery", p -> filter(list("hotSearch"), h -> p.get("searchType") == null || p.get("searchType").equals(str(h, "scope"))));
        table.put("main.search", p -> {
            // pageStart counts pages from 0 here (the search screens start at 0)
            String text = p.get("searchText") == null ? "" : p.get("searchText").trim();
            JsonObject found = obj(
                    "article", map(filter("poems", o -> hit(o, text, "title", "cont", "name")), o -> item(o, "article", "title", "cont", "name", "dynastySimple")),
                    "author", map(filter("authors", o -> hit(o, text, "name", "profile")), o -> item(o, "author", "name", "profile", "name", "dynastySimple")),
                    "category", map(filter("themes", o -> hit(o, text, "name", "profile")), o -> item(o, "category", "name", "profile", "name", "type")),
                    "rhesis", map(filter("rhesis", o -> hit(o, text, "cont", "title", "name")), o -> item(o, "rhesis", "cont", "title", "name", "dynastySimple")));
            JsonObject result = new JsonObject();
            for (String kind : found.keySet()) {
                Page one = page0(found.getAsJsonArray(kind), p);
                result.add(kind, obj("list", one.data, "hasMore", one.hasMore));
            }
            result.add("singleType", result.get(p.get("type") == null || !result.has(p.get("type")) ? "article" : p.get("type")));
            return result;
        });
    }

    // ---- e-books, expert columns, experts
    private void registerShelf() {
        table.put("app.ebook.allEbook", p -> page(map(array("ebooks"), b -> ebook(b, p)), p));
        table.put("app.ebook.recommendEbook", p -> page(map(filter("ebooks", b -> !str(b, "id").equals(p.get("id"))), b -> ebook(b, p)), p));
        table.put("app.ebook.ebookRackNew", p -> map(byIds("ebooks", strings(marks("ebook", p))), b -> ebook(b, p)));
        table.put("app.ebook.addEbook", p -> {
            boolean added = marks("ebook", p).add(str(need("ebooks", p.get("id")), "id"));
            return obj("status", added, "code", added ? 200 : 1); // 1: already on the rack (the app's code)
        });
        table.put("app.ebook.deleteEbook", p -> {
            boolean removed = false;
            for (String id : String.valueOf(p.get("ids")).replaceAll("[\\[\\]\"]", "").split(",")) { // ids come as a JSON array
                removed |= marks("ebook", p).remove(id.trim());
            }
            return obj("status", removed, "code", removed ? 200 : 404);
        });
        table.put("app.ebook.getEbookChapterInfo", p -> {
            // one chapter per dynasty, its sections the book's poems
            JsonArray chapters = new JsonArray();
            for (JsonElement d : array("dynasties")) {
                JsonArray sections = map(filter(byIds("poems", ids(need("ebooks", p.get("id")), "articleIds")), a -> str(a, "dynastyId").equals(str(d.getAsJsonObject(), "id"))),
                        a -> obj("name", str(a, "title")));
                if (sections.size() > 0) {
                    chapters.add(obj("name", str(d.getAsJsonObject(), "title"), "secChapter", sections));
                }
            }
            return obj("chapter", chapters);
        });
        table.put("app.ebook.detailsNew", p -> ebook(need("ebooks", p.get("id")), p));
        table.put("app.ebook.owner", p -> obj("status", true, "isPurchased", ebook(need("ebooks", p.get("id")), p).get("isPurchased")));
        // columns and their works
        table.put("app.specialColumn.getRelevantRecommendList", p -> {
            JsonObject c = need("specialColumns", p.get("id"));
            return map(filter("specialColumns", o -> str(o, "type").equals(str(c, "type")) && o != c), o -> column(o, p));
        });
        table.put("app.specialColumn.getSpecialColumnTopInfo", p -> column(need("specialColumns", p.get("id")), p));
        table.put("app.specialColumn.getSpecialColumnTopInfoByWorkId", p -> str(need("columnWorks", p.get("id")), "scId"));
        table.put("app.specialColumn.specialColumnSubscribe", p -> {
            Set<String> mine = marks("subscribe", p);
            String id = str(need("specialColumns", p.get("id")), "id");
            return mine.add(id) || mine.remove(id);
        });
        table.put("app.specialColumn.getSpecialColumnSubscribe", p -> map(byIds("specialColumns", strings(marks("subscribe", p))), c -> column(c, p)));
        table.put("app.specialColumn.getSpecialColumnVoicesList", p -> page(works(p, "voice"), p));
        table.put("app.specialColumn.getScVideoList", p -> page(works(p, "video"), p));
        table.put("app.specialColumn.getScWorkVoiceInfo", p -> work(need("columnWorks", p.get("id")), p));
        table.put("app.specialColumn.getScVideoinfo", table.get("app.specialColumn.getScWorkVoiceInfo"));
        table.put("app.specialColumn.addSpecialColumnWorkVoicePlayCount", p -> bump(need("columnWorks", p.get("id")), "playCount", 1));
        table.put("app.expert.getExpertProfileInfo", p -> {
            JsonObject x = need("experts", p.get("id"));
            JsonArray columns = byIds("specialColumns", x.getAsJsonArray("specialColumnIds"));
            // profile is the expert's 简介 page (the page's fragment loads it as a URL)
            return listOf(obj("name", str(x, "name"), "avatar", str(x, "pic"), "profile", "{base}experts/" + str(x, "id"), "sharedUrl", "",
                    "specialTitle", columns.size() == 0 ? "" : str(columns.get(0).getAsJsonObject(), "title"), "specialCount", columns.size()));
        });
        table.put("app.expert.getExpertTopInfo", p -> table.get("app.expert.getExpertProfileInfo").answer(p));
        table.put("app.expert.getExpertAudioInfo", p -> {
            JsonArray columns = need("experts", p.get("id")).getAsJsonArray("specialColumnIds");
            return page(columnArticles(filter("columnWorks", w -> columns.contains(w.get("scId")) && str(w, "kind").equals("voice")), p), p);
        });
        table.put("app.expert.getExpertSpecialWorksInfo", p -> page(columnArticles(where("columnWorks", "scId", str(need("specialColumns", p.get("id")), "id")), p), p));
        table.put("app.topic.getTopicAndWorksById", p -> obj("id", str(need("specialColumns", p.get("id")), "id"), "title", str(need("specialColumns", p.get("id")), "title"),
                "expertTopicWorks", page(columnArticles(where("columnWorks", "scId", p.get("id")), p), p).data));
        table.put("app.expert.getPopExpertTopicInfo", p -> page(toArray(sorted(array("specialColumns"), "pageView")), p));
        table.put("app.expert.getRecommendExpertTopicInfo", p -> {
            List<JsonObject> newest = sorted(array("specialColumns"), null);
            newest.sort(Comparator.comparing(c -> str((JsonObject) c, "createTime")).reversed());
            return page(toArray(newest), p);
        });
        table.put("app.specialColumn.getSpecialColumnWorksList", p -> page(filter(works(p, "voice"), w -> bool(w, "hasImageText")), p));
        // albums (专辑) kept by the user, and columns (专栏) as subscribed
        table.put("app.expert.getExpertSpecialTopInfo", p -> {
            // flag is the album's current state, as the app's collect calls send it: "false" collects it, "true" drops it (a guest keeps nothing)
            if (p.get("flag") != null && user(who(p)) != null) {
                mark("special", p, need("specialColumns", p.get("id")), "false".equals(p.get("flag")));
            }
            return table.get("app.expert.getExpertSpecialProfileInfo").answer(p);
        });
        table.put("app.modernCollect.getSpecialCollect", p -> map(byIds("specialColumns", strings(marks("special", p))), c -> {
            Map<String, String> q = new HashMap<>(p);
            q.put("id", str(c, "id"));
            return obj("id", str(c, "id"), "specialInfo", ((JsonArray) table.get("app.expert.getExpertSpecialProfileInfo").answer(q)).get(0));
        }));
        table.put("app.modernCollect.deletSpecialCollect", p -> mark("special", p, need("specialColumns", p.get("specialId")), false));
        table.put("app.modernCollect.getTopicCollect", p -> map(byIds("specialColumns", strings(marks("subscribe", p))), c -> obj("id", str(c, "id"), "topicInfo", c)));
        table.put("app.modernCollect.deletTopicCollect", p -> mark("subscribe", p, need("specialColumns", p.get("topicId")), false));
        table.put("app.expert.getExpertSpecialProfileInfo", p -> {
            JsonObject c = need("specialColumns", p.get("id"));
            JsonArray by = filter("experts", x -> x.getAsJsonArray("specialColumnIds").contains(new JsonPrimitive(str(c, "id"))));
            return listOf(obj("profile", str(c, "profileUrl"), "title", str(c, "title"), "expert", by.size() == 0 ? "" : str(by.get(0).getAsJsonObject(), "name"),
                    "image", str(c, "image"), "sharedUrl", str(c, "sharedUrl")));
        });
    }

    // ---- famous-line cards (their lists count pageStart from 0), templates
    private void registerCards() {
        table.put("app.rhesis.fastSearchRhesisImage", p -> ids(cards(c -> !bool(c, "draft") && hit(c, String.valueOf(p.get("searchText")).trim(), "title", "source"), p), "title"));
        table.put("app.rhesis.listRhesisSubject", p -> array("cardSubjects"));
        table.put("app.rhesis.searchRhesisImage", p -> page0(cards(c -> !bool(c, "draft") && hit(c, String.valueOf(p.get("searchText")).trim(), "title", "source"), p), p));
        table.put("app.rhesis.listRhesisSubjectCard", p -> page0(cards(c -> !bool(c, "draft") && c.getAsJsonArray("subjectIds").contains(new JsonPrimitive(String.valueOf(p.get("subjectId")))), p), p));
        table.put("app.rhesis.listUserRhesisCard", p -> page0(cards(c -> own(c, p) && bool(c, "draft") == "true".equals(p.get("hasDraft")), p), p));
        table.put("app.rhesis.getUserRhesisCardIdList", p -> ids(cards(c -> own(c, p) && bool(c, "draft") == "true".equals(p.get("hasDraft")), p), "id"));
        table.put("app.rhesis.listUserLikeRhesisCard", p -> page0(map(byIds("cards", strings(marks("like", p))), c -> card(c, p)), p));
        table.put("app.rhesis.getUserLikeRhesisCardIdList", p -> strings(marks("like", p)));
        table.put("app.rhesis.getRandomRhesis", p -> {
            // the given card (the app re-fetches it after a like/download), or the published card of the given famous line (the
            // line lists open the card page with the line's id), else the next published one in turn; its views counted
            JsonArray shown = cards(c -> !bool(c, "draft"), p);
            JsonObject given = find("cards", p.get("rhesisImageId"));
            JsonObject line = find("rhesis", p.get("rhesisImageId"));
            JsonArray ofLine = line == null ? new JsonArray() : filter(shown, c -> str(c, "title").equals(str(line, "cont")));
            JsonObject next = given != null ? given : need("cards", str((ofLine.size() > 0 ? ofLine.get(0) : shown.get(cardTurn++ % shown.size())).getAsJsonObject(), "id"));
            bump(next, "viewNumber", 1);
            return card(next, p);
        });
        table.put("app.rhesis.addLikeCount", p -> cardEvent(p, "like", "likeNumber", marks("like", p).add(String.valueOf(p.get("rhesisImageId")))));
        table.put("app.rhesis.delLikeCount", p -> cardEvent(p, null, "likeNumber", marks("like", p).remove(String.valueOf(p.get("rhesisImageId")))));
        table.put("app.rhesis.addDownloadCount", p -> cardEvent(p, "download", "downloadNumber", true));
        table.put("app.rhesis.addSharedCount", p -> cardEvent(p, "share", "shareNumber", true));
        table.put("app.rhesis.listUserLikeInfo", p -> cardEvents(p, "like"));
        table.put("app.rhesis.listUserDownloadInfo", p -> cardEvents(p, "download"));
        table.put("app.rhesis.listUserShareInfo", p -> cardEvents(p, "share"));
        table.put("app.rhesis.getUserUnreadInfo", p -> {
            JsonObject unread = new JsonObject();
            for (String kind : new String[]{"like", "download", "share"}) {
                unread.addProperty(kind + "UnreadNumber", String.valueOf(filter(array("events"), e -> str(e, "kind").equals(kind) && str(e, "owner").equals(who(p)) && !bool(e, "read")).size()));
            }
            return unread;
        });
        table.put("app.rhesis.getUserPersonalInfo", p -> {
            JsonObject u = knownUser(who(p));
            JsonObject info = obj("userType", "USER", "userAvatar", u.get("avatar"), "nickName", str(u, "nickName"), "signature", str(u, "signature"));
            for (String n : new String[]{"likeNumber", "downloadNumber", "shareNumber"}) {
                int sum = 0;
                for (JsonElement c : filter("cards", c -> own(c, p))) {
                    sum += c.getAsJsonObject().get(n).getAsInt();
                }
                info.addProperty(n, String.valueOf(sum));
            }
            return info;
        });
        table.put("app.rhesis.saveRhesisImage", p -> {
            // subjects come as the list's text "[明月, 思乡]": known names map to their subject, new ones are added
            knownUser(who(p));
            JsonArray subjectIds = new JsonArray();
            for (String name : String.valueOf(p.get("subjects")).replaceAll("^\\[|\\]$|^null$", "").split(",\\s*")) {
                if (!name.isEmpty()) {
                    JsonObject s = byField("cardSubjects", "name", name);
                    subjectIds.add(str(s != null ? s : add("cardSubjects", obj("id", "s" + (array("cardSubjects").size() + 1), "name", name)), "id"));
                }
            }
            JsonObject tpl = find("templates", p.get("templateId"));
            String image = p.containsKey("file") ? p.get("file") : tpl == null ? "{base}files/poem.png" : str(tpl, "backImageUrl");
            JsonObject c = add("cards", obj("id", "k" + (array("cards").size() + 1), "userId", who(p), "title", p.get("content"), "source", p.get("author") + "《" + p.get("title") + "》",
                    "userComment", p.get("userComment"), "backgroundUrl", image, "fileUrl", image, "shareImageUrl", image, "subjectIds", subjectIds,
                    "shareImageDetails", tpl == null ? null : tpl.get("shareImageDetails"), "draft", "true".equals(p.get("draft")), "likeNumber", 0, "downloadNumber", 0, "shareNumber", 0, "viewNumber", 0, "crtTime", System.currentTimeMillis()));
            return obj("status", "true", "id", str(c, "id"), "msg", "保存成功");
        });
        table.put("app.rhesis.deleteRhesisImage", p -> {
            JsonObject c = find("cards", p.get("rhesisImageId"));
            return c != null && own(c, p) && array("cards").remove(c);
        });
        table.put("app.rhesis.releaseRhesisImage", p -> {
            JsonObject c = find("cards", p.get("rhesisImageId"));
            boolean mine = c != null && own(c, p);
            if (mine) {
                c.addProperty("draft", false);
            }
            return mine;
        });
        table.put("app.rhesis.listRhesisTemplateCategory", p -> list("templateCategories"));
        table.put("app.rhesis.listRhesisTemplate", p -> where("templates", "categoryId", p.get("categoryId")));
        table.put("app.rhesis.getNewRhesisTemplate", p -> obj("name", str(need("rhesis", p.get("rhesisId")), "template"),
                "qrCodeUrl", str(lists(), "qrCodeUrl"), "cishuRhesisTpl", list("rhesisTemplatePics")));
    }

    // ---- poem lists (诗单): the user's 我喜欢的 (the collected poems), own lists, others' lists and theme lists kept
    private void registerMenus() {
        table.put("app.collect.poemcollect", p -> menu(menuOf("fav-" + who(p), p), p));
        table.put("app.collect.myCollectPoem", p -> map(filter("menus", m -> own(m, p)), m -> menu(m, p)));
        table.put("app.collect.collectDetails", p -> menu(menuOf(p.get("id"), p), p));
        table.put("app.collect.getThemePoemDetails", p -> menu(menuOf(p.get("themeId"), p), p));
        table.put("app.collect.getThemePoemInfoList", p -> map(byIds("themes", strings(marks("theme", p))), t -> menu(menuOf(str(t, "id"), p), p)));
        table.put("app.collect.collectpoem", p -> map(byIds("menus", strings(marks("menu", p))), m -> obj("id", str(m, "id"), "poemsId", str(m, "id"), "poem", menu(m, p))));
        table.put("app.collect.create", p -> {
            knownUser(who(p));
            String id = "pm" + (array("menus").size() + 1) + "-" + who(p);
            add("menus", obj("id", id, "userId", who(p), "name", p.get("name"), "picUrl", "{base}files/poem.png", "articleIds", new JsonArray()));
            return obj("status", true, "id", id);
        });
        table.put("app.collect.updataCollectName", p -> {
            JsonObject m = menuOf(p.get("id"), p);
            m.addProperty("name", p.get("name"));
            if (p.containsKey("file")) {
                m.addProperty("picUrl", p.get("file"));
            }
            return obj("status", own(m, p), "id", str(m, "id"));
        });
        table.put("app.collect.deletCollect", p -> obj("status", own(menuOf(p.get("id"), p), p) && array("menus").remove(menuOf(p.get("id"), p)), "id", p.get("id")));
        table.put("app.collect.createPoemList", p -> {
            JsonObject m = menuOf(p.get("id"), p);
            boolean changed = false;
            for (JsonElement a : JsonParser.parseString(String.valueOf(p.get("articleList"))).getAsJsonArray()) {
                JsonPrimitive id = new JsonPrimitive(str(need("poems", a.getAsString()), "id"));
                if (bool(m, "favourites")) {
                    changed |= marks("poem", p).add(id.getAsString());
                } else if (!m.getAsJsonArray("articleIds").contains(id)) {
                    m.getAsJsonArray("articleIds").add(id);
                    changed = true;
                }
            }
            return obj("status", changed, "id", str(m, "id"));
        });
        table.put("app.collect.deletPoem", p -> obj("status", bool(menuOf(p.get("id"), p), "favourites") ? marks("poem", p).remove(p.get("articleId"))
                : menuOf(p.get("id"), p).getAsJsonArray("articleIds").remove(new JsonPrimitive(String.valueOf(p.get("articleId")))), "id", p.get("id")));
        table.put("app.collect.collectionSharePome", p -> mark("menu", p, need("menus", p.get("poemsId")), true));
        table.put("app.collect.deletShare", p -> mark("menu", p, need("menus", p.get("pomeId")), false));
        table.put("app.collect.createThemePoemCollect", p -> mark("theme", p, need("themes", p.get("themeId")), true));
        table.put("app.collect.cancelThemePoemCollection", p -> mark("theme", p, need("themes", p.get("themeId")), false));
    }

    // ---- account, profile, messages, documents, feedback and activity entries
    private void registerAccount() {
        table.put("app.login.resetcheckusernamejob", p -> {
            JsonObject u = byField("users", "loginName", p.get("phone"));
            return obj("userExistent", u != null, "id", u == null ? null : str(u, "id"));
        });
        table.put("app.login.resetuserpasswordjob", p -> {
            JsonObject entry = smsCheck(p);
            JsonObject u = p.get("id") != null && user(p.get("id")) != null ? user(p.get("id")) : byField("users", "loginName", p.get("phone"));
            if (entry.get("success").getAsBoolean() && u != null) {
                u.addProperty("password", new String(Base64.getMimeDecoder().decode(p.get("password").trim()), StandardCharsets.UTF_8));
            }
            return entry;
        });
        table.put("app.login.thirdpartloginjob", p -> {
            JsonObject u = byField("users", p.get("thirdPartType") + "Id", p.get("thirdPartId"));
            return obj("isBindedPhone", u != null, "result", obj("cishuUser", u == null ? null : obj("id", str(u, "id"), "loginName", str(u, "loginName"))));
        });
        table.put("app.login.thirdpartloginbindphonejob", p -> {
            // code 1 for a phone whose account already has an account of this type bound (ThirdPartyPhoneActivity: 该手机号已经绑定过)
            JsonObject u = byField("users", "loginName", p.get("phone"));
            boolean bound = u != null && !str(u, p.get("thirdPartType") + "Id").isEmpty();
            return obj("isPhoneExisted", u != null, "result", obj("code", u == null || bound ? 1 : 2, "cishuMobilityUserId", u == null ? null : str(u, "id")));
        });
        table.put("app.login.thirdpartloginsavejob", p -> {
            JsonObject entry = smsCheck(p);
            if (!entry.get("success").getAsBoolean()) {
                return obj("status", entry.get("status"));
            }
            JsonObject u = user(p.get("cishuMobilityUserId")) != null ? user(p.get("cishuMobilityUserId")) : byField("users", "loginName", p.get("phone"));
            boolean fresh = u == null;
            if (fresh) {
                u = newUser(p.get("phone"), null);
                u.addProperty("nickName", p.get("nickName"));
                u.addProperty("avatar", p.get("avatar"));
            }
            u.addProperty(p.get("thirdPartType") + "Id", p.get("thirdPartId"));
            return obj("status", 200, "userId", str(u, "id"), "loginName", str(u, "loginName"), "newUser", fresh);
        });
        table.put("app.mobilityUser.create", p -> {
            JsonObject u = knownUser(p.get("userId"));
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(p.get("userInfo")).getAsJsonObject().entrySet()) {
                u.add(e.getKey(), e.getValue());
            }
            return obj("status", true, "id", str(u, "id"));
        });
        table.put("app.mobilityUser.createFile", p -> {
            knownUser(p.get("userId")).addProperty("avatar", p.get("file"));
            return obj("status", p.get("file") != null, "id", p.get("userId"));
        });
        for (String[] l : new String[][]{{"getEducation", "education"}, {"getProfession", "profession"}, {"getGender", "gender"}, {"getRegion", "region"}, {"getEraseReason", "eraseReasons"}}) {
            table.put("app.mobilityUser." + l[0], p -> list(l[1]));
        }
        table.put("app.mobilityUser.eraseUserCheck", p -> smsCheck(p).get("success").getAsBoolean());
        table.put("app.mobilityUser.eraseUser", p -> array("users").remove(knownUser(who(p))));
        table.put("app.accountBound.listAllAccount", p -> accounts(knownUser(p.get("userId")), false));
        table.put("app.accountBound.bundleThirdPartyAccount", p -> {
            // isUsed: the third-party account is bound to another user already; then nothing is bound
            JsonObject other = byField("users", p.get("thirdPartyType") + "Id", p.get("thirdPartyId"));
            boolean used = other != null && other != knownUser(p.get("userId"));
            if (!used) {
                knownUser(p.get("userId")).addProperty(p.get("thirdPartyType") + "Id", p.get("thirdPartyId"));
            }
            return accounts(knownUser(p.get("userId")), used);
        });
        table.put("app.accountBound.unbundleThirdPartyAccount", p -> {
            knownUser(p.get("userId")).remove(p.get("thirdPartyType") + "Id");
            return accounts(knownUser(p.get("userId")), false);
        });
        table.put("app.accountBound.checkOldMobileNoByChangeMobileNo", p -> {
            // the old phone must be the caller's own: a code for any other phone is answered as a wrong code (468)
            int status = smsCheck(p).get("status").getAsInt();
            return obj("status", status == 200 && !str(knownUser(who(p)), "loginName").equals(p.get("phone")) ? 468 : status);
        });
        table.put("app.accountBound.checkNewMobileNoByChangeMobileNo", p -> obj("isUsed", byField("users", "loginName", p.get("phone")) != null));
        table.put("app.accountBound.saveNewMobileNoByChangeMobileNo", p -> {
            JsonObject check = smsCheck(p);
            boolean ok = check.get("success").getAsBoolean() && byField("users", "loginName", p.get("phone")) == null;
            if (ok) {
                knownUser(p.get("userId")).addProperty("loginName", p.get("phone"));
            }
            return obj("status", check.get("status"), "succeed", ok);
        });
        table.put("app.invitationCode.getInvitationInfo", p -> {
            JsonObject inv = lists().getAsJsonObject("invitation");
            return obj("url", str(inv, "url") + who(p), "nickName", str(knownUser(who(p)), "nickName"), "inviterRule", str(inv, "inviterRule"), "promotionImage", str(inv, "promotionImage"));
        });
        table.put("app.appMessage.getList", p -> filter("messages", m -> m.get("userId").isJsonNull()));
        table.put("app.userNotification.getList", p -> where("messages", "userId", p.get("userId")));
        table.put("app.docAndFeedBack.get", p -> first(filter(list("documents"), d -> str(d, "id").equals(p.get("docInfo"))), p.get("docInfo")));
        table.put("app.docAndFeedBack.getFeatureList", p -> list("features"));
        table.put("app.docAndFeedBack.getIssueList", p -> list("issues"));
        table.put("app.customer.repairInfoList", p -> list("repairInfo"));
        table.put("get.vip.duration", p -> list("vipDurations"));
        table.put("get.latest.getVersionIntroduce", p -> {
            JsonObject v = lists().getAsJsonObject("version").deepCopy();
            v.addProperty("latestVersion", num(p.get("versionCode"), 0) >= v.get("versionCode").getAsInt());
            return v;
        });
        // the update check (ezy UpdateManager in SettingActivity) asks for the same entry by GET
        table.put("get.latest.version", table.get("get.latest.getVersionIntroduce"));
        // what users send in: kept in "submissions"; entries to an activity count as participants
        table.put("app.docAndFeedBack.createDocFeedback", p -> obj("status", true, "id", submit("feedback", p)));
        table.put("app.customer.repairSubmit", p -> obj("id", submit("repair", p), "cont", p.get("cont"), "status", true));
        table.put("app.poetrySolitaire.create", p -> obj("status", submit("solitaire", p) != null));
        table.put("app.calligraphy.create", p -> obj("status", submit("calligraphy", p) != null));
        table.put("app.activity.chant.upload", p -> submit("chant", p) != null);
    }

    // ---- study plans, recordings
    private void registerStudy() {
        table.put("app.learn.sortModule", p -> {
            JsonArray groups = new JsonArray();
            Map<String, JsonArray> byType = new HashMap<>();
            for (JsonElement e : array("plans")) {
                JsonObject official = e.getAsJsonObject();
                JsonObject view = plan(official, p);
                view.addProperty("selected", userPlan(p, str(official, "id")) != null);
                byType.computeIfAbsent(str(official, "type"), t -> {
                    JsonArray list = new JsonArray();
                    groups.add(obj("title", t, "planInfo", list));
                    return list;
                }).add(view);
            }
            return groups;
        });
        table.put("app.learn.allPlan", p -> {
            // the study assistant first (MyPlanActivity draws tile 0 as 学习助手), then the user's plans
            JsonArray all = new JsonArray();
            all.add(plan(knownPlan(Collections.singletonMap("planId", "isStudyAssistant"), p), p));
            all.addAll(map(filter("userPlans", u -> own(u, p) && ("true".equals(p.get("isAll")) || !"COMPLETED".equals(str(plan(u, p), "learningState")))), u -> plan(u, p)));
            return all;
        });
        table.put("app.learn.getMyStudyInfo", p -> map(filter("userPlans", u -> own(u, p)), u -> plan(u, p)));
        table.put("app.learn.recommendation", p -> map(filter("plans", o -> userPlan(p, str(o, "id")) == null), o -> plan(o, p)));
        table.put("app.learn.updateCurrentStudyPlan", p -> {
            JsonObject mine = knownPlan(p);
            filter("userPlans", u -> own(u, p)).forEach(u -> u.getAsJsonObject().addProperty("current", u == mine));
            mine.addProperty("countPerDay", num(p.get("countPerDay"), mine.get("countPerDay").getAsInt()));
            return true;
        });
        table.put("app.learn.learnPlan", p -> {
            // the current plan (else the first): where the user stands and what comes next
            JsonArray mine = filter("userPlans", u -> own(u, p));
            JsonArray current = filter(mine, u -> bool(u, "current"));
            if (mine.size() == 0) {
                return null;
            }
            JsonObject up = (current.size() > 0 ? current : mine).get(0).getAsJsonObject();
            JsonArray left = filter(byIds("poems", ids(up, "articleIds")), a -> !up.getAsJsonArray("completed").contains(new JsonPrimitive(str(a, "id"))));
            int perDay = up.get("countPerDay").getAsInt();
            // today's share: the poems learned today (each completion keeps its day), at most countPerDay; full until the day changes
            int today = Math.min(perDay, (int) up.getAsJsonObject("learnedOn").entrySet().stream().filter(e -> e.getValue().getAsString().equals(java.time.LocalDate.now().toString())).count());
            return obj("id", str(up, "id"), "articleId", left.size() == 0 ? "" : str(left.get(0).getAsJsonObject(), "id"), "planName", str(up, "title"),
                    "remainingDays", (left.size() + perDay - 1) / perDay, "completeSection", up.getAsJsonArray("completed").size(), "bookSections", ids(up, "articleIds").size(),
                    "countPerDay", perDay, "currentCompleteSection", today, "currentRemainingCompleteSection", Math.min(perDay - today, left.size()));
        });
        table.put("app.learn.custom", p -> map(filter("userPlans", u -> own(u, p) && bool(u, "custom")), u -> plan(u, p)));
        table.put("app.learn.createPlan", p -> {
            if (userPlan(p, p.get("planId")) != null) {
                // a custom plan is made in the user's plans already (createCustomPlan)
                return "true".equals(p.get("isCustom"));
            }
            JsonObject official = need("plans", p.get("planId"));
            JsonObject mine = official.deepCopy();
            mine.addProperty("planId", str(official, "id"));
            mine.addProperty("id", "up" + (array("userPlans").size() + 1) + "-" + who(p));
            mine.addProperty("userId", knownUser(who(p)).get("id").getAsString());
            mine.add("completed", new JsonArray());
            mine.add("learnedOn", new JsonObject());
            return add("userPlans", mine) != null;
        });
        table.put("app.learn.createCustomPlan", p -> {
            JsonObject edited = p.get("planId") != null ? userPlan(p, p.get("planId")) : null;
            if (filter("userPlans", u -> own(u, p) && u != edited && str(u, "title").equals(p.get("planName"))).size() > 0) {
                return obj("status", false, "code", "DUPLICATE_NAME"); // another of the user's plans has this name
            }
            JsonObject mine = edited;
            if (mine == null) {
                mine = add("userPlans", obj("id", "up" + (array("userPlans").size() + 1) + "-" + who(p), "userId", str(knownUser(who(p)), "id"),
                        "custom", true, "countPerDay", 2, "completed", new JsonArray(), "learnedOn", new JsonObject()));
            }
            mine.addProperty("title", p.get("planName"));
            mine.add("articleIds", JsonParser.parseString(p.get("id")));
            return obj("status", true, "id", str(mine, "id"));
        });
        table.put("app.learn.deletePlan", p -> array("userPlans").remove(userPlan(p, p.get("id"))));
        table.put("app.learn.deleteCustomPlan", table.get("app.learn.deletePlan"));
        table.put("app.learn.getMyStudyPlanInfo", p -> page(map(articles(ids(knownPlan(p), "articleIds"), p), a -> {
            // the plan's poems with the user's own recordings as their voices
            a.add("voices", map(filter("voices", v -> str(v, "userId").equals(who(p)) && str(v, "articleId").equals(str(a, "articleId"))),
                    v -> obj("voiceId", str(v, "voiceId"), "voiceName", str(v, "voiceTYpe_CH"), "voiceType", str(v, "voiceType"), "url", str(v, "url"),
                            "time", str(v, "crtTime"), "parentId", str(a, "articleId"), "articleTitle", str(a, "title"))));
            return a;
        }), p));
        table.put("app.learn.myStudyDetailsInfo", p -> {
            // the whole plan (isAll), or the poems learned in it (学习计划的历史记录/学完列表; the assistant's: those learned with it), those
            // learned within the last `time` months (All: every one). Each poem's voices are the user's takes in this plan, voiceName = the
            // take's voice type, as MyPlanActivity lights its buttons by it.
            JsonObject mine = knownPlan(p);
            JsonObject learnedOn = mine.has("learnedOn") ? mine.getAsJsonObject("learnedOn") : new JsonObject();
            String since = num(p.get("time"), 0) > 0 ? java.time.LocalDate.now().minusMonths(num(p.get("time"), 0)).toString() : "";
            JsonArray list = new JsonArray();
            for (JsonElement a : articles(ids(mine, "articleIds"), p)) {
                String id = str(a.getAsJsonObject(), "articleId");
                boolean done = mine.getAsJsonArray("completed").contains(new JsonPrimitive(id));
                if (("true".equals(p.get("isAll")) || done) && (!learnedOn.has(id) || str(learnedOn, id).compareTo(since) >= 0)) {
                    a.getAsJsonObject().add("voices", map(filter("voices", v -> own(v, p) && str(v, "articleId").equals(id) && inPlan(v, p.get("planId"), p)),
                            v -> obj("voiceId", str(v, "voiceId"), "voiceName", str(v, "voiceType"), "voiceType", str(v, "voiceType"), "url", str(v, "url"),
                                    "duration", str(v, "duration"), "parentId", id, "articleTitle", str(a.getAsJsonObject(), "title"))));
                    list.add(a);
                }
            }
            return p.containsKey("pageStart") ? page(list, p) : list;
        });
        table.put("app.learn.getPlanArticleInfo", p -> {
            // the study home's plan card: the poem is learned (as getCompletePlanArticleInfo records it); pages within today's share
            JsonObject mine = knownPlan(p);
            complete(mine, p.get("articleId"));
            return progress(mine, p.get("articleId"), true);
        });
        table.put("app.learn.getCompletePlanArticleInfo", p -> {
            JsonObject mine = knownPlan(p);
            complete(mine, p.get("articleId"));
            return progress(mine, p.get("articleId"), false);
        });
        table.put("app.learn.creatStudyAssistent", p -> {
            // keeps the poem in the user's assistant list, with the day (MyPlanActivity's time filter), and names the next poem not yet in it
            JsonObject learnedOn = learnedOn(p);
            if (!learnedOn.has(str(need("poems", p.get("articleId")), "id"))) {
                learnedOn.addProperty(str(need("poems", p.get("articleId")), "id"), java.time.LocalDate.now().toString());
            }
            Set<String> kept = learnedOn.keySet();
            List<String> all = strs(ids(array("poems"), "id"));
            for (int i = 1; i <= all.size(); i++) {
                String next = all.get((all.indexOf(p.get("articleId")) + i) % all.size());
                if (!kept.contains(next)) {
                    return obj("status", true, "id", next);
                }
            }
            return obj("status", true, "id", "");
        });
        table.put("app.learn.getVoiceListByType", p -> filter("voices", v -> str(v, "userId").equals(who(p)) && str(v, "articleId").equals(p.get("articleId")) && inPlan(v, p.get("planId"), p)
                && (p.get("studyType") == null || str(v, "voiceType").equals(p.get("studyType")))));
        table.put("app.study.createStudyTail", p -> {
            // a take of the plan (the assistant's when no planId, as the app keeps its local takes); a non-member keeps at most 2 takes
            // of a poem (the app: 非会员用户最多只能上传2个音频); date and duration kept as the app shows them (yyyy-MM-dd, mm:ss)
            JsonObject a = need("poems", p.get("articleId"));
            if (!vip(knownUser(who(p))) && filter("voices", v -> own(v, p) && str(v, "articleId").equals(str(a, "id"))).size() >= 2) {
                return obj("status", false, "code", "OUT_OF_BOUND");
            }
            add("voices", obj("voiceId", "sv" + System.nanoTime(), "planId", p.get("planId") != null ? p.get("planId") : "isStudyAssistant", "articleId", str(a, "id"), "userId", str(knownUser(who(p)), "id"),
                    "voiceType", p.get("studyType"), "voiceTYpe_CH", "READ".equals(p.get("studyType")) ? "朗诵" : "CHANT".equals(p.get("studyType")) ? "吟诵" : "RECITE".equals(p.get("studyType")) ? "背诵" : "赏析", "title", str(a, "title"),
                    "userName", str(knownUser(who(p)), "nickName"), "image", str(a, "pic"), "url", p.get("file"), "crtTime", java.time.LocalDate.now().toString(),
                    "duration", duration(p.get("duration")), "sharedUrl", ""));
            return obj("status", p.get("file") != null, "code", p.get("file") != null ? "200" : "400");
        });
        table.put("app.learn.deleteSoundRecord", p -> array("voices").remove(byField("voices", "voiceId", p.get("id"))));
        table.put("app.study.listAllStudyTail", p -> map(article(need("poems", p.get("articleId")), p).getAsJsonArray("voices"),
                v -> obj("voiceId", str(v, "voiceId"), "voiceName", str(v, "voiceName"), "fileUrl", str(v, "url"), "duration", str(v, "duration"))));
        table.put("app.learn.getBgmAudioInfo", p -> list("bgm"));
        table.put("app.vip.getApprDisplay", p -> vip(user(who(p))));
    }

    // ---- coupons, prices; order creation only as far as the pay SDK stand-in
    private void registerShop() {
        table.put("app.coupon.getMyCouponInfo", p -> coupons(p, true));
        table.put("app.coupon.getExporedCouponInfo", p -> page(coupons(p, false), p));
        table.put("app.coupon.getPurchaseChoiceCoupons", p -> {
            double price = price(p.get("productId"));
            return map(coupons(p, true), c -> {
                c.addProperty("available", c.get("limitPrice").getAsDouble() <= price);
                return c;
            });
        });
        table.put("app.coupon.getProdAvailableCouponNumber", p -> filter((JsonArray) table.get("app.coupon.getPurchaseChoiceCoupons").answer(p), c -> bool(c, "available")).size());
        table.put("app.coupon.bindingCoupon", p -> {
            JsonObject key = byField("coupons", "cdkey", p.get("cdkey"));
            knownUser(who(p));
            if (key == null || marks("cdkey", p).contains(p.get("cdkey"))) {
                return obj("status", false, "message", key == null ? "兑换码无效" : "兑换码已使用");
            }
            marks("cdkey", p).add(p.get("cdkey"));
            JsonObject c = key.deepCopy();
            c.remove("cdkey");
            c.addProperty("id", "cp" + (array("coupons").size() + 1));
            c.addProperty("userId", who(p));
            add("coupons", c);
            return obj("status", true, "message", "兑换成功");
        });
        table.put("app.coupon.getBindedCdkey", p -> map(filter("coupons", c -> c.has("cdkey") && marks("cdkey", p).contains(str(c, "cdkey"))),
                c -> obj("title", str(c, "title") + "（" + str(c, "cdkey") + "）", "date", str(c, "endTime"))));
        table.put("app.pay.getPaymentPageInfo", p -> {
            double price = price(p.get("productId"));
            JsonObject column = byField("specialColumns", "productId", p.get("productId"));
            double vipRate = column != null && vip(user(who(p))) && column.get("vipDiscount").getAsDouble() > 0 ? column.get("vipDiscount").getAsDouble() : 1;
            JsonObject coupon = null;
            for (JsonElement c : coupons(p, true)) {
                if (str(c.getAsJsonObject(), "couponId").equals(p.get("couponId")) && c.getAsJsonObject().get("limitPrice").getAsDouble() <= price) {
                    coupon = c.getAsJsonObject();
                }
            }
            double off = coupon == null ? 0 : coupon.get("value").getAsDouble();
            double real = Math.max(0, Math.round((price * vipRate - off) * 100) / 100.0);
            return obj("realPrice", String.valueOf(real), "promotionPrice", String.valueOf(Math.round((price - real) * 100) / 100.0), "couponId", coupon == null ? null : str(coupon, "id"),
                    "couponPromotionText", coupon == null ? "" : "优惠券减" + str(coupon, "shwoValue") + "元", "vipPromotionText", vipRate < 1 ? "会员" + (vipRate * 10) + "折" : "");
        });
        table.put("app.create.order", p -> {
            // an order the pay stand-in is handed; nothing here marks it paid
            double price = p.get("price") != null ? Double.parseDouble(p.get("price")) : price(p.get("productId"));
            String order = "ord" + System.nanoTime();
            add("orders", obj("id", order, "userId", who(p), "productId", p.get("productId"), "price", price, "paid", false));
            return "wxpay".equals(p.get("way")) ? obj("appId", "wx-sample", "partnerid", "sample-partner", "prepaid", order, "noncestr", order,
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", Integer.toHexString(order.hashCode()))
                    : "out_trade_no=" + order + "&total_amount=" + price + "&subject=" + p.get("productId");
        });
    }

    // ---- views over the data

    /** A poem as DetailsArticleEntry: articleId, the user's collected flag, voices pointing back at it. */
    private JsonObject article(JsonObject poem, Map<String, String> p) {
        JsonObject a = poem.deepCopy();
        a.addProperty("articleId", str(poem, "id"));
        a.addProperty("collected", collectedBy(p).contains(str(poem, "id")));
        a.addProperty("isPraise", marks("praise", p).contains(str(poem, "id")));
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

    private JsonObject author(JsonObject a, Map<String, String> p) {
        JsonObject view = a.deepCopy();
        view.addProperty("collected", marks("author", p).contains(str(a, "id")));
        return view;
    }

    private JsonObject rhesisView(JsonObject r, Map<String, String> p) {
        JsonObject view = r.deepCopy();
        view.addProperty("collected", marks("rhesis", p).contains(str(r, "id")));
        return view;
    }

    /** The famous lines taken from the given poems, in data order. */
    private JsonArray rhesisOf(JsonArray articleIds, Map<String, String> p) {
        return map(filter("rhesis", r -> articleIds.contains(new JsonPrimitive(str(r, "articleId")))), r -> rhesisView(r, p));
    }

    /** A category (classify.json) by id, name or type (each form has its own type). */
    private JsonObject classify(String key) {
        JsonObject c = find("classify", key) != null ? find("classify", key) : byField("classify", "name", key) != null ? byField("classify", "name", key) : byField("classify", "type", key);
        if (c == null) {
            throw new Failure("no category " + key);
        }
        return c;
    }

    /** A listing's topic by id: a theme, or a category (名家朗诵 opens its listing by its id, as the themes do). */
    private JsonObject topic(String id) {
        return find("themes", id) != null ? find("themes", id) : need("classify", id);
    }

    /** Records of one dynasty; all of them for an unknown or absent dynasty id. */
    private JsonArray byDynasty(String name, String dynastyId) {
        return find("dynasties", dynastyId) == null ? array(name) : where(name, "dynastyId", dynastyId);
    }

    private JsonObject themeClass(JsonObject c) {
        JsonObject view = c.deepCopy();
        view.add("themeList", byIds("themes", ids(c, "themeIds")));
        return view;
    }

    /** An e-book with the user's purchase state (free books count as owned) and its reading pages. */
    private JsonObject ebook(JsonObject b, Map<String, String> p) {
        JsonObject view = b.deepCopy();
        view.addProperty("isPurchased", b.get("price").getAsDouble() == 0 || marks("bought", p).contains(str(b, "proId")));
        view.addProperty("ebookHtml", "{base}ebook/" + str(b, "id"));
        view.addProperty("ebookHtmlProbation", "{base}ebook/" + str(b, "id") + "?probation=1");
        return view;
    }

    /** An e-book as an HTML page of its poems (the probation page holds the first one only). */
    synchronized String ebookHtml(String id, boolean probation) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h1>" + str(need("ebooks", id), "title") + "</h1>");
        for (JsonElement e : byIds("poems", ids(need("ebooks", id), "articleIds"))) {
            JsonObject a = e.getAsJsonObject();
            html.append("<h2>").append(str(a, "title")).append("</h2><p>").append(str(a, "dynastySimple")).append("·").append(str(a, "name"))
                    .append("</p><p>").append(str(a, "formatCont")).append("</p>");
            if (probation) {
                break;
            }
        }
        return html.append("</body></html>").toString();
    }

    /**
     * The pages the app loads by URL, made from the record: "works" a column work's image-text page (its
     * poem and the poem's appreciation), "experts" an expert's 简介, "columns" a column's or album's 简介.
     */
    synchronized String pageHtml(String kind, String id) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        if ("works".equals(kind)) {
            JsonObject w = need("columnWorks", id);
            JsonObject a = need("poems", str(w, "articleId"));
            html.append("<h1>").append(str(w, "title")).append("</h1><p>").append(str(need("specialColumns", str(w, "scId")), "title"))
                    .append("</p><h2>").append(str(a, "title")).append("</h2><p>").append(str(a, "dynastySimple")).append("·").append(str(a, "name"))
                    .append("</p><p>").append(str(a, "formatCont")).append("</p><p>").append(str(a, "appreciation")).append("</p>");
        } else if ("experts".equals(kind)) {
            JsonObject x = need("experts", id);
            html.append("<h1>").append(str(x, "name")).append("</h1><p>").append(str(x, "title")).append("</p><p>").append(str(x, "profile")).append("</p>");
            for (JsonElement c : byIds("specialColumns", x.getAsJsonArray("specialColumnIds"))) {
                html.append("<p>").append(str(c.getAsJsonObject(), "title")).append("</p>");
            }
        } else {
            JsonObject c = need("specialColumns", id);
            html.append("<h1>").append(str(c, "title")).append("</h1><p>").append(str(c, "profile")).append("</p>");
            for (JsonElement w : where("columnWorks", "scId", str(c, "id"))) {
                html.append("<p>").append(str(w.getAsJsonObject(), "title")).append("</p>");
            }
        }
        return html.append("</body></html>").toString();
    }

    private JsonObject column(JsonObject c, Map<String, String> p) {
        JsonObject view = c.deepCopy();
        view.addProperty("hasSubscribed", marks("subscribe", p).contains(str(c, "id")));
        view.addProperty("hasBought", marks("bought", p).contains(str(c, "productId")));
        view.addProperty("vip", vip(user(who(p)))); // whether the user is VIP, as SpecialColumnActivity reads it
        return view;
    }

    private JsonArray works(Map<String, String> p, String kind) {
        need("specialColumns", p.get("id"));
        return map(filter("columnWorks", w -> str(w, "scId").equals(p.get("id")) && str(w, "kind").equals(kind)), w -> work(w, p));
    }

    /** A column's work as SpecialColumnAudio / SpecialColumnVideo: playable when free, a trial, bought, or VIP for a member. */
    private JsonObject work(JsonObject w, Map<String, String> p) {
        JsonObject c = column(need("specialColumns", str(w, "scId")), p);
        JsonObject a = article(need("poems", str(w, "articleId")), p);
        JsonObject view = w.deepCopy();
        view.addProperty("scTitle", str(c, "title"));
        view.addProperty("sharedUrl", str(c, "sharedUrl"));
        view.addProperty("isPlayEnable", bool(w, "isTrialReading") || "FREE".equals(str(c, "type")) || bool(c, "hasBought") || ("VIP".equals(str(c, "type")) && bool(c, "vip")));
        String url = w.has("url") ? str(w, "url") : a.getAsJsonArray("voices").size() > 0 ? str(a.getAsJsonArray("voices").get(0).getAsJsonObject(), "url") : "";
        view.add("voiceInfo", obj("id", 0, "voiceId", str(w, "id"), "voiceName", str(w, "title"), "voiceAuthor", str(c, "title"), "articleTitle", str(a, "title"),
                "pic", str(w, "image"), "url", url, "parentId", str(w, "id"), "parentAuthor", str(a, "name"), "duration", str(w, "duration"), "isPlayEnable", view.get("isPlayEnable"),
                "timeLength", Integer.parseInt(str(w, "duration").split(":")[0]) * 60 + Integer.parseInt(str(w, "duration").split(":")[1])));
        view.add("videoInfo", obj("url", url, "articleTitle", str(a, "title"), "duration", str(w, "duration"), "parentId", str(w, "id")));
        view.add("coursewareList", new JsonArray());
        return view;
    }

    /** The poems that column works treat, each with the work's title as topicTitle and the work's page as worksUrl. */
    private JsonArray columnArticles(JsonArray works, Map<String, String> p) {
        return map(works, w -> {
            JsonObject a = article(need("poems", str(w, "articleId")), p);
            a.addProperty("topicTitle", str(w, "title"));
            a.addProperty("worksUrl", str(w, "worksUrl"));
            a.addProperty("specialTitle", str(need("specialColumns", str(w, "scId")), "title"));
            return a;
        });
    }

    private JsonArray cards(java.util.function.Predicate<JsonObject> test, Map<String, String> p) {
        return map(filter("cards", test), c -> card(c, p));
    }

    /** A famous-line card as RhesisImageEntry (and RhesisCardEntry): the user's like, the maker's avatar, its subjects. */
    private JsonObject card(JsonObject c, Map<String, String> p) {
        JsonObject view = c.deepCopy();
        JsonObject maker = user(str(c, "userId"));
        view.addProperty("like", marks("like", p).contains(str(c, "id")));
        view.add("userAvatar", maker == null ? JsonNull.INSTANCE : maker.get("avatar"));
        view.addProperty("source", maker == null ? "PLATFORM" : "USER");
        view.add("subject", byIds("cardSubjects", ids(c, "subjectIds")));
        return view;
    }

    /** Counts a like/download/share on a card and, for the card's maker, records who did it. */
    private boolean cardEvent(Map<String, String> p, String kind, String counter, boolean changed) {
        JsonObject c = need("cards", p.get("rhesisImageId"));
        if (changed) {
            bump(c, counter, kind == null ? -1 : 1);
            if (kind != null) {
                add("events", obj("kind", kind, "cardId", str(c, "id"), "owner", str(c, "userId"), "userId", who(p), "crtTime", System.currentTimeMillis(), "read", false));
            }
        }
        return changed;
    }

    /** Who liked/downloaded/shared the user's cards, newest first, 0-based pages; listing marks them read. */
    private Page cardEvents(Map<String, String> p, String kind) {
        JsonArray list = new JsonArray();
        for (JsonObject e : sorted(filter(array("events"), e -> str(e, "kind").equals(kind) && str(e, "owner").equals(who(p))), "crtTime")) {
            JsonObject by = user(str(e, "userId"));
            e.addProperty("read", true);
            list.add(obj("id", str(e, "cardId"), "userName", by == null ? "" : str(by, "nickName"), "userAvatarUrl", by == null ? null : str(by, "avatar"),
                    "imageFileUrl", str(need("cards", str(e, "cardId")), "fileUrl"), "crtTime", str(e, "crtTime")));
        }
        return page0(list, p);
    }

    /** A poem list by id: the user's 我喜欢的 ("fav-" + user), a user's list, or a theme. */
    private JsonObject menuOf(String id, Map<String, String> p) {
        if (("fav-" + who(p)).equals(id)) {
            return obj("id", id, "userId", who(p), "name", "我喜欢的", "picUrl", "{base}files/poem.png", "articleIds", strings(marks("poem", p)), "favourites", true);
        }
        JsonObject m = find("menus", id) != null ? find("menus", id) : find("themes", id);
        if (m == null) {
            throw new Failure("no poem list " + id);
        }
        return m;
    }

    private JsonObject menu(JsonObject m, Map<String, String> p) {
        JsonArray list = articles(ids(m, "articleIds"), p);
        JsonObject owner = user(str(m, "userId"));
        String voice = "";
        for (JsonElement a : list) {
            JsonArray voices = a.getAsJsonObject().getAsJsonArray("voices");
            voice = voice.isEmpty() && voices.size() > 0 ? str(voices.get(0).getAsJsonObject(), "url") : voice;
        }
        return obj("id", str(m, "id"), "name", str(m, "name"), "picUrl", m.has("picUrl") ? str(m, "picUrl") : str(m, "pic"), "count", list.size(),
                "hasVoice", !voice.isEmpty(), "firstVoiceUrl", voice, "article", list,
                "userInfo", obj("name", owner == null ? "书院" : str(owner, "nickName"), "picUrl", owner == null ? null : str(owner, "avatar")));
    }

    private JsonObject accounts(JsonObject u, boolean used) {
        String phone = str(u, "loginName");
        return obj("phone", phone, "filterPhone", phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7), "wechatId", u.get("wechatId"),
                "qqId", u.get("qqId"), "sinaId", u.get("sinaId"), "isUsed", used);
    }

    /** Stores what a form or upload sent; an entry to an activity adds one participant. */
    private String submit(String kind, Map<String, String> p) {
        JsonObject s = obj("kind", kind, "id", kind + (array("submissions").size() + 1));
        p.forEach((k, v) -> s.addProperty("id".equals(k) ? "sentId" : k, v)); // the request's own id (a correction's checked items) beside the record's
        add("submissions", s);
        if (p.get("activityId") != null && find("activities", p.get("activityId")) != null) {
            bump(find("activities", p.get("activityId")), "participant", 1);
        }
        return str(s, "id");
    }

    /** A plan (official or the user's) as StudyEntity. */
    private JsonObject plan(JsonObject up, Map<String, String> p) {
        JsonObject view = obj("id", str(up, "id"), "title", str(up, "title"), "countPerDay", up.get("countPerDay"), "bookSections", ids(up, "articleIds").size(),
                "studyAssistentName", up.get("studyAssistentName"), "isEdited", bool(up, "custom"), "selected", bool(up, "current"), "articleEntryList", articles(ids(up, "articleIds"), p));
        int done = up.has("completed") ? up.getAsJsonArray("completed").size() : 0;
        view.addProperty("completeArticleCount", done);
        view.addProperty("learningState", done >= ids(up, "articleIds").size() && done > 0 ? "COMPLETED" : !up.has("completed") ? "NOT_STARTED" : done > 0 ? "LEARNING" : "UNLEARNED");
        return view;
    }

    /** The user's plan by its own id or by the official plan it was made from. */
    private JsonObject userPlan(Map<String, String> p, String id) {
        JsonArray mine = filter("userPlans", u -> own(u, p) && (str(u, "id").equals(id) || str(u, "planId").equals(id)));
        return mine.size() == 0 ? null : mine.get(0).getAsJsonObject();
    }

    private JsonObject knownPlan(Map<String, String> p) {
        return knownPlan(p, p);
    }

    /** The plan named by `which`'s planId for the user of `p`; "isStudyAssistant" = the poems learned with the assistant. */
    private JsonObject knownPlan(Map<String, String> which, Map<String, String> p) {
        if ("isStudyAssistant".equals(which.get("planId"))) {
            JsonArray kept = new JsonArray();
            new TreeSet<>(learnedOn(p).keySet()).forEach(kept::add);
            return obj("id", "isStudyAssistant", "title", "学习助手", "studyAssistentName", "STUDY_ASSISTANT", "countPerDay", Math.max(1, kept.size()),
                    "articleIds", kept, "completed", kept, "learnedOn", learnedOn(p));
        }
        p = which;
        JsonObject up = userPlan(p, p.get("planId"));
        if (up == null) {
            throw new Failure("no plan " + p.get("planId"));
        }
        return up;
    }

    /**
     * StudyDetailsInfo: where the poem stands in the plan, or (today) in today's share: the plan's countPerDay poems from
     * the last multiple of countPerDay before it, so that the page reads n/countPerDay and the day ends after its last.
     */
    private JsonObject progress(JsonObject up, String articleId, boolean today) {
        List<String> all = strs(ids(up, "articleIds"));
        int at = all.indexOf(articleId);
        int perDay = Math.max(1, up.get("countPerDay").getAsInt());
        int from = today && at >= 0 ? at - at % perDay : 0;
        int to = today ? Math.min(all.size(), from + perDay) : all.size();
        return obj("planName", str(up, "title"), "lastArticleId", at > from ? all.get(at - 1) : "hasNoLastArticleId", "nextArticleId", at >= 0 && at + 1 < to ? all.get(at + 1) : "hasNoNextArticleId",
                "currentOrderIndex", at - from + 1, "countPerDay", up.get("countPerDay"), "completeArticleCount", up.getAsJsonArray("completed").size());
    }

    /** Records the poem as learned in the plan, with the day (the study home's today's share, MyPlanActivity's time filter). */
    private void complete(JsonObject up, String articleId) {
        JsonPrimitive id = new JsonPrimitive(str(need("poems", articleId), "id"));
        if (!up.getAsJsonArray("completed").contains(id)) {
            up.getAsJsonArray("completed").add(id);
            up.getAsJsonObject("learnedOn").addProperty(id.getAsString(), java.time.LocalDate.now().toString());
        }
    }

    /** Whether a take belongs to the plan asked for (by the user's plan id or the official one it was made from; none: any). */
    private boolean inPlan(JsonObject take, String planId, Map<String, String> p) {
        JsonObject up = planId == null || "isStudyAssistant".equals(planId) ? null : userPlan(p, planId);
        return planId == null || str(take, "planId").equals(planId) || (up != null && (str(take, "planId").equals(str(up, "id")) || str(take, "planId").equals(str(up, "planId"))));
    }

    /** The poems the user learned with the study assistant: article id -> the day, kept in the user's record. */
    private JsonObject learnedOn(Map<String, String> p) {
        JsonObject u = knownUser(who(p));
        if (!u.has("assistantLearned")) {
            u.add("assistantLearned", new JsonObject());
        }
        return u.getAsJsonObject("assistantLearned");
    }

    /** A length in ms as the app shows it (TimeUtils.formatDuration: mm:ss); other text as sent. */
    private static String duration(String ms) {
        if (ms == null || !ms.trim().matches("\\d+")) {
            return ms;
        }
        int s = Integer.parseInt(ms.trim()) / 1000;
        return s >= 3600 ? String.format("%2d:%02d:%02d", s / 3600, s / 60 % 60, s % 60) : String.format("%02d:%02d", s / 60, s % 60);
    }

    private static boolean vip(JsonObject u) {
        return u != null && str(u, "vipEndTime").compareTo(java.time.LocalDate.now().toString()) >= 0;
    }

    /** The user's coupons (copies), still valid or expired. */
    private JsonArray coupons(Map<String, String> p, boolean valid) {
        String today = java.time.LocalDate.now().toString();
        return map(filter("coupons", c -> !c.has("cdkey") && own(c, p) && (str(c, "endTime").compareTo(today) >= 0) == valid), c -> {
            JsonObject view = c.deepCopy();
            view.addProperty("expiredDays", Math.max(0, (int) java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.parse(str(c, "endTime")))));
            view.addProperty("available", valid);
            return view;
        });
    }

    /** A product's price: a column, an e-book, a membership, or a reward. */
    private double price(String productId) {
        JsonObject o;
        if ((o = byField("specialColumns", "productId", productId)) != null) {
            return o.get("discountPrice").getAsDouble();
        }
        if ((o = byField("ebooks", "proId", productId)) != null) {
            return o.get("discountedPrice").getAsDouble();
        }
        JsonArray other = filter(concat(list("vipDurations"), lists().getAsJsonObject("rewardPrices").getAsJsonArray("commonPrice")), v -> str(v, "id").equals(productId));
        return first(other, productId).getAsJsonObject().get("price").getAsDouble();
    }

    /** A search hit as SearchItemList. */
    private static JsonObject item(JsonObject o, String kind, String title, String summary, String author, String remark) {
        return obj("id", str(o, "id"), "title", str(o, title), "itemType", kind, "summary", str(o, summary), "author", str(o, author), "remark", str(o, remark));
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

    /** A JSON object from name/value pairs (values: JsonElement, Boolean, Number, other as text, null). */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    /** The caller: userIdentifier, else userId. */
    private static String who(Map<String, String> p) {
        return p.get("userIdentifier") != null ? p.get("userIdentifier") : String.valueOf(p.get("userId"));
    }

    /** The ids the user has marked as kind (poem = collected poems, author, rhesis, like, ebook, subscribe, theme, menu...). */
    private Set<String> marks(String kind, Map<String, String> p) {
        String user = "poem".equals(kind) && p.get("userId") != null ? p.get("userId") : who(p);
        return "poem".equals(kind) ? collected.computeIfAbsent(user, k -> new HashSet<>()) : marks.computeIfAbsent(kind + ":" + user, k -> new HashSet<>());
    }

    /** Sets or clears a user's mark on a record; ResultStatus with whether it changed. */
    private JsonObject mark(String kind, Map<String, String> p, JsonObject record, boolean on) {
        knownUser(who(p));
        String id = str(record, "id");
        return obj("status", on ? marks(kind, p).add(id) : marks(kind, p).remove(id), "id", id);
    }

    private static JsonArray map(JsonArray records, java.util.function.Function<JsonObject, JsonElement> f) {
        JsonArray list = new JsonArray();
        for (JsonElement e : records) {
            list.add(f.apply(e.getAsJsonObject()));
        }
        return list;
    }

    private JsonArray filter(String name, java.util.function.Predicate<JsonObject> test) {
        return filter(array(name), test);
    }

    private static JsonArray filter(JsonArray records, java.util.function.Predicate<JsonObject> test) {
        JsonArray list = new JsonArray();
        for (JsonElement e : records) {
            if (test.test(e.getAsJsonObject())) {
                list.add(e);
            }
        }
        return list;
    }

    private JsonObject need(String name, String id) {
        JsonObject o = find(name, id);
        if (o == null) {
            throw new Failure("no " + name + " " + id);
        }
        return o;
    }

    /** Records by id, in the order of the ids, unknown ids skipped. */
    private JsonArray byIds(String name, JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject o = find(name, id.getAsString());
            if (o != null) {
                list.add(o);
            }
        }
        return list;
    }

    private JsonArray articles(JsonArray ids, Map<String, String> p) {
        return map(byIds("poems", ids), a -> article(a, p));
    }

    /** Records whose articleIds hold the poem. */
    private JsonArray containing(String name, String articleId) {
        return filter(name, o -> ids(o, "articleIds").contains(new JsonPrimitive(String.valueOf(articleId))));
    }

    private static JsonArray ids(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }

    private static JsonArray ids(JsonArray records, String field) {
        JsonArray list = new JsonArray();
        for (JsonElement e : records) {
            list.add(str(e.getAsJsonObject(), field));
        }
        return list;
    }

    private static JsonArray strings(Iterable<String> values) {
        JsonArray list = new JsonArray();
        values.forEach(list::add);
        return list;
    }

    private static JsonArray strings(String... values) {
        return strings(java.util.Arrays.asList(values));
    }

    private static List<String> strs(JsonArray values) {
        List<String> list = new ArrayList<>();
        values.forEach(v -> list.add(v.getAsString()));
        return list;
    }

    private static JsonArray concat(JsonArray a, JsonArray b) {
        JsonArray list = a.deepCopy();
        list.addAll(b);
        return list;
    }

    private static JsonArray toArray(List<JsonObject> records) {
        JsonArray list = new JsonArray();
        records.forEach(list::add);
        return list;
    }

    private static JsonElement first(JsonArray records, String id) {
        if (records.size() == 0) {
            throw new Failure("no record " + id);
        }
        return records.get(0);
    }

    private static JsonArray listOf(JsonElement e) {
        JsonArray list = new JsonArray();
        list.add(e);
        return list;
    }

    /** The same paging for screens that count pageStart from 0. */
    private static Page page0(JsonArray all, Map<String, String> p) {
        Map<String, String> q = new HashMap<>(p);
        q.put("pageStart", String.valueOf(num(p.get("pageStart"), 0) + 1));
        return page(all, q);
    }

    private JsonObject lists() {
        return data.get("lists").getAsJsonObject();
    }

    private JsonArray list(String name) {
        return lists().getAsJsonArray(name);
    }

    /** Adds d to a counter field; true. */
    private static boolean bump(JsonObject o, String field, int d) {
        o.addProperty(field, (o.has(field) ? o.get(field).getAsLong() : 0) + d);
        return true;
    }

    private JsonObject add(String name, JsonObject record) {
        array(name).add(record);
        return record;
    }

    private static boolean own(JsonObject o, Map<String, String> p) {
        return str(o, "userId").equals(who(p));
    }

    /** Whether any of the fields holds the (non-empty) text. */
    private static boolean hit(JsonObject o, String text, String... fields) {
        for (String f : fields) {
            if (!text.isEmpty() && str(o, f).contains(text)) {
                return true;
            }
        }
        return false;
    }
}
