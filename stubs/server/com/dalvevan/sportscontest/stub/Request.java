// Stub server (stand-in for the app's servers, see README): one incoming request, with the parameters of
// the query string, an x-www-form-urlencoded body and a multipart/form-data body merged (UTF-8).
package com.dalvevan.sportscontest.stub;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Request {

    /** A file sent in a multipart/form-data body. */
    public static final class FilePart {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        FilePart(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** The decoded request path, e.g. "/index.php/Znzapi/Registerlogin/phone_login". */
    public final String path;
    /** The route key, e.g. "Registerlogin/phone_login". */
    public final String key;
    public final byte[] body;

    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<FilePart> files = new ArrayList<>();

    Request(String method, String path, String key, String rawQuery, String contentType, byte[] body) {
        this.method = method;
        this.path = path;
        this.key = key;
        this.body = body;
        if (rawQuery != null) parseUrlEncoded(rawQuery);
        String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.ISO_8859_1));
        } else if (ct.startsWith("multipart/form-data")) {
            String boundary = attribute(contentType, "boundary");
            if (boundary != null) parseMultipart(boundary);
        }
    }

    /** The parameter's value (body values win over query values), or null. */
    public String param(String name) {
        return params.get(name);
    }

    /** The parameter's value, or def when it is missing or empty. */
    public String param(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    /** All parameters, in the order they came. */
    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** All files of a multipart body, in the order they came. */
    public List<FilePart> files() {
        return Collections.unmodifiableList(files);
    }

    /** The first file sent under this field name, or null. */
    public FilePart file(String name) {
        for (FilePart f : files) if (f.name.equals(name)) return f;
        return null;
    }

    private void parseUrlEncoded(String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k, true), decode(v, true));
        }
    }

    /** Percent-decodes as UTF-8 (a malformed % is kept as it is; characters below U+0100 count as bytes). */
    static String decode(String s, boolean plusIsSpace) {
        if (s == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()
                    && Character.digit(s.charAt(i + 1), 16) >= 0 && Character.digit(s.charAt(i + 2), 16) >= 0) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else if (c == '+' && plusIsSpace) {
                out.write(' ');
            } else if (c < 0x100) {
                out.write(c);
            } else {
                out.writeBytes(String.valueOf(c).getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private void parseMultipart(String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            part(Arrays.copyOfRange(body, start, Math.max(start, end)));
            pos = next;
        }
    }

    private void part(byte[] p) {
        int split = indexOf(p, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (split < 0) return;
        String headers = new String(p, 0, split, StandardCharsets.UTF_8);
        byte[] content = Arrays.copyOfRange(p, split + 4, p.length);
        String name = null, filename = null, type = null;
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                filename = attribute(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring("content-type:".length()).trim();
            }
        }
        if (name == null) return;
        if (filename != null) {
            files.add(new FilePart(name, filename, type, content));
        } else {
            params.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    /** The value of attr in a header like `form-data; name="x"; filename="y"` (quoted or not), or null. */
    private static String attribute(String header, String attr) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            int eq = t.indexOf('=');
            if (eq < 0 || !t.substring(0, eq).trim().equalsIgnoreCase(attr)) continue;
            String v = t.substring(eq + 1).trim();
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
            return v;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
