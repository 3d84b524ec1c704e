// Stub server routes: the 我的 pages (InfoUtil's Personal calls). Registered in StubServer.start().
// State lives in data().mine (sign-ins, messages, profiles, applications) and the users' score; collections
// are the top-level "collects" ({uid, sc_id, sc_type}, toggled by Personal/yh_shoucang), their items are
// looked up in the news / station / circle sections and then in this section's own articles and venues.
package com.dalvevan.sportscontest.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public final class MineRoutes {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final int PAGE_SIZE = 10;

    private MineRoutes() {
    }

    public static void register(StubServer s) {
        JsonObject mine = s.data().getAsJsonObject("mine");
        for (JsonElement c : mine.getAsJsonArray("collects")) s.array("collects").add(c.deepCopy());

        // uid -> EntityInfoJson {ret, msg, data: EntityInfo}
        s.route("Personal/user_info", r -> {
            JsonObject user = s.user(r.param("uid"));
            if (user == null) return Response.json(ret(0, "用户不存在"));
            JsonObject d = new JsonObject();
            for (String f : new String[]{"nickname", "headimgurl", "name", "sex", "birthday", "age", "height",
                    "weight", "sanwei", "bingshi"}) {
                d.addProperty(f, str(user, f));
            }
            d.add("address", user.has("address") ? user.get("address") : new JsonArray());
            return Response.json(ret(1, "ok", d));
        });

        // uid -> EntityEdit {success, data: 1 signed today | 0}
        s.route("Personal/if_signin", r -> {
            if (s.user(r.param("uid")) == null) return edit(false, 0, "用户不存在");
            return edit(true, signedToday(mine, r.param("uid")) ? 1 : 0, "ok");
        });

        // uid -> signs in once a day and adds signPoints to the user's score; a second try is refused
        s.route("Personal/check_signin", r -> {
            JsonObject user = s.user(r.param("uid"));
            if (user == null) return edit(false, 0, "用户不存在");
            if (signedToday(mine, r.param("uid"))) return edit(false, 0, "今日已签到");
            JsonObject sign = new JsonObject();
            sign.addProperty("uid", r.param("uid"));
            sign.addProperty("date", LocalDate.now(ZONE).toString());
            mine.getAsJsonArray("signins").add(sign);
            int points = mine.get("signPoints").getAsInt();
            user.addProperty("score", score(user) + points);
            return edit(true, points, "签到成功");
        });

        // uid -> EntityScore {code, msg, scoreSum}
        s.route("Personal/score_sum", r -> {
            JsonObject user = s.user(r.param("uid"));
            JsonObject o = new JsonObject();
            o.addProperty("code", user == null ? 0 : 1);
            o.addProperty("msg", user == null ? "用户不存在" : "ok");
            o.addProperty("scoreSum", user == null ? 0 : score(user));
            return Response.json(o);
        });

        // uid, sc_type 文章|站点|帖子 -> {ret 1, data: [EntityNewsList | EntityStationSquare | circle post]}
        s.route("Personal/yh_shoucangList", r -> {
            String uid = r.param("uid", "");
            String type = r.param("sc_type", "");
            JsonArray list = new JsonArray();
            List<JsonElement> collects = new ArrayList<>();
            s.array("collects").forEach(collects::add);
            for (int i = collects.size() - 1; i >= 0; i--) { // newest first
                JsonObject c = collects.get(i).getAsJsonObject();
                if (!uid.equals(str(c, "uid")) || !type.equals(str(c, "sc_type"))) continue;
                JsonObject item = collectItem(s, type, str(c, "sc_id"));
                if (item != null) list.add(item);
            }
            return Response.json(ret(1, "ok", list));
        });

        // uid, type plxx (comments on the user's things) | xtxx (system messages), page (0-based)
        s.route("Personal/yh_quanzi_xiaoxiPlXt", r -> {
            String uid = r.param("uid", "");
            String type = r.param("type", "");
            List<JsonObject> rows = new ArrayList<>();
            if ("xtxx".equals(type)) {
                for (JsonElement e : mine.getAsJsonArray("systemMessages")) rows.add(e.getAsJsonObject().deepCopy());
            } else if ("plxx".equals(type)) {
                for (JsonElement e : mine.getAsJsonArray("commentMessages")) {
                    JsonObject m = e.getAsJsonObject();
                    if (uid.equals(str(m, "uid"))) rows.add(comment(s, str(m, "pl_id"), str(m, "from_uid"), m));
                }
                // comments other users made on this user's circle posts (Quanzi/qz_comment_add sends qz_uid)
                for (JsonObject c : findAll(s.data().get("circle"), o -> uid.equals(str(o, "qz_uid"))
                        && o.has("content") && !uid.equals(str(o, "uid")))) {
                    rows.add(comment(s, str(c, "id"), str(c, "uid"), c));
                }
            } else {
                return Response.json(ret(0, "type 错误"));
            }
            rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("addtime").getAsLong()).reversed());
            int page = Integer.parseInt(r.param("page", "0"));
            JsonArray data = new JsonArray();
            for (int i = page * PAGE_SIZE; i < Math.min(rows.size(), (page + 1) * PAGE_SIZE); i++) data.add(rows.get(i));
            return Response.json(ret(1, "ok", data));
        });

        // uid, type tyjz|zdy -> {ret: status} 3 no application, 2 pending, 1 approved, 0 rejected
        s.route("Personal/if_SportsReporter", r -> {
            JsonObject a = application(mine, r.param("uid", ""), r.param("type", ""));
            return Response.json(ret(a == null ? 3 : a.get("status").getAsInt(), "ok"));
        });

        // uid -> EntityExamineDataJson: the user's latest application, else the saved profile
        s.route("Personal/apply_userInfo", r -> {
            String uid = r.param("uid", "");
            JsonObject found = StubServer.find(mine.getAsJsonArray("profiles"), "uid", uid);
            for (JsonElement e : mine.getAsJsonArray("applications")) {
                if (uid.equals(str(e.getAsJsonObject(), "uid"))) found = e.getAsJsonObject();
            }
            if (found == null) return Response.json(ret(0, "暂无资料"));
            JsonObject d = new JsonObject();
            for (String f : new String[]{"name", "sex", "shenfenzheng", "phone", "shenfenzheng_img_qian",
                    "shenfenzheng_img_hou"}) {
                if (found.has(f)) d.addProperty(f, str(found, f));
            }
            return Response.json(ret(1, "ok", d));
        });

        // multipart type, yzm, data[uid|name|shenfenzheng|phone], files shenfenzheng_img_qian/hou -> stored pending
        s.route("Personal/apply_SportsReporter", r -> {
            String uid = r.param("data[uid]", "");
            String type = r.param("type", "");
            String name = r.param("data[name]", "").trim();
            String idCard = r.param("data[shenfenzheng]", "").trim();
            String phone = r.param("data[phone]", "").trim();
            Request.FilePart front = r.file("shenfenzheng_img_qian");
            Request.FilePart back = r.file("shenfenzheng_img_hou");
            if (s.user(uid) == null) return Response.json(ret(0, "用户不存在"));
            if (!"tyjz".equals(type) && !"zdy".equals(type)) return Response.json(ret(0, "申请类型错误"));
            if (name.isEmpty() || idCard.isEmpty() || phone.isEmpty()) return Response.json(ret(0, "请填写完整信息"));
            if (!s.checkSms(phone, r.param("yzm"))) return Response.json(ret(0, "验证码错误"));
            if (front == null || back == null || front.bytes.length == 0 || back.bytes.length == 0) {
                return Response.json(ret(0, "请上传身份证正反面照片"));
            }
            JsonArray apps = mine.getAsJsonArray("applications");
            JsonObject old = application(mine, uid, type);
            if (old != null && old.get("status").getAsInt() != 0) return Response.json(ret(0, "您已提交过申请"));
            if (old != null) apps.remove(old);
            JsonObject a = new JsonObject();
            String id = StubServer.newId(apps, "id");
            a.addProperty("id", id);
            a.addProperty("uid", uid);
            a.addProperty("type", type);
            a.addProperty("name", name);
            a.addProperty("shenfenzheng", idCard);
            a.addProperty("phone", phone);
            a.addProperty("shenfenzheng_img_qian", StubServer.imageUrl("apply" + id + "_qian"));
            a.addProperty("shenfenzheng_img_hou", StubServer.imageUrl("apply" + id + "_hou"));
            a.addProperty("img_qian_bytes", front.bytes.length);
            a.addProperty("img_hou_bytes", back.bytes.length);
            a.addProperty("status", 2);
            a.addProperty("addtime", Instant.now().getEpochSecond());
            apps.add(a);
            return Response.json(ret(1, "提交成功"));
        });

        // GET (port 8085) -> EntityNewsListJson {success, data: [EntityNewsList]} of the hot articles
        s.route("NewsSelect/selectHotNews", r -> {
            JsonArray data = new JsonArray();
            Predicate<JsonObject> hot = o -> o.has("newsId") && o.has("title") && "1".equals(str(o, "hotNews"));
            for (JsonObject a : findAll(s.data().get("news"), hot)) data.add(a.deepCopy());
            for (JsonObject a : findAll(mine.get("articles"), hot)) data.add(a.deepCopy());
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.add("data", data);
            return Response.json(o);
        });
    }

    /** The collected thing as the collect list shows it, or null when it no longer exists. */
    private static JsonObject collectItem(StubServer s, String type, String id) {
        JsonObject mine = s.data().getAsJsonObject("mine");
        if ("文章".equals(type)) {
            Predicate<JsonObject> p = o -> id.equals(str(o, "newsId")) && o.has("title");
            JsonObject a = first(p, s.data().get("news"), mine.get("articles"));
            return a == null ? null : a.deepCopy();
        }
        if ("站点".equals(type)) {
            Predicate<JsonObject> p = o -> (id.equals(str(o, "squareId")) || id.equals(str(o, "square_id")))
                    && (o.has("squareName") || o.has("square_name"));
            JsonObject v = first(p, s.data().get("station"), mine.get("venues"));
            if (v == null) return null;
            JsonObject d = new JsonObject(); // EntityStationSquare's names
            String[][] names = {{"square_id", "squareId"}, {"square_name", "squareName"},
                    {"address_info", "addressInfo"}, {"remark", "remark"}, {"images", "images"},
                    {"phone", "phone"}, {"latitude", "latitude"}, {"longitude", "longitude"}};
            for (String[] n : names) {
                String value = v.has(n[0]) ? str(v, n[0]) : str(v, n[1]);
                if (!value.isEmpty()) d.addProperty(n[0], value);
            }
            return d;
        }
        if ("帖子".equals(type)) {
            JsonObject post = first(o -> id.equals(str(o, "id")) && o.has("title"), s.data().get("circle"));
            return post == null ? null : post.deepCopy();
        }
        return null;
    }

    /** A ModelRecyclerViewMyMessageComment row: pl_id, content, addtime (s), userinfo of the commenter. */
    private static JsonObject comment(StubServer s, String id, String fromUid, JsonObject source) {
        JsonObject o = new JsonObject();
        o.addProperty("pl_id", id);
        o.addProperty("content", str(source, "content"));
        o.addProperty("addtime", seconds(source.get("addtime")));
        JsonObject from = s.user(fromUid);
        JsonObject info = new JsonObject();
        info.addProperty("nickname", from == null ? "" : str(from, "nickname"));
        info.addProperty("headimgurl", from == null ? "" : str(from, "headimgurl"));
        o.add("userinfo", info);
        return o;
    }

    private static long seconds(JsonElement t) {
        if (t == null || t.isJsonNull()) return 0;
        try {
            return t.getAsLong();
        } catch (NumberFormatException e) {
            return LocalDateTime.parse(t.getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .atZone(ZONE).toEpochSecond();
        }
    }

    private static JsonObject application(JsonObject mine, String uid, String type) {
        for (JsonElement e : mine.getAsJsonArray("applications")) {
            JsonObject a = e.getAsJsonObject();
            if (uid.equals(str(a, "uid")) && type.equals(str(a, "type"))) return a;
        }
        return null;
    }

    private static boolean signedToday(JsonObject mine, String uid) {
        String today = LocalDate.now(ZONE).toString();
        for (JsonElement e : mine.getAsJsonArray("signins")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "uid").equals(uid) && today.equals(str(o, "date"))) return true;
        }
        return false;
    }

    private static int score(JsonObject user) {
        return user.has("score") ? user.get("score").getAsInt() : 0;
    }

    private static JsonObject first(Predicate<JsonObject> p, JsonElement... sections) {
        for (JsonElement section : sections) {
            List<JsonObject> found = findAll(section, p);
            if (!found.isEmpty()) return found.get(0);
        }
        return null;
    }

    /** Every object anywhere under e (arrays and objects walked through) that matches p. */
    private static List<JsonObject> findAll(JsonElement e, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        if (e == null) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.addAll(findAll(x, p));
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (p.test(o)) out.add(o);
            for (String k : o.keySet()) {
                if (o.get(k).isJsonArray() || o.get(k).isJsonObject()) out.addAll(findAll(o.get(k), p));
            }
        }
        return out;
    }

    private static String str(JsonObject o, String f) {
        JsonElement v = o.get(f);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? "" : v.getAsString();
    }

    private static JsonObject ret(int ret, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject ret(int ret, String msg, JsonElement data) {
        JsonObject o = ret(ret, msg);
        o.add("data", data);
        return o;
    }

    private static Response edit(boolean success, int data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        o.addProperty("data", data);
        return Response.json(o);
    }
}
