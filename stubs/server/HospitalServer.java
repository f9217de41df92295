// Stands in for the hospital's server that the doctor app talks to: a small HTTP server on
// 127.0.0.1 (JDK com.sun.net.httpserver + Gson, plain Java 17, no Android) answering every
// endpoint of the app's API interfaces in the envelope the app parses,
// {"code":200,"msg":"...","data":...}. It also keeps uploaded files (GET files/...) and serves a
// tiny page for every GET h5/... so WebViews have something to load.
//
// Data: seed.json, read as the class-path resource server/seed.json when present, otherwise from
// the file stubs/server/seed.json relative to the working directory. Records live in memory; each
// start() begins from the seed again.
//
// Run alone: java -cp <classes>:gson-2.8.9.jar server.HospitalServer [port]   (default 8899)
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class HospitalServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Routes routes;

    private HospitalServer(int port) throws IOException {
        String seed = readSeed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        routes = new Routes(seed, "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "hospital-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server with fresh records from the seed on port (0 = any free port), 127.0.0.1 only. */
    public static HospitalServer start(int port) {
        try {
            return new HospitalServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return routes.base; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS verification code sent to mobile (as the phone's inbox would show it), or null. */
    public String lastCode(String mobile) {
        synchronized (routes) {
            String[] sms = routes.sms.get(mobile);
            return sms == null ? null : sms[0];
        }
    }

    /** The first record of table whose key holds value (a copy), as the app's calls left it; null when none. */
    public JsonObject record(String table, String key, String value) {
        synchronized (routes) {
            JsonObject found = routes.first(table, key, value);
            return found == null ? null : found.deepCopy();
        }
    }

    public static void main(String[] args) {
        HospitalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8899);
        System.out.println(s.baseUrl());
    }

    private static String readSeed() throws IOException {
        try (InputStream in = HospitalServer.class.getClassLoader().getResourceAsStream("server/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), UTF_8);
        }
        Path file = Path.of("stubs/server/seed.json");
        if (!Files.exists(file))
            throw new IOException("seed.json: no class-path resource server/seed.json and no file " + file.toAbsolutePath());
        return Files.readString(file, UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.equals("h5") || path.startsWith("h5/")) {
                String title = path.replace("&", "&amp;").replace("<", "&lt;");
                send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(UTF_8));
                return;
            }
            if (path.startsWith("files/")) {
                byte[] file;
                synchronized (routes) { file = routes.files.get(path.substring(6)); }
                String type = URLConnection.guessContentTypeFromName(path);
                if (file == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
                else send(ex, 200, type == null ? "application/octet-stream" : type, file);
                return;
            }
            Routes.Req r = new Routes.Req();
            r.bytes = ex.getRequestBody().readAllBytes();
            r.type = ex.getRequestHeaders().getFirst("Content-Type");
            r.token = ex.getRequestHeaders().getFirst("token");
            String text = new String(r.bytes, UTF_8).trim();
            if (r.type == null || !r.type.startsWith("multipart/")) {
                if (text.startsWith("{")) r.b = JsonParser.parseString(text).getAsJsonObject();
                else if (text.startsWith("[")) r.json = JsonParser.parseString(text);
            }
            addQuery(r.b, ex.getRequestURI().getRawQuery());
            JsonObject answer;
            synchronized (routes) { answer = routes.answer(path, r); }
            send(ex, answer == null ? 404 : 200, "application/json; charset=utf-8",
                    Store.GSON.toJson(answer == null ? Store.obj("code", 404, "msg", "接口不存在: " + path) : answer).getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", Store.GSON.toJson(Store.obj("code", 500, "msg", "服务器错误: " + e)).getBytes(UTF_8));
        }
    }

    /** Query parameters join the body's fields (the body wins); a repeated name becomes an array. */
    private static void addQuery(JsonObject b, String raw) {
        if (raw == null || raw.isEmpty()) return;
        JsonObject q = new JsonObject();
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
            JsonPrimitive v = new JsonPrimitive(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            JsonElement old = q.get(k);
            if (old == null) q.add(k, v);
            else if (old.isJsonArray()) old.getAsJsonArray().add(v);
            else { JsonArray a = new JsonArray(); a.add(old); a.add(v); q.add(k, a); }
        }
        for (Map.Entry<String, JsonElement> e : q.entrySet()) if (!b.has(e.getKey())) b.add(e.getKey(), e.getValue());
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
