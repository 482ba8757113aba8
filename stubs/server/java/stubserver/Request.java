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
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    /** The file parts of a multipart body by part name. */
    final Map<String, Upload> files = new LinkedHashMap<>();
    /** The token from "Authorization: Bearer <token>" (or a bare value), null if none. */
    final String token;

    /** One uploaded file: its name as the client gave it ("" if none) and its bytes. */
    record Upload(String filename, byte[] bytes) {
    }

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
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            req.parseMultipart(type, body);
        } else {
            parseBody(type == null ? "" : type.toLowerCase(Locale.ROOT), new String(body, StandardCharsets.UTF_8), req.params);
        }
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
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, params);
        } else if (type.startsWith("application/json") || body.trim().startsWith("{")) {
            parseJson(body, params);
        }
    }

    /**
     * A multipart/form-data body: parts with a filename go to files, the others (text) to params.
     * Each part is "--boundary CRLF headers CRLF CRLF content CRLF"; the last boundary ends in "--".
     */
    private void parseMultipart(String type, byte[] body) {
        int at = type.toLowerCase(Locale.ROOT).indexOf("boundary=");
        if (at < 0) {
            throw new BadRequest("Multipart body without a boundary");
        }
        byte[] delimiter = ("\r\n--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        // The first boundary has no CRLF before it: search from a CRLF put in front of the body.
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int start = indexOf(data, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 >= data.length || (data[partStart] == '-' && data[partStart + 1] == '-')) {
                return;
            }
            int end = indexOf(data, delimiter, partStart);
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (end < 0 || headersEnd < 0 || headersEnd > end) {
                throw new BadRequest("Malformed multipart body");
            }
            String headers = new String(data, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(data, headersEnd + 4, end);
            String name = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            if (filename != null || headers.toLowerCase(Locale.ROOT).contains("content-type: image/")) {
                files.put(name, new Upload(filename == null ? "" : filename, content));
            } else {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = end;
        }
    }

    /** The quoted value of key="..." in a part's Content-Disposition header, null if absent. */
    private static String headerParam(String headers, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = from; i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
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
