// Stands in for the app's web API (data/ApiService.kt and http/APIService.java): an HTTP server over one in-memory store (ApiStore).
package com.android.zsj.stub;

import static com.android.zsj.stub.ApiStore.fail;
import static com.android.zsj.stub.ApiStore.parseInt;
import static com.android.zsj.stub.ApiStore.require;
import static com.android.zsj.stub.ApiStore.str;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Serves every endpoint of both versions on one store. The Kotlin version's answers are
 * {code, msg, data}; the older version's carry their fields beside code and msg. A missing or
 * unknown token where a user is needed answers code 401. Files under profile/ (banners, videos,
 * uploads) are served from the store.
 */
public class ApiServer {

    /** One request: its parameters (query, form, multipart text), JSON body, uploaded files and user. */
    static class Req {
        final Map<String, String> params = new HashMap<>();
        final List<Object[]> files = new ArrayList<>(); // {file name, bytes}
        JsonObject json = new JsonObject();
        String auth;
        JsonObject user;

        /** A parameter from the query, the form or the JSON body; "" when absent. */
        String p(String key) {
            return params.containsKey(key) ? params.get(key) : str(json, key);
        }

        /** The parameters as a JSON object, for the store. */
        JsonObject paramsJson() {
            JsonObject o = json.deepCopy();
            params.forEach(o::addProperty);
            return o;
        }
    }

    private final Gson gson = new Gson();
    private final ApiStore store = new ApiStore();
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    private final Map<String, Boolean> needsUser = new HashMap<>();
    private final HttpServer http;
    private volatile long lastAnswer = System.nanoTime();

    private ApiServer(int port) throws IOException {
        // Binds to the loopback address only, so unlike the app's public web API it is reachable
        // just from the same machine, and port 0 lets the system pick a free port.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        seed();
        kotlinRoutes();
        olderRoutes();
    }

    /** Starts the server on the loopback port (0: a free one). */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    private static ApiServer shared;

    /**
     * One server for all tests of a class loader (and the start): on a free port, then set as
     * zsj.api.url, which the app's DataRepository and ApiUrl read once.
     */
    public static synchronized ApiServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
            System.setProperty("zsj.api.url", shared.url());
        }
        return shared;
    }

    /** The base URL, with a trailing slash: the value of the setting zsj.api.url. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to the phone and not yet used, or null. */
    public String codeFor(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** Milliseconds since the server last took or answered a request: tests wait for quiet so no answer reaches the next test. */
    public long quietMillis() {
        return (System.nanoTime() - lastAnswer) / 1_000_000;
    }

    /** The store, for reading what the app did (hold its lock while reading). */
    public ApiStore store() {
        return store;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server stand-in at " + server.url() + " (start the app with -Dzsj.api.url=" + server.url() + ")");
    }

    // ---- routes ----

    private void kt(String path, boolean user, Function<Req, Object> data) {
        needsUser.put(path, user);
        routes.put(path, r -> {
            JsonObject out = new JsonObject();
            out.add("data", gson.toJsonTree(data.apply(r)));
            return out;
        });
    }

    private void old(String path, boolean user, Function<Req, JsonObject> fields) {
        needsUser.put(path, user);
        routes.put(path, fields);
    }

    private void kotlinRoutes() {
        kt("api/system/appPhoneCode", false, r -> {
            store.sendCode(r.p("phone"));
            return "验证码已发送";
        });
        kt("api/system/appRegister", false, r -> {
            store.register(r.p("username"), r.p("password"), r.p("verifycode"));
            return "注册成功";
        });
        kt("api/system/appLogin", false, r -> Map.of("token", store.login(r.p("username"), r.p("password"))));
        kt("api/system/appResetPwd", false, r -> {
            store.resetPwd(r.p("username"), r.p("password"), r.p("verifycode"));
            return "密码修改成功";
        });
        kt("api/system/appQueryBaseUrl", false, r -> Map.of("bannerUrls", fileUrls("profile/avatar/banner/banner"),
                "trainUrls", fileUrls("profile/avatar/banner/xldt")));
        kt("api/system/appGetVideosUrl", false, r -> videos(true));
        kt("api/getUserAndCustInfoByToken", true, r -> store.userInfo(r.user));
        kt("api/appLogout", true, r -> {
            store.logout(r.auth);
            return "退出成功";
        });
        kt("api/appDeleteUser", true, r -> {
            store.deleteUser(r.user);
            return "注销成功";
        });
        kt("api/appBindDevice", true, r -> {
            String deviceSn = r.p("deviceSn");
            store.checkFree(r.user, deviceSn);
            JsonObject info = r.json.has("custInfo") ? r.json.getAsJsonObject("custInfo") : new JsonObject();
            info.addProperty("deviceSn", deviceSn);
            int custId = store.addCustomer(r.user, info);
            store.bind(r.user, deviceSn, custId);
            return Map.of("custId", custId);
        });
        kt("api/appRelieveDevice", true, r -> {
            store.relieve(r.user, r.p("deviceSn"));
            return "解绑成功";
        });
        kt("api/appCoreRunAlgorithm", true, r -> store.prescription(parseInt(r.p("custId"), 0)));
        kt("api/appSaveDeviceRunData", true, r -> {
            store.addRun(r.json);
            return "保存成功";
        });
        kt("api/appQueryWeekTrain", true, r -> store.weekTrain(custIdOf(r.user)));
        kt("api/appQueryCustRecord", true, r -> store.sessions(custIdOf(r.user), str(r.user, "deviceSn")));
        kt("api/appQueryVisualChart", true, r -> store.visualChart(custIdOf(r.user)));
        kt("api/appGetDailyReport", true, r -> store.dailyReport(r.user));
        kt("api/appQueryReviewListByAccount", true, r -> store.visionsOf(custIdOf(r.user)).stream()
                .map(v -> review(v, false)).collect(Collectors.toList()));
        kt("api/appSaveReviewUpdate", true, r -> {
            int custId = parseInt(r.p("custId"), 0);
            if (custId == 0 || custId != custIdOf(r.user)) {
                throw fail("客户不存在");
            }
            store.addVision(custId, r.json);
            return "保存成功";
        });
    }

    private void olderRoutes() {
        old("appLogin", false, r -> {
            String token = store.login(r.p("username"), r.p("password"));
            JsonObject user = store.userOf(token), out = new JsonObject();
            out.addProperty("token", token);
            out.add("USER_ID", user.get("userId"));
            out.add("CUST_ID", user.get("custId"));
            out.add("DEVICE_SN", user.get("deviceSn"));
            return out;
        });
        old("appRegister", false, r -> done(() -> store.register(r.p("userName"), r.p("password"), r.p("verifycode"))));
        old("appPhoneCode", false, r -> done(() -> store.sendCode(r.p("phone"))));
        old("appResetPwd", false, r -> done(() -> store.resetPwd(r.p("userName"), r.p("newPassword"), r.p("verifycode"))));
        old("getConfigKey", false, r -> {
            JsonObject config = store.config.get(r.p("configKey"));
            if (config == null) {
                throw fail("参数键名不存在");
            }
            return config.deepCopy();
        });
        old("getUserInfo", true, r -> {
            JsonObject cust = store.customers.get(custIdOf(r.user)), user = new JsonObject(), out = new JsonObject();
            for (String key : new String[]{"userId", "userName", "avatar", "nickName", "phonenumber"}) {
                user.add(key, r.user.get(key));
            }
            user.addProperty("sex", cust == null ? "" : str(cust, "custSex"));
            out.addProperty("CUST_NAME", str(cust, "custName"));
            out.addProperty("CUST_BIRTHDAY", str(cust, "custBirthday"));
            out.addProperty("CUST_SEX", str(cust, "custSex"));
            out.add("user", user);
            return out;
        });
        old("appLogout", true, r -> done(() -> store.logout(r.auth)));
        old("appDeleteUser", true, r -> done(() -> store.deleteUser(r.user)));
        old("queryPopScienceInfo", false, r -> ApiStore.page(videos(false), r.params));
        old("appEditUserInfo", true, r -> done(() -> r.user.addProperty("nickName", require(r.p("nickName"), "昵称不能为空"))));
        old("editCustInfo", false, r -> done(() -> store.customer(parseInt(r.p("custId"), 0))
                .addProperty("custName", require(r.p("custName"), "姓名不能为空"))));
        old("appUpdateAvatar", true, r -> {
            if (r.files.isEmpty()) {
                throw fail("请选择头像");
            }
            String name = (String) r.files.get(0)[0];
            String path = "profile/avatar/" + str(r.user, "userId") + "-" + System.currentTimeMillis() + name.substring(Math.max(0, name.lastIndexOf('.')));
            store.files.put(path, (byte[]) r.files.get(0)[1]);
            r.user.addProperty("avatar", path);
            JsonObject out = new JsonObject();
            out.addProperty("imgUrl", path);
            return out;
        });
        old("bindUserDevice", true, r -> done(() -> store.bind(r.user, r.p("deviceSn"), parseInt(r.p("custId"), 0))));
        old("relieveUserDevice", true, r -> done(() -> store.relieve(r.user, null)));
        old("coreRunAlgorithm", true, r -> {
            JsonObject out = new JsonObject();
            out.add("CORE_LIST", gson.toJsonTree(store.prescription(parseInt(r.p("custId"), 0))));
            return out;
        });
        old("saveCustInfo", false, r -> {
            JsonObject out = new JsonObject();
            out.addProperty("CUST_ID", store.addCustomer(r.user, r.paramsJson()));
            return out;
        });
        old("saveReviewUpdate", false, r -> done(() -> store.addVision(parseInt(r.p("custId"), 0), r.paramsJson())));
        old("queryReviewUpdateRecord", true, r -> ApiStore.page(store.visionsOf(parseInt(r.p("custId"), custIdOf(r.user)))
                .stream().map(v -> review(v, true)).collect(Collectors.toList()), r.params));
        old("queryDeviceUserRecord", true, r -> {
            String deviceSn = r.p("deviceSn").isEmpty() ? str(r.user, "deviceSn") : r.p("deviceSn");
            return ApiStore.page(store.sessions(parseInt(r.p("custId"), custIdOf(r.user)), deviceSn), r.params);
        });
        old("queryDeviceRunData", true, r -> {
            String from = r.p("queryBeginDate"), to = r.p("queryEndDate");
            List<JsonObject> rows = store.runsOf(r.p("deviceSn").isEmpty() ? custIdOf(r.user) : 0, r.p("deviceSn")).stream()
                    .filter(run -> from.isEmpty() || str(run, "runTime").substring(0, 10).compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                    .filter(run -> to.isEmpty() || str(run, "runTime").substring(0, 10).compareTo(to.substring(0, Math.min(10, to.length()))) <= 0)
                    .map(run -> {
                        JsonObject row = run.deepCopy();
                        row.addProperty("week", ApiStore.dateOf(str(run, "runTime")).getDayOfWeek().getValue());
                        return row;
                    }).collect(Collectors.toList());
            return ApiStore.page(rows, r.params);
        });
        old("saveDeviceRunData", false, r -> done(() -> store.addRun(r.paramsJson())));
        old("queryTroubleShoot", false, r -> ApiStore.page(store.questions.stream()
                .filter(q -> str(q, "troubleTitle").contains(r.p("troubleTitle"))).collect(Collectors.toList()), r.params));
        old("queryFeedBackDetail", true, r -> {
            String userName = r.p("userName").isEmpty() ? str(r.user, "userName") : r.p("userName");
            return ApiStore.page(store.feedback.stream().filter(f -> str(f, "userName").equals(userName))
                    .collect(Collectors.toList()), r.params);
        });
        old("saveFeedBackDetail", false, r -> done(() -> {
            JsonObject item = store.feedback.stream().filter(f -> !r.p("id").isEmpty() && str(f, "id").equals(r.p("id")))
                    .findFirst().orElse(null);
            if (item == null) {
                item = new JsonObject();
                item.addProperty("id", store.feedback.size() + 1);
                item.addProperty("serviceFeedbackContent", "");
                item.addProperty("serviceFeedbackTime", "");
                store.feedback.add(item);
            }
            List<String> paths = new ArrayList<>();
            for (Object[] file : r.files) {
                String path = "profile/upload/" + System.nanoTime() + "-" + file[0];
                store.files.put(path, (byte[]) file[1]);
                paths.add(path);
            }
            item.addProperty("userName", r.p("userName"));
            item.addProperty("feedContent", require(r.p("feedContent"), "反馈内容不能为空"));
            item.addProperty("feedAvatar", String.join(",", paths));
            item.addProperty("inputTime", ApiStore.now());
        }));
    }

    private static JsonObject done(Runnable action) {
        action.run();
        return new JsonObject();
    }

    private static int custIdOf(JsonObject user) {
        return user.get("custId").getAsInt();
    }

    /** A vision record with its customer's fields: CustInfoBean, or FcRecordSubBean (older). */
    private JsonObject review(JsonObject v, boolean older) {
        JsonObject row = v.deepCopy(), cust = store.customers.get(custIdOf(v));
        row.addProperty("custName", str(cust, "custName"));
        row.addProperty("custBirthday", str(cust, "custBirthday"));
        row.addProperty("cansType", (int) ApiStore.num(v, "cansType"));
        row.addProperty(older ? "sex" : "custSex", cust == null ? 0 : cust.get("custSex").getAsInt());
        if (older) {
            row.add("reviewUpdateId", row.remove("id"));
            row.addProperty("inputTime", str(v, "inputTime").substring(0, 10)); // the older answer gives the date only
            row.addProperty("refractiveStatus", (int) ApiStore.num(v, "refractiveStatus"));
            row.add("leftOphthalmoScope", row.remove("leftOphthalmoscope"));
            row.add("rightOphthalmoScope", row.remove("rightOphthalmoscope"));
        }
        return row;
    }

    /** The popular-science videos: URLs on this server (absolute for the Kotlin version). */
    private List<JsonObject> videos(boolean kotlin) {
        return store.videos.stream().map(v -> {
            JsonObject row = v.deepCopy();
            if (kotlin) {
                row.addProperty("popUrl", url() + str(v, "popUrl"));
                row.add("inputTime", v.get("popInputTime"));
                row.addProperty("remark", str(v, "popClickNum") + "次观看");
                for (String key : new String[]{"createBy", "createTime", "updateBy", "updateTime"}) {
                    row.addProperty(key, "");
                }
            }
            return row;
        }).collect(Collectors.toList());
    }

    private List<String> fileUrls(String prefix) {
        return store.files.keySet().stream().filter(k -> k.startsWith(prefix)).sorted().map(k -> url() + k)
                .collect(Collectors.toList());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        lastAnswer = System.nanoTime();
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("profile/")) {
                serveFile(ex, path);
                return;
            }
            Req r = parse(ex, body);
            JsonObject out;
            synchronized (store) {
                r.user = store.userOf(r.auth);
                try {
                    if (!routes.containsKey(path)) {
                        throw new ApiStore.ApiError(404, "接口不存在: " + path);
                    }
                    if (needsUser.get(path) && r.user == null) {
                        throw new ApiStore.ApiError(401, "登录状态已过期，请重新登录");
                    }
                    out = routes.get(path).apply(r);
                    out.addProperty("code", 200);
                    out.addProperty("msg", "操作成功");
                } catch (ApiStore.ApiError e) {
                    out = new JsonObject();
                    out.addProperty("code", e.code);
                    out.addProperty("msg", e.getMessage());
                }
            }
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] data;
        synchronized (store) {
            data = store.files.get(path);
            // Playing a popular-science video counts a view.
            store.videos.stream().filter(v -> str(v, "popUrl").equals(path))
                    .forEach(v -> v.addProperty("popClickNum", v.get("popClickNum").getAsInt() + 1));
        }
        String type = path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".html") ? "text/html; charset=utf-8" : "image/png";
        send(ex, data == null ? 404 : 200, type, data == null ? new byte[0] : data);
    }

    private void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
        lastAnswer = System.nanoTime();
    }

    private static Req parse(HttpExchange ex, byte[] body) {
        Req r = new Req();
        r.auth = ex.getRequestHeaders().getFirst("Authorization");
        decodeForm(ex.getRequestURI().getRawQuery(), r.params);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("x-www-form-urlencoded")) {
            decodeForm(text, r.params);
        } else if (type.contains("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (text.startsWith("{")) {
            r.json = JsonParser.parseString(text).getAsJsonObject();
        }
        return r;
    }

    private static void decodeForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?<!file)name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** multipart/form-data: text parts into params, file parts into files. */
    private static void multipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) {
                continue;
            }
            byte[] data = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            Matcher file = FILE.matcher(part.substring(0, split));
            if (file.find()) {
                r.files.add(new Object[]{new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), data});
            } else {
                r.params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- the store's first content ----

    private void seed() {
        Color[] colors = {new Color(0x8D77FF), new Color(0x45C8A6), new Color(0xFF7744)};
        for (int i = 1; i <= 3; i++) {
            store.files.put("profile/avatar/banner/banner" + i + ".jpg", png(colors[i - 1], 2));
            store.files.put("profile/avatar/banner/xldt" + i + ".jpg", png(colors[i - 1], 1));
            // The .mp4 entries hold a short line of text rather than video data, so a player given
            // these URLs gets bytes it cannot decode, unlike the real popular-science videos.
            store.files.put("profile/video/" + i + ".mp4", ("placeholder video " + i).getBytes(StandardCharsets.UTF_8));
        }
        // The logo and the banner files are generated one-colour PNG images, and the banner files
        // carry PNG bytes despite their .jpg names, since serveFile labels anything that is not
        // .mp4 or .html as image/png.
        store.files.put("profile/avatar/logo.png", png(colors[0], 1));
        String[] titles = {"什么是近视", "如何预防近视", "智视镜使用方法"};
        for (int i = 1; i <= 3; i++) {
            JsonObject video = new JsonObject();
            video.addProperty("id", i);
            video.addProperty("popTitle", titles[i - 1]);
            video.addProperty("popUrl", "profile/video/" + i + ".mp4");
            video.addProperty("popClickNum", 0);
            video.addProperty("popInputTime", ApiStore.now().substring(0, 10));
            store.videos.add(video);
        }
        String[][] faq = {
                {"设备无法连接怎么办", "请确认手机蓝牙已打开，眼镜电量充足，并靠近手机后重新搜索设备。"},
                {"如何绑定设备", "在“我的账户”中点击“绑定”，搜索到设备后填写视力数据并提交。"},
                {"每天训练多长时间合适", "建议按照训练处方的目标时长训练，每天累计不少于20分钟。"},
                {"如何解绑设备", "在“我的账户”中点击“解绑”，解绑会清除该设备的训练数据及使用记录。"}};
        for (String[] q : faq) {
            store.addQuestion(q[0], q[1]);
        }
        JsonObject android = new JsonObject();
        android.addProperty("android_vision", "1.1.3");
        android.addProperty("logo_url", "profile/avatar/logo.png");
        store.config.put("android", android);
    }

    /** A small placeholder image in one colour. */
    private static byte[] png(Color color, int ratio) {
        BufferedImage image = new BufferedImage(32 * ratio, 16 * ratio, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
