// Stand-in for the app's backend, which cannot be had here: a small working replacement on the JDK's HTTP server, state in memory.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One reply in the envelope the client expects:
 * {"code":"200","message":"...","msg":"...","data":{...}}. Business errors are HTTP 200 with another
 * code and no data; "msg" repeats "message" because some client calls parse error bodies as {"msg":...}.
 */
final class Reply {

    static final String SUCCESS = "200";

    final int status;
    final String code;
    final String message;
    /** Always a JSON object on success (at least {}), absent on errors. */
    final Map<String, Object> data;

    private Reply(int status, String code, String message, Map<String, Object> data) {
        this.status = status;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /** A success reply; add data keys with {@link #put}. */
    static Reply ok(String message) {
        return new Reply(200, SUCCESS, message, new LinkedHashMap<>());
    }

    /** A business error: HTTP 200, the given code ("400", "401", "404", ...), no data. */
    static Reply error(String code, String message) {
        return new Reply(200, code, message, null);
    }

    /** A transport-level error (unknown path, wrong method, crash), or a refusal for a call whose client reads non-2xx bodies. */
    static Reply http(int status, String message) {
        return new Reply(status, String.valueOf(status), message, null);
    }

    Reply put(String key, Object value) {
        data.put(key, value);
        return this;
    }

    Map<String, Object> body() {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("msg", message);
        if (data != null) {
            body.put("data", data);
        }
        return body;
    }
}
