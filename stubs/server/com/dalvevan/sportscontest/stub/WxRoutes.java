// Stub server routes: WeChat sign-in (Registerlogin/wx_register, wx_register_phone). Registered in StubServer.start().
package com.dalvevan.sportscontest.stub;

public final class WxRoutes {
    private WxRoutes() {
    }

    public static void register(StubServer s) {
    }
}
