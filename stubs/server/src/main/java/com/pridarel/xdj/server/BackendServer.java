// Stand-in for the app's backend (https://service.example and WeChat's token exchange at api.weixin.qq.com, which can't be had here): a small HTTP server on 127.0.0.1.
package com.pridarel.xdj.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes: GET/POST /app_api/?cmd=… (soe_postdate: POST with a JSON body), POST /api/Account/…
 * and /api/CosMgr/WLAppCosUpload (JSON bodies, whatever their content type),
 * GET /sns/oauth2/access_token, GET /media/… (files the seed names) and /upload/… (uploaded pictures).
 */
public final class BackendServer {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final byte[] GIF = Base64.getDecoder().decode(
            "R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7");

    private final HttpServer http;
    private final Store store;
    private final Calls calls;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.calls = new Calls(store);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with a fresh state from seed.json. */
    public static BackendServer start(int port) {
        Store store = Store.load(BackendServer.class.getResourceAsStream("/seed.json"));
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer server = new BackendServer(http, store);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code sent to this phone (what the phone's SMS inbox would show), or null. */
    public String lastSmsCode(String phone) {
        synchronized (calls) {
            return store.smsCodes.get(phone);
        }
    }

    /** Moves a lesson's start to the given seconds from now (the seed's times are fixed at start-up): the timetable a test runs against. */
    public void startLessonIn(int lesson, long seconds) {
        synchronized (calls) {
            store.lesson(lesson).start = LocalDateTime.now().plusSeconds(seconds).withNano(0);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            if (path.equals("/app_api") || path.equals("/app_api/")) {
                String body = method.equals("POST") ? readBody(ex) : "";
                envelope(ex, calls.appApi(query, body));
            } else if (path.startsWith("/api/") && method.equals("POST")) {
                envelope(ex, calls.rest(path, readBody(ex)));
            } else if (path.equals("/sns/oauth2/access_token")) {
                // WeChat's endpoint also requires appid, secret and grant_type; this route reads
                // only the code parameter and ignores the rest.
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(calls.wxAccessToken(query)).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && (path.startsWith("/media/") || path.startsWith("/upload/"))) {
                byte[] bytes;
                synchronized (calls) {
                    bytes = store.files.get(path);
                }
                if (bytes == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, contentType(path), bytes);
                }
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope(ex, new Calls.Reply("500", "服务器错误", null));
        } finally {
            ex.close();
        }
    }

    private void envelope(HttpExchange ex, Calls.Reply reply) throws IOException {
        Map<String, Object> body = Calls.obj("Code", reply.code, "Message", reply.message, "Data", reply.data);
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Small stand-in bytes for a media file of the seed: a 1x1 picture for images, filler otherwise. */
    static byte[] mediaBytes(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg")) return PNG.clone();
        if (p.endsWith(".gif")) return GIF.clone();
        byte[] bytes = new byte[2048];
        int h = path.hashCode();
        for (int i = 0; i < bytes.length; i++) {
            h = h * 31 + i;
            bytes[i] = (byte) h;
        }
        return bytes;
    }

    /** File type of uploaded bytes, from their first bytes. */
    static String extensionOf(byte[] b) {
        if (b.length > 3 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) return "jpg";
        if (b.length > 2 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "gif";
        return "bin";
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }
}
