// 代替 FlyFish 后端的数据库：FlyFishServer 的内存数据（用户、帖子、评论、通知、私信、上传文件…），启动时从 data.json 载入。
package com.sx.flyfish.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class User {
        int id;
        String phone = "";
        String password;            // 密码摘要，未设置密码时为 null
        String name = "";
        String avatar = "";
        String sex = "";
        String birthdate = "";
        String introduction = "";
        String interest = "";       // 兴趣分类 id，逗号分隔
        String wechat = "";         // 绑定的微信 openid
        boolean certification, hideFavorite, hideRelease, hideFollowings, hideFollowers;
        int state = 1;              // 1 正常，0 禁用
        String createdAt, updatedAt, lastActivedAt = "";
        final LinkedHashMap<Integer, Long> followings = new LinkedHashMap<>(); // 关注的用户 id → 关注顺序
        final Set<Integer> shields = new HashSet<>();                          // 屏蔽私信的用户 id
        final Map<Integer, String> announcementsRead = new HashMap<>();        // 公告 id → 阅读时间
        final Map<Integer, Browse> browsing = new HashMap<>();                 // 帖子 id → 浏览记录
    }

    static final class Post {
        int id, userId, state = 1, width, height, viewCount, shareCount;
        String title = "", body = "", type = "image", cover = "", location = "", place = "", province = "", city = "",
                district = "", remark = "", createdAt, updatedAt;
        List<String> images = new ArrayList<>(), videos = new ArrayList<>(), tags = new ArrayList<>(),
                categories = new ArrayList<>();
        boolean anonymous, deleted;
        final LinkedHashMap<Integer, Long> likes = new LinkedHashMap<>();     // 用户 id → 顺序
        final LinkedHashMap<Integer, Long> favorites = new LinkedHashMap<>();
    }

    static final class Comment {
        int id, postId, userId, atUserId;
        String content, createdAt;
        boolean deleted;
        final Set<Integer> likes = new HashSet<>();
    }

    static final class Reply {
        int id, commentId, userId, toUserId, atUserId, replyTo; // replyTo：被回复的回复 id，回复评论时为 0
        String type, content, createdAt;                          // type：comment | replies
        boolean deleted;
        final Set<Integer> likes = new HashSet<>();
    }

    static final class Notice {
        String id, type, content = "", createdAt, readAt = "";   // type：like favoriter comment comment_at reply follower
        int userId, actorId, postId;
    }

    static final class Message {
        int id, from, to;
        String type, content, createdAt;
        boolean read;
        final Set<Integer> hiddenFor = new HashSet<>();
    }

    static final class Browse {
        int postId;
        long seconds, seq;
        String time;
    }

    static final class Key {
        final String value, code;
        final long expiresAt;

        Key(String value, String code, long expiresAt) {
            this.value = value;
            this.code = code;
            this.expiresAt = expiresAt;
        }

        boolean valid() {
            return System.currentTimeMillis() < expiresAt;
        }
    }

    static final class Token {
        final int userId;
        final long expiresAt;

        Token(int userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    static final class Cat {
        String id, name, avatar, description, image, parentId;
        final List<Cat> children = new ArrayList<>();
    }

    static final class Upload {
        final String contentType;
        final byte[] data;

        Upload(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    JsonObject settings = new JsonObject();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Reply> replies = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<Integer, Message> messages = new LinkedHashMap<>();
    final List<Cat> categories = new ArrayList<>();
    final Map<String, Cat> categoryById = new LinkedHashMap<>();
    final Map<String, JsonObject> wechatUsers = new HashMap<>();
    final List<JsonObject> ads = new ArrayList<>(), agreements = new ArrayList<>(), announcements = new ArrayList<>(),
            keywords = new ArrayList<>(), versions = new ArrayList<>(), places = new ArrayList<>(),
            feedbacks = new ArrayList<>(), reports = new ArrayList<>();
    final Map<String, Integer> searchCounts = new LinkedHashMap<>();     // 用户搜索词 → 次数
    final Map<String, Upload> files = new HashMap<>();                   // /storage/… → 文件
    final Map<String, Key> codes = new HashMap<>();                      // 短信验证 key → 手机号+验证码
    final Map<String, String> lastCodes = new HashMap<>();               // 手机号 → 最近的验证码
    final Map<String, Key> phoneKeys = new HashMap<>();                  // 手机号验证通过后的 key
    final Map<String, Key> wechatKeys = new HashMap<>();                 // 未绑定手机号的微信授权 key
    final Map<String, Token> tokens = new HashMap<>();
    int nextUser = 1, nextPost = 1, nextComment = 1, nextReply = 1, nextMessage = 1, nextNotice = 1;
    private long seq;

    long seq() {
        return ++seq;
    }

    static String now() {
        return LocalDateTime.now(ZONE).format(TIME);
    }

    static String format(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZONE).format(TIME);
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static int randomInt(int bound) {
        return RANDOM.nextInt(bound);
    }

    static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("flyfish:" + password).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    int setting(String name, int def) {
        JsonElement e = settings.get(name);
        return e == null ? def : e.getAsInt();
    }

    String settingText(String name, String def) {
        JsonElement e = settings.get(name);
        return e == null ? def : e.getAsString();
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    User userByWechat(String openid) {
        for (User u : users.values()) if (openid.equals(u.wechat)) return u;
        return null;
    }

    User newUser(String phone, String nickname, String avatar) {
        User u = new User();
        u.id = nextUser++;
        u.phone = phone;
        u.name = nickname != null && !nickname.isEmpty() ? nickname : "飞鱼用户" + phone.substring(phone.length() - 4);
        u.avatar = avatar != null && !avatar.isEmpty() ? avatar : settingText("default_avatar", "");
        u.createdAt = u.updatedAt = now();
        users.put(u.id, u);
        return u;
    }

    // ---------------------------------------------------------------- 载入 data.json

    static Store load(String path) {
        String text;
        try {
            Path p = Paths.get(path);
            if (Files.exists(p)) {
                text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            } else {
                try (InputStream in = Store.class.getResourceAsStream("/com/sx/flyfish/server/data.json")) {
                    if (in == null) throw new IOException("找不到数据文件 " + p.toAbsolutePath());
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Store s = new Store();
        s.read(JsonParser.parseString(text).getAsJsonObject());
        return s;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static List<String> strings(JsonObject o, String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(name);
        if (e != null && e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) out.add(i.getAsString());
        return out;
    }

    private static List<JsonObject> objects(JsonObject o, String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o.get(name);
        if (e != null && e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) out.add(i.getAsJsonObject());
        return out;
    }

    private Cat cat(JsonObject o, String parentId) {
        Cat c = new Cat();
        c.id = str(o, "id");
        c.name = str(o, "name");
        c.avatar = str(o, "avatar");
        c.description = str(o, "description");
        c.image = str(o, "image");
        c.parentId = parentId;
        categoryById.put(c.id, c);
        for (JsonObject ch : objects(o, "children")) c.children.add(cat(ch, c.id));
        return c;
    }

    private void read(JsonObject d) {
        if (d.has("settings")) settings = d.getAsJsonObject("settings");
        if (d.has("files")) {
            for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("files").entrySet()) {
                String name = e.getKey();
                files.put(name, new Upload(Api.contentType(name), Base64.getDecoder().decode(e.getValue().getAsString())));
            }
        }
        for (JsonObject o : objects(d, "categories")) categories.add(cat(o, ""));
        for (JsonObject o : objects(d, "wechat_users")) wechatUsers.put(str(o, "openid"), o);
        for (JsonObject o : objects(d, "users")) {
            User u = new User();
            u.id = num(o, "id");
            u.phone = str(o, "phone");
            u.password = str(o, "password").isEmpty() ? null : hash(str(o, "password"));
            u.name = str(o, "name");
            u.avatar = str(o, "avatar");
            u.sex = str(o, "sex");
            u.birthdate = str(o, "birthdate");
            u.introduction = str(o, "introduction");
            u.interest = str(o, "interest");
            u.wechat = str(o, "wechat");
            u.certification = bool(o, "is_certification");
            u.hideFavorite = bool(o, "is_hide_favorte");
            u.hideRelease = bool(o, "is_hide_release");
            u.hideFollowings = bool(o, "is_hide_followings");
            u.hideFollowers = bool(o, "is_hide_followers");
            u.state = o.has("state") ? num(o, "state") : 1;
            u.createdAt = u.updatedAt = str(o, "created_at");
            users.put(u.id, u);
            nextUser = Math.max(nextUser, u.id + 1);
        }
        for (JsonObject o : objects(d, "users")) {
            User u = users.get(num(o, "id"));
            for (String f : strings(o, "followings")) u.followings.put(Integer.parseInt(f), seq());
            for (String f : strings(o, "shields")) u.shields.add(Integer.parseInt(f));
        }
        for (JsonObject o : objects(d, "posts")) {
            Post p = new Post();
            p.id = num(o, "id");
            p.userId = num(o, "user_id");
            p.title = str(o, "title");
            p.body = str(o, "body");
            p.type = str(o, "type");
            p.images = strings(o, "images");
            p.videos = strings(o, "video");
            p.cover = str(o, "cover_image");
            p.tags = strings(o, "tag");
            for (String c : str(o, "category_ids").split(",")) if (!c.trim().isEmpty()) p.categories.add(c.trim());
            p.province = str(o, "province");
            p.city = str(o, "city");
            p.district = str(o, "district");
            p.place = str(o, "place");
            p.location = str(o, "location");
            p.anonymous = bool(o, "on_anonymous");
            p.state = o.has("state") ? num(o, "state") : 1;
            p.remark = str(o, "remark");
            p.width = num(o, "width");
            p.height = num(o, "height");
            p.viewCount = num(o, "view_count");
            p.shareCount = num(o, "share_count");
            p.createdAt = p.updatedAt = str(o, "created_at");
            for (String u : strings(o, "likes")) p.likes.put(Integer.parseInt(u), seq());
            for (String u : strings(o, "favorites")) p.favorites.put(Integer.parseInt(u), seq());
            posts.put(p.id, p);
            nextPost = Math.max(nextPost, p.id + 1);
        }
        for (JsonObject o : objects(d, "comments")) {
            Comment c = new Comment();
            c.id = num(o, "id");
            c.postId = num(o, "post_id");
            c.userId = num(o, "user_id");
            c.atUserId = num(o, "at_user_id");
            c.content = str(o, "content");
            c.createdAt = str(o, "created_at");
            for (String u : strings(o, "likes")) c.likes.add(Integer.parseInt(u));
            comments.put(c.id, c);
            nextComment = Math.max(nextComment, c.id + 1);
        }
        for (JsonObject o : objects(d, "replies")) {
            Reply r = new Reply();
            r.id = num(o, "id");
            r.commentId = num(o, "comment_id");
            r.userId = num(o, "user_id");
            r.toUserId = num(o, "to_user_id");
            r.atUserId = num(o, "at_user_id");
            r.replyTo = num(o, "reply_to");
            r.type = r.replyTo == 0 ? "comment" : "replies";
            r.content = str(o, "content");
            r.createdAt = str(o, "created_at");
            for (String u : strings(o, "likes")) r.likes.add(Integer.parseInt(u));
            replies.put(r.id, r);
            nextReply = Math.max(nextReply, r.id + 1);
        }
        for (JsonObject o : objects(d, "messages")) {
            Message m = new Message();
            m.id = num(o, "id");
            m.from = num(o, "from");
            m.to = num(o, "to");
            m.type = str(o, "type");
            m.content = str(o, "content");
            m.createdAt = str(o, "created_at");
            m.read = bool(o, "read");
            messages.put(m.id, m);
            nextMessage = Math.max(nextMessage, m.id + 1);
        }
        ads.addAll(objects(d, "ads"));
        agreements.addAll(objects(d, "agreements"));
        announcements.addAll(objects(d, "announcements"));
        keywords.addAll(objects(d, "keywords"));
        versions.addAll(objects(d, "versions"));
        places.addAll(objects(d, "places"));
    }
}
