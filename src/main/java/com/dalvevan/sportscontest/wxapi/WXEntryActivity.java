/*
 * Receives WeChat's reply to a sign-in request, both on first launch and when the running activity
 * gets a new intent, and passes it to onResp through IWXAPI. The code from a successful SendAuth
 * reply is sent to MatchServices.FindWxUserInfoByCode. The returned profile fields are put as
 * extras on an intent to WxBindingActivity. Every reply, whether failed, cancelled, a network
 * error or a success, ends in finish().
 */
package com.dalvevan.sportscontest.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.dalvevan.sportscontest.http.MatchServices;
import com.dalvevan.sportscontest.http.bean.SiteInfoWxLogin;
import com.dalvevan.sportscontest.ui.WxBindingActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录回调: WeChat hands its sign-in answer to this activity; the WeChat user's info goes on to
 * the phone binding screen.
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The final true turns on the SDK's signature check. onNewIntent reuses this same API
        // object.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest reply.
        setIntent(intent);
        // A second reply delivered to the already open activity goes through the same handler.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Anything other than a sign-in reply, or a reply with a non-zero errCode (for example,
        // the user cancelled), just closes the screen.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != 0) {
            finish();
            return;
        }
        // The one-time code is exchanged for the user's profile by a server call; the activity
        // stays open until that call answers.
        MatchServices.FindWxUserInfoByCode(((SendAuth.Resp) resp).code, new MatchServices.onNetListener() {
            @Override
            public void onFailed(String msg) {
                // Shows the server's message and closes without going to the binding screen.
                Toast.makeText(WXEntryActivity.this, msg, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onSuccess(@Nullable Object object) {
                // The result is cast to SiteInfoWxLogin, whose data holds the WeChat profile.
                SiteInfoWxLogin.DataBean user = ((SiteInfoWxLogin) object).getData();
                Intent intent = new Intent(WXEntryActivity.this, WxBindingActivity.class);
                // Each profile field travels as a separate extra, keyed by its WeChat field name.
                intent.putExtra("openid", user.getOpenid());
                intent.putExtra("nickname", user.getNickname());
                intent.putExtra("sex", user.getSex());
                intent.putExtra("language", user.getLanguage());
                intent.putExtra("city", user.getCity());
                intent.putExtra("province", user.getProvince());
                intent.putExtra("country", user.getCountry());
                intent.putExtra("headimgurl", user.getHeadimgurl());
                intent.putExtra("unionid", user.getUnionid());
                startActivity(intent);
                // Finishing removes this screen, so Back from the binding screen does not return
                // to it.
                finish();
            }
        });
    }
}
