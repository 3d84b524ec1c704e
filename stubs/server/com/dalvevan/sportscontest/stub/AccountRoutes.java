// Stub server (stand-in for the app's servers, see README): area 1 endpoints — SMS codes, login, register,
// forgotten password and the agreement pages. Users live in data().users; SMS codes and login tokens in the
// server's memory. Calls that carry a password take it only in a POST body.
package com.dalvevan.sportscontest.stub;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public final class AccountRoutes {
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.of("Asia/Shanghai"));
    /** uid -> the token of the user's last password login. */
    private static final Map<String, String> TOKENS = new HashMap<>();

    private AccountRoutes() {
    }

    public static void register(StubServer s) {
        // POST smsid, smsdata[mobile] -> {code "1"} (ret 1 too, for the ModelBase reader in LoginActivity); the code
        // goes only to the phone (smsCode), never back to the app
        s.route("Smshy/send_sms", r -> {
            String phone = r.param("smsdata[mobile]", "").trim();
            if (phone.isEmpty()) return reply("0", "手机号不能为空");
            String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
            s.putSms(phone, code);
            JsonObject o = answer("1", "发送成功");
            o.addProperty("ret", 1);
            return Response.json(o);
        });

        // POST phone and pwd, or phone and the token of the user's last password login -> {code "1", data {uid, token}};
        // a password login gives a new token
        s.route("Registerlogin/phone_login", r -> {
            if (!"POST".equals(r.method)) return reply("0", "请用POST提交");
            JsonObject user = s.userByPhone(r.param("phone"));
            String token = r.param("token");
            if (user == null || (token != null ? !token.equals(TOKENS.get(user.get("uid").getAsString()))
                    : !user.get("pwd").getAsString().equals(r.param("pwd")))) {
                return reply("0", "手机号或密码错误");
            }
            if (token == null) TOKENS.put(user.get("uid").getAsString(), token = UUID.randomUUID().toString());
            JsonObject data = new JsonObject();
            data.addProperty("uid", user.get("uid").getAsString());
            data.addProperty("token", token);
            JsonObject o = answer("1", "登录成功");
            o.add("data", data);
            return Response.json(o);
        });

        // POST phone, pwd, r_postcode, yzm -> {code "1"} after checking the code send_sms issued for that phone
        s.route("Registerlogin/phone_register", r -> {
            if (!"POST".equals(r.method)) return reply("0", "请用POST提交");
            String phone = r.param("phone", "").trim();
            String pwd = r.param("pwd", "");
            if (phone.isEmpty() || pwd.isEmpty()) return reply("0", "手机号和密码不能为空");
            if (!s.checkSms(phone, r.param("yzm"))) return reply("0", "验证码错误");
            if (s.userByPhone(phone) != null) return reply("0", "该手机号已注册");
            JsonObject user = new JsonObject();
            String uid = StubServer.newId(s.array("users"), "uid");
            user.addProperty("uid", uid);
            user.addProperty("phone", phone);
            user.addProperty("pwd", pwd);
            user.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            user.addProperty("headimgurl", StubServer.imageUrl("avatar" + uid));
            user.addProperty("score", 0);
            user.addProperty("r_postcode", r.param("r_postcode", "256500"));
            s.array("users").add(user);
            return reply("1", "注册成功");
        });

        // POST phone, pwd, yzm -> sets a known phone's password after checking the code send_sms issued for it
        s.route("Registerlogin/Forget_pwd", r -> {
            if (!"POST".equals(r.method)) return reply("0", "请用POST提交");
            JsonObject user = s.userByPhone(r.param("phone"));
            String pwd = r.param("pwd", "");
            if (user == null) return reply("0", "该手机号未注册");
            if (pwd.isEmpty()) return reply("0", "密码不能为空");
            if (!s.checkSms(r.param("phone"), r.param("yzm"))) return reply("0", "验证码错误");
            user.addProperty("pwd", pwd);
            return reply("1", "修改成功");
        });

        // POST r_postcode, comefrom -> {ret 1, msg, data: EntityProtocol} whose url is this server's xieyi_html page
        s.route("Registerlogin/register_xieyi", r -> {
            String comefrom = r.param("comefrom", "");
            JsonObject a = StubServer.find(s.array("agreements"), "comefrom", comefrom);
            JsonObject o = new JsonObject();
            if (a == null) {
                o.addProperty("ret", 0);
                o.addProperty("msg", "没有该协议");
                return Response.json(o);
            }
            String postcode = r.param("r_postcode", "256500");
            long addtime = a.get("addtime").getAsLong();
            JsonObject d = new JsonObject();
            d.addProperty("id", a.get("id").getAsString());
            d.addProperty("title", a.get("title").getAsString());
            d.addProperty("url", "https://app.example/index.php/Znzapi/Registerlogin/xieyi_html?r_postcode="
                    + URLEncoder.encode(postcode, StandardCharsets.UTF_8)
                    + "&comefrom=" + URLEncoder.encode(comefrom, StandardCharsets.UTF_8));
            d.addProperty("content", a.get("content").getAsString());
            d.addProperty("comefrom", comefrom);
            d.addProperty("addtime", addtime);
            d.addProperty("addtime2", TIME.format(Instant.ofEpochSecond(addtime)));
            d.addProperty("r_postcode", postcode);
            o.addProperty("ret", 1);
            o.addProperty("msg", "ok");
            o.add("data", d);
            return Response.json(o);
        });

        // GET comefrom -> the agreement as a small HTML page
        s.route("Registerlogin/xieyi_html", r -> {
            JsonObject a = StubServer.find(s.array("agreements"), "comefrom", r.param("comefrom", ""));
            if (a == null) return Response.of(404, "text/html; charset=utf-8",
                    page("没有该协议", "").getBytes(StandardCharsets.UTF_8));
            return Response.html(page(a.get("title").getAsString(), a.get("content").getAsString()));
        });
    }

    static Response reply(String code, String msg) {
        return Response.json(answer(code, msg));
    }

    private static JsonObject answer(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static String page(String title, String text) {
        String t = escape(title);
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + t + "</title></head>\n<body><h1>" + t + "</h1>\n<p>" + escape(text) + "</p></body></html>\n";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
