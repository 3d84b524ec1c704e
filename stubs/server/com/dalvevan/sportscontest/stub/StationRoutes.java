// Stub server routes: venues (ApiServices' square calls, SiteUtil). Registered in StubServer.start().
// Data: data().station {types, venues, packages, equipment, comments (with the uids that like them), repairs}.
package com.dalvevan.sportscontest.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Serves venue requests for the stub server: register binds each path to a handler on the given
 * StubServer, and each handler reads request parameters and the shared JSON tree under
 * data().station. Read routes build their rows from copies: venue() deep-copies a stored venue and
 * adds r_postcode and is_delete, and the details and package routes lay equipment or package
 * fields over that copy. Comment adding, liking and repair reports change the station arrays in
 * place, so later calls see the new comment, like list or report; new ids come from
 * StubServer.newId. Replies use two envelopes: code() with a string code such as "200" or "0", and
 * ret() with a numeric ret; both leave data out when it is null.
 */
public final class StationRoutes {
    private StationRoutes() {
    }

    public static void register(StubServer s) {

        // GET -> SiteBean {code "200", data [{catId, catName, catPic}]}
        s.route("squareCat/squaretype", r -> code("200", "ok", st(s).getAsJsonArray("types").deepCopy()));

        // POST cat_id, r_postcode -> SiteInfo: the venues of that type
        s.route("square/types", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : each(st(s).getAsJsonArray("venues"))) {
                if (v.get("square_cat_id").getAsString().equals(r.param("cat_id", ""))) out.add(venue(v));
            }
            return out.size() == 0 ? code("0", "该类型暂无场馆", null) : code("200", "ok", out);
        });

        // POST r_postcode -> SiteInfo: every venue
        s.route("square/index", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : each(st(s).getAsJsonArray("venues"))) out.add(venue(v));
            return code("200", "ok", out);
        });

        // POST square_id -> SiteDetail: the venue once per piece of its equipment
        s.route("square/details", r -> {
            JsonObject v = venueById(s, r.param("square_id"));
            if (v == null) return code("0", "场馆不存在", null);
            JsonArray out = new JsonArray();
            for (JsonObject e : each(st(s).getAsJsonArray("equipment"))) {
                if (!e.get("square_id").getAsString().equals(v.get("square_id").getAsString())) continue;
                JsonObject row = venue(v);
                for (Map.Entry<String, JsonElement> f : e.entrySet()) row.add(f.getKey(), f.getValue());
                row.addProperty("installation_time", e.get("installation_time").getAsString());
                out.add(row);
            }
            return out.size() == 0 ? code("0", "该场馆暂无器材", null) : code("200", "ok", out);
        });

        // POST square_id -> ret 200, data [the venue's fields with one set meal's each]
        s.route("square/package", r -> {
            JsonObject v = venueById(s, r.param("square_id"));
            if (v == null) return ret(0, "场馆不存在", null);
            JsonArray out = new JsonArray();
            for (JsonObject p : each(st(s).getAsJsonArray("packages"))) {
                if (!p.get("square_id").getAsString().equals(v.get("square_id").getAsString())) continue;
                JsonObject row = venue(v);
                for (Map.Entry<String, JsonElement> f : p.entrySet()) row.add(f.getKey(), f.getValue());
                out.add(row);
            }
            return ret(200, "ok", out);
        });

        // POST square_id, package_id -> ret 200, data [EntitySiteSetMealDetail]
        s.route("package/packageselect", r -> {
            JsonObject p = StubServer.find(st(s).getAsJsonArray("packages"), "package_id", r.param("package_id"));
            if (p == null || !p.get("square_id").getAsString().equals(r.param("square_id"))) {
                return ret(0, "套餐不存在", null);
            }
            JsonObject row = p.deepCopy();
            row.addProperty("r_postcode", 256500);
            JsonArray out = new JsonArray();
            out.add(row);
            return ret(200, "ok", out);
        });

        // POST uid, square_id -> ret 200, data [comments, newest first]; status 1 = liked by uid, 2 = not
        s.route("square/comment", r -> {
            String uid = r.param("uid", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : each(st(s).getAsJsonArray("comments"))) {
                if (c.get("square_id").getAsString().equals(r.param("square_id"))) found.add(c);
            }
            found.sort((a, b) -> Long.compare(b.get("comment_id").getAsLong(), a.get("comment_id").getAsLong()));
            JsonArray out = new JsonArray();
            for (JsonObject c : found) {
                JsonObject user = s.user(c.get("uid").getAsString());
                JsonArray likes = c.getAsJsonArray("likes");
                JsonObject row = new JsonObject();
                for (String f : new String[]{"comment_id", "square_id", "uid", "content", "add_time"}) row.add(f, c.get(f));
                row.addProperty("nickname", user == null ? "" : user.get("nickname").getAsString());
                row.addProperty("headimgurl", user == null ? "" : user.get("headimgurl").getAsString());
                row.addProperty("zan_num", String.valueOf(likes.size()));
                row.addProperty("status", likes.contains(new JsonPrimitive(uid)) ? 1 : 2);
                row.addProperty("parent_id", "0");
                row.addProperty("r_postcode", 256500);
                out.add(row);
            }
            return ret(200, "ok", out);
        });

        // POST uid, square_id, content -> ret 3 and the comment is stored
        s.route("comment/commentadd", r -> {
            String content = r.param("content", "").trim();
            if (s.user(r.param("uid")) == null) return ret(0, "请先登录", null);
            if (venueById(s, r.param("square_id")) == null) return ret(0, "场馆不存在", null);
            if (content.isEmpty()) return ret(0, "评论内容不能为空", null);
            JsonArray comments = st(s).getAsJsonArray("comments");
            JsonObject c = new JsonObject();
            String id = StubServer.newId(comments, "comment_id");
            c.addProperty("comment_id", id);
            c.addProperty("square_id", r.param("square_id"));
            c.addProperty("uid", r.param("uid"));
            c.addProperty("content", content);
            c.addProperty("add_time", Instant.now().getEpochSecond());
            c.add("likes", new JsonArray());
            comments.add(c);
            return ret(3, "评论成功", new JsonPrimitive(Integer.parseInt(id)));
        });

        // POST uid, comment_id -> ret 200; likes or unlikes the comment for that user
        s.route("comment/like", r -> {
            String uid = r.param("uid", "");
            JsonObject c = StubServer.find(st(s).getAsJsonArray("comments"), "comment_id", r.param("comment_id"));
            if (s.user(uid) == null) return ret(0, "请先登录", null);
            if (c == null) return ret(0, "评论不存在", null);
            JsonArray likes = c.getAsJsonArray("likes");
            boolean liked = likes.remove(new JsonPrimitive(uid));
            if (!liked) likes.add(uid);
            return ret(200, liked ? "取消点赞" : "点赞成功", new JsonPrimitive(likes.size()));
        });

        // POST equipment_id -> ret 200, data [EntityEquipment with its venue's name and address]
        s.route("equipment/equipmentdetails", r -> {
            JsonObject e = StubServer.find(st(s).getAsJsonArray("equipment"), "equipment_id", r.param("equipment_id"));
            if (e == null) return ret(0, "器材不存在", new JsonArray());
            JsonObject row = e.deepCopy();
            JsonObject v = venueById(s, e.get("square_id").getAsString());
            row.addProperty("square_name", v.get("square_name").getAsString());
            row.addProperty("address_info", v.get("address_info").getAsString());
            row.addProperty("r_postcode", "256500");
            row.addProperty("is_delete", "0");
            JsonArray out = new JsonArray();
            out.add(row);
            return ret(200, "ok", out);
        });

        // POST square_name -> ret 200, data [venues whose name holds the text]
        s.route("square/search", r -> {
            String name = r.param("square_name", "").trim();
            JsonArray out = new JsonArray();
            for (JsonObject v : each(st(s).getAsJsonArray("venues"))) {
                if (v.get("square_name").getAsString().contains(name)) out.add(venue(v));
            }
            return ret(200, "ok", out);
        });

        // POST multipart -> ret 200; the report is stored with its photos and video
        s.route("repair/repairadd", r -> {
            String type = r.param("type", "");
            String name = r.param("equipment_name", "").trim();
            if (s.user(r.param("userId")) == null) return ret(0, "请先登录", null);
            if ("1".equals(type) && StubServer.find(st(s).getAsJsonArray("equipment"), "equipment_id",
                    r.param("equipment_id")) == null) return ret(0, "器材不存在", null);
            if (name.isEmpty()) return ret(0, "请填写设备名称", null);
            if (r.param("equipment_type", "").isEmpty()) return ret(0, "请选择故障类型", null);
            if (r.param("description", "").trim().isEmpty()) return ret(0, "请填写故障描述", null);
            JsonArray repairs = st(s).getAsJsonArray("repairs");
            JsonObject rep = new JsonObject();
            rep.addProperty("repair_id", StubServer.newId(repairs, "repair_id"));
            for (Map.Entry<String, String> p : r.params().entrySet()) rep.addProperty(p.getKey(), p.getValue());
            rep.addProperty("add_time", Instant.now().getEpochSecond());
            JsonObject files = new JsonObject();
            for (Request.FilePart f : r.files()) {
                JsonObject file = new JsonObject();
                file.addProperty("filename", f.filename);
                file.addProperty("size", f.bytes.length);
                file.addProperty("base64", Base64.getEncoder().encodeToString(f.bytes));
                files.add(f.name, file);
            }
            rep.add("files", files);
            repairs.add(rep);
            return ret(200, "报修成功", null);
        });
    }

    private static JsonObject st(StubServer s) {
        return s.data().getAsJsonObject("station");
    }

    private static List<JsonObject> each(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject venueById(StubServer s, String id) {
        return StubServer.find(st(s).getAsJsonArray("venues"), "square_id", id);
    }

    /** A venue row as the lists send it (SiteInfo, EntitySiteSetMeal, EntityEquipmentRepair share the names). */
    private static JsonObject venue(JsonObject v) {
        JsonObject row = v.deepCopy();
        row.addProperty("r_postcode", 256500);
        row.addProperty("is_delete", 0);
        return row;
    }

    private static Response code(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return Response.json(o);
    }

    private static Response ret(int ret, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return Response.json(o);
    }
}
