// Stub server routes: news (NewsUtils, ControlUrl, SiteUtil's article collect). Registered in StubServer.start().
// Data: data.news {categories, articles, comments, likes, commentLikes}; collects of any kind (文章, 站点, ...) are the
// top-level array "collects" of {uid, sc_id, sc_type}, which the 我的 collections list reads.
// The :8085 news answers are {success, data}; the category list is {flag, data}; the Personal calls are {ret, msg}.
package com.dalvevan.sportscontest.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class NewsRoutes {
    private static final int PAGE_SIZE = 10;
    private static final int RELATED = 5;

    private NewsRoutes() {
    }

    public static void register(StubServer s) {
        // GET -> {flag, data: [{categoryId, categoryName}]}
        s.route("categoryNews/selectAllCategorys", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("flag", true);
            o.add("data", news(s).getAsJsonArray("categories"));
            return Response.json(o);
        });

        // GET categoryId -> the category's articles marked for the carousel
        s.route("NewsSelect/carousel", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : articles(s, r.param("categoryId"))) {
                if (a.has("carousel") && a.get("carousel").getAsBoolean()) out.add(item(a));
            }
            return ok(out);
        });

        // GET categoryId -> the articles of the category's latest release day (today's news)
        s.route("NewsSelect/todayNews", r -> {
            List<JsonObject> list = articles(s, r.param("categoryId"));
            JsonArray out = new JsonArray();
            String day = null;
            for (JsonObject a : list) {
                String d = a.get("releaseTime").getAsString().substring(0, 10);
                if (day == null || d.compareTo(day) > 0) day = d;
            }
            for (JsonObject a : list) {
                if (a.get("releaseTime").getAsString().startsWith(String.valueOf(day))) out.add(item(a));
            }
            return ok(out);
        });

        // GET categoryId, page (0-based) -> 10 articles a page, pinned first, then newest first
        s.route("NewsSelect/selectCategoryNews", r -> {
            int page;
            try {
                page = Integer.parseInt(r.param("page", "0"));
            } catch (NumberFormatException e) {
                return fail("page 无效");
            }
            if (page < 0) return fail("page 无效");
            List<JsonObject> list = articles(s, r.param("categoryId"));
            JsonArray out = new JsonArray();
            for (int i = page * PAGE_SIZE; i < Math.min(list.size(), (page + 1) * PAGE_SIZE); i++) out.add(item(list.get(i)));
            return ok(out);
        });

        // GET categoryId, newsId -> a few other articles of the same category
        s.route("NewsSelect/selectRelationNews", r -> {
            String newsId = r.param("newsId");
            if (article(s, newsId) == null) return fail("没有该新闻");
            JsonArray out = new JsonArray();
            for (JsonObject a : articles(s, r.param("categoryId"))) {
                if (out.size() < RELATED && !a.get("newsId").getAsString().equals(newsId)) out.add(item(a));
            }
            return ok(out);
        });

        // GET newsId -> the article as an HTML page (raw body)
        s.route("newsDetails/toNewsDetailsContent", r -> {
            JsonObject a = article(s, r.param("newsId"));
            if (a == null) return Response.notFound();
            StringBuilder body = new StringBuilder();
            for (String p : a.get("content").getAsString().split("\n")) body.append("<p>").append(escape(p)).append("</p>");
            return Response.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(a.get("title").getAsString())
                    + "</title></head><body><h3>" + escape(a.get("title").getAsString()) + "</h3>" + body + "</body></html>");
        });

        // POST userId, newsId -> data 1 when the user likes the article, 0 when not
        s.route("newsDetails/existLike", r -> {
            if (s.user(r.param("userId")) == null || article(s, r.param("newsId")) == null) return fail("参数错误");
            return ok(like(s, "likes", "newsId", r.param("userId"), r.param("newsId")) == null ? 0 : 1);
        });

        // POST userId, newsId -> toggles the user's like; data = the article's new like count
        s.route("newsDetails/giveLike", r -> {
            JsonObject a = article(s, r.param("newsId"));
            if (s.user(r.param("userId")) == null || a == null) return fail("参数错误");
            return ok(toggle(s, "likes", "newsId", r.param("userId"), a));
        });

        // GET newsId -> the article's comments, newest first
        s.route("comment/selectAllComment", r -> {
            String newsId = r.param("newsId");
            if (article(s, newsId) == null) return fail("没有该新闻");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : news(s).getAsJsonArray("comments")) {
                if (e.getAsJsonObject().get("newsId").getAsString().equals(newsId)) list.add(e.getAsJsonObject());
            }
            list.sort(Comparator.comparingLong(c -> -c.get("commentId").getAsLong()));
            JsonArray out = new JsonArray();
            for (JsonObject c : list) out.add(c.deepCopy());
            return ok(out);
        });

        // POST userId, newsId, content -> stores the comment; data = its id
        s.route("comment/insertComment", r -> {
            String content = r.param("content", "").trim();
            if (s.user(r.param("userId")) == null || article(s, r.param("newsId")) == null) return fail("参数错误");
            if (content.isEmpty()) return fail("评论内容不能为空");
            JsonArray comments = news(s).getAsJsonArray("comments");
            JsonObject c = new JsonObject();
            String id = StubServer.newId(comments, "commentId");
            c.addProperty("commentId", id);
            c.addProperty("newsId", r.param("newsId"));
            c.addProperty("userId", r.param("userId"));
            c.addProperty("content", content);
            c.addProperty("likeCounts", 0);
            comments.add(c);
            return ok(Integer.parseInt(id));
        });

        // POST userId, newsId, commentId -> toggles the user's like of the comment; data = its new like count
        s.route("comment/giveLikeForComment", r -> {
            JsonObject c = StubServer.find(news(s).getAsJsonArray("comments"), "commentId", r.param("commentId"));
            if (s.user(r.param("userId")) == null || c == null
                    || !c.get("newsId").getAsString().equals(r.param("newsId"))) return fail("参数错误");
            return ok(toggle(s, "commentLikes", "commentId", r.param("userId"), c));
        });

        // POST uid, sc_id, sc_type, r_postcode, ck_type -> ret 1 when the user has collected the thing, else ret 0
        s.route("Personal/yh_ifshoucang", r -> {
            if (s.user(r.param("uid")) == null || r.param("sc_id", "").isEmpty() || r.param("sc_type", "").isEmpty()) {
                return ret(2, "参数错误");
            }
            return collect(s, r) == null ? ret(0, "未收藏") : ret(1, "已收藏");
        });

        // POST uid, sc_id, sc_type, r_postcode, sc_qxsc (sc = collect, qxsc = cancel) -> ret 1 when done
        s.route("Personal/yh_shoucang", r -> {
            if (s.user(r.param("uid")) == null || r.param("sc_id", "").isEmpty() || r.param("sc_type", "").isEmpty()) {
                return ret(2, "参数错误");
            }
            JsonObject have = collect(s, r);
            String action = r.param("sc_qxsc", "");
            if ("sc".equals(action)) {
                if (have != null) return ret(0, "已收藏");
                JsonObject c = new JsonObject();
                c.addProperty("uid", r.param("uid"));
                c.addProperty("sc_id", r.param("sc_id"));
                c.addProperty("sc_type", r.param("sc_type"));
                s.array("collects").add(c);
                return ret(1, "收藏成功");
            }
            if ("qxsc".equals(action)) {
                if (have == null) return ret(0, "未收藏");
                s.array("collects").remove(have);
                return ret(1, "取消成功");
            }
            return ret(2, "参数错误");
        });
    }

    private static JsonObject news(StubServer s) {
        return s.data().getAsJsonObject("news");
    }

    private static JsonObject article(StubServer s, String newsId) {
        return StubServer.find(news(s).getAsJsonArray("articles"), "newsId", newsId);
    }

    /** The category's articles, pinned first, then newest first. */
    private static List<JsonObject> articles(StubServer s, String categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : news(s).getAsJsonArray("articles")) {
            if (e.getAsJsonObject().get("categoryId").getAsString().equals(categoryId)) list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingInt((JsonObject a) -> -a.get("upNews").getAsInt())
                .thenComparing(a -> a.get("releaseTime").getAsString(), Comparator.reverseOrder()));
        return list;
    }

    /** An article as the list entities read it (EntityNewsList / ModelCarousel): without the server-only flag. */
    private static JsonObject item(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("carousel");
        return o;
    }

    private static JsonObject like(StubServer s, String kind, String field, String userId, String id) {
        for (JsonElement e : news(s).getAsJsonArray(kind)) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("userId").getAsString().equals(userId) && l.get(field).getAsString().equals(id)) return l;
        }
        return null;
    }

    /** Toggles the user's like of thing (an article or a comment) and returns its new likeCounts. */
    private static int toggle(StubServer s, String kind, String field, String userId, JsonObject thing) {
        String id = thing.get(field).getAsString();
        JsonObject have = like(s, kind, field, userId, id);
        int count = thing.get("likeCounts").getAsInt();
        if (have != null) {
            news(s).getAsJsonArray(kind).remove(have);
            count = Math.max(0, count - 1);
        } else {
            JsonObject l = new JsonObject();
            l.addProperty("userId", userId);
            l.addProperty(field, id);
            news(s).getAsJsonArray(kind).add(l);
            count++;
        }
        thing.addProperty("likeCounts", count);
        return count;
    }

    private static JsonObject collect(StubServer s, Request r) {
        for (JsonElement e : s.array("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("uid").getAsString().equals(r.param("uid")) && c.get("sc_id").getAsString().equals(r.param("sc_id"))
                    && c.get("sc_type").getAsString().equals(r.param("sc_type"))) return c;
        }
        return null;
    }

    private static Response ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : new JsonPrimitive((Integer) data));
        return Response.json(o);
    }

    private static Response fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("msg", msg);
        return Response.json(o);
    }

    private static Response ret(int ret, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("msg", msg);
        return Response.json(o);
    }

    private static String escape(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
