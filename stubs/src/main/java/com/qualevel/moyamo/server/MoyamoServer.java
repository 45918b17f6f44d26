// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 (JDK HttpServer + Gson) that
// answers the app's Retrofit calls (api/ApiService.kt, EmergencyAPI) from an in-memory Store seeded
// from server-seed.json. The routes themselves are in Routes.java.
package com.qualevel.moyamo.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MoyamoServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Answers a request: a Reply as it is, anything else as the resultData of a 1000 answer. */
    interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A malformed request (a missing or non-numeric parameter): HTTP 400. */
    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        /** A JSON body as it is, without the resultCode envelope. */
        static Reply json(int status, Object body) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Reply result(int status, int code, String message, Object data) {
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("resultCode", code);
            envelope.put("resultMsg", message);
            envelope.put("resultData", data);
            return json(status, envelope);
        }

        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    static final class Part {
        final String name;
        final String filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    static final class Request {
        final String method;
        final String path;
        final Map<String, String> pathParams = new LinkedHashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final String contentType;
        final byte[] body;
        Store.User user;
        private List<Part> parts;

        Request(String method, String path, String rawQuery, String contentType, byte[] body) {
            this.method = method;
            this.path = path;
            this.contentType = contentType == null ? "" : contentType;
            this.body = body;
            // A form's fields are read as query parameters.
            String form = this.contentType.startsWith("application/x-www-form-urlencoded")
                    ? new String(body, StandardCharsets.UTF_8) : null;
            for (String raw : new String[] {rawQuery, form}) {
                if (raw == null) continue;
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    query.putIfAbsent(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        String path(String name) {
            return pathParams.get(name);
        }

        int pathInt(String name) {
            try {
                return Integer.parseInt(pathParams.get(name));
            } catch (NumberFormatException e) {
                throw new BadRequest("path parameter " + name + " is not a number");
            }
        }

        /** A query parameter, or null when absent. */
        String query(String name) {
            return query.get(name);
        }

        String requiredQuery(String name) {
            String value = query.get(name);
            if (value == null) throw new BadRequest("query parameter " + name + " is missing");
            return value;
        }

        int queryInt(String name, int fallback) {
            String value = query.get(name);
            try {
                return value == null || value.isBlank() ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new BadRequest("query parameter " + name + " is not a number");
            }
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (!e.isJsonObject()) throw new BadRequest("the body is not a JSON object");
                return e.getAsJsonObject();
            } catch (RuntimeException e) {
                if (e instanceof BadRequest) throw e;
                throw new BadRequest("the body is not JSON");
            }
        }

        String jsonString(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        List<Part> parts() {
            if (parts == null) parts = parseMultipart(contentType, body);
            return parts;
        }

        /** The text of the first part with this name, or null. */
        String part(String name) {
            for (Part p : parts()) if (p.name.equals(name)) return p.text();
            return null;
        }

        List<Part> partsNamed(String name) {
            List<Part> list = new ArrayList<>();
            for (Part p : parts()) if (p.name.equals(name)) list.add(p);
            return list;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        /** -1 when the path does not fit, else the number of literal segments (the more, the better the fit). */
        int match(String[] path, Map<String, String> params) {
            if (path.length != segments.length) return -1;
            int literal = 0;
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), decode(path[i]));
                } else if (s.equals(path[i])) {
                    literal++;
                } else {
                    return -1;
                }
            }
            return literal;
        }
    }

    private volatile Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private volatile List<Route> routes = new ArrayList<>();

    private MoyamoServer(Store store, HttpServer http, ExecutorService executor) {
        this.store = store;
        this.http = http;
        this.executor = executor;
    }

    /** Starts on 127.0.0.1 with a fresh store from the seed; port 0 picks a free port. */
    public static MoyamoServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "moyamo-server");
            t.setDaemon(true);
            return t;
        });
        MoyamoServer server = new MoyamoServer(Store.fromSeed("/server-seed.json"), http, executor);
        Routes.register(server);
        http.createContext("/", server::serve);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port/", the base URL for the app's TEST server setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    /** Starts over as a freshly started server: a new store from the seed, and routes on it. */
    public synchronized void reset() {
        store = Store.fromSeed("/server-seed.json");
        routes = new ArrayList<>();
        Routes.register(this);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** For manual runs: -Dmoyamo.server.port=8080 (the default). */
    public static void main(String[] args) throws Exception {
        MoyamoServer server = start(Integer.parseInt(System.getProperty("moyamo.server.port", "8080")));
        System.out.println("Moyamo backend stand-in listening at " + server.baseUrl());
        Thread.currentThread().join();
    }

    /** A route anyone may call (the app's login Retrofit sends no token). */
    void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
    }

    /** A route that needs a valid bearer token; an unknown or expired one gets HTTP 401. */
    void auth(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try (InputStream in = exchange.getRequestBody()) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            Request request = new Request(method, path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Content-Type"), in.readAllBytes());
            reply = dispatch(request, exchange.getRequestHeaders().getFirst("Authorization"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.result(500, 500, "server stand-in error: " + e, null);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(Request request, String authorization) {
        String[] path = request.path.split("/");
        Route best = null;
        int bestScore = -1;
        for (Route route : routes) {
            Map<String, String> params = new LinkedHashMap<>();
            int score = route.method.equals(request.method) ? route.match(path, params) : -1;
            if (score > bestScore) {
                best = route;
                bestScore = score;
                request.pathParams.clear();
                request.pathParams.putAll(params);
            }
        }
        if (best == null) {
            System.err.println("[server stand-in] no route for " + request.method + " " + request.path);
            return Reply.result(404, 404, "no route for " + request.method + " " + request.path, null);
        }
        synchronized (store) {
            if (best.auth) {
                String token = authorization != null && authorization.startsWith("Bearer ")
                        ? authorization.substring("Bearer ".length()).trim() : null;
                request.user = store.authenticate(token);
                if (request.user == null) return Reply.result(401, 401, "인증이 만료되었습니다.", null);
            }
            try {
                Object answer = best.handler.handle(request);
                return answer instanceof Reply ? (Reply) answer : Reply.result(200, 1000, "success", answer);
            } catch (Store.Refused e) {
                return Reply.result(200, e.code, e.getMessage(), null);
            } catch (BadRequest e) {
                return Reply.result(400, 400, e.getMessage(), null);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Splits a multipart/form-data body (as OkHttp's MultipartBody writes it) into its parts. */
    static List<Part> parseMultipart(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        int b = contentType.indexOf("boundary=");
        if (!contentType.startsWith("multipart/") || b < 0) throw new BadRequest("the body is not multipart");
        String boundary = contentType.substring(b + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) throw new BadRequest("a multipart part has no headers");
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = null;
            String filename = null;
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition:")) continue;
                name = attribute(line, "name");
                filename = attribute(line, "filename");
            }
            if (name != null) parts.add(new Part(name, filename, data));
            pos = next;
        }
        return parts;
    }

    private static String attribute(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
