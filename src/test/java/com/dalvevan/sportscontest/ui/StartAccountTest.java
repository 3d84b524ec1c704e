/*
 * Drives the start-up and account screens under Robolectric against the stub server from
 * ServerTestBase, and asserts on started intents, toasts and the state held by the
 * ApplicationContext singleton (privacy flag, token, user). Each test builds its own activity, and
 * startApp first advances the main looper so the splash's delayed work runs. Checks that a screen
 * makes on the device are asserted at once. Answers from the server arrive later and are awaited.
 * Registration and password reset read the issued code back from StubServer, and logsIn checks
 * which password is accepted afterwards.
 */
package com.dalvevan.sportscontest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.ServerTestBase;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.entity.EntityUser;
import com.dalvevan.sportscontest.stub.StubServer;
import com.dalvevan.sportscontest.ui.main.WebViewActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Splash and consent, auto-login, login, agreements, register, password reset, in-app browser. */
public class StartAccountTest extends ServerTestBase {

    /**
     * idleFor advances the paused main looper's clock by three seconds and runs whatever was
     * posted in that window, so a delayed step of the start screen has fired before the test looks
     * for the dialog or the next activity.
     */
    private static StartActivity startApp() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return start;
    }

    /**
     * Casting to TextView covers plain text views and EditText fields alike.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void firstStartAsksConsentThenGoesToLogin() {
        StartActivity start = startApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While privacy is not yet read, nothing is launched until the dialog is answered.
        assertTrue(shadowOf(start).getNextStartedActivity() == null);

        // Agreeing both records the consent and moves on, and the next screen is awaited rather
        // than read at once.
        dialog.findViewById(R.id.tv_agree).performClick();

        assertEquals(LoginActivity.class.getName(), waitForStarted(start).getComponent().getClassName());
        assertTrue(ApplicationContext.getInstance().isPrivacyRead());
    }

    @Test
    public void declineClosesTheApp() {
        StartActivity start = startApp();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void agreementLinkKeepsTheDialogForTheReturn() {
        StartActivity start = startApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = (TextView) dialog.findViewById(R.id.tv_1);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // The consent text carries two clickable spans, and the first is expected to open the
        // agreement page.
        assertEquals(2, links.length);

        links[0].onClick(text);

        Intent web = shadowOf(start).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("WebViewUrl").contains("xieyi_html"));
        // Following the link must leave the dialog up, so the user comes back from the browser
        // still having to answer it.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void storedUserLogsInByItself() {
        ApplicationContext app = ApplicationContext.getInstance();
        app.setPrivacyRead(true);
        // The account must accept this password on the server before the stored user is set; the
        // refused-login test sets a stale token instead of logging in.
        assertTrue(logsIn("13800000000", "123456"));
        app.setUser(user("13800000000"));

        StartActivity start = startApp();

        assertEquals(MainActivity.class.getName(), waitForStarted(start).getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // uid is a static field, so it is read on the class.
        assertEquals("1", ApplicationContext.uid);
    }

    @Test
    public void refusedStoredLoginGoesToLogin() {
        ApplicationContext app = ApplicationContext.getInstance();
        app.setPrivacyRead(true);
        // A token the server refuses sends the start screen to the login screen with the failure
        // toast instead of the main screen.
        app.setToken("stale");
        app.setUser(user("13800000000"));

        StartActivity start = startApp();

        assertEquals(LoginActivity.class.getName(), waitForStarted(start).getComponent().getClassName());
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginChecksItsFieldsThenLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_tv);
        // An empty account is rejected on the device before anything else, so the toast is there
        // without waiting.
        assertEquals("帐号不能为空", ShadowToast.getTextOfLatestToast());

        type(login, R.id.phone_edit, "13800000000");
        type(login, R.id.pass_edit, "wrong");
        click(login, R.id.login_tv);
        // The agreement box is checked before the server is asked: even a wrong password yields
        // the agreement toast rather than a login failure.
        assertEquals("选择使用协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.agent_checkbox)).setChecked(true);
        click(login, R.id.login_tv);
        // Only now does the request reach the server, and its refusal comes later, hence the wait.
        waitForToast("登录失败");

        type(login, R.id.pass_edit, "123456");
        click(login, R.id.login_tv);
        assertEquals(MainActivity.class.getName(), waitForStarted(login).getComponent().getClassName());
        EntityUser stored = ApplicationContext.getInstance().getStoredUser();
        assertEquals("13800000000", stored.username);
        // The stored user holds the typed phone as username and a non-empty token.
        assertFalse(stored.token.isEmpty());
        // only the server's token is kept, never the password
        assertFalse(ApplicationContext.getInstance().getSharedPreferences("App", 0).getAll().containsValue("123456"));
    }

    @Test
    public void agreementOpensTheServersPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent[] web = new Intent[1];
        // The click is repeated until an activity start is recorded. The one-element array carries
        // the intent out of the lambda, which can only capture effectively final locals.
        waitFor(() -> {
            click(login, R.id.text_agree);
            return (web[0] = shadowOf(login).getNextStartedActivity()) != null;
        });
        String url = web[0].getStringExtra("WebViewUrl");
        // The URL is also the assertion message, so a mismatch shows it.
        assertTrue(url, url.startsWith("https://app.example/index.php/Znzapi/Registerlogin/xieyi_html"));

        WebViewActivity page = launch(web[0]);
        LinearLayout main = (LinearLayout) page.findViewById(R.id.linearlayout_main);
        // The WebView is taken as the last child of the main layout, not looked up by id.
        WebView webView = (WebView) main.getChildAt(main.getChildCount() - 1);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void registerWithTheIssuedCodeThenLogIn() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.phone_edit, "13900000005");
        click(register, R.id.sign_tv);
        waitForToast("验证码发送成功");
        type(register, R.id.pass_edit, "abc123");
        type(register, R.id.re_pass_edit, "abc124");
        type(register, R.id.sign_edit, "0");
        click(register, R.id.register_tv);
        // Mismatched passwords are caught on the device: the toast is asserted without waiting,
        // before code "0" is ever sent.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        type(register, R.id.re_pass_edit, "abc123");
        click(register, R.id.register_tv);
        // With matching passwords the server is asked and rejects code "0".
        waitForToast("注册失败");

        // smsCode reads back the code the stub issued for this phone.
        type(register, R.id.sign_edit, StubServer.start().smsCode("13900000005"));
        click(register, R.id.register_tv);
        waitForToast("注册成功请登录");
        assertTrue(register.isFinishing());
        assertTrue(logsIn("13900000005", "abc123"));
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
        type(forget, R.id.phone_edit, "13800000002");
        click(forget, R.id.sign_tv);
        waitForToast("验证码发送成功");
        type(forget, R.id.sign_edit, "0000000");
        // Moving to the password step does not check the code, so the password fields appear even
        // for a wrong one.
        click(forget, R.id.do_next_btn_tv);
        assertTrue(forget.findViewById(R.id.re_pass_edit).isShown());
        type(forget, R.id.pass_edit, "newpass");
        type(forget, R.id.re_pass_edit, "newpass");
        click(forget, R.id.do_btn_tv);
        // the server checks the code it sent: a wrong one changes nothing
        waitForToast("更换失败");
        // The old password still logs in after the refused change.
        assertTrue(logsIn("13800000002", "222222"));

        type(forget, R.id.sign_edit, StubServer.start().smsCode("13800000002"));
        click(forget, R.id.do_btn_tv);
        waitForToast("更换成功");
        // A successful change opens the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
        assertTrue(logsIn("13800000002", "newpass"));
        assertFalse(logsIn("13800000002", "222222"));
    }

    /**
     * Builds a local user with only the username set; the token and other fields keep their
     * defaults.
     */
    private static EntityUser user(String phone) {
        EntityUser user = new EntityUser();
        user.username = phone;
        return user;
    }
}
