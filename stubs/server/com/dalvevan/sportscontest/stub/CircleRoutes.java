// Stub server routes: circles (MatchServices' Quanzi and follow calls). Registered in StubServer.start().
// data().circle: people (post authors who are not app users), posts (likes = uids), comments, follows
// (uid follows sc_id). Uploaded pictures are kept in memory and served by Uploads/quanzi?f=NAME.
package com.dalvevan.sportscontest.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CircleRoutes {
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.of("Asia/Shanghai"));
    private static final Map<String, byte[]> UPLOADS = new HashMap<>();

    private CircleRoutes() {
    }

    public static void register(StubServer s) {
        JsonObject c = s.data().getAsJsonObject("circle");

        // GET page (0-based), cate_id ("tj" every post, "2" posts of the users uid follows), uid -> {code, data:[post]}
        s.route("Quanzi/qz_waterfall", r -> {
            String uid = r.param("uid", "");
            boolean followed = "2".equals(r.param("cate_id"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : newestFirst(c)) {
                if (!followed || follows(c, uid, p.get("uid").getAsString())) found.add(p);
            }
            int page = Integer.parseInt(r.param("page", "0"));
            return list(s, c, found.subList(Math.min(found.size(), page * PAGE_SIZE),
                    Math.min(found.size(), (page + 1) * PAGE_SIZE)));
        });

        // GET title -> the posts whose title contains it
        s.route("Quanzi/qz_sousuo", r -> {
            String title = r.param("title", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : newestFirst(c)) if (p.get("title").getAsString().contains(title)) found.add(p);
            return list(s, c, found);
        });

        // GET uid, ck_type=qzid, ck_id, qz_dzqx dz|qxdz -> {code "1"} when it changes the user's like
        s.route("Quanzi/qz_dianzan", r -> {
            JsonObject p = StubServer.find(c.getAsJsonArray("posts"), "id", r.param("ck_id"));
            if (p == null) return reply("0", "动态不存在");
            JsonArray likes = p.getAsJsonArray("likes");
            JsonPrimitive uid = new JsonPrimitive(r.param("uid", ""));
            boolean like = "dz".equals(r.param("qz_dzqx"));
            if (like == likes.contains(uid)) return reply("0", like ? "已点赞" : "未点赞");
            if (like) likes.add(uid); else likes.remove(uid);
            return reply("1", like ? "点赞成功" : "取消点赞");
        });

        // GET qz_id, uid -> {code, data: CircleDetailsData}
        s.route("Quanzi/qz_details", r -> {
            JsonObject p = StubServer.find(c.getAsJsonArray("posts"), "id", r.param("qz_id"));
            if (p == null) return reply("0", "动态不存在");
            String uid = r.param("uid", "");
            JsonObject d = common(s, c, p);
            JsonArray imgs = new JsonArray();
            imgs.add(p.get("img").getAsString());
            d.add("imgarray", imgs);
            d.addProperty("if_dz", p.getAsJsonArray("likes").contains(new JsonPrimitive(uid)) ? 1 : 0);
            d.addProperty("dzNum", p.getAsJsonArray("likes").size());
            d.addProperty("if_gz", follows(c, uid, p.get("uid").getAsString()) ? "1" : "0");
            JsonObject o = answer("1", "ok");
            o.add("data", d);
            return Response.json(o);
        });

        // GET page, qz_id -> {code "1", data:[CircleCommentData]} newest first; code "0" when there are none
        s.route("Quanzi/qz_details_comment", r -> {
            List<JsonObject> found = comments(c, r.param("qz_id", ""));
            int page = Integer.parseInt(r.param("page", "0"));
            JsonArray data = new JsonArray();
            for (JsonObject k : found.subList(Math.min(found.size(), page * PAGE_SIZE),
                    Math.min(found.size(), (page + 1) * PAGE_SIZE))) {
                JsonObject d = new JsonObject();
                for (String f : new String[]{"pl_id", "uid", "qz_id", "father_id", "content"}) d.add(f, k.get(f));
                d.addProperty("r_postcode", "250001");
                d.addProperty("qz_uid", StubServer.find(c.getAsJsonArray("posts"), "id", k.get("qz_id").getAsString())
                        .get("uid").getAsString());
                d.addProperty("addtime", k.get("addtime").getAsString());
                d.addProperty("addtime2", TIME.format(Instant.ofEpochSecond(k.get("addtime").getAsLong())));
                d.add("userinfo", userinfo(s, c, k.get("uid").getAsString()));
                d.addProperty("if_dz", "0");
                d.addProperty("dzNum", "0");
                data.add(d);
            }
            JsonObject o = data.size() == 0 ? answer("0", "暂无评论") : answer("1", "ok");
            o.add("data", data);
            return Response.json(o);
        });

        // GET uid, qz_id, qz_uid, father_id, content -> stores the comment
        s.route("Quanzi/qz_comment_add", r -> {
            String content = r.param("content", "").trim();
            if (content.isEmpty()) return reply("0", "评论内容不能为空");
            if (StubServer.find(c.getAsJsonArray("posts"), "id", r.param("qz_id")) == null) return reply("0", "动态不存在");
            JsonObject k = new JsonObject();
            k.addProperty("pl_id", StubServer.newId(c.getAsJsonArray("comments"), "pl_id"));
            k.addProperty("qz_id", r.param("qz_id"));
            k.addProperty("uid", r.param("uid", ""));
            k.addProperty("father_id", r.param("father_id", "0"));
            k.addProperty("content", content);
            k.addProperty("addtime", Instant.now().getEpochSecond());
            c.getAsJsonArray("comments").add(k);
            return reply("1", "评论成功");
        });

        // POST multipart data[uid], data[title], data[label] ("a,b"), data[cate_id], data[weizhi], data[imgarray] (JSON
        // list of the uploaded files' names), file img -> stores the post
        s.route("Quanzi/qz_add", r -> {
            Request.FilePart img = r.file("img");
            String title = r.param("data[title]", "").trim();
            if (title.isEmpty() || img == null || img.bytes.length == 0) return reply("0", "标题和图片不能为空");
            if (!JsonParser.parseString(r.param("data[imgarray]", "[]")).getAsJsonArray().contains(new JsonPrimitive(img.filename))) {
                return reply("0", "图片列表与上传的图片不符");
            }
            JsonArray posts = c.getAsJsonArray("posts");
            String id = StubServer.newId(posts, "id");
            UPLOADS.put(id + ".jpg", img.bytes);
            JsonObject p = new JsonObject();
            p.addProperty("id", id);
            p.addProperty("uid", r.param("data[uid]", ""));
            p.addProperty("r_postcode", r.param("data[r_postcode]", "250001"));
            p.addProperty("title", title);
            p.addProperty("img", "http://app.sportscontest.example:8085/Uploads/quanzi?f=" + id + ".jpg");
            JsonArray label = new JsonArray();
            for (String l : r.param("data[label]", "").split(",")) if (!l.trim().isEmpty()) label.add(l.trim());
            p.add("label", label);
            p.addProperty("cate_id", r.param("data[cate_id]", ""));
            p.addProperty("weizhi", r.param("data[weizhi]", ""));
            p.addProperty("addtime", Instant.now().getEpochSecond());
            p.add("likes", new JsonArray());
            posts.add(p);
            return reply("1", "发布成功");
        });

        // GET f -> an uploaded picture
        s.route("Uploads/quanzi", r -> {
            byte[] b = UPLOADS.get(r.param("f", ""));
            return b == null ? Response.notFound() : Response.of(200, "image/jpeg", b);
        });

        // POST uid, sc_id (the user to follow), sc_type, sc_qxsc gz|qxgz -> {code "1"} when it changes the follow
        s.route("Personal/yh_guanzhu", r -> {
            String uid = r.param("uid", "");
            String who = r.param("sc_id", "");
            boolean follow = "gz".equals(r.param("sc_qxsc"));
            if (uid.isEmpty() || uid.equals(who)) return reply("0", "不能关注自己");
            if (follow == follows(c, uid, who)) return reply("0", follow ? "已关注" : "未关注");
            JsonArray all = c.getAsJsonArray("follows");
            if (follow) {
                JsonObject f = new JsonObject();
                f.addProperty("uid", uid);
                f.addProperty("sc_id", who);
                all.add(f);
            } else {
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject f = all.get(i).getAsJsonObject();
                    if (uid.equals(f.get("uid").getAsString()) && who.equals(f.get("sc_id").getAsString())) all.remove(i);
                }
            }
            return reply("1", follow ? "关注成功" : "取消关注");
        });
    }

    private static List<JsonObject> newestFirst(JsonObject c) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("posts")) posts.add(e.getAsJsonObject());
        posts.sort((a, b) -> Long.compare(b.get("addtime").getAsLong(), a.get("addtime").getAsLong()));
        return posts;
    }

    private static List<JsonObject> comments(JsonObject c, String qzId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("comments")) {
            if (qzId.equals(e.getAsJsonObject().get("qz_id").getAsString())) found.add(e.getAsJsonObject());
        }
        found.sort((a, b) -> Long.compare(b.get("addtime").getAsLong(), a.get("addtime").getAsLong()));
        return found;
    }

    private static boolean follows(JsonObject c, String uid, String who) {
        for (JsonElement e : c.getAsJsonArray("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (uid.equals(f.get("uid").getAsString()) && who.equals(f.get("sc_id").getAsString())) return true;
        }
        return false;
    }

    /** {headimgurl, nickname} of an app user or of one of the circle's people. */
    static JsonObject userinfo(StubServer s, JsonObject c, String uid) {
        JsonObject u = s.user(uid);
        if (u == null) u = StubServer.find(c.getAsJsonArray("people"), "uid", uid);
        JsonObject o = new JsonObject();
        o.addProperty("headimgurl", u == null ? StubServer.imageUrl("avatar") : u.get("headimgurl").getAsString());
        o.addProperty("nickname", u == null ? "用户" + uid : u.get("nickname").getAsString());
        return o;
    }

    /** The fields a list row (AttentionData) and the detail (CircleDetailsData) share. */
    private static JsonObject common(StubServer s, JsonObject c, JsonObject p) {
        JsonObject d = new JsonObject();
        for (String f : new String[]{"id", "uid", "r_postcode", "title", "cate_id", "weizhi", "label"}) d.add(f, p.get(f));
        d.addProperty("addtime", p.get("addtime").getAsString());
        d.addProperty("addtime2", TIME.format(Instant.ofEpochSecond(p.get("addtime").getAsLong())));
        d.add("userinfo", userinfo(s, c, p.get("uid").getAsString()));
        JsonArray heads = new JsonArray();
        for (JsonElement u : p.getAsJsonArray("likes")) heads.add(userinfo(s, c, u.getAsString()).get("headimgurl"));
        d.add("dzHeadimgurl", heads);
        return d;
    }

    private static Response list(StubServer s, JsonObject c, List<JsonObject> posts) {
        JsonArray data = new JsonArray();
        for (JsonObject p : posts) {
            JsonObject d = common(s, c, p);
            d.addProperty("imgarray", p.get("img").getAsString());
            d.addProperty("dzNum", String.valueOf(p.getAsJsonArray("likes").size()));
            List<JsonObject> ks = comments(c, p.get("id").getAsString());
            d.addProperty("plNum", String.valueOf(ks.size()));
            JsonArray pl = new JsonArray();
            for (JsonObject k : ks.subList(0, Math.min(2, ks.size()))) {
                JsonObject o = new JsonObject();
                o.add("nickname", userinfo(s, c, k.get("uid").getAsString()).get("nickname"));
                o.add("content", k.get("content"));
                pl.add(o);
            }
            d.add("plList", pl);
            data.add(d);
        }
        JsonObject o = answer("1", "ok");
        o.add("data", data);
        return Response.json(o);
    }

    private static Response reply(String code, String msg) {
        return Response.json(answer(code, msg));
    }

    private static JsonObject answer(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
}
