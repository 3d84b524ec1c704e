// Stub server routes: sport and events (HttpUtil, Urls, DownloadUtil). Registered in StubServer.start().
package com.dalvevan.sportscontest.stub;

public final class SportRoutes {
    private SportRoutes() {
    }

    public static void register(StubServer s) {
    }
}
