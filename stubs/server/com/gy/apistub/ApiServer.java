// A stand-in for the app's HTTP API, written from the app's own calls (http/API.java and its
// callers). Core: server, routing by method+path, param parsing, JSON replies, per-user store.
// Areas are the classes named *Routes in this package; each has a static register() that calls on().
// Run from the project root (data files: stubs/server/data): java com.gy.apistub.ApiServer [port];
// tests: ApiServer.start() gives the base URL for -Dapi.base.url, outbox() the codes sent, stop().
package com.gy.apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiServer {
    public static final String BASE = "/second/";
    public static final Gson GSON = new Gson();
    public static final SecureRandom RANDOM = new SecureRandom();

    /** A route answers a request with a reply built by ok()/fail(). */
    public interface Route {
        JsonObject handle(Req r) throws Exception;
    }

    public static final class Upload {
        public String name, fileName, contentType;
        public byte[] bytes;
    }

    /** One request: params from the query, a form or multipart body; json for a JSON body. */
    public static final class Req {
        public String method, path, token;
        public final Map<String, String> params = new HashMap<>();
        public final List<Upload> files = new ArrayList<>();
        public JsonElement json;
        public User user;

        public String p(String name) {
            return params.get(name);
        }

        public String p(String name, String def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public int i(String name, int def) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    /** A user: info is the UserBean sent to the app, vars the server-side state, lists the rest. */
    public static final class User {
        public int id;
        public String token, password, phone, email, fbId, uuid = UUID.randomUUID().toString();
        public final JsonObject info = new JsonObject(), vars = new JsonObject();
        public final Map<String, List<JsonObject>> lists = new HashMap<>();

        public List<JsonObject> list(String key) {
            return lists.computeIfAbsent(key, k -> new ArrayList<>());
        }

        public int var(String key, int def) {
            return vars.has(key) ? vars.get(key).getAsInt() : def;
        }
    }

    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Map<String, Boolean> OPEN = new HashMap<>();
    private static final Map<String, JsonElement> DATA = new HashMap<>();
    private static HttpServer server;
    private static int seq;

    public static final List<String> OUTBOX = new CopyOnWriteArrayList<>();
    public static final List<User> USERS = new ArrayList<>();
    public static final Map<String, User> TOKENS = new HashMap<>();
    public static final Map<String, List<JsonObject>> SHARED = new HashMap<>();
    public static final Map<String, Upload> FILES = new HashMap<>();
    /** Other state of the areas by name, emptied on start like the rest. */
    public static final Map<String, Object> STATE = new HashMap<>();
    /** Extra paths outside the API (e.g. an email's confirm link), by path after the root "/". */
    public static final Map<String, Route> PAGES = new HashMap<>();

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in at " + baseUrl());
    }

    public static String start() throws Exception {
        return start(0);
    }

    /** Starts on loopback (port 0 = any free port) with an empty store; returns baseUrl(). */
    public static synchronized String start(int port) throws Exception {
        stop();
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ApiServer::serve);
        server.start();
        return baseUrl();
    }

    /** Empties the store (users, lists, files, outbox) and registers the areas once. */
    public static synchronized void reset() throws Exception {
        OUTBOX.clear();
        USERS.clear();
        TOKENS.clear();
        SHARED.clear();
        FILES.clear();
        STATE.clear();
        seq = 1000;
        if (ROUTES.isEmpty()) {
            File dir = new File(ApiServer.class.getResource("ApiServer.class").toURI()).getParentFile();
            for (String f : dir.list()) {
                if (f.endsWith("Routes.class")) {
                    Class.forName(ApiServer.class.getPackage().getName() + "." + f.replace(".class", ""))
                            .getDeclaredMethod("register").invoke(null);
                }
            }
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** e.g. "http://127.0.0.1:PORT/second/", the value for the system property api.base.url. */
    public static String baseUrl() {
        return root() + BASE.substring(1);
    }

    public static String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Lines "sent" by the stand-in (verification codes), oldest first. */
    public static List<String> outbox() {
        return OUTBOX;
    }

    public static void send(String line) {
        OUTBOX.add(line);
        System.out.println("[outbox] " + line);
    }

    public static synchronized int nextId() {
        return ++seq;
    }

    public static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    @SuppressWarnings("unchecked")
    public static <T> T state(String key, java.util.function.Supplier<T> init) {
        return (T) STATE.computeIfAbsent(key, k -> init.get());
    }

    public static List<JsonObject> shared(String key) {
        return SHARED.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** Registers a route that needs a logged-in user, key "GET app/..." or "POST app/...". */
    public static void on(String key, Route r) {
        ROUTES.put(key, r);
    }

    /** Registers a route open without a token (login, register, codes). */
    public static void open(String key, Route r) {
        ROUTES.put(key, r);
        OPEN.put(key, true);
    }

    public static JsonObject ok(Object data) {
        JsonObject o = reply("1", "Success");
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return o;
    }

    public static JsonObject ok() {
        return ok(null);
    }

    public static JsonObject fail(String msg) {
        return reply("0", msg);
    }

    public static JsonObject reply(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    public static JsonObject msg(JsonObject reply, String msg) {
        reply.addProperty("msg", msg);
        return reply;
    }

    /** The page pageNo (from 1) of pageSize items; everything if no page is asked for. */
    public static JsonArray page(Iterable<? extends JsonElement> all, Req r) {
        int size = r.i("pageSize", Integer.MAX_VALUE), i = 0;
        long from = (r.i("pageNo", 1) - 1L) * size;
        JsonArray a = new JsonArray();
        for (JsonElement e : all) {
            if (i++ >= from && a.size() < size) {
                a.add(e);
            }
        }
        return a;
    }

    /** A data file stubs/server/data/NAME.json (or -Dapi.data.dir, or /data/NAME.json on the class path). */
    public static synchronized JsonElement data(String name) {
        return DATA.computeIfAbsent(name, n -> {
            String file = n + ".json";
            try {
                return JsonParser.parseString(new String(dataBytes(file), StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new IllegalStateException("no data file " + file, e);
            }
        });
    }

    /** A file of the data folder (as for data(); data/files holds the pictures served under /files/), or null. */
    static byte[] dataBytes(String file) throws Exception {
        for (String dir : new String[]{System.getProperty("api.data.dir"), "stubs/server/data"}) {
            if (dir != null && new File(dir, file).isFile()) {
                return Files.readAllBytes(new File(dir, file).toPath());
            }
        }
        try (InputStream in = ApiServer.class.getResourceAsStream("/data/" + file)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** The URL here of a picture of the data folder, set in place of its file name. */
    public static void picture(JsonObject o, String key) {
        if (o.has(key) && !o.get(key).getAsString().isEmpty()) {
            o.addProperty(key, root() + "files/" + o.get(key).getAsString());
        }
    }

    /** A copy of an object of a data file, so a reply can add to it. */
    public static JsonObject copy(JsonElement e) {
        return e.deepCopy().getAsJsonObject();
    }

    public static String saveFile(Upload u) {
        String name = token() + (u.fileName != null && u.fileName.contains(".")
                ? u.fileName.substring(u.fileName.lastIndexOf('.')) : "");
        FILES.put(name, u);
        return root() + "files/" + name;
    }

    private static void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getRawPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/") && FILES.containsKey(path.substring(7))) {
                Upload u = FILES.get(path.substring(7));
                ex.getResponseHeaders().set("Content-Type", u.contentType == null ? "application/octet-stream" : u.contentType);
                write(ex, u.bytes);
                return;
            }
            byte[] art = path.startsWith("/files/") && path.indexOf('/', 7) < 0 ? dataBytes("files/" + path.substring(7)) : null;
            if (art != null) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                write(ex, art);
                return;
            }
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.token = ex.getRequestHeaders().getFirst("token");
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
            } else if (body.length > 0) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                if (type.contains("json") || s.startsWith("{") || s.startsWith("[")) {
                    r.json = JsonParser.parseString(s);
                } else {
                    parseForm(s, r.params);
                }
            }
            JsonObject reply;
            if (path.startsWith(BASE)) {
                r.path = path.substring(BASE.length());
                String key = r.method + " " + r.path;
                Route route = ROUTES.get(key);
                if (route == null) {
                    System.err.println("[api] not found: " + key);
                    reply = fail("not found");
                } else if (!OPEN.containsKey(key) && (r.token == null || (r.user = TOKENS.get(r.token)) == null)) {
                    reply = reply("100", "Please log in again");
                } else {
                    synchronized (ApiServer.class) {
                        reply = route.handle(r);
                    }
                }
            } else if (PAGES.containsKey(path.substring(1))) {
                r.path = path.substring(1);
                synchronized (ApiServer.class) {
                    reply = PAGES.get(r.path).handle(r);
                }
            } else {
                System.err.println("[api] not found: " + r.method + " " + path);
                reply = fail("not found");
            }
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            write(ex, reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                write(ex, fail(String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static void write(HttpExchange ex, byte[] b) throws Exception {
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2, next = indexOf(body, sep, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            Map<String, String> head = new LinkedHashMap<>();
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                int c = line.indexOf(':');
                if (c > 0) {
                    head.put(line.substring(0, c).trim().toLowerCase(), line.substring(c + 1).trim());
                }
            }
            String disp = head.getOrDefault("content-disposition", "");
            Upload u = new Upload();
            u.name = attr(disp, "name");
            u.fileName = attr(disp, "filename");
            u.contentType = head.get("content-type");
            u.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            if (u.fileName != null) {
                r.files.add(u);
            } else {
                r.params.put(u.name, new String(u.bytes, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attr(String header, String name) {
        for (String part : header.split(";")) {
            part = part.trim();
            if (part.startsWith(name + "=")) {
                return part.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
