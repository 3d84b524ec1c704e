/** Stand-in for WeChat OpenSDK's BaseResp (README: stubs/): WeChat's answer to a request; errCode 0 means OK. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public int errCode;

    /** The kind of request answered (1 sign-in). */
    public abstract int getType();
}
