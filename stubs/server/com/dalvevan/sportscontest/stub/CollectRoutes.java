// Stub server routes: the per-user collect toggle for any sc_type (文章, 站点, 帖子), SiteUtil.isCollect / collect.
// Storage: {uid, sc_id, sc_type} objects in the top-level array data().collects. Registered from StationRoutes
// (the news area writes the same two routes with the same storage; one of the two is to be kept).
package com.dalvevan.sportscontest.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class CollectRoutes {
    private CollectRoutes() {
    }

    public static void register(StubServer s) {
        // POST uid, sc_id, sc_type, ck_type -> ret 1 when the user has collected it, ret 0 when not
        s.route("Personal/yh_ifshoucang", r -> {
            boolean saved = find(s, r.param("uid"), r.param("sc_id"), r.param("sc_type")) != null;
            return reply(saved ? 1 : 0, saved ? "已收藏" : "未收藏");
        });

        // POST uid, sc_id, sc_type, sc_qxsc ("sc" collects, "qxsc" takes it back) -> ret 1
        s.route("Personal/yh_shoucang", r -> {
            String uid = r.param("uid"), id = r.param("sc_id", ""), type = r.param("sc_type", "");
            if (s.user(uid) == null) return reply(0, "请先登录");
            if (id.isEmpty() || type.isEmpty()) return reply(0, "参数错误");
            JsonObject old = find(s, uid, id, type);
            if ("qxsc".equals(r.param("sc_qxsc"))) {
                if (old != null) s.array("collects").remove(old);
                return reply(1, "取消收藏");
            }
            if (old == null) {
                JsonObject c = new JsonObject();
                c.addProperty("uid", uid);
                c.addProperty("sc_id", id);
                c.addProperty("sc_type", type);
                s.array("collects").add(c);
            }
            return reply(1, "收藏成功");
        });
    }

    private static JsonObject find(StubServer s, String uid, String id, String type) {
        JsonArray all = s.array("collects");
        for (JsonElement e : all) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("uid").getAsString().equals(uid) && c.get("sc_id").getAsString().equals(id)
                    && c.get("sc_type").getAsString().equals(type)) return c;
        }
        return null;
    }

    private static Response reply(int ret, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("msg", msg);
        return Response.json(o);
    }
}
