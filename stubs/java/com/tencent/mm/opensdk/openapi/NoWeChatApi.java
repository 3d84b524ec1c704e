/** Part of the WeChat OpenSDK stand-in (README: stubs/): WeChat is not installed, so nothing is sent; handleIntent reads a sign-in answer from intent extras. */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

class NoWeChatApi implements IWXAPI {

    /** Nothing to register with. */
    @Override
    public boolean registerApp(String appId) {
        return false;
    }

    @Override
    public boolean isWXAppInstalled() {
        return false;
    }

    /** Nothing can receive the request. */
    @Override
    public boolean sendReq(BaseReq req) {
        return false;
    }

    /**
     * An intent with the int extra "errCode" (and String extras "code", "state") is read as a
     * sign-in answer and handed to handler.onResp; any other intent is not WeChat's.
     */
    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null || !intent.hasExtra("errCode")) {
            return false;
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = intent.getIntExtra("errCode", -1);
        resp.code = intent.getStringExtra("code");
        resp.state = intent.getStringExtra("state");
        handler.onResp(resp);
        return true;
    }
}
