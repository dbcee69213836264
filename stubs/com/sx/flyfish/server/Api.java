// 代替 FlyFish 后端各接口的业务逻辑（ApiService.kt 中的全部 /api/v1/… 路径，加上高德地点搜索、上传文件与分享页），
// 每个返回都由 Store 中的当前数据计算得出。
package com.sx.flyfish.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sx.flyfish.server.FlyFishServer.ApiError;
import com.sx.flyfish.server.FlyFishServer.Part;
import com.sx.flyfish.server.FlyFishServer.Req;
import com.sx.flyfish.server.FlyFishServer.Resp;
import com.sx.flyfish.server.Store.Browse;
import com.sx.flyfish.server.Store.Cat;
import com.sx.flyfish.server.Store.Comment;
import com.sx.flyfish.server.Store.Key;
import com.sx.flyfish.server.Store.Message;
import com.sx.flyfish.server.Store.Notice;
import com.sx.flyfish.server.Store.Post;
import com.sx.flyfish.server.Store.Reply;
import com.sx.flyfish.server.Store.Token;
import com.sx.flyfish.server.Store.Upload;
import com.sx.flyfish.server.Store.User;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Api {

    private interface Handler {
        Object run(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String regex, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.handler = handler;
        }
    }

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Set<String> IMAGE_EXT = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic"));
    private static final Set<String> VIDEO_EXT = new HashSet<>(Arrays.asList("mp4", "mov", "3gp", "m4v", "avi", "mkv", "webm"));
    private static final Set<String> LIKE_GROUP = new HashSet<>(Arrays.asList("like", "favoriter"));
    private static final Set<String> COMMENT_GROUP = new HashSet<>(Arrays.asList("comment", "comment_at", "reply"));
    private static final Set<String> FOLLOWER_GROUP = Collections.singleton("follower");

    final Store s;
    String baseUrl = "http://127.0.0.1/";
    private final List<Route> routes = new ArrayList<>();

    Api(Store s) {
        this.s = s;
        // 账号
        route("POST", "/api/v1/verificationCodes", this::verificationCode);
        route("POST", "/api/v1/users", this::smsLogin);
        route("POST", "/api/v1/authorizations", this::passwordLogin);
        route("POST", "/api/v1/sample/authorizations", this::oneKeyLogin);
        route("POST", "/api/v1/socials/([^/]+)/authorizations", this::socialLogin);
        route("POST", "/api/v1/verify/phone", this::verifyPhone);
        route("POST", "/api/v1/update/phone", this::updatePhone);
        route("POST", "/api/v1/user/password", this::password);
        route("GET", "/api/v1/user", r -> userInfo(me(r), me(r)));
        route("PATCH", "/api/v1/user", this::editUser);
        route("GET", "/api/v1/users/(\\d+)", r -> userInfo(userOr404(id(r)), viewer(r)));
        route("GET", "/api/v1/user/list", this::userList);
        route("POST", "/api/v1/user/search", this::searchRecord);
        // 系统
        route("GET", "/api/v1/system/advertising", this::advert);
        route("GET", "/api/v1/system/agreement/(\\d+)", this::agreement);
        route("GET", "/api/v1/system/version", this::version);
        route("POST", "/api/v1/system/feedback", this::feedback);
        route("POST", "/api/v1/system/report", this::report);
        route("GET", "/api/v1/keyword", this::keywords);
        route("GET", "/api/v1/categories", this::categories);
        route("POST", "/api/v1/upload/image", r -> upload(r, true));
        route("POST", "/api/v1/upload/video", r -> upload(r, false));
        // 帖子
        route("GET", "/api/v1/post", this::postList);
        route("POST", "/api/v1/post", this::publish);
        route("GET", "/api/v1/post/(\\d+)", this::postDetail);
        route("DELETE", "/api/v1/post/(\\d+)", this::deletePost);
        route("GET", "/api/v1/my/post/details/(\\d+)", this::myPostDetail);
        route("GET", "/api/v1/my/post", this::myPosts);
        route("GET", "/api/v1/post/user/(\\d+)", this::userPosts);
        route("POST", "/api/v1/likes/post/(\\d+)", this::likePost);
        route("POST", "/api/v1/favoriter/(\\d+)", this::favoritePost);
        route("POST", "/api/v1/share/(\\d+)", this::share);
        route("POST", "/api/v1/cancel/likefavoriter", this::cancel);
        route("GET", "/api/v1/browsing", this::browsingList);
        route("POST", "/api/v1/browsing/post/(\\d+)", this::browse);
        // 评论与回复
        route("GET", "/api/v1/comment/(\\d+)", this::commentList);
        route("POST", "/api/v1/comment/(\\d+)", this::comment);
        route("DELETE", "/api/v1/comment/(\\d+)", this::deleteComment);
        route("POST", "/api/v1/likes/comment/(\\d+)", this::likeComment);
        route("GET", "/api/v1/replies/(\\d+)", this::replyList);
        route("POST", "/api/v1/replies", this::reply);
        route("DELETE", "/api/v1/user/replies/(\\d+)", this::deleteReply);
        route("POST", "/api/v1/likes/replies/(\\d+)", this::likeReply);
        // 关注
        route("POST", "/api/v1/follower/(\\d+)", this::follow);
        route("GET", "/api/v1/follower", this::myFollows);
        route("GET", "/api/v1/follower/user/(\\d+)", this::userFollows);
        route("GET", "/api/v1/follower/post", this::followingPosts);
        // 消息
        route("GET", "/api/v1/notifications", this::notifications);
        route("GET", "/api/v1/notifications/stats", this::notificationStats);
        route("PATCH", "/api/v1/user/read/notifications", this::readNotifications);
        route("GET", "/api/v1/announcement/(\\d+)", this::announcement);
        route("GET", "/api/v1/official", this::official);
        route("GET", "/api/v1/chat", this::chatList);
        route("POST", "/api/v1/chat", this::sendChat);
        route("GET", "/api/v1/chat/history", this::chatHistory);
        route("DELETE", "/api/v1/chat/history", this::clearChat);
        route("POST", "/api/v1/shield", this::shield);
        // 高德地点搜索、文件、分享页
        route("GET", "/v5/place/text", this::placeText);
        route("GET", "/storage/.+", this::file);
        route("GET", "/share/post/(\\d+)", this::sharePage);
    }

    private void route(String method, String regex, Handler h) {
        routes.add(new Route(method, regex, h));
    }

    Resp dispatch(Req r) {
        String path = r.path.length() > 1 && r.path.endsWith("/") ? r.path.substring(0, r.path.length() - 1) : r.path;
        boolean pathFound = false;
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(path);
            if (!m.matches()) continue;
            pathFound = true;
            if (!rt.method.equals(r.method)) continue;
            r.params = new String[m.groupCount()];
            for (int i = 0; i < m.groupCount(); i++) r.params[i] = m.group(i + 1);
            Object out = rt.handler.run(r);
            return out instanceof Resp ? (Resp) out : Resp.envelope(200, 200, "success", el(out));
        }
        throw pathFound ? new ApiError(405, 405, "请求方法不允许") : new ApiError(404, 404, "接口不存在");
    }

    // ================================================================ 工具

    static ApiError bad(String message) {
        return new ApiError(200, 422, message);
    }

    static ApiError notFound(String message) {
        return new ApiError(200, 404, message);
    }

    static ApiError forbidden(String message) {
        return new ApiError(200, 403, message);
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object i : (Collection<?>) v) a.add(el(i));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    private static String n(long v) {
        return String.valueOf(v);
    }

    private static String text(Req r, String name) {
        String v = r.get(name);
        return v == null ? "" : v.trim();
    }

    private static String required(Req r, String name, String message) {
        String v = text(r, name);
        if (v.isEmpty()) throw bad(message);
        return v;
    }

    private static int intParam(Req r, String name, int def) {
        String v = text(r, name);
        if (v.isEmpty()) return def;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw bad("参数 " + name + " 格式不正确");
        }
    }

    private static int id(Req r) {
        try {
            return Integer.parseInt(r.params[0]);
        } catch (NumberFormatException e) {
            throw notFound("数据不存在");
        }
    }

    private <T> List<T> page(Req r, List<T> all) {
        int page = Math.max(1, intParam(r, "page", 1));
        int per = Math.min(50, Math.max(1, intParam(r, "per_page", s.setting("page_size", 10))));
        return slice(all, page, per);
    }

    /** 第 page 页（从 1 起，每页 per 条）；超出范围时为空。 */
    private static <T> List<T> slice(List<T> all, int page, int per) {
        long from = (long) (page - 1) * per;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + per)));
    }

    /** 服务器上的文件路径（/storage/…）转为完整地址；其他地址原样返回。 */
    private String abs(String url) {
        if (url == null) return "";
        return s.files.containsKey(url) ? baseUrl + url.substring(1) : url;
    }

    /** 客户端传回的本服务器地址还原为文件路径。 */
    private String rel(String url) {
        String root = baseUrl.substring(0, baseUrl.length() - 1);
        return url != null && url.startsWith(root + "/storage/") ? url.substring(root.length()) : url;
    }

    private List<String> absList(List<String> urls) {
        List<String> out = new ArrayList<>();
        for (String u : urls) out.add(abs(u));
        return out;
    }

    private List<String> relList(List<String> urls) {
        List<String> out = new ArrayList<>();
        for (String u : urls) out.add(rel(u));
        return out;
    }

    static String contentType(String name) {
        String ext = extension(name);
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "bmp": return "image/bmp";
            case "heic": return "image/heic";
            case "mp4": case "m4v": return "video/mp4";
            case "mov": return "video/quicktime";
            case "3gp": return "video/3gpp";
            case "avi": return "video/x-msvideo";
            case "mkv": return "video/x-matroska";
            case "webm": return "video/webm";
            case "apk": return "application/vnd.android.package-archive";
            default: return "application/octet-stream";
        }
    }

    private static String extension(String name) {
        if (name == null) return "";
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot < name.lastIndexOf('/') ? "" : name.substring(dot + 1).toLowerCase();
    }

    /** 切换 id 是否在其中（点赞、收藏、关注）：不在时加入并记下顺序，返回 true；已在时移除，返回 false。 */
    private boolean toggle(Map<Integer, Long> marks, int id) {
        boolean on = marks.remove(id) == null;
        if (on) marks.put(id, s.seq());
        return on;
    }

    /** 切换 id 是否在其中（评论/回复点赞、屏蔽）：不在时加入，返回 true；已在时移除，返回 false。 */
    private static boolean toggle(Set<Integer> set, int id) {
        boolean on = !set.remove(id);
        if (on) set.add(id);
        return on;
    }

    // ================================================================ 登录状态

    private User me(Req r) {
        String h = r.authorization == null ? "" : r.authorization.trim();
        if (h.isEmpty()) throw new ApiError(401, 401, "请先登录");
        int sp = h.indexOf(' ');
        String token = sp < 0 ? h : h.substring(sp + 1).trim();
        Token t = s.tokens.get(token);
        if (t == null || t.expiresAt < System.currentTimeMillis() || !s.users.containsKey(t.userId)) {
            s.tokens.remove(token);
            throw new ApiError(401, 401, "登录已失效，请重新登录");
        }
        User u = s.users.get(t.userId);
        if (u.state == 0) throw forbidden("账号已被禁用");
        return u;
    }

    /** 可选登录：没有或无效的 token 视为游客。 */
    private User viewer(Req r) {
        try {
            return me(r);
        } catch (ApiError e) {
            return null;
        }
    }

    private JsonObject issueToken(User u) {
        if (u.state == 0) throw forbidden("账号已被禁用");
        int ttl = s.setting("token_ttl_seconds", 604800);
        String token = Store.randomHex(20);
        s.tokens.put(token, new Token(u.id, System.currentTimeMillis() + ttl * 1000L));
        u.lastActivedAt = Store.now();
        return o("access_token", token, "token_type", "Bearer", "expires_in", ttl);
    }

    private User userOr404(int id) {
        User u = s.users.get(id);
        if (u == null) throw notFound("用户不存在");
        return u;
    }

    // ================================================================ 账号

    private Object verificationCode(Req r) {
        String phone = text(r, "phone");
        if (!PHONE.matcher(phone).matches()) throw bad("手机号格式不正确");
        String code = String.format("%04d", Store.randomInt(10000));
        String key = "verificationCode_" + Store.randomHex(12);
        long expires = System.currentTimeMillis() + s.setting("code_ttl_seconds", 300) * 1000L;
        s.codes.put(key, new Key(phone, code, expires));
        s.lastCodes.put(phone, code);
        System.out.println("[FlyFishServer] 短信验证码 " + phone + " : " + code);
        return o("key", key, "expired_at", Store.format(expires), "access_token", "", "token_type", "");
    }

    /** 校验短信验证码，返回手机号（不作废 key）。 */
    private String checkCode(String key, String code) {
        Key k = s.codes.get(key);
        if (k == null || !k.valid()) {
            s.codes.remove(key);
            throw bad("验证码已失效，请重新获取");
        }
        if (!k.code.equals(code)) throw bad("验证码错误");
        return k.value;
    }

    private Key validKey(Map<String, Key> keys, String key) {
        Key k = keys.get(key);
        if (k != null && !k.valid()) {
            keys.remove(key);
            return null;
        }
        return k;
    }

    private Object smsLogin(Req r) {
        String key = required(r, "verification_key", "请先获取验证码");
        String phone = checkCode(key, required(r, "verification_code", "请输入验证码"));
        String wechatKey = text(r, "wechatauth_key");
        Key wk = wechatKey.isEmpty() ? null : validKey(s.wechatKeys, wechatKey); // 过期或未知的微信 key 不绑定
        User u = s.userByPhone(phone);
        if (wk != null) {
            if (u != null && !u.wechat.isEmpty() && !u.wechat.equals(wk.value)) throw bad("该手机号已绑定其他微信");
            User other = s.userByWechat(wk.value);
            if (other != null && other != u) throw bad("该微信已绑定其他手机号");
        }
        s.codes.remove(key);
        if (u == null) {
            JsonObject wx = wk == null ? null : s.wechatUsers.get(wk.value);
            u = s.newUser(phone, wx == null ? null : wx.get("nickname").getAsString(), wx == null ? null : wx.get("avatar").getAsString());
        }
        if (wk != null) {
            u.wechat = wk.value;
            s.wechatKeys.remove(wechatKey);
        }
        return issueToken(u);
    }

    private Object passwordLogin(Req r) {
        String phone = required(r, "phone", "请输入手机号");
        String password = required(r, "password", "请输入密码");
        User u = s.userByPhone(phone);
        if (u == null || u.password == null || !u.password.equals(Store.hash(password))) throw bad("手机号或密码错误");
        return issueToken(u);
    }

    /** 一键登录：运营商认证 token 的形式为 onekey:<手机号>。 */
    private Object oneKeyLogin(Req r) {
        String token = text(r, "accessToken");
        String phone = token.startsWith("onekey:") ? token.substring(7) : "";
        if (!PHONE.matcher(phone).matches()) throw bad("一键登录认证失败");
        User u = s.userByPhone(phone);
        if (u == null) u = s.newUser(phone, null, null);
        return issueToken(u);
    }

    /** 微信登录：code 即微信用户的 openid；已绑定手机号返回 token，否则返回需绑定手机号的 key。 */
    private Object socialLogin(Req r) {
        if (!"wechat".equals(r.params[0])) throw notFound("不支持的登录方式");
        String openid = required(r, "code", "微信授权失败");
        User u = s.userByWechat(openid);
        if (u != null) {
            JsonObject t = issueToken(u);
            return o("key", "", "expired_at", "", "access_token", t.get("access_token"), "token_type", "Bearer");
        }
        String key = "wechatauth_" + Store.randomHex(12);
        long expires = System.currentTimeMillis() + s.setting("key_ttl_seconds", 600) * 1000L;
        s.wechatKeys.put(key, new Key(openid, "", expires));
        return o("key", key, "expired_at", Store.format(expires), "access_token", "", "token_type", "");
    }

    private Object verifyPhone(Req r) {
        String key = required(r, "verification_key", "请先获取验证码");
        String phone = checkCode(key, required(r, "verification_code", "请输入验证码"));
        s.codes.remove(key);
        String phoneKey = "verifyPhone_" + Store.randomHex(12);
        long expires = System.currentTimeMillis() + s.setting("key_ttl_seconds", 600) * 1000L;
        s.phoneKeys.put(phoneKey, new Key(phone, "", expires));
        return o("key", phoneKey, "expired_at", Store.format(expires));
    }

    private Object updatePhone(Req r) {
        User me = me(r);
        String verifyKey = required(r, "verify_phone_key", "请先验证原手机号");
        Key old = validKey(s.phoneKeys, verifyKey);
        if (old == null || !old.value.equals(me.phone)) throw bad("原手机号验证已失效，请重新验证");
        String key = required(r, "verification_key", "请先获取验证码");
        String phone = checkCode(key, required(r, "verification_code", "请输入验证码"));
        if (phone.equals(me.phone)) throw bad("新手机号不能与原手机号相同");
        if (s.userByPhone(phone) != null) throw bad("该手机号已被其他账号使用");
        s.codes.remove(key);
        s.phoneKeys.remove(verifyKey);
        me.phone = phone;
        me.updatedAt = Store.now();
        return phone;
    }

    /** 修改密码：带 verify_phone_key 时按手机验证重置（无需登录），否则需登录并校验原密码。 */
    private Object password(Req r) {
        String password = text(r, "password");
        if (password.length() < 6 || password.length() > 20) throw bad("密码长度应为6-20位");
        if (!password.equals(text(r, "password_confirmation"))) throw bad("两次输入的密码不一致");
        String verifyKey = text(r, "verify_phone_key");
        User u;
        if (!verifyKey.isEmpty()) {
            Key k = validKey(s.phoneKeys, verifyKey);
            if (k == null) throw bad("手机验证已失效，请重新验证");
            u = s.userByPhone(k.value);
            if (u == null) throw notFound("该手机号未注册");
            s.phoneKeys.remove(verifyKey);
        } else {
            u = me(r);
            if (u.password != null && !u.password.equals(Store.hash(text(r, "old_password")))) throw bad("原密码错误");
        }
        u.password = Store.hash(password);
        u.updatedAt = Store.now();
        return null;
    }

    /** 有请求体时修改资料（null 与空字符串表示不修改，简介和兴趣可用空字符串清空）；没有请求体时返回当前资料。 */
    private Object editUser(Req r) {
        User me = me(r);
        if (r.bodyLength == 0) return userInfo(me, me);
        String avatar = text(r, "avatar");
        if (!avatar.isEmpty()) me.avatar = rel(avatar);
        String name = text(r, "name");
        if (!name.isEmpty()) {
            if (name.length() > 20) throw bad("昵称不能超过20个字");
            me.name = name;
        }
        String birthdate = text(r, "birthdate");
        if (!birthdate.isEmpty()) {
            try {
                if (LocalDate.parse(birthdate, DateTimeFormatter.ISO_LOCAL_DATE).isAfter(LocalDate.now(Store.ZONE))) throw bad("生日不能晚于今天");
            } catch (DateTimeParseException e) {
                throw bad("生日格式不正确");
            }
            me.birthdate = birthdate;
        }
        String sex = text(r, "sex");
        if (!sex.isEmpty()) {
            if (!sex.equals("男") && !sex.equals("女")) throw bad("性别不正确");
            me.sex = sex;
        }
        if (r.get("introduction") != null) {
            String intro = text(r, "introduction");
            if (intro.length() > 100) throw bad("简介不能超过100个字");
            me.introduction = intro;
        }
        if (r.get("interest") != null) {
            Set<String> ids = new LinkedHashSet<>();
            for (String i : text(r, "interest").split(",")) {
                if (i.trim().isEmpty()) continue;
                if (!s.categoryById.containsKey(i.trim())) throw bad("兴趣不存在");
                ids.add(i.trim());
            }
            me.interest = String.join(",", ids);
        }
        me.hideFavorite = flag(r, "is_hide_favorte", me.hideFavorite);
        me.hideRelease = flag(r, "is_hide_release", me.hideRelease);
        me.hideFollowings = flag(r, "is_hide_followings", me.hideFollowings);
        me.hideFollowers = flag(r, "is_hide_followers", me.hideFollowers);
        me.updatedAt = Store.now();
        return null;
    }

    private static boolean flag(Req r, String name, boolean current) {
        String v = text(r, name);
        if (v.isEmpty()) return current;
        if (v.equals("1") || v.equals("true")) return true;
        if (v.equals("0") || v.equals("false")) return false;
        throw bad("参数 " + name + " 格式不正确");
    }

    private Object userList(Req r) {
        User v = viewer(r);
        String search = text(r, "search").toLowerCase();
        List<User> found = new ArrayList<>();
        if (!search.isEmpty()) {
            for (User u : s.users.values()) {
                if (u.state == 0 || (v != null && v.id == u.id)) continue;
                if (u.name.toLowerCase().contains(search) || n(u.id).equals(search) || u.phone.equals(search)) found.add(u);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (User u : page(r, found)) out.add(focusRes(u, v));
        return out;
    }

    private Object searchRecord(Req r) {
        me(r);
        String search = required(r, "search", "搜索内容不能为空");
        s.searchCounts.merge(search, 1, Integer::sum);
        return o("search", search, "count", s.searchCounts.get(search));
    }

    // ================================================================ 系统

    private Object advert(Req r) {
        String type = required(r, "type", "广告类型不能为空");
        JsonObject found = null;
        for (JsonObject ad : s.ads) {
            if (!type.equals(ad.get("type").getAsString())) continue;
            if (found == null || ad.get("on_sale").getAsInt() == 1) found = ad;
        }
        if (found == null) throw notFound("暂无广告");
        JsonObject out = found.deepCopy();
        out.addProperty("image", abs(found.get("image").getAsString()));
        return out;
    }

    private Object agreement(Req r) {
        int id = id(r);
        for (JsonObject a : s.agreements) {
            if (a.get("id").getAsInt() != id) continue;
            JsonObject out = a.deepCopy();
            out.addProperty("deleted_at", "");
            return out;
        }
        throw notFound("协议不存在");
    }

    private Object version(Req r) {
        String platform = required(r, "type", "平台不能为空");
        JsonObject latest = null;
        for (JsonObject v : s.versions) {
            if (!platform.equals(v.get("platform").getAsString()) || !v.get("state").getAsBoolean()) continue;
            if (latest == null || v.get("id").getAsInt() > latest.get("id").getAsInt()) latest = v;
        }
        if (latest == null) throw notFound("暂无版本信息");
        JsonObject out = latest.deepCopy();
        out.addProperty("link", abs(latest.get("link").getAsString()));
        out.addProperty("deleted_at", "");
        return out;
    }

    private Object feedback(Req r) {
        User me = me(r);
        String content = required(r, "content", "请输入反馈内容");
        if (content.length() > 500) throw bad("反馈内容不能超过500个字");
        List<String> images = relList(r.list("image"));
        JsonObject f = o("id", s.feedbacks.size() + 1, "user_id", me.id, "type", text(r, "type"), "content", content,
                "image", images, "date", text(r, "date"), "created_at", Store.now());
        s.feedbacks.add(f);
        return o("id", f.get("id"));
    }

    private Object report(Req r) {
        User me = me(r);
        String type = required(r, "type", "请选择举报类型");
        String content = text(r, "content");
        if (content.length() > 200) throw bad("举报内容不能超过200个字");
        String mold = text(r, "mold");
        int target = intParam(r, "mold_id", 0);
        boolean exists;
        switch (mold) {
            case "post": exists = visible(s.posts.get(target), me); break;
            case "comment": exists = s.comments.containsKey(target) && !s.comments.get(target).deleted; break;
            case "replies": exists = s.replies.containsKey(target) && !s.replies.get(target).deleted; break;
            case "user": exists = s.users.containsKey(target); break;
            default: throw bad("举报对象类型不正确");
        }
        if (!exists) throw notFound("举报的内容不存在");
        List<String> images = relList(r.list("image"));
        int id = s.reports.size() + 1;
        s.reports.add(o("id", id, "user_id", me.id, "type", type, "content", content, "image", images, "mold", mold,
                "mold_id", target, "created_at", Store.now()));
        return o("id", id);
    }

    /** 热门搜索：后台配置的关键词在前，其后是用户搜索次数最多的词。 */
    private Object keywords(Req r) {
        int limit = s.setting("keyword_limit", 10);
        List<JsonObject> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (JsonObject k : s.keywords) {
            if (out.size() >= limit) break;
            if (seen.add(k.get("keyword").getAsString())) out.add(k);
        }
        List<String> searched = new ArrayList<>(s.searchCounts.keySet());
        searched.sort(Comparator.comparingInt((String k) -> -s.searchCounts.get(k)));
        List<String> order = new ArrayList<>(s.searchCounts.keySet());
        for (String k : searched) {
            if (out.size() >= limit) break;
            if (seen.add(k)) out.add(o("id", 10000 + order.indexOf(k), "keyword", k));
        }
        return out;
    }

    /** type=children：全部二级分类的平铺列表；其他：一级分类及其子分类的树。 */
    private Object categories(Req r) {
        List<JsonObject> out = new ArrayList<>();
        if ("children".equals(text(r, "type"))) {
            for (Cat top : s.categories) for (Cat c : top.children) out.add(category(c, false));
        } else {
            for (Cat c : s.categories) out.add(category(c, true));
        }
        return out;
    }

    private JsonObject category(Cat c, boolean withChildren) {
        List<JsonObject> children = new ArrayList<>();
        if (withChildren) for (Cat ch : c.children) children.add(category(ch, true));
        return o("id", c.id, "name", c.name, "avatar", abs(c.avatar), "description", c.description, "image", abs(c.image),
                "children", children);
    }

    private Object upload(Req r, boolean image) {
        me(r);
        String dir = "videos";
        if (image) {
            dir = text(r, "type");
            if (!dir.equals("avatars") && !dir.equals("public")) throw bad("上传类型不正确");
        }
        Part f = r.part("file");
        if (f == null || f.data == null) throw bad("请选择要上传的文件");
        if (f.data.length == 0) throw bad("文件内容为空");
        String ext = extension(f.filename);
        String sniffed = image ? imageType(f.data) : videoType(f.data);
        if (!(image ? IMAGE_EXT : VIDEO_EXT).contains(ext)) {
            if (sniffed == null) throw bad(image ? "请上传图片文件" : "请上传视频文件");
            ext = sniffed;
        }
        if (f.data.length > (image ? 10 : 100) * 1024 * 1024) throw bad(image ? "图片不能超过10M" : "视频不能超过100M");
        String path = "/storage/" + dir + "/" + Store.now().substring(0, 10).replace("-", "") + "/" + Store.randomHex(8) + "." + ext;
        s.files.put(path, new Upload(contentType(path), f.data));
        return o("url", abs(path), "path", path);
    }

    private static String imageType(byte[] d) {
        if (d.length >= 4 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "png";
        if (d.length >= 3 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8 && (d[2] & 0xff) == 0xff) return "jpg";
        if (d.length >= 4 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F' && d[3] == '8') return "gif";
        if (d.length >= 12 && d[0] == 'R' && d[1] == 'I' && d[8] == 'W' && d[9] == 'E' && d[10] == 'B' && d[11] == 'P') return "webp";
        if (d.length >= 2 && d[0] == 'B' && d[1] == 'M') return "bmp";
        return null;
    }

    private static String videoType(byte[] d) {
        if (d.length >= 8 && d[4] == 'f' && d[5] == 't' && d[6] == 'y' && d[7] == 'p') return "mp4";
        if (d.length >= 4 && (d[0] & 0xff) == 0x1a && (d[1] & 0xff) == 0x45 && (d[2] & 0xff) == 0xdf && (d[3] & 0xff) == 0xa3) return "webm";
        return null;
    }

    private Object file(Req r) {
        Upload u = s.files.get(r.path);
        if (u == null) return new Resp(404, "text/plain; charset=utf-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
        return new Resp(200, u.contentType, u.data);
    }

    // ================================================================ 帖子

    private boolean visible(Post p, User viewer) {
        return p != null && !p.deleted && (p.state == 1 || (viewer != null && viewer.id == p.userId));
    }

    private Post visiblePost(int id, User viewer) {
        Post p = s.posts.get(id);
        if (!visible(p, viewer)) throw notFound("帖子不存在或已删除");
        return p;
    }

    private List<Post> postsNewestFirst() {
        List<Post> all = new ArrayList<>(s.posts.values());
        all.sort((a, b) -> b.id - a.id);
        return all;
    }

    private Set<String> categoryTree(String id) {
        Set<String> ids = new HashSet<>();
        Cat c = s.categoryById.get(id);
        if (c != null) {
            ids.add(c.id);
            for (Cat ch : c.children) ids.addAll(categoryTree(ch.id));
        }
        return ids;
    }

    private static String city(String c) {
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    private boolean matches(Post p, String search) {
        StringBuilder sb = new StringBuilder().append(p.title).append('\n').append(p.body).append('\n').append(p.place);
        for (String t : p.tags) sb.append('\n').append(t);
        for (String c : p.categories) if (s.categoryById.containsKey(c)) sb.append('\n').append(s.categoryById.get(c).name);
        if (!p.anonymous && s.users.containsKey(p.userId)) sb.append('\n').append(s.users.get(p.userId).name);
        return sb.toString().toLowerCase().contains(search);
    }

    private Object postList(Req r) {
        User v = viewer(r);
        String search = text(r, "search").toLowerCase();
        String category = text(r, "category");
        String city = city(text(r, "city"));
        Set<String> cats = category.isEmpty() || category.equals("0") ? null : categoryTree(category);
        List<Post> found = new ArrayList<>();
        for (Post p : postsNewestFirst()) {
            if (!visible(p, null)) continue;
            if (cats != null && Collections.disjoint(cats, p.categories)) continue;
            if (!city.isEmpty() && (p.city.isEmpty() || !(city(p.city).contains(city) || city.contains(city(p.city))))) continue;
            if (!search.isEmpty() && !matches(p, search)) continue;
            found.add(p);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Post p : page(r, found)) out.add(post(p, v));
        return out;
    }

    private Object publish(Req r) {
        User me = me(r);
        String title = required(r, "title", "请输入标题");
        if (title.length() > 50) throw bad("标题不能超过50个字");
        String body = text(r, "body");
        if (body.length() > 1000) throw bad("正文不能超过1000个字");
        String type = text(r, "type");
        List<String> images = relList(r.list("image")), videos = relList(r.list("video"));
        if (images.size() > 9) throw bad("图片最多9张");
        if (videos.size() > 1) throw bad("视频最多1个");
        switch (type) {
            case "image":
                if (images.isEmpty()) throw bad("请上传图片");
                if (!videos.isEmpty()) throw bad("图片帖子不能包含视频");
                break;
            case "video":
                if (videos.isEmpty()) throw bad("请上传视频");
                if (!images.isEmpty()) throw bad("视频帖子不能包含图片");
                break;
            case "all":
                if (!me.certification) throw forbidden("仅认证用户可以同时发布图片和视频");
                if (images.isEmpty() || videos.isEmpty()) throw bad("请同时上传图片和视频");
                break;
            default:
                throw bad("帖子类型不正确");
        }
        List<String> cats = new ArrayList<>();
        for (String c : text(r, "category_ids").split(",")) {
            if (c.trim().isEmpty()) continue;
            if (!s.categoryById.containsKey(c.trim())) throw bad("分类不存在");
            if (!cats.contains(c.trim())) cats.add(c.trim());
        }
        List<String> tags = r.list("tag");
        if (tags.size() > 10) throw bad("标签最多10个");
        Post p = new Post();
        p.id = s.nextPost++;
        p.userId = me.id;
        p.title = title;
        p.body = body;
        p.type = type;
        p.images = images;
        p.videos = videos;
        p.cover = rel(text(r, "cover_image"));
        p.categories = cats;
        p.tags = tags;
        p.location = text(r, "location");
        p.place = text(r, "place");
        p.province = text(r, "province");
        p.city = text(r, "city");
        p.district = text(r, "district");
        p.width = intParam(r, "width", 0);
        p.height = intParam(r, "height", 0);
        String anonymous = text(r, "on_anonymous");
        p.anonymous = anonymous.equals("1") || anonymous.equals("true");
        p.createdAt = p.updatedAt = Store.now();
        p.state = s.setting("auto_review", 1) == 1 ? 1 : 0;
        String word = sensitiveWord(title + "\n" + body + "\n" + String.join("\n", tags));
        if (word != null) {
            p.state = 2;
            p.remark = "内容包含敏感词：" + word;
        }
        s.posts.put(p.id, p);
        return Collections.singletonList(n(p.id));
    }

    private String sensitiveWord(String text) {
        JsonElement words = s.settings.get("sensitive_words");
        if (words != null) for (JsonElement w : words.getAsJsonArray()) if (text.contains(w.getAsString())) return w.getAsString();
        return null;
    }

    void review(int postId, int state, String remark) {
        Post p = s.posts.get(postId);
        if (p == null || state < 0 || state > 2) throw new IllegalArgumentException("帖子或状态不存在");
        p.state = state;
        p.remark = remark == null ? "" : remark;
        p.updatedAt = Store.now();
    }

    private Object postDetail(Req r) {
        User v = viewer(r);
        Post p = visiblePost(id(r), v);
        if (v == null || v.id != p.userId) p.viewCount++;
        return post(p, v);
    }

    private Object myPostDetail(Req r) {
        User me = me(r);
        Post p = s.posts.get(id(r));
        if (p == null || p.deleted || p.userId != me.id) throw notFound("帖子不存在或已删除");
        return post(p, me);
    }

    private Object deletePost(Req r) {
        User me = me(r);
        Post p = s.posts.get(id(r));
        if (p == null || p.deleted) throw notFound("帖子不存在或已删除");
        if (p.userId != me.id) throw forbidden("只能删除自己的帖子");
        p.deleted = true;
        p.updatedAt = Store.now();
        return null;
    }

    /** 某用户收藏（favorites=true）或点赞的帖子，按操作时间倒序。 */
    private List<Post> marked(User u, boolean favorites, User viewer) {
        List<Post> out = new ArrayList<>();
        for (Post p : s.posts.values()) if ((favorites ? p.favorites : p.likes).containsKey(u.id) && visible(p, viewer)) out.add(p);
        out.sort(Comparator.comparingLong(p -> -(favorites ? p.favorites : p.likes).get(u.id)));
        return out;
    }

    private List<Post> released(User u) {
        List<Post> out = new ArrayList<>();
        for (Post p : postsNewestFirst()) if (p.userId == u.id && !p.deleted) out.add(p);
        return out;
    }

    private Object myPosts(Req r) {
        User me = me(r);
        String type = text(r, "type");
        List<Post> list;
        switch (type) {
            case "":
            case "release":
                list = released(me);
                String state = text(r, "state");
                if (!state.isEmpty()) {
                    int st = intParam(r, "state", 1);
                    if (st < 0 || st > 2) throw bad("状态不正确");
                    list.removeIf(p -> p.state != st);
                }
                break;
            case "favorte":
            case "favoriter":
                list = marked(me, true, me);
                break;
            case "like":
                list = marked(me, false, me);
                break;
            default:
                throw bad("类型不正确");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Post p : page(r, list)) out.add(myPosterBean(p, me));
        return out;
    }

    /** 别人视角的帖子列表：type 为 ""/release/all/image/video 时是其发布，favorte 收藏，like 点赞；隐私设置生效。 */
    private Object userPosts(Req r) {
        User v = viewer(r);
        User u = userOr404(id(r));
        boolean self = v != null && v.id == u.id;
        String type = text(r, "type");
        List<Post> list = new ArrayList<>();
        switch (type) {
            case "":
            case "release":
            case "all":
            case "image":
            case "video":
                if (self || !u.hideRelease) {
                    for (Post p : released(u)) {
                        if (!self && (p.state != 1 || p.anonymous)) continue;
                        if ((type.equals("image") || type.equals("video")) && !p.type.equals(type)) continue;
                        list.add(p);
                    }
                }
                break;
            case "favorte":
            case "favoriter":
                if (self || !u.hideFavorite) list = marked(u, true, v);
                break;
            case "like":
                list = marked(u, false, v);
                break;
            default:
                throw bad("类型不正确");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Post p : page(r, list)) out.add(post(p, v));
        return out;
    }

    private Object likePost(Req r) {
        User me = me(r);
        Post p = visiblePost(id(r), me);
        boolean on = toggle(p.likes, me.id);
        if (on) notify(p.userId, me.id, "like", p.id, "");
        return o("is_like", on, "like_count", n(p.likes.size()));
    }

    private Object favoritePost(Req r) {
        User me = me(r);
        Post p = visiblePost(id(r), me);
        boolean on = toggle(p.favorites, me.id);
        if (on) notify(p.userId, me.id, "favoriter", p.id, "");
        return o("is_favoriter", on, "favoriter_count", n(p.favorites.size()));
    }

    private Object share(Req r) {
        Post p = visiblePost(id(r), viewer(r));
        p.shareCount++;
        return o("share_count", n(p.shareCount));
    }

    /** 批量取消：type 为 favoriter / like / browsing，ids 为逗号分隔的帖子 id。 */
    private Object cancel(Req r) {
        User me = me(r);
        String type = text(r, "type");
        String ids = required(r, "ids", "请选择要删除的记录");
        int count = 0;
        for (String part : ids.split(",")) {
            if (part.trim().isEmpty()) continue;
            int id;
            try {
                id = Integer.parseInt(part.trim());
            } catch (NumberFormatException e) {
                throw bad("ids 格式不正确");
            }
            Post p = s.posts.get(id);
            switch (type) {
                case "favoriter":
                case "favorte":
                    if (p != null && p.favorites.remove(me.id) != null) count++;
                    break;
                case "like":
                    if (p != null && p.likes.remove(me.id) != null) count++;
                    break;
                case "browsing":
                    if (me.browsing.remove(id) != null) count++;
                    break;
                default:
                    throw bad("类型不正确");
            }
        }
        return o("count", count);
    }

    private Object browsingList(Req r) {
        User me = me(r);
        List<Browse> list = new ArrayList<>();
        for (Browse b : me.browsing.values()) if (visible(s.posts.get(b.postId), me)) list.add(b);
        list.sort(Comparator.comparingLong(b -> -b.seq));
        List<JsonObject> out = new ArrayList<>();
        for (Browse b : page(r, list)) {
            Post p = s.posts.get(b.postId);
            out.add(o("post_id", p.id, "title", p.title, "type", p.type, "cover_image", abs(cover(p)), "time", n(b.seconds),
                    "browsed_at", b.time));
        }
        return out;
    }

    /** 记录浏览：time 为本次浏览的秒数（查询参数或表单），累加到该帖子的浏览记录上。 */
    private Object browse(Req r) {
        User me = me(r);
        Post p = visiblePost(id(r), me);
        long seconds;
        try {
            seconds = Long.parseLong(required(r, "time", "浏览时长不能为空"));
        } catch (NumberFormatException e) {
            throw bad("浏览时长不正确");
        }
        if (seconds < 0) throw bad("浏览时长不正确");
        Browse b = me.browsing.computeIfAbsent(p.id, k -> new Browse());
        b.postId = p.id;
        b.seconds += seconds;
        b.seq = s.seq();
        b.time = Store.now();
        return o("post_id", p.id, "time", n(b.seconds));
    }

    /** 分享链接（PosterDesRes.link）打开的网页。 */
    private Object sharePage(Req r) {
        Post p = s.posts.get(id(r));
        if (!visible(p, null)) {
            return new Resp(404, "text/html; charset=utf-8", "<html><body><p>帖子不存在或已删除</p></body></html>".getBytes(StandardCharsets.UTF_8));
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(escape(p.title))
                .append("</title></head><body><h1>").append(escape(p.title)).append("</h1><p>")
                .append(escape(author(p, null).get("name").getAsString())).append("</p><p>").append(escape(p.body)).append("</p>");
        for (String i : p.images) html.append("<img src=\"").append(escape(abs(i))).append("\">");
        for (String v : p.videos) html.append("<video controls src=\"").append(escape(abs(v))).append("\"></video>");
        return new Resp(200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ================================================================ 评论与回复

    private Comment liveComment(int id) {
        Comment c = s.comments.get(id);
        if (c == null || c.deleted) throw notFound("评论不存在");
        return c;
    }

    private Reply liveReply(int id) {
        Reply rep = s.replies.get(id);
        if (rep == null || rep.deleted) throw notFound("回复不存在");
        return rep;
    }

    private List<Reply> repliesOf(Comment c) {
        List<Reply> out = new ArrayList<>();
        for (Reply r : s.replies.values()) if (r.commentId == c.id && !r.deleted) out.add(r);
        return out;
    }

    private List<Comment> commentsOf(Post p) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : s.comments.values()) if (c.postId == p.id && !c.deleted) out.add(c);
        out.sort((a, b) -> b.id - a.id);
        return out;
    }

    private Object commentList(Req r) {
        User v = viewer(r);
        Post p = visiblePost(id(r), v);
        List<JsonObject> out = new ArrayList<>();
        for (Comment c : page(r, commentsOf(p))) out.add(comment(c, v));
        return out;
    }

    private int atUser(Req r) {
        int at = intParam(r, "at_user_id", 0);
        if (at != 0 && !s.users.containsKey(at)) throw bad("@的用户不存在");
        return at;
    }

    private Object comment(Req r) {
        User me = me(r);
        Post p = visiblePost(id(r), me);
        String content = required(r, "content", "评论内容不能为空");
        if (content.length() > 500) throw bad("评论不能超过500个字");
        Comment c = new Comment();
        c.id = s.nextComment++;
        c.postId = p.id;
        c.userId = me.id;
        c.atUserId = atUser(r);
        c.content = content;
        c.createdAt = Store.now();
        s.comments.put(c.id, c);
        notify(p.userId, me.id, "comment", p.id, content);
        if (c.atUserId != 0 && c.atUserId != p.userId) notify(c.atUserId, me.id, "comment_at", p.id, content);
        return comment(c, me);
    }

    /** 回复：type=comment 时 id 为评论 id，type=replies 时 id 为被回复的回复 id。 */
    private Object reply(Req r) {
        User me = me(r);
        int id = intParam(r, "id", 0);
        String type = text(r, "type");
        Comment c;
        Reply target = null;
        if ("comment".equals(type)) {
            c = liveComment(id);
        } else if ("replies".equals(type)) {
            target = liveReply(id);
            c = liveComment(target.commentId);
        } else {
            throw bad("回复类型不正确");
        }
        Post p = visiblePost(c.postId, me);
        String content = required(r, "content", "回复内容不能为空");
        if (content.length() > 500) throw bad("回复不能超过500个字");
        Reply rep = new Reply();
        rep.id = s.nextReply++;
        rep.commentId = c.id;
        rep.userId = me.id;
        rep.toUserId = target == null ? c.userId : target.userId;
        rep.replyTo = target == null ? 0 : target.id;
        rep.type = type;
        rep.atUserId = atUser(r);
        rep.content = content;
        rep.createdAt = Store.now();
        s.replies.put(rep.id, rep);
        notify(rep.toUserId, me.id, "reply", p.id, content);
        if (rep.atUserId != 0 && rep.atUserId != rep.toUserId) notify(rep.atUserId, me.id, "comment_at", p.id, content);
        return reply(rep, me);
    }

    private Object replyList(Req r) {
        User v = viewer(r);
        Comment c = liveComment(id(r));
        visiblePost(c.postId, v);
        List<JsonObject> out = new ArrayList<>();
        for (Reply rep : page(r, repliesOf(c))) out.add(reply(rep, v));
        return out;
    }

    private Object deleteComment(Req r) {
        User me = me(r);
        Comment c = liveComment(id(r));
        Post p = s.posts.get(c.postId);
        if (c.userId != me.id && (p == null || p.userId != me.id)) throw forbidden("无权删除该评论");
        c.deleted = true;
        for (Reply rep : repliesOf(c)) rep.deleted = true;
        return null;
    }

    private Object deleteReply(Req r) {
        User me = me(r);
        Reply rep = liveReply(id(r));
        Comment c = s.comments.get(rep.commentId);
        Post p = c == null ? null : s.posts.get(c.postId);
        if (rep.userId != me.id && (p == null || p.userId != me.id)) throw forbidden("无权删除该回复");
        rep.deleted = true;
        return null;
    }

    private Object likeComment(Req r) {
        User me = me(r);
        Comment c = liveComment(id(r));
        visiblePost(c.postId, me);
        boolean on = toggle(c.likes, me.id);
        return o("is_like", on, "like_count", n(c.likes.size()));
    }

    private Object likeReply(Req r) {
        User me = me(r);
        Reply rep = liveReply(id(r));
        visiblePost(s.comments.get(rep.commentId).postId, me);
        boolean on = toggle(rep.likes, me.id);
        return o("is_like", on, "like_count", n(rep.likes.size()));
    }

    // ================================================================ 关注

    private static boolean follows(User a, User b) {
        return a != null && b != null && a.followings.containsKey(b.id);
    }

    private List<User> followersOf(User u) {
        List<User> out = new ArrayList<>();
        for (User f : s.users.values()) if (f.followings.containsKey(u.id)) out.add(f);
        out.sort(Comparator.comparingLong(f -> -f.followings.get(u.id)));
        return out;
    }

    private List<User> followingsOf(User u) {
        List<Map.Entry<Integer, Long>> entries = new ArrayList<>(u.followings.entrySet());
        entries.sort(Comparator.comparingLong(e -> -e.getValue()));
        List<User> out = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : entries) if (s.users.containsKey(e.getKey())) out.add(s.users.get(e.getKey()));
        return out;
    }

    private Object follow(Req r) {
        User me = me(r);
        User u = userOr404(id(r));
        if (u.id == me.id) throw bad("不能关注自己");
        boolean on = toggle(me.followings, u.id);
        if (on) notify(u.id, me.id, "follower", 0, "");
        return o("is_following", on, "followers_count", n(followersOf(u).size()));
    }

    private List<User> followList(User u, String type) {
        if ("followings".equals(type)) return followingsOf(u);
        if ("followers".equals(type)) return followersOf(u);
        throw bad("类型不正确");
    }

    private Object myFollows(Req r) {
        User me = me(r);
        List<JsonObject> out = new ArrayList<>();
        for (User u : page(r, followList(me, text(r, "type")))) out.add(focusRes(u, me));
        return out;
    }

    private Object userFollows(Req r) {
        User v = viewer(r);
        User u = userOr404(id(r));
        String type = text(r, "type");
        List<User> list = followList(u, type);
        boolean self = v != null && v.id == u.id;
        if (!self && (type.equals("followings") ? u.hideFollowings : u.hideFollowers)) list = new ArrayList<>();
        List<JsonObject> out = new ArrayList<>();
        for (User f : page(r, list)) out.add(focusRes(f, v));
        return out;
    }

    private Object followingPosts(Req r) {
        User me = me(r);
        List<Post> list = new ArrayList<>();
        for (Post p : postsNewestFirst()) {
            if (visible(p, null) && !p.anonymous && me.followings.containsKey(p.userId)) list.add(p);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Post p : page(r, list)) {
            JsonObject j = post(p, me);
            List<JsonObject> latest = new ArrayList<>();
            for (Comment c : commentsOf(p)) {
                if (latest.size() >= 2) break;
                latest.add(comment(c, me));
            }
            j.add("comment", el(latest));
            out.add(j);
        }
        return out;
    }

    // ================================================================ 通知

    /** 记录通知（自己对自己的操作不通知）；点赞、收藏、关注重复发生时只保留最新一条。 */
    private void notify(int userId, int actorId, String type, int postId, String content) {
        if (userId == actorId || !s.users.containsKey(userId)) return;
        if (type.equals("like") || type.equals("favoriter") || type.equals("follower")) {
            s.notices.removeIf(x -> x.userId == userId && x.actorId == actorId && x.type.equals(type) && x.postId == postId);
        }
        Notice x = new Notice();
        x.id = n(s.nextNotice++);
        x.userId = userId;
        x.actorId = actorId;
        x.type = type;
        x.postId = postId;
        x.content = content;
        x.createdAt = Store.now();
        s.notices.add(x);
    }

    private static Set<String> group(String type) {
        switch (type) {
            case "like": return LIKE_GROUP;
            case "comment": return COMMENT_GROUP;
            case "follower": return FOLLOWER_GROUP;
            default: throw bad("通知类型不正确");
        }
    }

    private List<Notice> noticesOf(User me, Set<String> group) {
        List<Notice> out = new ArrayList<>();
        for (int i = s.notices.size() - 1; i >= 0; i--) {
            Notice x = s.notices.get(i);
            if (x.userId == me.id && group.contains(x.type)) out.add(x);
        }
        return out;
    }

    private List<JsonObject> announcementsNewestFirst() {
        List<JsonObject> list = new ArrayList<>(s.announcements);
        list.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        return list;
    }

    private int unread(User me, Set<String> group) {
        int n = 0;
        for (Notice x : noticesOf(me, group)) if (x.readAt.isEmpty()) n++;
        return n;
    }

    private int unreadAnnouncements(User me) {
        int n = 0;
        for (JsonObject a : s.announcements) if (!me.announcementsRead.containsKey(a.get("id").getAsInt())) n++;
        return n;
    }

    private Object notifications(Req r) {
        User me = me(r);
        String type = text(r, "type");
        List<JsonObject> out = new ArrayList<>();
        if (type.equals("annunciate")) {
            for (JsonObject a : page(r, announcementsNewestFirst())) {
                int id = a.get("id").getAsInt();
                JsonObject data = o("id", n(id), "title", a.get("title"), "details", a.get("details"), "content", a.get("content"),
                        "avatar", "", "is_following", false, "cover_image", "", "post_id", "", "post_type", "", "type", "annunciate",
                        "user_id", "", "user_name", "");
                out.add(o("id", "annunciate-" + id, "created_at", a.get("created_at"), "read_at",
                        me.announcementsRead.getOrDefault(id, ""), "is_show", true, "data", data));
            }
            return out;
        }
        for (Notice x : page(r, noticesOf(me, group(type)))) out.add(notice(x, me));
        return out;
    }

    private JsonObject notice(Notice x, User me) {
        User a = s.users.get(x.actorId);
        Post p = s.posts.get(x.postId);
        boolean show = x.type.equals("follower") || visible(p, null);
        JsonObject data = o("id", n(p != null ? p.id : a.id), "title", p != null ? p.title : "", "details", "", "content", x.content,
                "avatar", abs(a.avatar), "is_following", follows(me, a), "cover_image", p != null ? abs(cover(p)) : "",
                "post_id", p != null ? n(p.id) : "", "post_type", p != null ? p.type : "", "type", x.type,
                "user_id", n(a.id), "user_name", a.name);
        return o("id", x.id, "created_at", x.createdAt, "read_at", x.readAt, "is_show", show, "data", data);
    }

    private Object notificationStats(Req r) {
        User me = me(r);
        return o("like_count", unread(me, LIKE_GROUP), "comment_count", unread(me, COMMENT_GROUP),
                "follower_count", unread(me, FOLLOWER_GROUP), "annunciate_count", unreadAnnouncements(me));
    }

    /** 标记已读：notifications_id 为空时该类型全部已读。 */
    private Object readNotifications(Req r) {
        User me = me(r);
        String type = text(r, "type");
        String id = text(r, "notifications_id");
        String now = Store.now();
        if (type.equals("annunciate")) {
            for (JsonObject a : s.announcements) {
                int annId = a.get("id").getAsInt();
                if (id.isEmpty() || id.equals("annunciate-" + annId) || id.equals(n(annId))) {
                    me.announcementsRead.putIfAbsent(annId, now);
                    if (!id.isEmpty()) return null;
                }
            }
            if (!id.isEmpty()) throw notFound("通知不存在");
            return null;
        }
        boolean found = false;
        for (Notice x : noticesOf(me, group(type))) {
            if (!id.isEmpty() && !id.equals(x.id)) continue;
            found = true;
            if (x.readAt.isEmpty()) x.readAt = now;
        }
        if (!id.isEmpty() && !found) throw notFound("通知不存在");
        return null;
    }

    int announce(String title, String content) {
        int id = 1;
        for (JsonObject a : s.announcements) id = Math.max(id, a.get("id").getAsInt() + 1);
        s.announcements.add(o("id", id, "title", title, "details", title, "content", content, "created_at", Store.now()));
        return id;
    }

    private Object announcement(Req r) {
        int id = id(r);
        for (JsonObject a : s.announcements) {
            if (a.get("id").getAsInt() != id) continue;
            return o("id", id, "title", a.get("title"), "details", a.get("details"), "content", a.get("content"),
                    "created_at", a.get("created_at"), "updated_at", a.get("created_at"));
        }
        throw notFound("公告不存在");
    }

    /** 官方消息：[0] 系统通知（最新公告），[1] 平台客服（与客服账号的最新私信）。 */
    private Object official(Req r) {
        User me = me(r);
        List<JsonObject> anns = announcementsNewestFirst();
        JsonObject latest = anns.isEmpty() ? null : anns.get(0);
        JsonObject notice = o("type", s.settingText("notice_name", "系统通知"),
                "time", latest == null ? "" : latest.get("created_at").getAsString(),
                "unread_count", unreadAnnouncements(me),
                "history", latest == null ? null : o("content", latest.get("title"), "type", "text"));
        User service = s.users.get(s.setting("service_user_id", 1));
        List<Message> history = conversation(me, service);
        Message last = history.isEmpty() ? null : history.get(history.size() - 1);
        JsonObject chat = o("type", service == null ? "平台客服" : service.name, "time", last == null ? "" : last.createdAt,
                "unread_count", unreadMessages(me, service),
                "history", last == null ? null : o("content", messageContent(last), "type", last.type));
        return Arrays.asList(notice, chat);
    }

    // ================================================================ 私信

    /** 双方之间当前用户可见的消息，按时间正序。 */
    private List<Message> conversation(User me, User other) {
        List<Message> out = new ArrayList<>();
        if (other == null) return out;
        for (Message m : s.messages.values()) {
            if (m.hiddenFor.contains(me.id)) continue;
            if ((m.from == me.id && m.to == other.id) || (m.from == other.id && m.to == me.id)) out.add(m);
        }
        return out;
    }

    /** 与 other 的会话中发给当前用户、尚未读的消息数。 */
    private int unreadMessages(User me, User other) {
        int n = 0;
        for (Message m : conversation(me, other)) if (m.to == me.id && !m.read) n++;
        return n;
    }

    private Object chatList(Req r) {
        User me = me(r);
        int service = s.setting("service_user_id", 1);
        Map<Integer, Message> last = new LinkedHashMap<>();
        for (Message m : s.messages.values()) {
            if (m.hiddenFor.contains(me.id) || (m.from != me.id && m.to != me.id)) continue;
            int other = m.from == me.id ? m.to : m.from;
            if (other != service && s.users.containsKey(other)) last.put(other, m);
        }
        List<Map.Entry<Integer, Message>> entries = new ArrayList<>(last.entrySet());
        entries.sort((a, b) -> b.getValue().id - a.getValue().id);
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, Message> e : page(r, entries)) {
            User other = s.users.get(e.getKey());
            out.add(o("user", brief(other, me), "history", chatMessage(e.getValue(), me), "time", e.getValue().createdAt,
                    "unread_count", unreadMessages(me, other)));
        }
        return out;
    }

    private Object sendChat(Req r) {
        User me = me(r);
        User to = userOr404(intParam(r, "user_id", 0));
        if (to.id == me.id) throw bad("不能给自己发私信");
        String type = text(r, "type").isEmpty() ? "text" : text(r, "type");
        if (!type.equals("text") && !type.equals("image")) throw bad("消息类型不正确");
        String content = required(r, "content", "消息内容不能为空");
        if (type.equals("text") && content.length() > 500) throw bad("消息不能超过500个字");
        if (me.shields.contains(to.id)) throw forbidden("你已屏蔽对方，请先取消屏蔽");
        if (to.shields.contains(me.id)) throw forbidden("对方已拒收你的消息");
        Message m = new Message();
        m.id = s.nextMessage++;
        m.from = me.id;
        m.to = to.id;
        m.type = type;
        m.content = type.equals("image") ? rel(content) : content;
        m.createdAt = Store.now();
        s.messages.put(m.id, m);
        return chatMessage(m, me);
    }

    /** 聊天记录：最新的在前；读取后对方发来的消息标为已读。 */
    private Object chatHistory(Req r) {
        User me = me(r);
        User other = userOr404(intParam(r, "user_id", 0));
        List<Message> all = conversation(me, other);
        Collections.reverse(all);
        List<JsonObject> out = new ArrayList<>();
        for (Message m : page(r, all)) out.add(chatMessage(m, me));
        for (Message m : all) if (m.to == me.id) m.read = true;
        return out;
    }

    /** 清除聊天记录（只对自己）：清除到 history_id 这条记录（含）为止，history_id 为空时清除与该用户的全部记录。 */
    private Object clearChat(Req r) {
        User me = me(r);
        User other = userOr404(intParam(r, "user_id", 0));
        String historyId = text(r, "history_id");
        int upTo = intParam(r, "history_id", Integer.MAX_VALUE);
        int count = 0;
        for (Message m : conversation(me, other)) {
            if (m.id > upTo) continue;
            m.hiddenFor.add(me.id);
            count++;
        }
        if (!historyId.isEmpty() && count == 0) throw notFound("聊天记录不存在");
        return o("count", count);
    }

    private Object shield(Req r) {
        User me = me(r);
        User other = userOr404(intParam(r, "user_id", 0));
        if (other.id == me.id) throw bad("不能屏蔽自己");
        boolean on = toggle(me.shields, other.id);
        return o("is_shield", on);
    }

    private String messageContent(Message m) {
        return m.type.equals("image") ? abs(m.content) : m.content;
    }

    private JsonObject chatMessage(Message m, User me) {
        return o("id", m.id, "status", m.from == me.id ? "send" : "receive", "type", m.type, "content", messageContent(m),
                "created_at", m.createdAt, "is_read", m.read, "user", brief(s.users.get(m.from), me));
    }

    // ================================================================ 高德地点搜索

    /** 高德 Web 服务「关键字搜索」v5 的替身：分页与城市用 page_num/page_size/region，也接受 v3 的 page/offset/city，返回 {status, info, infocode, count, pois}。 */
    private Object placeText(Req r) {
        // Any non-empty key passes this check, whereas the AMap web service answers
        // INVALID_USER_KEY for a key it has not issued. The POIs returned below come only from the
        // store's place list, not from AMap's data.
        if (text(r, "key").isEmpty()) {
            return Resp.json(200, o("status", "0", "info", "INVALID_USER_KEY", "infocode", "10001", "count", "0"));
        }
        String keywords = text(r, "keywords").toLowerCase();
        String types = text(r, "types");
        if (keywords.isEmpty() && types.isEmpty()) {
            return Resp.json(200, o("status", "0", "info", "INVALID_PARAMS", "infocode", "20000", "count", "0"));
        }
        String city = text(r, "region").isEmpty() ? text(r, "city") : text(r, "region");
        int page = Math.max(1, text(r, "page_num").isEmpty() ? intParam(r, "page", 1) : intParam(r, "page_num", 1));
        int size = text(r, "page_size").isEmpty() ? intParam(r, "offset", 10) : intParam(r, "page_size", 10);
        size = Math.min(25, Math.max(1, size));
        double[] origin = lngLat(text(r, "location"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : s.places) {
            if (!keywords.isEmpty()) {
                String hay = (p.get("name").getAsString() + "\n" + p.get("address").getAsString() + "\n" + p.get("type").getAsString()).toLowerCase();
                boolean hit = false;
                for (String k : keywords.split("[|\\s]+")) if (!k.isEmpty() && hay.contains(k)) hit = true;
                if (!hit) continue;
            }
            if (!types.isEmpty() && !typeMatches(p.get("typecode").getAsString(), types)) continue;
            if (!city.isEmpty() && !(p.get("cityname").getAsString().contains(city(city)) || city.equals(p.get("adcode").getAsString())
                    || city.equals(p.get("citycode").getAsString()))) continue;
            JsonObject poi = p.deepCopy();
            double[] at = lngLat(p.get("location").getAsString());
            if (origin != null && at != null) poi.addProperty("distance", n(Math.round(distance(origin, at))));
            found.add(poi);
        }
        if (origin != null) found.sort(Comparator.comparingDouble(p -> p.has("distance") ? p.get("distance").getAsDouble() : Double.MAX_VALUE));
        return Resp.json(200, o("status", "1", "info", "OK", "infocode", "10000", "count", n(found.size()), "pois", slice(found, page, size)));
    }

    private static boolean typeMatches(String typecode, String types) {
        for (String t : types.split("\\|")) {
            t = t.trim();
            if (t.length() != 6) continue;
            String prefix = t.endsWith("0000") ? t.substring(0, 2) : t.endsWith("00") ? t.substring(0, 4) : t;
            if (typecode.startsWith(prefix)) return true;
        }
        return false;
    }

    /** 高德坐标 "经度,纬度"。 */
    private static double[] lngLat(String s) {
        String[] p = s.split(",");
        if (p.length != 2) return null;
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double distance(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[1]), lat2 = Math.toRadians(b[1]);
        double dLat = lat2 - lat1, dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    // ================================================================ 数据视图

    private static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private String cover(Post p) {
        if (!p.cover.isEmpty()) return p.cover;
        if (!p.images.isEmpty()) return p.images.get(0);
        return p.videos.isEmpty() ? "" : p.videos.get(0);
    }

    private int postsInState(User u, int state) {
        int n = 0;
        for (Post p : s.posts.values()) if (p.userId == u.id && !p.deleted && (state < 0 || p.state == state)) n++;
        return n;
    }

    private int likesReceived(User u) {
        int n = 0;
        for (Post p : s.posts.values()) if (p.userId == u.id && !p.deleted) n += p.likes.size();
        return n;
    }

    private int shares(User u) {
        int n = 0;
        for (Post p : s.posts.values()) if (p.userId == u.id && !p.deleted) n += p.shareCount;
        return n;
    }

    private String interestNames(User u) {
        List<String> names = new ArrayList<>();
        for (String id : u.interest.split(",")) if (s.categoryById.containsKey(id)) names.add(s.categoryById.get(id).name);
        return String.join(",", names);
    }

    private JsonObject userInfo(User u, User viewer) {
        boolean self = viewer != null && viewer.id == u.id;
        int unread = self ? unread(u, LIKE_GROUP) + unread(u, COMMENT_GROUP) + unread(u, FOLLOWER_GROUP) + unreadAnnouncements(u) : 0;
        return o("id", u.id, "name", u.name, "avatar", abs(u.avatar), "sex", u.sex, "birthdate", u.birthdate,
                "phone", self ? u.phone : mask(u.phone), "introduction", u.introduction, "interest", u.interest,
                "interest_name", interestNames(u), "is_certification", u.certification,
                "is_following", follows(viewer, u), "is_followedby", follows(u, viewer),
                "is_hide_favorte", u.hideFavorite, "is_hide_release", u.hideRelease,
                "is_hide_followings", u.hideFollowings, "is_hide_followers", u.hideFollowers,
                "bound_phone", !u.phone.isEmpty(), "bound_name", u.certification, "bound_sex", !u.sex.isEmpty(),
                "bound_interest", !u.interest.isEmpty(), "bound_wechat", !u.wechat.isEmpty(),
                "like_count", n(likesReceived(u)), "followings_count", n(u.followings.size()),
                "followers_count", n(followersOf(u).size()), "post_count", n(postsInState(u, -1)),
                "post_pass_count", n(postsInState(u, 1)), "post_under_count", n(postsInState(u, 0)),
                "post_failed_count", n(postsInState(u, 2)), "favorte_post_count", n(marked(u, true, u).size()),
                "like_post_count", n(marked(u, false, u).size()), "notification_count", n(unread), "state", u.state,
                "registration_id", "", "last_actived_at", u.lastActivedAt, "created_at", u.createdAt, "updated_at", u.updatedAt);
    }

    /** 列表中的用户（UserRes / User / UserX / UserY / UserComment / ReUser / ToUser / ChatUser / MyPosterUser 的并集）。 */
    private JsonObject brief(User u, User viewer) {
        return o("id", u.id, "name", u.name, "avatar", abs(u.avatar), "sex", u.sex, "is_certification", u.certification,
                "is_follower", follows(viewer, u), "is_following", follows(viewer, u), "is_followedby", follows(u, viewer),
                "is_hide_release", u.hideRelease, "valid_post_count", n(postsInState(u, 1)));
    }

    private JsonObject author(Post p, User viewer) {
        if (p.anonymous && (viewer == null || viewer.id != p.userId)) {
            return o("id", 0, "name", "匿名用户", "avatar", abs(s.settingText("default_avatar", "")), "sex", "",
                    "is_certification", false, "is_follower", false, "is_following", false, "is_followedby", false,
                    "is_hide_release", true, "valid_post_count", "0");
        }
        return brief(s.users.get(p.userId), viewer);
    }

    private JsonObject focusRes(User u, User viewer) {
        return o("id", u.id, "name", u.name, "avatar", abs(u.avatar), "sex", u.sex, "introduction", u.introduction,
                "is_certification", u.certification, "is_following", follows(viewer, u), "is_followedby", follows(u, viewer),
                "is_hide_favorte", u.hideFavorite, "is_hide_followers", u.hideFollowers,
                "is_hide_followings", u.hideFollowings, "is_hide_release", u.hideRelease,
                "followers_count", followersOf(u).size(), "followings_count", u.followings.size(),
                "like_count", likesReceived(u), "share_count", shares(u), "valid_post_count", postsInState(u, 1),
                "post_under_count", postsInState(u, 0), "post_failed_count", postsInState(u, 2), "state", u.state);
    }

    /** 帖子（PosterRes / PosterDesRes / HomeFollowerRes 的并集）。 */
    private JsonObject post(Post p, User viewer) {
        JsonObject author = author(p, viewer);
        List<Comment> comments = commentsOf(p);
        boolean commented = false;
        int replyCount = 0;
        for (Comment c : comments) {
            if (viewer != null && c.userId == viewer.id) commented = true;
            for (Reply rep : repliesOf(c)) {
                replyCount++;
                if (viewer != null && rep.userId == viewer.id) commented = true;
            }
        }
        List<String> labels = new ArrayList<>();
        for (String c : p.categories) if (s.categoryById.containsKey(c)) labels.add(s.categoryById.get(c).name);
        return o("id", p.id, "user_id", author.get("id"), "title", p.title, "body", p.body, "type", p.type,
                "cover_image", abs(cover(p)), "images", absList(p.images), "video", absList(p.videos),
                "province", p.province, "city", p.city, "district", p.district, "place", p.place, "location", p.location,
                "label", String.join(",", labels), "category_ids", String.join(",", p.categories), "tag", p.tags,
                "like_count", n(p.likes.size()), "favoriter_count", n(p.favorites.size()),
                "comment_count", comments.size(), "reply_count", n(replyCount), "view_count", p.viewCount,
                "share_count", n(p.shareCount), "is_like", viewer != null && p.likes.containsKey(viewer.id),
                "is_favoriter", viewer != null && p.favorites.containsKey(viewer.id), "is_comment", commented,
                "is_browsing", viewer != null && viewer.browsing.containsKey(p.id), "on_anonymous", p.anonymous ? "1" : "0",
                "state", p.state, "remark", p.remark, "width", p.width, "height", p.height,
                "link", baseUrl + "share/post/" + p.id, "created_at", p.createdAt, "updated_at", p.updatedAt, "user", author);
    }

    private JsonObject myPosterBean(Post p, User viewer) {
        return o("id", n(p.id), "title", p.title, "type", p.type, "cover_image", abs(cover(p)), "state", p.state,
                "remark", p.remark, "like_count", n(p.likes.size()), "favoriter_count", p.favorites.size(),
                "comment_count", commentsOf(p).size(), "user", author(p, viewer), "isDraft", false);
    }

    private JsonElement atUserOf(int id) {
        User u = s.users.get(id);
        return u == null ? JsonNull.INSTANCE : o("id", u.id, "name", u.name, "avatar", abs(u.avatar));
    }

    private JsonObject comment(Comment c, User viewer) {
        List<JsonObject> reps = new ArrayList<>();
        for (Reply rep : repliesOf(c)) reps.add(reply(rep, viewer));
        return o("id", c.id, "post_id", c.postId, "user_id", c.userId, "content", c.content, "at_user_id", c.atUserId,
                "at_user", atUserOf(c.atUserId), "like_count", n(c.likes.size()), "reply_count", reps.size(),
                "replies_count", n(reps.size()), "replies", reps, "is_like", viewer != null && c.likes.contains(viewer.id),
                "created_at", c.createdAt, "updated_at", c.createdAt, "deleted_at", "", "user", brief(s.users.get(c.userId), viewer));
    }

    private JsonObject reply(Reply rep, User viewer) {
        int replied = 0;
        for (Reply x : s.replies.values()) if (x.replyTo == rep.id && !x.deleted) replied++;
        User to = s.users.get(rep.toUserId);
        return o("id", rep.id, "comment_id", rep.commentId, "user_id", rep.userId, "type", rep.type, "content", rep.content,
                "like_count", n(rep.likes.size()), "reply_count", replied, "is_like", viewer != null && rep.likes.contains(viewer.id),
                "at_user_id", rep.atUserId, "at_user", atUserOf(rep.atUserId), "to_user_id", rep.toUserId,
                "to_user", to == null ? null : brief(to, viewer), "created_at", rep.createdAt, "updated_at", rep.createdAt,
                "user", brief(s.users.get(rep.userId), viewer));
    }
}
