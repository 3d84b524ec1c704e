/** Stand-in for WeChat OpenSDK's BaseReq (README: stubs/): a request the app hands to WeChat. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    /** The kind of request (1 sign-in, 5 payment). */
    public abstract int getType();
}
