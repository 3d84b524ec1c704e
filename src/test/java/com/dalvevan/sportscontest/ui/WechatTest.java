/*
 * Covers WeChat sign-in under Robolectric: the login button's check for the WeChat app, and the
 * answer WeChat delivers to WXEntryActivity. wechatAnswers builds that answer as an intent with an
 * error code, an authorization code and a state, then sets the activity up so it handles the
 * answer at once. An allowed answer whose code the stub server knows leads to WxBindingActivity
 * with the WeChat profile. There a phone, an SMS code and a password are bound, and success is
 * confirmed by logging in with the new phone.
 */
package com.dalvevan.sportscontest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.ServerTestBase;
import com.dalvevan.sportscontest.stub.StubServer;
import com.dalvevan.sportscontest.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat login (WeChat is not installed here), binding a phone to the WeChat user. */
public class WechatTest extends ServerTestBase {

    /** The answer WeChat hands the app after the user allowed the sign-in. */
    private static WXEntryActivity wechatAnswers(int errCode, String code) {
        // The extras follow WeChat's response, where errCode 0 means allowed and -2 means
        // cancelled; the state is fixed.
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtra("errCode", errCode).putExtra("code", code).putExtra("state", "app_wechat");
        return Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
    }

    @Test
    public void wechatLoginNeedsTheWechatApp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No WeChat app is present on the Robolectric device, so the click ends at the
        // not-installed toast.
        login.findViewById(R.id.wx_login_tv).performClick();
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatUserBindsAPhoneThenLogsIn() {
        WXEntryActivity entry = wechatAnswers(0, "wx-auth-1001");
        // The code is exchanged with the stub server before the binding screen starts, so the
        // start is awaited.
        Intent binding = waitForStarted(entry);
        assertEquals(WxBindingActivity.class.getName(), binding.getComponent().getClassName());
        assertEquals("微信跑友", binding.getStringExtra("nickname"));
        assertEquals("o-wx-1001", binding.getStringExtra("openid"));
        // The entry activity finishes once it has handed over.
        assertTrue(entry.isFinishing());

        WxBindingActivity bind = launch(binding);
        bind.findViewById(R.id.register_tv).performClick();
        // An empty phone is rejected on the device, so the toast needs no wait.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        ((TextView) bind.findViewById(R.id.phone_edit)).setText("13900000077");
        bind.findViewById(R.id.sign_tv).performClick();
        waitForToast("验证码发送成功");
        ((TextView) bind.findViewById(R.id.sign_edit)).setText("1");
        ((TextView) bind.findViewById(R.id.pass_edit)).setText("wx7777");
        ((TextView) bind.findViewById(R.id.re_pass_edit)).setText("wx7777");
        ((CheckBox) bind.findViewById(R.id.agent_checkbox)).setChecked(true);
        bind.findViewById(R.id.register_tv).performClick();
        // The server rejects code "1", and no account may exist afterwards.
        waitForToast("验证码错误");
        assertTrue(!logsIn("13900000077", "wx7777"));

        ((TextView) bind.findViewById(R.id.sign_edit)).setText(StubServer.start().smsCode("13900000077"));
        bind.findViewById(R.id.register_tv).performClick();
        waitForToast("发布成功");
        assertTrue(logsIn("13900000077", "wx7777"));
        // sex is never typed by the test, so the server's "2" for the new user came through the
        // binding flow.
        assertEquals("2", StubServer.start().userByPhone("13900000077").get("sex").getAsString());
    }

    @Test
    public void onlyAnAllowedKnownSignInOpensTheBinding() {
        WXEntryActivity cancelled = wechatAnswers(-2, null);
        assertTrue(cancelled.isFinishing());
        // A cancelled sign-in finishes at once without opening any screen.
        assertNull(shadowOf(cancelled).getNextStartedActivity());

        WXEntryActivity unknown = wechatAnswers(0, "no-such-code");
        // An allowed answer whose code the server does not know shows the failure toast, then
        // finishes without starting the binding.
        waitForToast("微信授权失败");
        assertTrue(unknown.isFinishing());
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }
}
