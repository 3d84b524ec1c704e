// Stub server routes: the 我的 pages (InfoUtil's Personal calls). Registered in StubServer.start().
package com.dalvevan.sportscontest.stub;

public final class MineRoutes {
    private MineRoutes() {
    }

    public static void register(StubServer s) {
    }
}
