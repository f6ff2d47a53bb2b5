/*
 * Stand-in for the app's backend (the com.evsarix API and MINE services), which cannot be had.
 * A small HTTP server on 127.0.0.1 (JDK HttpServer + Gson). Lists come from its own data file
 * (stubs/server/data/backend.json) and are paged and filtered for real; accounts, codes, orders,
 * feedback, events and uploads are kept in memory. AI processing is a plain stand-in that returns the
 * uploaded picture. Billing answers unpaid; only a test's markOrderPaid/setVip changes that, and only a
 * test's setRingtone sets a user's ringtone (checkCailing) and period-subscription status.
 * Every answer is the {code, msg, data} envelope; code 200 is success.
 */
package com.up.stub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;

/**
 * Each request goes through handle. The files/, pages/ and pay/ paths are answered directly. Every
 * other path is parsed into a Req, run through route and wrapped in the envelope. A Fail becomes
 * the envelope's code and msg while the HTTP status stays 200, and any other exception gives a
 * plain-text 500. The JDK server runs handlers on a cached thread pool, so the shared state lives
 * in concurrent maps and lists.
 */
public class BackendServer {
    public static final int UNAUTHORIZED = 401, LOSE_EFFICACY = 402, MEMBER_SUBSCRIPTION = 403, ON_TRIAL = 405;
    private static final java.nio.charset.Charset L1 = StandardCharsets.ISO_8859_1, U8 = StandardCharsets.UTF_8;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final String base;
    private final JsonObject db;
    private final Path uploads = Files.createTempDirectory("stub-uploads");
    private final Map<Integer, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>(), devices = new ConcurrentHashMap<>();
    private final Map<Integer, Set<String>> userDevices = new ConcurrentHashMap<>(); // devices an account was made or logged in on
    private final Set<String> revoked = ConcurrentHashMap.newKeySet();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final List<JsonElement> events = new CopyOnWriteArrayList<>();
    private final List<JsonObject> feedback = new CopyOnWriteArrayList<>(), reports = new CopyOnWriteArrayList<>();
    private final AtomicInteger seq = new AtomicInteger(1000);
    private final Random random = new Random();
    private volatile boolean filesDown;

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: its token header and its form fields and file parts (urlencoded or multipart). */
    static class Req {
        final String token, device;
        final Map<String, String> form = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> names = new HashMap<>();
        final byte[] body;

        Req(HttpExchange x, byte[] body) {
            this.body = body;
            token = x.getRequestHeaders().getFirst("token");
            device = x.getRequestHeaders().getFirst("deviceNo");
            String type = Objects.toString(x.getRequestHeaders().getFirst("Content-Type"), "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String kv : new String(body, U8).split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    form.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
                }
            } else if (type.startsWith("multipart/")) {
                // The boundary is the Content-Type text after "boundary=", with quotes dropped.
                // The body is split as ISO-8859-1 so file bytes come back unchanged, and text
                // fields are then re-read as UTF-8.
                String b = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
                for (String part : new String(body, L1).split(java.util.regex.Pattern.quote(b))) {
                    int h = part.indexOf("\r\n\r\n");
                    if (h < 0) continue;
                    String head = part.substring(0, h), value = part.substring(h + 4);
                    if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                    String name = attr(head, "name"), file = attr(head, "filename");
                    if (name == null) continue;
                    if (file != null) { files.put(name, value.getBytes(L1)); names.put(name, file); }
                    else form.put(name, new String(value.getBytes(L1), U8));
                }
            }
        }

        static String dec(String s) { return URLDecoder.decode(s, U8); }

        static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        String str(String key) {
            String v = form.get(key);
            if (v == null || v.isEmpty()) throw new Fail(400, "missing field " + key);
            return v;
        }

        /**
         * An absent or empty field gives def, so num("type", 0) only checks that a sent value is
         * an integer; a value such as "abc" ends the request with Fail 400.
         */
        int num(String key, int def) {
            String v = form.get(key);
            try { return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim()); }
            catch (NumberFormatException e) { throw new Fail(400, "bad number " + key); }
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        InputStream in = BackendServer.class.getResourceAsStream("/backend.json");
        if (in == null) in = new FileInputStream(System.getProperty("stub.data", "stubs/server/data/backend.json"));
        try (Reader r = new InputStreamReader(in, U8)) { db = JsonParser.parseReader(r).getAsJsonObject(); }
        http.createContext("/", this::handle);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
    }

    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }

    public String baseUrl() { return base; }

    public void stop() { http.stop(0); }

    /** Test hook: make a user VIP (level 1, a year) or take it away. */
    public void setVip(int userId, boolean vip) {
        JsonObject u = users.get(userId);
        if (u != null) grant(u, vip ? 1 : 0, vip ? 365 : 0);
    }

    /** Test hook: a user's ringtone status (checkCailing) and whether the user has a period subscription. */
    public void setRingtone(int userId, int status, boolean periodSubscribe) {
        JsonObject u = users.get(userId);
        if (u == null) return;
        u.addProperty("cailingStatus", status);
        u.addProperty("isPeriodSubscribe", periodSubscribe ? 1 : 0);
    }

    /** Test hook: the payment provider's confirmation; the order's user becomes VIP. */
    public boolean markOrderPaid(String orderNo) {
        JsonObject o = orders.get(orderNo);
        if (o == null) return false;
        o.addProperty("status", 1);
        o.addProperty("payTime", System.currentTimeMillis());
        JsonObject u = users.get(o.get("uid").getAsInt());
        // Math.max keeps the buyer VIP even when the plan's level is 0: level 0 with days 30
        // grants level 1 for 30 days.
        if (u != null) grant(u, Math.max(1, o.get("vipLevel").getAsInt()), o.get("days").getAsInt());
        return true;
    }

    /** Test hook: while set, file downloads fail (404), as on a lost connection. */
    public void setFilesDown(boolean down) { filesDown = down; }

    /** Test hook: the last code send_code issued for a phone (what the SMS would carry). */
    public String issuedCode(String phone) { return codes.get(phone); }

    public int eventCount() { return events.size(); }

    public int feedbackCount() { return feedback.size(); }

    private void grant(JsonObject u, int level, int days) {
        u.addProperty("vipLevel", level);
        u.addProperty("isVip", level > 0);
        u.addProperty("vipExpireTime", level > 0 ? System.currentTimeMillis() + days * 86_400_000L : 0L);
    }

    private void handle(HttpExchange x) throws IOException {
        try {
            String p = x.getRequestURI().getPath().replaceFirst("^/+", "");
            if (p.startsWith("files/")) {
                if (filesDown) send(x, 404, "text/plain", "not found".getBytes(U8));
                else serveFile(x, p.substring(6).replaceAll("[/\\\\]", ""));
                return;
            }
            if (p.startsWith("pages/")) { send(x, 200, "text/html; charset=utf-8", ("<html><body>" + p + "</body></html>").getBytes(U8)); return; }
            if (p.startsWith("pay/")) {
                JsonObject o = orders.get(p.substring(4));
                send(x, o == null ? 404 : 200, "text/html; charset=utf-8", ("<html><body>order " + p.substring(4)
                        + (o != null && o.get("status").getAsInt() == 1 ? " paid" : " unpaid") + "</body></html>").getBytes(U8));
                return;
            }
            Req r = new Req(x, x.getRequestBody().readAllBytes());
            JsonObject env = new JsonObject();
            try {
                Object data = route(p, r);
                env.addProperty("code", 200);
                env.addProperty("msg", data == null ? "none" : "success");
                env.add("data", gson.toJsonTree(data));
            } catch (Fail f) {
                env.addProperty("code", f.code);
                env.addProperty("msg", f.getMessage());
            }
            // The literal "{base}" anywhere in the answer, as in getTaskPhotoDetail's picture
            // links, becomes this server's own address, so stored data needs no fixed host or
            // port.
            send(x, 200, "application/json; charset=utf-8", gson.toJson(env).replace("{base}", base).getBytes(U8));
        } catch (Exception e) {
            send(x, 500, "text/plain", String.valueOf(e).getBytes(U8));
        }
    }

    private static void send(HttpExchange x, int status, String type, byte[] bytes) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        // For sendResponseHeaders, -1 means no body and 0 would mean a chunked stream, so an empty
        // byte array needs -1.
        x.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = x.getResponseBody()) { o.write(bytes); }
    }

    /** Uploaded files come back as stored; other names get a generated placeholder picture or video. */
    private void serveFile(HttpExchange x, String name) throws IOException {
        Path f = uploads.resolve(name);
        if (Files.isRegularFile(f)) { send(x, 200, "application/octet-stream", Files.readAllBytes(f)); return; }
        if (name.endsWith(".mp4")) {
            // Placeholder video: 64 KiB of bytes seeded by the name's hash, so the same name gives
            // the same file each time, with an MP4 ftyp header written over the first 12 bytes.
            byte[] v = new byte[64 * 1024];
            new Random(name.hashCode()).nextBytes(v);
            System.arraycopy("\0\0\0\u0018ftypmp42".getBytes(L1), 0, v, 0, 12);
            send(x, 200, "video/mp4", v);
        } else if (name.matches(".*\\.(png|jpg|gif)")) {
            BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 32 * 32; i++) img.setRGB(i % 32, i / 32, name.hashCode() ^ (i * 2654435));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(x, 200, "image/png", out.toByteArray());
        } else send(x, 404, "text/plain", "not found".getBytes(U8));
    }

    private JsonArray list(String key) { return db.getAsJsonArray(key); }

    /** Items of a data list whose field equals value (compared as text). */
    private JsonArray where(String key, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(key)) if (e.getAsJsonObject().get(field).getAsString().equals(value)) out.add(e);
        return out;
    }

    private JsonObject page(JsonArray all, int page, int size) {
        // With size 10, page 1 covers items 0 to 9. A page past the end gives an empty list with
        // the real total, not an error.
        if (page < 1 || size < 1) throw new Fail(400, "bad page");
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("list", out);
        o.addProperty("total", all.size());
        o.addProperty("page", page);
        return o;
    }

    private JsonObject user(Req r) {
        // A revoked token, left by logout or logoff, gives 402; an unknown or missing token gives
        // 401.
        if (r.token != null && revoked.contains(r.token)) throw new Fail(LOSE_EFFICACY, "登录已失效");
        Integer id = r.token == null ? null : tokens.get(r.token);
        if (id == null || !users.containsKey(id)) throw new Fail(UNAUTHORIZED, "请先登录");
        return users.get(id);
    }

    private JsonObject optUser(Req r) {
        Integer id = r.token == null ? null : tokens.get(r.token);
        return id == null ? null : users.get(id);
    }

    private JsonObject newUser(int loginType) {
        int id = seq.incrementAndGet();
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("nickname", "用户" + id);
        u.addProperty("phone", "");
        u.addProperty("email", "");
        u.addProperty("loginType", loginType);
        grant(u, 0, 0);
        users.put(id, u);
        return u;
    }

    /** The user as sent to the app, carrying a freshly issued token; the request's device is the account's. */
    private JsonObject session(JsonObject u, Req r) {
        if (r.device != null) userDevices.computeIfAbsent(u.get("id").getAsInt(), k -> ConcurrentHashMap.newKeySet()).add(r.device);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.get("id").getAsInt());
        JsonObject o = u.deepCopy();
        o.addProperty("token", token);
        return o;
    }

    private JsonObject withToken(JsonObject u, Req r) {
        JsonObject o = u.deepCopy();
        o.addProperty("token", r.token);
        return o;
    }

    /** A user's status field, 0 unless a test set it. */
    private static int flag(JsonObject u, String key) { return u.has(key) ? u.get(key).getAsInt() : 0; }

    private JsonObject findUser(String field, String value) {
        for (JsonObject u : users.values()) if (u.has(field) && u.get(field).getAsString().equals(value)) return u;
        return null;
    }

    private void checkCode(String phone, String code) {
        if (!code.equals(codes.get(phone))) throw new Fail(400, "验证码错误");
        codes.remove(phone);
    }

    /** AI processing stand-in: keeps the uploaded picture and returns it as the result. */
    private JsonObject process(Req r, String... required) throws IOException {
        for (String k : required) r.str(k);
        if (r.files.isEmpty()) throw new Fail(400, "missing file image");
        String part = r.files.containsKey("image") ? "image" : r.files.keySet().iterator().next();
        String name = seq.incrementAndGet() + "_" + r.names.get(part).replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(uploads.resolve(name), r.files.get(part));
        JsonObject o = new JsonObject();
        o.addProperty("new_file_path", base + "files/" + name);
        o.addProperty("ori_file_path", base + "files/" + name);
        o.addProperty("requestId", name);
        return o;
    }

    private JsonObject plan(String mealCode) {
        for (JsonElement e : db.getAsJsonObject("plans").getAsJsonArray("priceConfig"))
            if (mealCode == null || e.getAsJsonObject().get("mealCode").getAsString().equals(mealCode)) return e.getAsJsonObject();
        throw new Fail(400, "套餐不存在");
    }

    private JsonObject order(JsonObject u, JsonObject plan, int payType) {
        String no = "WN" + System.currentTimeMillis() + seq.incrementAndGet();
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", no);
        o.addProperty("orderPrice", plan.get("price").getAsString());
        o.addProperty("mealCode", plan.get("mealCode").getAsString());
        o.addProperty("vipLevel", plan.get("level").getAsInt());
        o.addProperty("days", plan.get("days").getAsInt());
        o.addProperty("payType", payType);
        o.addProperty("uid", u.get("id").getAsInt());
        o.addProperty("status", 0);
        o.addProperty("createTime", System.currentTimeMillis());
        o.addProperty("referer", base);
        JsonObject wx = new JsonObject(); // WeChat pay: payForm carries the app pay parameters
        for (String[] kv : new String[][]{{"appid", "wxstub"}, {"partnerid", "1900000109"}, {"prepayid", no}, {"package", "Sign=WXPay"},
                {"noncestr", UUID.randomUUID().toString()}, {"timestamp", "" + System.currentTimeMillis() / 1000}}) wx.addProperty(kv[0], kv[1]);
        wx.addProperty("sign", Integer.toHexString(wx.toString().hashCode()));
        o.addProperty("payForm", payType == 1 ? wx.toString() : base + "pay/" + no);
        orders.put(no, o);
        return o;
    }

    private Object ok(JsonObject saved, List<JsonObject> into) {
        into.add(saved);
        return null;
    }

    private Object route(String p, Req r) throws IOException {
        switch (p) {
            // ---- accounts
            case "api/v1/temporary_login": {
                r.str("productNum");
                Integer id = r.device == null ? null : devices.get(r.device);
                JsonObject u = id == null ? null : users.get(id);
                // A device keeps its guest only while that account is still a guest with no phone.
                // After a phone login upgrades it, the next temporary login makes a fresh guest.
                if (u == null || u.get("loginType").getAsInt() != 0 || !u.get("phone").getAsString().isEmpty()) u = newUser(0); // the device's guest, else a new one
                if (r.device != null) devices.put(r.device, u.get("id").getAsInt());
                return session(u, r);
            }
            case "api/v1/send_code": {
                r.num("type", 0);
                String phone = r.str("phone");
                if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式错误");
                codes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
                return null;
            }
            case "api/v1/login": {
                r.num("type", 0);
                JsonObject u;
                if (r.form.containsKey("thirdCode")) {
                    String openid = "wx:" + r.str("thirdCode");
                    u = findUser("openid", openid);
                    if (u == null) { u = newUser(2); u.addProperty("openid", openid); }
                } else {
                    String phone = r.str("phone");
                    checkCode(phone, r.str("code"));
                    u = findUser("phone", phone);
                    JsonObject guest = optUser(r);
                    // A phone login from a guest session upgrades that guest in place rather than
                    // making a new account, so its id and VIP fields carry over.
                    if (u == null && guest != null && guest.get("loginType").getAsInt() == 0) u = guest;
                    if (u == null) u = newUser(1);
                    u.addProperty("phone", phone);
                    u.addProperty("loginType", 1);
                }
                return session(u, r);
            }
            case "api/v1/me": return withToken(user(r), r);
            case "api/v1/logout": user(r); tokens.remove(r.token); revoked.add(r.token); return null;
            case "api/v1/logoff": {
                int id = user(r).get("id").getAsInt();
                users.remove(id);
                userDevices.remove(id);
                tokens.entrySet().removeIf(e -> { if (e.getValue() == id) revoked.add(e.getKey()); return e.getValue() == id; });
                devices.values().removeIf(v -> v == id);
                return null;
            }
            case "api/v1/bind_email": {
                JsonObject u = user(r);
                String email = r.str("email");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "邮箱格式错误");
                u.addProperty("email", email);
                return null;
            }
            case "api/v1/unbind_email": user(r).addProperty("email", ""); return null;
            case "api/v1/change_bind_phone": {
                JsonObject u = user(r), other;
                String phone = r.str("phone");
                checkCode(phone, r.str("code"));
                if ((other = findUser("phone", phone)) != null && other != u) throw new Fail(400, "手机号已被绑定");
                u.addProperty("phone", phone);
                return null;
            }
            case "api/v1/user_vip_transfer": {
                JsonObject u = user(r), old = users.get(r.num("oldUid", 0));
                String device = r.str("deviceNo");
                r.str("productNum");
                if (old == null) throw new Fail(400, "原账号不存在");
                // The old account must have been made or logged in on this device through session.
                // If it is VIP, its three VIP fields move to the caller and it is reset to level
                // 0.
                if (!userDevices.getOrDefault(old.get("id").getAsInt(), Set.of()).contains(device)) throw new Fail(400, "原账号不属于此设备");
                if (old != u && old.get("isVip").getAsBoolean()) {
                    for (String k : new String[]{"vipLevel", "isVip", "vipExpireTime"}) u.add(k, old.get(k));
                    grant(old, 0, 0);
                }
                return withToken(u, r);
            }
            case "api/v1/unbind_device": {
                JsonObject u = user(r);
                String device = r.str("deviceNo");
                if (!devices.remove(device, u.get("id").getAsInt())) throw new Fail(400, "设备未绑定");
                userDevices.getOrDefault(u.get("id").getAsInt(), Set.of()).remove(device);
                return null;
            }
            // ---- VIP gate and billing
            case "api/v5/is_can_use": {
                r.num("type", 0);
                JsonObject u = user(r);
                if (!u.get("isVip").getAsBoolean()) throw new Fail(MEMBER_SUBSCRIPTION, "开通VIP后可用");
                return JsonParser.parseString("{\"can_use\":1}");
            }
            case "api/v5/need_login": {
                int action = r.num("action", 0);
                r.num("type", 0); r.num("uid", 0);
                JsonObject u = user(r);
                if (action == 2 && u.get("loginType").getAsInt() == 0) throw new Fail(UNAUTHORIZED, "请先登录");
                return JsonParser.parseString("{\"can_use\":" + (u.get("isVip").getAsBoolean() ? 1 : 0) + "}");
            }
            case "api/v5/buy_vip": {
                for (String k : new String[]{"deviceType", "appPay", "vipLevel", "pageType", "subValue"}) r.num(k, 0);
                return order(user(r), plan(r.str("mealCode")), r.num("payType", 0));
            }
            case "api/v8/buy_vip": return order(user(r), plan(null), 1);
            case "api/v1/find_order": {
                JsonObject u = user(r), o = orders.get(r.str("orderNo"));
                if (o == null || o.get("uid").getAsInt() != u.get("id").getAsInt()) throw new Fail(404, "订单不存在");
                // An unpaid order gives code 200 with msg "none" and no data. The order itself
                // comes back only after markOrderPaid.
                return o.get("status").getAsInt() == 1 ? o : null;
            }
            case "api/v1/get_order_list": {
                int id = user(r).get("id").getAsInt(), type = r.num("orderType", -1);
                JsonArray mine = new JsonArray();
                orders.values().stream().filter(o -> o.get("uid").getAsInt() == id && (type < 0 || o.get("status").getAsInt() == type))
                        .sorted(Comparator.comparingLong(o -> -o.get("createTime").getAsLong())).forEach(mine::add);
                return page(mine, r.num("page", 1), r.num("pageSize", 10));
            }
            case "api/v5/is_period_subscribe": return JsonParser.parseString("{\"isPeriodSubscribe\":" + flag(user(r), "isPeriodSubscribe") + "}");
            case "api/v5/checkCailing": {
                String uid = r.str("uid");
                JsonObject u = uid.matches("\\d+") ? users.get(Integer.parseInt(uid)) : null;
                return JsonParser.parseString("{\"status\":" + (u == null ? 0 : flag(u, "cailingStatus")) + "}");
            }
            case "api/v1/get_plan_info": r.str("channel"); r.str("versionName"); r.str("deviceNo"); return db.get("plans");
            case "api/v1/pay_report": {
                JsonObject o = new JsonObject();
                o.addProperty("pageType", r.num("pageType", 0));
                o.addProperty("subValue", r.num("subValue", 0));
                return ok(o, reports);
            }
            case "api/v1/refund_log": {
                JsonObject o = new JsonObject();
                o.addProperty("uid", r.str("uid"));
                o.addProperty("product_id", r.str("product_id"));
                return ok(o, reports);
            }
            case "api/v5/pile_ads": {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"imei", "oaid", "androidid", "mac", "ua", "cvType", "channel"}) {
                    if (!r.form.containsKey(k)) throw new Fail(400, "missing field " + k);
                    o.addProperty(k, r.form.get(k));
                }
                return ok(o, reports);
            }
            // ---- feedback and events
            case "api/v5/uploadfulicomplaint": {
                JsonObject o = new JsonObject(), u = optUser(r);
                o.addProperty("content", r.str("content"));
                o.addProperty("link_center", r.form.get("link_center"));
                if (u != null) o.add("uid", u.get("id"));
                return ok(o, feedback);
            }
            case "api/v1/event_upload": {
                JsonArray a = JsonParser.parseString(new String(r.body, U8)).getAsJsonArray();
                a.forEach(events::add);
                return JsonParser.parseString("{\"count\":" + a.size() + ",\"total\":" + events.size() + "}");
            }
            // ---- processing (plain stand-in) and uploads
            case "api/v5/upload": case "api/v5/img_repair": case "api/v5/img_effects": case "api/v5/extend_image_style":
            case "api/v5/selfie_anime": case "api/v5/add_matting": return process(r);
            case "api/v7/merge_video": return process(r, "videoUrl");
            case "api/v7/pic_fusion": case "api/v7/pic_fusion_more": return process(r, "image_url");
            case "api/v7/get_request_video": {
                String id = r.str("requestId");
                if (!Files.isRegularFile(uploads.resolve(id.replaceAll("[/\\\\]", "")))) throw new Fail(404, "任务不存在");
                return JsonParser.parseString("{\"requestId\":\"" + id + "\",\"status\":1,\"video_url\":\"" + base + "files/" + id + "\"}");
            }
            // ---- content lists
            case "api/v7/type": return list("types");
            case "api/v7/listRand": {
                String type = r.str("type");
                int page = r.num("page", 1), rand = r.num("rand_num", 0);
                // A category name is first mapped to its id through the types list. "热榜" stays as
                // it is and selects every wallpaper, most liked first. A nonzero rand_num shuffles
                // with that seed, so one seed keeps one order across pages.
                for (JsonElement e : where("types", "type_name", type)) type = e.getAsJsonObject().get("id").getAsString();
                List<JsonElement> all = new ArrayList<>();
                for (JsonElement e : list("wallpapers"))
                    if (type.equals("热榜") || type.equals(e.getAsJsonObject().get("type").getAsString())) all.add(e);
                if (type.equals("热榜")) all.sort(Comparator.comparingDouble(e -> -e.getAsJsonObject().get("like_num").getAsDouble()));
                if (rand > 0) Collections.shuffle(all, new Random(rand));
                JsonArray a = new JsonArray();
                all.forEach(a::add);
                return page(a, Math.max(page, 1), 10);
            }
            case "api/v7/recommend_list": {
                List<JsonElement> all = new ArrayList<>();
                list("wallpapers").forEach(all::add);
                all.sort(Comparator.comparingDouble(e -> -e.getAsJsonObject().get("like_num").getAsDouble()));
                return all.subList(0, Math.min(6, all.size()));
            }
            case "api/v5/get_module_category": return list("module_cats");
            case "api/v5/get_module_image_list":
                return page(where("module_images", "category_id", "" + r.num("category_id", 0)), r.num("page", 1), r.num("pageSize", 10));
            case "api/v5/get_module_image_detail": {
                JsonArray a = where("module_images", "id", r.str("image_id"));
                if (a.isEmpty()) throw new Fail(404, "图片不存在");
                return a.get(0);
            }
            case "api/v5/get_module_index_menus": return list("menus");
            case "api/v5/get_special_list": return where("effects", "category_id", r.str("category_id"));
            case "api/v5/matting_extend_style_image": return list("filters");
            case "api/v5/matting_merge_video": return list("sing");
            case "api/v5/get_type_three_images": return list("age");
            case "api/v5/matting_hair_image": return where("hair", "type", "" + r.num("type", 0));
            case "api/v5/matting_photo_cate": case "api/v5/getDressCategory": return list("photo_cats");
            case "api/v5/matting_photo":
                return page(where("photos", "category_id", "" + r.num("cate_id", 0)), r.num("page", 1), r.num("page_size", 10));
            case "api/v5/getDressListV2":
                return page(where("photos", "category_id", "" + r.num("category_id", 0)), r.num("page", 1), r.num("page_size", 10));
            case "api/v5/mattingTaskBannerImage": case "api/v5/getTaskPhotoBanner": case "api/v5/getTaskPhotoList": return list("portray");
            case "api/v5/getTaskPhotoDetail": {
                JsonArray a = where("portray", "id", "" + r.num("category_id", 0));
                if (a.isEmpty()) throw new Fail(404, "模板不存在");
                JsonObject o = a.get(0).getAsJsonObject().deepCopy();
                JsonArray pics = new JsonArray();
                for (int i = 1; i <= 4; i++) pics.add("{base}files/portray" + o.get("id") + "_" + i + ".png");
                o.add("list", pics);
                return o;
            }
            case "api/v7/get_my_banner": case "api/v5/matting_banner_image": return list("banners");
            case "api/v5/get_matting_ad": return db.get("matting_ad");
            case "api/v1/start": return db.get("config");
            case "api/v5/online_config": return db.get("online");
            case "api/v1/get_ad_config": case "api/v1/get_ad_config_v2": r.str("uid"); return db.get("ad");
            case "api/v1/get_ly_config": return db.get("ly");
            case "api/v5/vip_image": return db.get("vip_image");
            case "api/v5/kefulink": case "api/v1/get_kefu_config": return db.get("kefu");
            case "api/v2/menu_use": return list("menu_use");
            case "api/v2/gpt_common_question": return list("questions");
            case "api/v1/get_service_list": {
                JsonObject o = new JsonObject();
                o.add("list", list("questions"));
                return o;
            }
            case "api/v1/wang_update": return db.get("update");
            case "api/v1/get_refund_content": return db.get("refund");
            default: throw new Fail(404, "no such path " + p);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(s.baseUrl());
    }
}
