// Stub server routes: circles (MatchServices' Quanzi and follow calls). Registered in StubServer.start().
package com.dalvevan.sportscontest.stub;

public final class CircleRoutes {
    private CircleRoutes() {
    }

    public static void register(StubServer s) {
    }
}
