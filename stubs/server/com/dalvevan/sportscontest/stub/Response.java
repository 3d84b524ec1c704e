// Stub server (stand-in for the app's servers, see README): what a route handler answers.
package com.dalvevan.sportscontest.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;

public final class Response {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final int status;
    public final String contentType;
    public final byte[] body;

    private Response(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** 200 with a JSON body: a String is sent as it is, anything else (JsonObject, Map...) is serialised. */
    public static Response json(Object o) {
        String text = o instanceof String ? (String) o : GSON.toJson(o);
        return of(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** 200 with an HTML page. */
    public static Response html(String page) {
        return of(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    public static Response notFound() {
        return of(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    public static Response of(int status, String contentType, byte[] body) {
        return new Response(status, contentType, body);
    }
}
