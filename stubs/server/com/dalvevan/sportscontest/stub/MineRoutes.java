// Stub server routes: the 我的 pages (InfoUtil's Personal calls). Registered in StubServer.start().
// State lives in data().mine (sign-ins, system messages, profiles, applications) and the users' score; collections
// are the top-level "collects" ({uid, sc_id, sc_type}, toggled by NewsRoutes' Personal/yh_shoucang) of news articles,
// station venues and circle posts; comment messages are the circle comments others made on the user's posts.
package com.dalvevan.sportscontest.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class MineRoutes {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final int PAGE_SIZE = 10;
    /** sc_type -> where the collected things are: section, array, id field. */
    private static final Map<String, String[]> COLLECTED = Map.of("文章", new String[]{"news", "articles", "newsId"},
            "站点", new String[]{"station", "venues", "square_id"}, "帖子", new String[]{"circle", "posts", "id"});

    private MineRoutes() {
    }

    public static void register(StubServer s) {
        JsonObject mine = s.data().getAsJsonObject("mine");
        JsonObject circle = s.data().getAsJsonObject("circle");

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
            String[] at = COLLECTED.get(type);
            JsonArray list = new JsonArray();
            JsonArray collects = s.array("collects");
            for (int i = collects.size() - 1; at != null && i >= 0; i--) { // newest first
                JsonObject c = collects.get(i).getAsJsonObject();
                if (!uid.equals(str(c, "uid")) || !type.equals(str(c, "sc_type"))) continue;
                JsonObject item = StubServer.find(s.data().getAsJsonObject(at[0]).getAsJsonArray(at[1]), at[2],
                        str(c, "sc_id"));
                if (item != null) list.add(item.deepCopy()); // gone things are left out
            }
            return Response.json(ret(1, "ok", list));
        });

        // uid, type plxx (comments others made on the user's circle posts) | xtxx (system messages), page (0-based)
        s.route("Personal/yh_quanzi_xiaoxiPlXt", r -> {
            String uid = r.param("uid", "");
            String type = r.param("type", "");
            List<JsonObject> rows = new ArrayList<>();
            if ("xtxx".equals(type)) {
                for (JsonElement e : mine.getAsJsonArray("systemMessages")) rows.add(e.getAsJsonObject().deepCopy());
            } else if ("plxx".equals(type)) {
                for (JsonElement e : circle.getAsJsonArray("comments")) {
                    JsonObject k = e.getAsJsonObject();
                    JsonObject post = StubServer.find(circle.getAsJsonArray("posts"), "id", str(k, "qz_id"));
                    if (post == null || !uid.equals(str(post, "uid")) || uid.equals(str(k, "uid"))) continue;
                    JsonObject m = new JsonObject(); // ModelRecyclerViewMyMessageComment
                    for (String f : new String[]{"pl_id", "content", "addtime"}) m.add(f, k.get(f));
                    m.add("userinfo", CircleRoutes.userinfo(s, circle, str(k, "uid")));
                    rows.add(m);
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
            for (JsonElement a : s.data().getAsJsonObject("news").getAsJsonArray("articles")) {
                if ("1".equals(str(a.getAsJsonObject(), "hotNews"))) data.add(a.deepCopy());
            }
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.add("data", data);
            return Response.json(o);
        });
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
