/*
 * Stand-in for the school's HTTP API (app/AllUrl.java), which can't be had. A small working
 * replacement on the JDK's HttpServer: every answer is computed from the records under
 * stubs/server/data/, in the envelope {"code", "message", "data"} that the app reads. Records are
 * dated in days before today ("day": 0 is today), so "today" and "the last 7 days" work on any day.
 * The HTTP status is always 200; the app reads the body's code: 401 for a token that isn't
 * current, 422 for a missing or bad parameter.
 */
package schoolapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ApiServer {

    /** The system property that AllUrl reads. */
    public static final String URL_PROPERTY = "schoolapp.url";

    public interface Endpoint {
        Object answer(Call call) throws Failure;
    }

    /** An answer with a code other than 200. */
    public static class Failure extends Exception {
        final int code;
        final Object data;

        public Failure(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: its parameters and the rest of the path after a prefix route. */
    public static class Call {
        public final Map<String, String> params;
        public final String rest;

        Call(Map<String, String> params, String rest) {
            this.params = params;
            this.rest = rest;
        }

        /** A required parameter, else 422 with {"name": ["..."]}. */
        public String param(String name) throws Failure {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw invalid(name, name + "不能为空");
            }
            return value.trim();
        }

        /** A required integer parameter that must be one of the allowed values. */
        public int choice(String name, int... allowed) throws Failure {
            String value = param(name);
            for (int a : allowed) {
                if (value.equals(String.valueOf(a))) {
                    return a;
                }
            }
            throw invalid(name, name + "无效");
        }
    }

    /** An answer with a "meta" member beside its "data" (a paged list). */
    public static class Paged {
        final Object data;
        final Object meta;

        public Paged(Object data, Object meta) {
            this.data = data;
            this.meta = meta;
        }
    }

    public static Failure invalid(String name, String message) {
        JsonObject data = new JsonObject();
        JsonArray messages = new JsonArray();
        messages.add(message);
        data.add(name, messages);
        return new Failure(422, "参数错误", data);
    }

    private static ApiServer running;

    public final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Path dataDir;
    private final Map<String, JsonArray> records = new HashMap<String, JsonArray>();
    private final Map<String, JsonObject> sessions = new HashMap<String, JsonObject>();
    private final Map<String, Endpoint> open = new LinkedHashMap<String, Endpoint>();
    private final Map<String, Endpoint> guarded = new LinkedHashMap<String, Endpoint>();
    private final Map<String, String> pages = new HashMap<String, String>();
    private HttpServer http;

    public ApiServer(Path dataDir) {
        this.dataDir = dataDir;
        HomeApi.register(this);
        ActiveApi.register(this);
        EnrolApi.register(this);
        UserApi.register(this);
        EduApi.register(this);
        OrderApi.register(this);
        TodayApi.register(this);
        IncomeApi.register(this);
        OperateApi.register(this);
        MessageApi.register(this);
        AdmissionsApi.register(this);
    }

    /**
     * Starts the server of this JVM on a free loopback port, once, and points AllUrl at it through
     * the system property; returns the base URL.
     */
    public static synchronized String start() throws IOException {
        String url = System.getProperty(URL_PROPERTY);
        if (url != null) {
            return url;
        }
        running = new ApiServer(Paths.get(System.getProperty("schoolapi.data", "stubs/server/data")));
        url = running.listen(Integer.getInteger("schoolapi.port", 0));
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    public String listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** A route answered without a token. */
    public void open(String path, Endpoint endpoint) {
        open.put(path, endpoint);
    }

    /** A route that needs the current token of a user. A path ending in "/" is a prefix. */
    public void guarded(String path, Endpoint endpoint) {
        guarded.put(path, endpoint);
    }

    /** A plain page (the data file FILE as it is, HTML), not an envelope. */
    public void page(String path, String file) {
        pages.put(path, read(file));
    }

    /** The records of data/NAME.json (an array), loaded once and kept in memory. */
    public synchronized JsonArray records(String name) {
        JsonArray list = records.get(name);
        if (list == null) {
            list = JsonParser.parseString(read(name + ".json")).getAsJsonArray();
            records.put(name, list);
        }
        return list;
    }

    /** The text of the data file FILE. */
    private String read(String file) {
        try {
            return new String(Files.readAllBytes(dataDir.resolve(file)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("no data file " + file, e);
        }
    }

    /** The records of NAME whose "day" lies in [from, to] days before today. */
    public List<JsonObject> between(String name, int from, int to) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement e : records(name)) {
            int day = e.getAsJsonObject().get("day").getAsInt();
            if (day >= from && day <= to) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** The number of records whose key has the value. */
    static int count(List<JsonObject> records, String key, String value) {
        int n = 0;
        for (JsonObject r : records) {
            if (r.get(key).getAsString().equals(value)) {
                n++;
            }
        }
        return n;
    }

    /** The values of a key over all records of NAME, in the order they first appear. */
    List<String> values(String name, String key) {
        Set<String> found = new LinkedHashSet<String>();
        for (JsonElement e : records(name)) {
            found.add(e.getAsJsonObject().get(key).getAsString());
        }
        return new ArrayList<String>(found);
    }

    /** One row {label: value, "num": count} per value, counting the records whose key has it. */
    static List<Map<String, String>> counts(List<JsonObject> records, String key, List<String> values, String label) {
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        for (String value : values) {
            Map<String, String> row = new LinkedHashMap<String, String>();
            row.put(label, value);
            row.put("num", String.valueOf(count(records, key, value)));
            rows.add(row);
        }
        return rows;
    }

    /** A new token for the user, replacing the one it had. */
    public synchronized String newSession(JsonObject user) {
        sessions.values().remove(user);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    public synchronized void endSession(String token) {
        sessions.remove(token);
    }

    /** "MM-dd" of the day that many days before today. */
    public static String label(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("MM-dd"));
    }

    /** "MM-dd" of the last N days up to today, oldest first. */
    static List<String> labels(int days) {
        List<String> labels = new ArrayList<String>();
        for (int day = days - 1; day >= 0; day--) {
            labels.add(label(day));
        }
        return labels;
    }

    /** "M月d日" of the day that many days before today. */
    public static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("M月d日"));
    }

    /**
     * The header of an analysis period: the N days up to yesterday (days=1 is yesterday alone),
     * "M月d日" or "M月d日-M月d日".
     */
    public static String span(int days) {
        return days == 1 ? day(1) : day(days) + "-" + day(1);
    }

    /** Money as the app shows it before formatting: two decimals, no separators. */
    public static String money(double amount) {
        return String.format("%.2f", amount);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = new HashMap<String, String>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        if (pages.containsKey(path)) {
            send(exchange, "text/html; charset=utf-8", pages.get(path));
            return;
        }
        JsonObject body = new JsonObject();
        try {
            Object answer = route(path, params);
            if (answer instanceof Paged) {
                body.add("meta", gson.toJsonTree(((Paged) answer).meta));
                answer = ((Paged) answer).data;
            }
            body.add("data", gson.toJsonTree(answer));
            body.addProperty("code", 200);
            body.addProperty("message", "获取成功");
        } catch (Failure f) {
            body.add("data", f.data == null ? new JsonObject() : gson.toJsonTree(f.data));
            body.addProperty("code", f.code);
            body.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            body.add("data", new JsonObject());
            body.addProperty("code", 500);
            body.addProperty("message", "服务器异常");
        }
        send(exchange, "application/json; charset=utf-8", gson.toJson(body));
    }

    private Object route(String path, Map<String, String> params) throws Failure {
        if (open.containsKey(path)) {
            return open.get(path).answer(new Call(params, ""));
        }
        for (Map.Entry<String, Endpoint> e : guarded.entrySet()) {
            String route = e.getKey();
            boolean prefix = route.endsWith("/") && path.startsWith(route);
            if (path.equals(route) || prefix) {
                Call call = new Call(params, prefix ? path.substring(route.length()) : "");
                JsonObject user;
                synchronized (this) {
                    user = sessions.get(params.get("token"));
                }
                if (user == null) {
                    throw new Failure(401, "账号在别处登录，请重新登录", null);
                }
                synchronized (this) {
                    return e.getValue().answer(call);
                }
            }
        }
        throw new Failure(404, "接口不存在", null);
    }

    private static void parse(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
