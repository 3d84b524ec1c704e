// Stub server routes: news (NewsUtils, ControlUrl, SiteUtil's article collect). Registered in StubServer.start().
package com.dalvevan.sportscontest.stub;

public final class NewsRoutes {
    private NewsRoutes() {
    }

    public static void register(StubServer s) {
    }
}
