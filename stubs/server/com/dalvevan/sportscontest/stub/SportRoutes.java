// Stub server routes: sport and events (HttpUtil, Urls, DownloadUtil). Registered in StubServer.start().
// Data: data().sport — events (with their lines, specs, teams, rank and check-ins), orders, saved addresses and
// the publish options per type_id. Answers {code "1", msg, data}; a refusal is code "2" (HttpUtil's failure path).
package com.dalvevan.sportscontest.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class SportRoutes {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String BASE = "https://api.sportsapp.example/index.php/Znzapi/";
    /** Fields the server keeps for itself and leaves out of an event as the app sees it. */
    private static final String[] PRIVATE = {"lines", "rank", "checkins", "recommend", "rule_text", "psd"};

    private SportRoutes() {
    }

    public static void register(StubServer s) {
        // r_postcode, uid -> data [EventBean]: the recommended events
        s.route("OnMatchList/recommend", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : events(s)) {
                if (e.get("recommend").getAsBoolean()) out.add(view(s, e, r.param("uid")));
            }
            return ok(out);
        });

        // on_type 1, type_id: {banner, data1 joined, data2 recommended, data3 all (newest first)} of that type;
        // on_type 2: {data1 joined, data2 报名中, data3 进行中, data4 已结束} of every type
        s.route("OnMatchList/matchlist", r -> {
            String uid = r.param("uid");
            JsonObject data = new JsonObject();
            if ("2".equals(r.param("on_type"))) {
                data.add("data1", list(s, uid, e -> joined(s, e, uid)));
                for (int i = 1; i <= 3; i++) {
                    String status = String.valueOf(i);
                    data.add("data" + (i + 1), list(s, uid, e -> status.equals(str(e, "match_status"))));
                }
                return ok(data);
            }
            String type = r.param("type_id", "");
            JsonArray recommended = list(s, uid, e -> type.equals(str(e, "type_id")) && e.get("recommend").getAsBoolean());
            if (recommended.size() > 0) data.add("banner", recommended.get(0).getAsJsonObject().get("match_images"));
            data.add("data1", list(s, uid, e -> type.equals(str(e, "type_id")) && joined(s, e, uid)));
            data.add("data2", recommended);
            JsonArray all = list(s, uid, e -> type.equals(str(e, "type_id")));
            JsonArray newest = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) newest.add(all.get(i));
            data.add("data3", newest);
            return ok(data);
        });

        // match_id, uid -> {match, rank (by mileage, most first), clocks (the user's check-in calendar), line [{lname, tream}]}
        s.route("sports/details", r -> {
            JsonObject e = event(s, r.param("match_id"));
            if (e == null) return fail("赛事不存在");
            JsonObject data = new JsonObject();
            data.add("match", view(s, e, r.param("uid")));
            data.add("rank", rank(s, e));
            data.add("clocks", calendar(e, r.param("uid")));
            JsonArray lines = new JsonArray();
            for (JsonElement l : e.getAsJsonArray("lines")) {
                JsonObject o = new JsonObject();
                o.add("lname", l.getAsJsonObject().get("lname"));
                o.add("tream", l.getAsJsonObject().get("tream"));
                lines.add(o);
            }
            data.add("line", lines);
            return ok(data);
        });

        // match_id, uid -> {address "省,市,区,街道" saved for the user or "", line [lines with their specs]}
        s.route("sports/sign_up", r -> {
            JsonObject e = event(s, r.param("match_id"));
            if (e == null) return fail("赛事不存在");
            JsonObject data = new JsonObject();
            JsonElement address = sport(s).getAsJsonObject("addresses").get(r.param("uid", ""));
            data.addProperty("address", address == null ? "" : address.getAsString());
            data.add("line", e.getAsJsonArray("lines"));
            return ok(data);
        });

        // uid, m_id, line_id (+spec_id, shoes_size, clothes_size, form, address, pay_type) -> the order is stored
        // unpaid at the line's fee plus the spec's price; data holds the Alipay order string and the WeChat fields
        s.route("sports/order", r -> {
            JsonObject e = event(s, r.param("m_id"));
            if (e == null) return fail("赛事不存在");
            if ("3".equals(str(e, "match_status"))) return fail("赛事已结束");
            JsonObject line = StubServer.find(e.getAsJsonArray("lines"), "id", r.param("line_id"));
            if (line == null) return fail("请选择赛事路线");
            double price = line.get("money").getAsDouble();
            String specId = r.param("spec_id");
            if (specId != null) {
                JsonObject spec = StubServer.find(line.getAsJsonArray("spce"), "id", specId);
                if (spec == null) return fail("规格不属于该路线");
                price += spec.get("price").getAsDouble();
            }
            JsonArray orders = sport(s).getAsJsonArray("orders");
            String id = StubServer.newId(orders, "order_id");
            JsonObject order = new JsonObject();
            order.addProperty("order_id", id);
            for (String k : new String[]{"uid", "m_id", "line_id", "spec_id", "shoes_size", "clothes_size", "form",
                    "address", "pay_type"}) {
                if (r.param(k) != null) order.addProperty(k, r.param(k));
            }
            order.addProperty("price", price);
            order.addProperty("pay_state", "0");
            order.addProperty("add_time", LocalDateTime.now(ZONE).format(TIME));
            orders.add(order);
            String trade = "SC" + id;
            JsonObject data = new JsonObject();
            data.addProperty("orderInfo", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + trade
                    + "&total_amount=" + price + "&subject=" + str(e, "match_name"));
            data.addProperty("appid", "wxstubappid");
            data.addProperty("partnerid", "1900000109");
            data.addProperty("prepayid", "wx" + trade);
            data.addProperty("package", "Sign=WXPay");
            data.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            data.addProperty("timestamp", String.valueOf(LocalDateTime.now(ZONE).atZone(ZONE).toEpochSecond()));
            data.addProperty("sign", Integer.toHexString((trade + price).hashCode()));
            return ok(data);
        });

        // publish: the event is stored (报名中, one line of its distance) and then listed under its type. Run events
        // and run dates send no type_id: one with rules is a run event (2), one without a run date (4). psd_state
        // "2" is a private event, stored with its password psd; any other value is public (1).
        s.route("OnMatchList/addmatch", r -> {
            if (r.param("uid", "").isEmpty()) return fail("请先登录");
            JsonArray events = sport(s).getAsJsonArray("events");
            String id = StubServer.newId(events, "match_id");
            String type = r.param("type_id", r.param("match_rule") != null ? "2" : "4");
            String now = LocalDateTime.now(ZONE).format(TIME);
            JsonObject e = new JsonObject();
            e.addProperty("match_id", id);
            e.addProperty("match_name", r.param("match_name", ""));
            e.addProperty("type_id", type);
            String typename = r.param("typename", new String[]{"骑行", "路跑", "跳绳", "约跑"}[Integer.parseInt(type) - 1]);
            e.addProperty("typename", typename);
            e.addProperty("type_name", typename);
            e.addProperty("match_pattern", r.param("match_pattern", "3"));
            e.addProperty("match_status", "1");
            e.addProperty("sign_start", r.param("sign_start", now));
            e.addProperty("sign_end", r.param("sign_end", ""));
            e.addProperty("match_strart", r.param("match_start", r.param("sign_start", now)));
            e.addProperty("match_end", r.param("match_end", ""));
            e.addProperty("line", r.param("line", ""));
            e.addProperty("match_number", r.param("match_number", ""));
            e.addProperty("cycle", r.param("cycle", ""));
            e.addProperty("clock", r.param("clock", ""));
            e.addProperty("match_images", StubServer.imageUrl("event" + id));
            boolean secret = "2".equals(r.param("psd_state"));
            e.addProperty("psd_state", secret ? 2 : 1);
            if (secret) e.addProperty("psd", r.param("psd", ""));
            e.addProperty("introduce", r.param("introduce", ""));
            e.addProperty("match_blue", 0);
            e.addProperty("nature", "用户发起");
            e.addProperty("place", "线上");
            e.addProperty("uid", r.param("uid"));
            e.addProperty("add_time", now);
            e.addProperty("recommend", false);
            e.addProperty("rule_text", r.param("match_rule", ""));
            JsonArray lines = new JsonArray();
            JsonObject line = new JsonObject();
            line.addProperty("id", "e" + id);
            line.addProperty("lname", r.param("line", "").isEmpty() ? "默认路线" : r.param("line") + "公里");
            line.addProperty("line", r.param("line", ""));
            line.addProperty("m_id", id);
            line.addProperty("money", 0);
            line.add("spce", new JsonArray());
            line.add("tream", new JsonArray());
            lines.add(line);
            e.add("lines", lines);
            events.add(e);
            return reply("1", "发布成功");
        });

        // type_id -> {cycle [{time}], lc [{lic}]}: the options of the publish forms
        s.route("sports/user_match", r -> {
            JsonElement o = sport(s).getAsJsonObject("publish_options").get(r.param("type_id", ""));
            return o == null ? fail("该类型不能发布") : ok(o);
        });

        // create team: m_id, line_id (a line's id or name), tream_name, tream_city, msg, captain, num -> the team is
        // stored in that line of the match; a team name may be used once per match
        s.route("OnMatchList/tream", r -> {
            JsonObject e = event(s, r.param("m_id"));
            if (e == null) return fail("赛事不存在");
            if (!"5".equals(str(e, "match_pattern"))) return fail("该赛事不是团体赛");
            JsonObject line = null;
            String name = r.param("tream_name", "").trim();
            for (JsonElement l : e.getAsJsonArray("lines")) {
                JsonObject o = l.getAsJsonObject();
                String want = r.param("line_id", "");
                if (want.equals(str(o, "id")) || want.equals(str(o, "lname"))) line = o;
                if (StubServer.find(o.getAsJsonArray("tream"), "tream_name", name) != null) return fail("队伍名称已存在");
            }
            if (line == null) return fail("该赛事没有此路线");
            if (name.isEmpty()) return fail("请输入队伍名称");
            JsonObject captain = s.user(r.param("captain"));
            if (captain == null) return fail("请先登录");
            JsonArray teams = line.getAsJsonArray("tream");
            int next = 1;
            for (JsonElement l : e.getAsJsonArray("lines")) next += l.getAsJsonObject().getAsJsonArray("tream").size();
            JsonObject t = new JsonObject();
            t.addProperty("tream_id", e.get("match_id").getAsString() + "-" + next);
            t.addProperty("tream_name", name);
            String photo = r.param("tream_photo", "");
            t.addProperty("tream_photo", photo.isEmpty() ? StubServer.imageUrl("team_default") : photo);
            t.addProperty("msg", r.param("msg", ""));
            t.addProperty("captain", captain.get("uid").getAsString());
            t.addProperty("nickname", captain.get("nickname").getAsString());
            t.addProperty("tream_city", r.param("tream_city", ""));
            t.addProperty("num", r.param("num", ""));
            teams.add(t);
            return reply("1", "创建成功");
        });

        // match_id, uid -> {ranking}: the check-in calendar of the match for the user
        s.route("sports/tream_rank", r -> {
            JsonObject e = event(s, r.param("match_id"));
            if (e == null) return fail("赛事不存在");
            JsonObject data = new JsonObject();
            data.add("ranking", calendar(e, r.param("uid")));
            return ok(data);
        });

        // GET match_id -> the match data file named by match_data: the rank as CSV
        s.route("sports/match_data", r -> {
            JsonObject e = event(s, r.param("match_id"));
            if (e == null) return Response.notFound();
            StringBuilder csv = new StringBuilder("名次,昵称,里程(km),点赞,进度\n");
            JsonArray rank = rank(s, e);
            for (int i = 0; i < rank.size(); i++) {
                JsonObject o = rank.get(i).getAsJsonObject();
                csv.append(i + 1).append(',').append(str(o, "uname")).append(',').append(str(o, "mileage"))
                        .append(',').append(str(o, "up_num")).append(',').append(str(o, "speed")).append('\n');
            }
            return Response.of(200, "text/csv; charset=utf-8", csv.toString().getBytes(StandardCharsets.UTF_8));
        });

        // GET match_id -> the rules page named by match_rule
        s.route("sports/rule", r -> {
            JsonObject e = event(s, r.param("match_id"));
            if (e == null) return Response.notFound();
            return Response.html("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + str(e, "match_name")
                    + "</title></head>\n<body><p>" + str(e, "rule_text") + "</p></body></html>\n");
        });
    }

    private interface Filter {
        boolean test(JsonObject event);
    }

    private static JsonObject sport(StubServer s) {
        return s.data().getAsJsonObject("sport");
    }

    private static List<JsonObject> events(StubServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : sport(s).getAsJsonArray("events")) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject event(StubServer s, String id) {
        return StubServer.find(sport(s).getAsJsonArray("events"), "match_id", id);
    }

    private static JsonArray list(StubServer s, String uid, Filter f) {
        JsonArray out = new JsonArray();
        for (JsonObject e : events(s)) if (f.test(e)) out.add(view(s, e, uid));
        return out;
    }

    /** The user published the event or has an order for it. */
    private static boolean joined(StubServer s, JsonObject e, String uid) {
        if (uid == null) return false;
        if (uid.equals(str(e, "uid"))) return true;
        for (JsonElement o : sport(s).getAsJsonArray("orders")) {
            JsonObject order = o.getAsJsonObject();
            if (uid.equals(str(order, "uid")) && str(e, "match_id").equals(str(order, "m_id"))) return true;
        }
        return false;
    }

    /** The event as the app reads it: sign_up "2" once the user has an order for it (else "1"), URLs of its pages. */
    private static JsonObject view(StubServer s, JsonObject e, String uid) {
        JsonObject v = e.deepCopy();
        for (String k : PRIVATE) v.remove(k);
        boolean ordered = false;
        for (JsonElement o : sport(s).getAsJsonArray("orders")) {
            JsonObject order = o.getAsJsonObject();
            if (str(order, "uid").equals(uid) && str(order, "m_id").equals(str(e, "match_id"))) ordered = true;
        }
        v.addProperty("sign_up", ordered ? "2" : "1");
        v.addProperty("match_rule", BASE + "sports/rule?match_id=" + str(e, "match_id"));
        v.addProperty("match_data", "https://download.example/sports/match_data?match_id=" + str(e, "match_id"));
        return v;
    }

    /** The rank of the match by mileage, most first; a registered user's name and avatar are their own. */
    private static JsonArray rank(StubServer s, JsonObject e) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement r : e.has("rank") ? e.getAsJsonArray("rank") : new JsonArray()) {
            JsonObject o = r.getAsJsonObject().deepCopy();
            JsonObject user = s.user(str(o, "u_id"));
            if (user != null) {
                o.add("uname", user.get("nickname"));
                o.add("headimgurl", user.get("headimgurl"));
            }
            rows.add(o);
        }
        rows.sort((a, b) -> Double.compare(Double.parseDouble(str(b, "mileage")), Double.parseDouble(str(a, "mileage"))));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /**
     * One {"<day of month>": state} per day of the match (at most 62): "1" checked in, "3" a past day missed,
     * "2" today or later. Empty when the match's dates are not yyyy-MM-dd HH:mm:ss.
     */
    private static JsonArray calendar(JsonObject e, String uid) {
        JsonArray out = new JsonArray();
        LocalDate start, end;
        try {
            start = LocalDateTime.parse(str(e, "match_strart"), TIME).toLocalDate();
            end = LocalDateTime.parse(str(e, "match_end"), TIME).toLocalDate();
        } catch (DateTimeParseException ex) {
            return out;
        }
        JsonElement done = e.has("checkins") ? e.getAsJsonObject("checkins").get(uid == null ? "" : uid) : null;
        LocalDate today = LocalDate.now(ZONE);
        for (LocalDate d = start; !d.isAfter(end) && out.size() < 62; d = d.plusDays(1)) {
            boolean checked = false;
            if (done != null) for (JsonElement c : done.getAsJsonArray()) checked |= c.getAsString().equals(d.toString());
            JsonObject day = new JsonObject();
            day.addProperty(String.valueOf(d.getDayOfMonth()), checked ? "1" : d.isBefore(today) ? "3" : "2");
            out.add(day);
        }
        return out;
    }

    private static String str(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static Response ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "1");
        o.addProperty("msg", "ok");
        o.add("data", data);
        return Response.json(o);
    }

    private static Response fail(String msg) {
        return reply("2", msg);
    }

    private static Response reply(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return Response.json(o);
    }
}
