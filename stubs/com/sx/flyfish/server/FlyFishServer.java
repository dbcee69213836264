// 代替 FlyFish 的后端服务（原为 Laravel + JWT 的 /api/v1/… 接口）以及高德 Web 服务的地点搜索（/v5/place/text）。
// 基于 JDK 的 com.sun.net.httpserver.HttpServer，只绑定 127.0.0.1；数据保存在内存中，启动时从 data.json 载入
// （系统属性 flyfish.server.data，默认 stubs/com/sx/flyfish/server/data.json，相对于工作目录）。
// 返回格式：{"code":200,"message":"success","data":…}；业务错误同样以 HTTP 200 返回，code 为 4xx；
// 未登录或 token 无效时 HTTP 状态码与 code 都是 401。
package com.sx.flyfish.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FlyFishServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Api api;

    private FlyFishServer(HttpServer http, ExecutorService pool, Api api) {
        this.http = http;
        this.pool = pool;
        this.api = api;
    }

    /** 启动服务；port 为 0 时使用任意空闲端口。 */
    public static FlyFishServer start(int port) {
        try {
            Store store = Store.load(System.getProperty("flyfish.server.data", "stubs/com/sx/flyfish/server/data.json"));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "flyfish-server");
                t.setDaemon(true);
                return t;
            });
            Api api = new Api(store);
            FlyFishServer server = new FlyFishServer(http, pool, api);
            api.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return api.baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** 测试用：某手机号最近一次收到的短信验证码（没有则为 null）。 */
    public String lastCode(String phone) {
        synchronized (api) {
            return api.s.lastCodes.get(phone);
        }
    }

    /** 测试用（相当于后台查看举报）：收到的举报，按提交顺序。 */
    public List<JsonObject> reports() {
        synchronized (api) {
            return new ArrayList<>(api.s.reports);
        }
    }

    /** 测试用（相当于后台查看）：收到的意见反馈。 */
    public List<JsonObject> feedbacks() {
        synchronized (api) {
            return new ArrayList<>(api.s.feedbacks);
        }
    }

    /** 测试用（相当于后台审核）：把帖子设为 0 审核中 / 1 通过 / 2 审核失败。 */
    public void reviewPost(int postId, int state, String remark) {
        synchronized (api) {
            api.review(postId, state, remark);
        }
    }

    /** 测试用（相当于后台发布公告）：返回公告 id。 */
    public int announce(String title, String content) {
        synchronized (api) {
            return api.announce(title, content);
        }
    }

    /** 测试用（相当于后台设置）：最新版本是否强制更新。 */
    public void enforceLatestVersion(boolean enforce) {
        synchronized (api) {
            api.s.versions.get(api.s.versions.size() - 1).addProperty("is_enforce", enforce);
        }
    }

    public static void main(String[] args) {
        FlyFishServer server = start(Integer.getInteger("flyfish.server.port", 8080));
        System.out.println("[FlyFishServer] 已启动 " + server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req req = Req.read(ex);
            synchronized (api) {
                resp = api.dispatch(req);
            }
        } catch (ApiError e) {
            resp = Resp.envelope(e.status, e.code, e.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            resp = Resp.envelope(500, 500, "服务器错误：" + e, JsonNull.INSTANCE);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", resp.contentType);
            ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
            if (resp.body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(resp.body);
                }
            }
        } finally {
            ex.close();
        }
    }

    /** 接口错误：status 为 HTTP 状态码，code 写入返回体。 */
    static final class ApiError extends RuntimeException {
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static final class Resp {
        final int status;
        final String contentType;
        final byte[] body;

        Resp(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Resp envelope(int status, int code, String message, JsonElement data) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("message", message);
            o.add("data", data == null ? JsonNull.INSTANCE : data);
            return json(status, o);
        }

        static Resp json(int status, JsonElement o) {
            return new Resp(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;
    }

    /** 一次请求：查询参数、JSON 体或表单体、multipart 各部分、路径参数。 */
    static final class Req {
        String method;
        String path;
        String authorization;
        int bodyLength;
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        JsonObject json = new JsonObject();
        List<Part> parts = new ArrayList<>();
        String[] params = new String[0];

        static Req read(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            r.path = ex.getRequestURI().getPath();
            r.authorization = ex.getRequestHeaders().getFirst("Authorization");
            parseForm(ex.getRequestURI().getRawQuery(), r.query);
            byte[] body = ex.getRequestBody().readAllBytes();
            r.bodyLength = body.length;
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            ct = ct == null ? "" : ct;
            if (ct.toLowerCase().startsWith("multipart/")) {
                r.parts = parseMultipart(body, ct);
            } else if (ct.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.form);
            } else if (body.length > 0) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) r.json = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new ApiError(400, 400, "请求体不是合法的 JSON");
                }
            }
            return r;
        }

        /** 参数：依次查询参数、JSON 体、表单；没有时为 null。 */
        String get(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement e = json.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return form.get(name);
        }

        List<String> list(String name) {
            List<String> out = new ArrayList<>();
            JsonElement e = json.get(name);
            if (e != null && e.isJsonArray()) {
                for (JsonElement i : e.getAsJsonArray()) {
                    if (i != null && !i.isJsonNull() && !i.getAsString().trim().isEmpty()) out.add(i.getAsString().trim());
                }
            }
            return out;
        }

        Part part(String name) {
            for (Part p : parts) if (name.equals(p.name)) return p;
            return null;
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private static List<Part> parseMultipart(byte[] body, String contentType) {
            List<Part> parts = new ArrayList<>();
            String boundary = null;
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
            if (boundary == null) throw new ApiError(400, 400, "multipart 缺少 boundary");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0) break;
                int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headerEnd + 4);
                if (next < 0) break;
                Part part = new Part();
                for (String h : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = h.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attr(h, "name");
                        part.filename = attr(h, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = h.substring(13).trim();
                    }
                }
                part.data = java.util.Arrays.copyOfRange(body, headerEnd + 4, next);
                parts.add(part);
                pos = next + 2;
            }
            return parts;
        }

        private static String attr(String header, String name) {
            for (String p : header.split(";")) {
                p = p.trim();
                if (p.startsWith(name + "=")) return p.substring(name.length() + 1).replace("\"", "");
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
