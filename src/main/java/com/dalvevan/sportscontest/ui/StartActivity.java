/*
 * Shows a full-screen splash layout that fades in and, while the privacy flag in
 * ApplicationContext is unset, a consent dialog with tappable policy and agreement links. Two
 * events must both happen before the app moves on: the fade-in ending and consent being recorded.
 * onAnimationEnd and enterApp each check the other's state (animComplete and the privacy flag), so
 * whichever comes second calls startMain. startMain then tries an automatic login with the stored
 * user and opens MainActivity, or falls back to the login-screen intent.
 */
package com.dalvevan.sportscontest.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.entity.EntityUser;
import com.dalvevan.sportscontest.http.ApiServices;
import com.dalvevan.sportscontest.ui.main.WebViewActivity;

public class StartActivity extends AppCompatActivity {

    private boolean started;

    /**
     * Set true only when the fade-in ends; enterApp reads it to decide whether it must start the
     * next screen itself.
     */
    private boolean animComplete = false;
    AlertDialog dialog;

    /**
     * Stays null until the fade-in ends, and startMain launches it on its fallback paths, so
     * startMain must only run after onAnimationEnd has filled it in.
     */
    Intent intent = null;

    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //隐藏状态栏
        //定义全屏参数
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        //设置当前窗体为全屏显示
        getWindow().setFlags(flag, flag);

        sharedPreferences = getSharedPreferences("app", Context.MODE_PRIVATE);

        started = sharedPreferences.getBoolean("started", false);

        // Until consent is stored, the non-cancelable dialog opens on every launch, above the
        // splash layout.
        if (!ApplicationContext.getInstance().isPrivacyRead())
            startDialog();

        View view = View.inflate(this, R.layout.activity_start, null);
        setContentView(view);
        //渐变展示启动屏
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.start_alpha);
        view.startAnimation(fadeIn);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The intent is built even while consent is pending, so it is ready when enterApp
                // later calls startMain.
                intent = new Intent(StartActivity.this, LoginActivity.class);
                sharedPreferences.edit().putBoolean("started", true).apply();
                animComplete = true;
                // With consent still pending it stops here; enterApp will see animComplete as true
                // and continue.
                if (!ApplicationContext.getInstance().isPrivacyRead())
                        return;
                startMain();
            }


            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private  void startMain(){
        // Auto-login runs only when a stored user has both a non-empty username and token;
        // otherwise it goes straight to the login screen held in the intent field.
        EntityUser user = ApplicationContext.getInstance().getStoredUser();
        if(user != null && !TextUtils.isEmpty(user.username) && !TextUtils.isEmpty(user.token)) {
            // The token is only checked for presence; the call sends the username with null as its
            // second argument.
            ApiServices.doLogin(user.username, null, new ApiServices.onNetListener() {
                @Override
                public void onSuccess(@Nullable Object response) {
                    Toast.makeText(StartActivity.this,  "登录成功", Toast.LENGTH_SHORT).show();
                    // This local intent shadows the field, so success opens MainActivity while
                    // failure uses the field's login-screen intent.
                    Intent intent = new Intent();
                    intent.setClass(StartActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
                @Override
                public void onFailed(String errorMessage) {
                    Toast.makeText(StartActivity.this,  "登录失败", Toast.LENGTH_SHORT).show();
                    startActivity(intent);
                    finish();
                }
            });
        }
        else {
            startActivity(intent);
            finish();
        }
    }

    /**
     * Builds the consent dialog, wires its agree and cancel buttons, and turns the two bracketed
     * document names inside the text into orange, link-like spans that open a web page.
     */
    private void startDialog() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // Back presses and outside taps do not dismiss it, so the user has to choose agree or
        // cancel.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.layout_privacy);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.privacy_anim);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Assigning flags replaces all existing flags with dim-behind alone; a dimAmount of
            // 0.5 darkens the screen behind the dialog by half.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            window.setAttributes(params);

            // The layout was set on the window, so its views are looked up there.
            TextView content = (TextView) window.findViewById(R.id.tv_1);
            TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
            TextView tv_agree = (TextView) window.findViewById(R.id.tv_agree);
            tv_cancel.setOnClickListener(v -> {
                startFinish();
            });
            tv_agree.setOnClickListener(v -> {
                enterApp();
            });
            content.setText("感谢您选择壁纸制作APP!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，尤其是:" +
                    "1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; " +
                    "2. 约定我们的限制责任、免责条款; " + "3.其他以颜色或加粗进行标识的重要条款。如您对以上协议有任何疑问，可通过人工客服或发邮件至support@mail.example与我们联系。" +
                    "您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!");
            String agreementName = "《用户协议》";
            String policyName = "《隐私政策》";
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The span offsets below are computed on this string, which is also what the builder
            // holds, so indices match one-to-one.
            String consentText = "感谢您选择壁纸制作APP!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，尤其是:" +
                    "1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; " +
                    "2. 约定我们的限制责任、免责条款; " + "3.其他以颜色或加粗进行标识的重要条款。如您对以上协议有任何疑问，可通过人工客服或发邮件至support@mail.example与我们联系。" +
                    "您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!";
            builder.append(consentText);
            //隐私政策
            int policyStart = consentText.indexOf(policyName);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Orange text with no underline marks the span as a link.
                    ds.setColor(getResources().getColor(R.color.orange));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    // The dialog stays open, so it is still there when the user comes back.
                    goUrl("https://app.example/index.php/Znzapi/Registerlogin/xieyi_html?r_postcode=256500&comefrom=" + "隐私政策");
                }
            }, policyStart, policyStart + policyName.length(), 0);
            //用户协议
            int agreementStart = consentText.lastIndexOf(agreementName);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.orange));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    goUrl("https://app.example/index.php/Znzapi/Registerlogin/xieyi_html?r_postcode=256500&comefrom=" +"注册");
                }
            }, agreementStart, agreementStart + agreementName.length(), 0);

            // Without LinkMovementMethod the spans would still be drawn but taps would never reach
            // their onClick.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            // This replaces the plain text set earlier with the spanned copy.
            content.setText(builder, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Passes the address to WebViewActivity under the extra key "WebViewUrl" and leaves the splash
     * screen on the back stack.
     */
    private void goUrl(String url) {
        Intent intent;
        intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("WebViewUrl", url);
        startActivity(intent);
    }

    private void enterApp() {
        // Consent is stored right after the dialog closes, so a fade-in that ends later goes
        // through startMain.
        dialog.cancel();
        ApplicationContext.getInstance().setPrivacyRead(true);
        // If the fade-in is still running, onAnimationEnd will call startMain instead.
        if(animComplete) {
            startMain();
        }
    }

    /**
     * Closing without consent leaves the privacy flag unset, so the dialog appears again on the
     * next launch.
     */
    private void startFinish(){
        finish();
    }

    /**
     * Reads the token from the "login" preferences file and returns null when none is stored.
     */
    String getToken() {
        SharedPreferences sp = getSharedPreferences("login", Context.MODE_PRIVATE);
        return sp.getString("token", null);
    }
}
