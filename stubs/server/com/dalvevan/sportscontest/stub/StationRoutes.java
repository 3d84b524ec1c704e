// Stub server routes: venues (ApiServices' square calls, SiteUtil). Registered in StubServer.start().
package com.dalvevan.sportscontest.stub;

public final class StationRoutes {
    private StationRoutes() {
    }

    public static void register(StubServer s) {
    }
}
