// Stub server: a small working stand-in for the app's servers (see README). One instance per JVM,
// HTTP on 127.0.0.1:8085 and HTTPS on 127.0.0.1:443, routing by path whatever the host name.
// Each area adds its endpoints in its own *Routes class, registered in start().
package com.dalvevan.sportscontest.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** Answers one request. Runs under the server's lock, so handlers may read and change data() freely. */
    @FunctionalInterface
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    public static final int HTTP_PORT = 8085;
    public static final int HTTPS_PORT = 443;
    /** Image URLs in the data and in answers point here; the server serves a placeholder for any name. */
    public static final String IMAGE_BASE = "http://app.sportscontest.example:8085/img/";

    private static StubServer instance;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final JsonObject data;
    private final byte[] placeholderPng = solidPng(64, 64, 0x4C, 0xAF, 0x50);

    private StubServer(JsonObject data) {
        this.data = data;
    }

    /** Starts the server once per JVM (per class loader) and returns it; later calls return the same instance. */
    public static synchronized StubServer start() {
        if (instance != null) return instance;
        StubServer s = new StubServer(loadData());
        // Each area registers its endpoints here, one line per area.
        AccountRoutes.register(s);
        WxRoutes.register(s);
        NewsRoutes.register(s);
        SportRoutes.register(s);
        StationRoutes.register(s);
        CircleRoutes.register(s);
        MineRoutes.register(s);
        try {
            s.listen();
        } catch (Exception e) {
            throw new IllegalStateException("stub server could not start: " + e, e);
        }
        instance = s;
        return s;
    }

    // ---- helpers for the area route classes ----

    /** Registers a handler for a route key: the request path without a leading "/index.php/Znzapi/" or "/". */
    public void route(String key, Handler handler) {
        routes.put(key, handler);
    }

    /** The in-memory data, loaded from data.json; one top-level key per kind of thing ("users", ...). */
    public JsonObject data() {
        return data;
    }

    /** The top-level array under key, created empty if the data has none. */
    public JsonArray array(String key) {
        if (!data.has(key) || !data.get(key).isJsonArray()) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    /** The object in array whose field equals value (compared as strings), or null. */
    public static JsonObject find(JsonArray array, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : array) {
            if (!e.isJsonObject()) continue;
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** A fresh id for array: one more than the largest numeric value of field, as a string. */
    public static String newId(JsonArray array, String field) {
        long max = 0;
        for (JsonElement e : array) {
            if (!e.isJsonObject()) continue;
            JsonElement v = e.getAsJsonObject().get(field);
            try {
                if (v != null && !v.isJsonNull()) max = Math.max(max, Long.parseLong(v.getAsString()));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    /** The user with this uid, or null. */
    public JsonObject user(String uid) {
        return find(array("users"), "uid", uid);
    }

    /** The user with this phone number, or null. */
    public JsonObject userByPhone(String phone) {
        return find(array("users"), "phone", phone);
    }

    /** Serialises anything (JsonElement, Map, List, plain objects) to JSON text. */
    public String json(Object o) {
        return o instanceof String ? (String) o : gson.toJson(o);
    }

    /** The URL of a placeholder image this server serves. */
    public static String imageUrl(String name) {
        return IMAGE_BASE + name + ".png";
    }

    /** Remembers the SMS code issued for phone (a new code replaces the previous one). */
    public void putSms(String phone, String code) {
        smsCodes.put(phone, code);
    }

    /** The last code send_sms issued for phone: what the user reads in the SMS. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True if code is the last one send_sms issued for phone. */
    public boolean checkSms(String phone, String code) {
        return phone != null && code != null && code.equals(smsCodes.get(phone));
    }

    // ---- internals ----

    private static JsonObject loadData() {
        String prop = System.getProperty("stub.data");
        Path file = prop != null ? Paths.get(prop)
                : Paths.get(System.getProperty("user.dir"), "stubs", "server", "data.json");
        try {
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stub server data not readable: " + file.toAbsolutePath(), e);
        }
    }

    private void listen() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", HTTP_PORT), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);

        // Robolectric puts its own security providers first; the JDK's TLS server sets itself up once per JVM
        // and cannot with theirs, so it does that here with only the JDK's providers in place.
        java.security.Provider[] providers = java.security.Security.getProviders();
        for (java.security.Provider p : providers) java.security.Security.removeProvider(p.getName());
        for (java.security.Provider p : providers) {
            if (p.getClass().getName().startsWith("sun.")) java.security.Security.addProvider(p);
        }
        try {
            Class.forName("sun.security.ssl.SSLSessionImpl", true, null);
        } finally {
            for (java.security.Provider p : java.security.Security.getProviders()) java.security.Security.removeProvider(p.getName());
            for (java.security.Provider p : providers) java.security.Security.addProvider(p);
        }

        String ksPath = System.getProperty("test.keystore");
        if (ksPath == null) throw new IllegalStateException("system property test.keystore is not set");
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(ksPath))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", HTTPS_PORT), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::serve);
        https.setExecutor(pool);

        // The servers' dispatcher threads take the daemon flag of the thread that starts them: start them
        // from a daemon thread so the server never keeps a test or launcher JVM alive.
        Thread starter = new Thread(() -> {
            http.start();
            https.start();
        }, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    static String routeKey(String path) {
        if (path.startsWith("/index.php/Znzapi/")) return path.substring("/index.php/Znzapi/".length());
        if (path.startsWith("/")) return path.substring(1);
        return path;
    }

    private void serve(HttpExchange ex) throws IOException {
        Response res;
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = Request.decode(ex.getRequestURI().getRawPath(), false);
            String key = routeKey(path);
            if (key.startsWith("img/")) {
                res = Response.of(200, "image/png", placeholderPng);
            } else {
                Handler h = routes.get(key);
                if (h == null) {
                    res = Response.notFound();
                } else {
                    Request req = new Request(ex.getRequestMethod(), path, key,
                            ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
                    synchronized (this) {
                        res = h.handle(req);
                    }
                    if (res == null) res = Response.notFound();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            res = Response.of(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", res.contentType);
            boolean noBody = res.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
            ex.sendResponseHeaders(res.status, noBody ? -1 : res.body.length);
            if (!noBody) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(res.body);
                }
            }
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A w x h PNG of one colour, built by hand (no AWT). */
    private static byte[] solidPng(int w, int h, int r, int g, int b) {
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) r;
                raw[i++] = (byte) g;
                raw[i++] = (byte) b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        byte[] ihdr = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0}; // 8-bit RGB
        putInt(ihdr, 0, w);
        putInt(ihdr, 4, h);
        chunk(png, "IHDR", ihdr);
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) {
        byte[] len = new byte[4];
        putInt(len, 0, content.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(content);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.writeBytes(len);
        out.writeBytes(t);
        out.writeBytes(content);
        out.writeBytes(c);
    }

    private static void putInt(byte[] a, int at, int v) {
        a[at] = (byte) (v >>> 24);
        a[at + 1] = (byte) (v >>> 16);
        a[at + 2] = (byte) (v >>> 8);
        a[at + 3] = (byte) v;
    }
}
