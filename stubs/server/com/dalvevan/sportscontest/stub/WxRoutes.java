// Stub server routes: WeChat sign-in (Registerlogin/wx_register, wx_register_phone). Registered in StubServer.start().
// The WeChat users that auth codes stand for live in data().wechat.users.
package com.dalvevan.sportscontest.stub;

import com.google.gson.JsonObject;

public final class WxRoutes {
    private WxRoutes() {
    }

    public static void register(StubServer s) {
        // POST code -> {code "1", msg, data: the WeChat user the auth code stands for}
        s.route("Registerlogin/wx_register", r -> {
            JsonObject wx = StubServer.find(s.data().getAsJsonObject("wechat").getAsJsonArray("users"), "code", r.param("code", ""));
            if (wx == null) return AccountRoutes.reply("0", "微信授权失败");
            JsonObject data = wx.deepCopy();
            data.remove("code");
            JsonObject o = new JsonObject();
            o.addProperty("code", "1");
            o.addProperty("msg", "ok");
            o.add("data", data);
            return Response.json(o);
        });

        // POST data[openid], data[nickname], data[sex], data[headimgurl]..., data[phone], data[pwd], data[yzm] -> binds the phone
        // to the WeChat user after checking the code send_sms issued for it; the phone then logs in with data[pwd]
        s.route("Registerlogin/wx_register_phone", r -> {
            String phone = r.param("data[phone]", "").trim();
            String pwd = r.param("data[pwd]", "");
            if (phone.isEmpty() || pwd.isEmpty()) return AccountRoutes.reply("0", "手机号和密码不能为空");
            if (!s.checkSms(phone, r.param("data[yzm]"))) return AccountRoutes.reply("0", "验证码错误");
            JsonObject user = s.userByPhone(phone);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("uid", StubServer.newId(s.array("users"), "uid"));
                user.addProperty("phone", phone);
                user.addProperty("nickname", r.param("data[nickname]", phone));
                user.addProperty("headimgurl", r.param("data[headimgurl]", ""));
                user.addProperty("score", 0);
                s.array("users").add(user);
            }
            user.addProperty("pwd", pwd);
            user.addProperty("openid", r.param("data[openid]", ""));
            user.addProperty("sex", r.param("data[sex]", ""));
            return AccountRoutes.reply("1", "绑定成功");
        });
    }
}
