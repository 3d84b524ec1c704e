/** Stand-in for WeChat OpenSDK's SendAuth (README: stubs/): the sign-in request and its answer. */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    static final int TYPE = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }

    public static class Resp extends BaseResp {
        /** The one-time code the app's server exchanges for the user's WeChat data. */
        public String code;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
