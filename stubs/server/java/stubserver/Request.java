// Stand-in for the app's backend, which cannot be had here: a small working replacement on the JDK's HTTP server, state in memory.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One parsed request: query string and body merged into one parameter map (JSON values become
 * Strings, Lists and Maps; numbers keep their literal text, so 15 and "15" read the same), plus the
 * bearer token if one was sent.
 */
final class Request {

    /** A request the server cannot read; answered with code "400". */
    static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }

    final String method;
    final String path;
    final Map<String, Object> params = new LinkedHashMap<>();
    /** The token from "Authorization: Bearer <token>" (or a bare value), null if none. */
    final String token;

    private Request(String method, String path, String token) {
        this.method = method;
        this.path = path;
        this.token = token;
    }

    static Request read(HttpExchange ex, String path) throws IOException {
        Request req = new Request(ex.getRequestMethod(), path, token(ex.getRequestHeaders().getFirst("Authorization")));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, req.params);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        parseBody(type == null ? "" : type.toLowerCase(Locale.ROOT), body, req.params);
        return req;
    }

    /** The parameter as trimmed text; "" when absent or null. */
    String text(String key) {
        Object value = params.get(key);
        return value == null ? "" : String.valueOf(value).trim();
    }

    private static String token(String authorization) {
        if (authorization == null) {
            return null;
        }
        String value = authorization.trim();
        if (value.regionMatches(true, 0, "Bearer ", 0, 7)) {
            value = value.substring(7).trim();
        }
        return value.isEmpty() ? null : value;
    }

    private static void parseBody(String type, String body, Map<String, Object> params) {
        if (type.startsWith("multipart/form-data")) {
            // Multipart bodies (text parts from Repository.toRequestBody plus an "image" file part)
            // are parsed here into the same params map; not written yet.
            throw new BadRequest("multipart/form-data is not supported yet");
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, params);
        } else if (type.startsWith("application/json") || body.trim().startsWith("{")) {
            parseJson(body, params);
        }
    }

    /** key=value&... ; a key given twice (e.g. "ids[]") collects its values in a List. */
    @SuppressWarnings("unchecked")
    private static void parseForm(String form, Map<String, Object> params) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            Object old = params.get(key);
            if (old instanceof List) {
                ((List<Object>) old).add(value);
            } else if (old != null) {
                params.put(key, new ArrayList<>(List.of(old, value)));
            } else {
                params.put(key, value);
            }
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private static void parseJson(String body, Map<String, Object> params) {
        if (body.isBlank()) {
            return;
        }
        Object parsed;
        try {
            parsed = plain(JsonParser.parseString(body));
        } catch (JsonParseException e) {
            throw new BadRequest("Malformed JSON body");
        }
        if (!(parsed instanceof Map)) {
            throw new BadRequest("The JSON body must be an object");
        }
        params.putAll((Map<String, Object>) parsed);
    }

    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            e.getAsJsonArray().forEach(item -> list.add(plain(item)));
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        e.getAsJsonObject().entrySet().forEach(entry -> map.put(entry.getKey(), plain(entry.getValue())));
        return map;
    }
}
