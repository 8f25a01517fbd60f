// Stands in for the web API's database and rules: users, tokens, SMS codes, customers, vision records, training records, feedback, questions, videos.
package com.android.zsj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

/** The server's in-memory store; every rule the endpoints rest on. Callers hold its lock. */
public class ApiStore {

    /** A refused request: its code and message go into the answer. */
    public static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The vision record's fields (CustInfoBean, FcRecordSubBean). */
    static final String[] VISION = {"cansType", "refractiveStatus", "uncorrectedVisionLeft", "uncorrectedVisionRight",
            "uncorrectedVisionDouble", "correctedVisionLeft", "correctedVisionRight", "correctedVisionDouble",
            "leftOphthalmoscope", "rightOphthalmoscope", "leftColonoscope", "rightColonoscope", "leftAxial", "rightAxial",
            "accessAdditionality", "adjustmentRange"};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final SecureRandom random = new SecureRandom();
    final Map<String, String> codes = new HashMap<>();
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, JsonObject> customers = new LinkedHashMap<>();
    final List<JsonObject> visions = new ArrayList<>();
    final List<JsonObject> runs = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> questions = new ArrayList<>();
    final List<JsonObject> videos = new ArrayList<>();
    final Map<String, JsonObject> config = new HashMap<>();
    /** Files served under profile/: placeholders and uploads. */
    final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1;

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A number from text such as "-2.50" or "+1.25"; empty or other text counts 0. */
    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key).replace("+", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static ApiError fail(String msg) {
        return new ApiError(500, msg);
    }

    static String require(String value, String msg) {
        if (value == null || value.trim().isEmpty()) {
            throw fail(msg);
        }
        return value.trim();
    }

    // ---- accounts ----

    /** Stands in for the SMS gateway: makes the phone's code, keeps it and prints it. */
    public String sendCode(String phone) {
        require(phone, "手机号不能为空");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("[api] SMS code for " + phone + ": " + code);
        return code;
    }

    /** A code is good once, for the phone it was sent to. */
    private void useCode(String phone, String code) {
        String sent = codes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw fail("验证码错误");
        }
        codes.remove(phone);
    }

    public JsonObject userNamed(String userName) {
        return users.values().stream().filter(u -> str(u, "userName").equals(userName)).findFirst().orElse(null);
    }

    public void register(String userName, String password, String code) {
        require(userName, "手机号不能为空");
        require(password, "密码不能为空");
        if (userNamed(userName) != null) {
            throw fail("注册账号已存在");
        }
        useCode(userName, code);
        JsonObject user = new JsonObject();
        int id = nextId++;
        user.addProperty("userId", id);
        user.addProperty("userName", userName);
        user.addProperty("phonenumber", userName);
        user.addProperty("password", password);
        user.addProperty("nickName", userName);
        user.addProperty("avatar", "");
        user.addProperty("custId", 0);
        user.addProperty("deviceSn", "");
        users.put(id, user);
    }

    public String login(String userName, String password) {
        JsonObject user = userNamed(userName);
        if (user == null || !str(user, "password").equals(password)) {
            throw fail("用户不存在/密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("userId").getAsInt());
        return token;
    }

    public void resetPwd(String userName, String password, String code) {
        JsonObject user = userNamed(require(userName, "手机号不能为空"));
        if (user == null) {
            throw fail("用户不存在");
        }
        require(password, "密码不能为空");
        useCode(userName, code);
        user.addProperty("password", password);
    }

    /** The user of an Authorization value ("token" or "Bearer token"), or null. */
    public JsonObject userOf(String authorization) {
        Integer id = tokens.get(tokenOf(authorization));
        return id == null ? null : users.get(id);
    }

    static String tokenOf(String authorization) {
        String value = authorization == null ? "" : authorization.trim();
        return value.startsWith("Bearer ") ? value.substring(7).trim() : value;
    }

    public void logout(String authorization) {
        tokens.remove(tokenOf(authorization));
    }

    public void deleteUser(JsonObject user) {
        int id = user.get("userId").getAsInt();
        users.remove(id);
        tokens.values().removeIf(v -> v == id);
    }

    /** getUserAndCustInfoByToken's data (UserInfoEntity). */
    JsonObject userInfo(JsonObject user) {
        JsonObject cust = customers.get(user.get("custId").getAsInt());
        JsonObject info = new JsonObject();
        info.add("userId", user.get("userId"));
        info.add("custId", user.get("custId"));
        info.addProperty("custName", str(cust, "custName"));
        info.addProperty("custBirthday", str(cust, "custBirthday"));
        info.addProperty("custSex", cust == null ? 0 : cust.get("custSex").getAsInt());
        info.addProperty("status", "0");
        info.addProperty("delFlag", "0");
        info.add("deviceSn", user.get("deviceSn"));
        info.addProperty("isBindDevice", str(user, "deviceSn").isEmpty() ? "0" : "1");
        info.add("userName", user.get("userName"));
        info.add("nickName", user.get("nickName"));
        return info;
    }

    // ---- customers, devices and vision records ----

    /** Stores a customer (name, sex, birthday) and its first vision record; returns its id. */
    public int addCustomer(JsonObject user, JsonObject info) {
        JsonObject cust = new JsonObject();
        int custId = nextId++;
        cust.addProperty("custId", custId);
        cust.addProperty("userId", user == null ? 0 : user.get("userId").getAsInt());
        cust.addProperty("custName", str(info, "custName"));
        cust.addProperty("custBirthday", str(info, "custBirthday"));
        cust.addProperty("custSex", (int) num(info, info.has("custSex") ? "custSex" : "sex"));
        cust.addProperty("deviceSn", str(info, "deviceSn"));
        cust.addProperty("inputTime", now());
        customers.put(custId, cust);
        addVision(custId, info);
        return custId;
    }

    JsonObject customer(int custId) {
        JsonObject cust = customers.get(custId);
        if (cust == null) {
            throw fail("客户不存在");
        }
        return cust;
    }

    /** Adds a question to 常见问题答疑. */
    public void addQuestion(String title, String content) {
        JsonObject question = new JsonObject();
        question.addProperty("troubleTitle", title);
        question.addProperty("troubleContent", content);
        questions.add(question);
    }

    /** Stores a vision (review) record of the customer. */
    public void addVision(int custId, JsonObject info) {
        JsonObject cust = customer(custId);
        JsonObject record = new JsonObject();
        record.addProperty("id", nextId++);
        record.addProperty("custId", custId);
        record.add("userId", cust.get("userId"));
        record.add("deviceSn", cust.get("deviceSn"));
        for (String key : VISION) {
            // The older version spells two keys leftOphthalmoScope / rightOphthalmoScope.
            String alt = key.replace("moscope", "moScope");
            JsonElement value = info.has(key) ? info.get(key) : info.get(alt);
            record.add(key, value == null || value.isJsonNull() ? new com.google.gson.JsonPrimitive("") : value);
        }
        record.addProperty("inputTime", now());
        visions.add(record);
    }

    List<JsonObject> visionsOf(int custId) {
        return visions.stream().filter(v -> v.get("custId").getAsInt() == custId).collect(Collectors.toList());
    }

    /** Refuses an empty serial number and a device bound to another user. */
    public void checkFree(JsonObject user, String deviceSn) {
        require(deviceSn, "设备SN号不能为空");
        for (JsonObject other : users.values()) {
            if (other != user && str(other, "deviceSn").equals(deviceSn)) {
                throw fail("该设备已被其他账号绑定");
            }
        }
    }

    /** Binds the device and the customer to the user. */
    public void bind(JsonObject user, String deviceSn, int custId) {
        checkFree(user, deviceSn);
        customer(custId).addProperty("deviceSn", deviceSn);
        user.addProperty("deviceSn", deviceSn);
        user.addProperty("custId", custId);
    }

    /** Unbinds the user's device and, as the app warns, clears its training records. */
    public void relieve(JsonObject user, String deviceSn) {
        String bound = str(user, "deviceSn");
        if (bound.isEmpty() || (deviceSn != null && !deviceSn.equals(bound))) {
            throw fail("该设备未绑定");
        }
        runs.removeIf(r -> str(r, "deviceSn").equals(bound));
        user.addProperty("deviceSn", "");
    }

    /**
     * The training prescription from the customer's latest vision record: three stages, each
     * [stage, lower bound, upper bound, speed levels "V1、V2", target minutes]. The lower bound is
     * the mean spherical equivalent of both eyes (sphere + cylinder / 2); the upper bound adds the
     * ADD and a third, two thirds and all of the accommodation amplitude, in 0.25 D steps.
     */
    public List<List<String>> prescription(int custId) {
        customer(custId);
        List<JsonObject> records = visionsOf(custId);
        if (records.isEmpty()) {
            throw fail("暂无视力数据");
        }
        JsonObject r = records.get(records.size() - 1);
        double se = (num(r, "rightOphthalmoscope") + num(r, "rightColonoscope") / 2
                + num(r, "leftOphthalmoscope") + num(r, "leftColonoscope") / 2) / 2;
        double amplitude = num(r, "adjustmentRange");
        List<List<String>> rows = new ArrayList<>();
        for (int k = 1; k <= 3; k++) {
            double upper = se + num(r, "accessAdditionality") + amplitude * k / 3;
            rows.add(List.of(String.valueOf(k), signed(se), signed(upper), "V" + (2 * k - 1) + "、V" + 2 * k,
                    String.valueOf(10 + 10 * k)));
        }
        return rows;
    }

    static String signed(double diopters) {
        return String.format(Locale.US, "%+.2f", Math.round(diopters * 4) / 4.0 + 0.0);
    }

    // ---- training records ----

    /** Stores one training record (DeviceRunDataBean's fields). */
    public void addRun(JsonObject data) {
        JsonObject run = data.deepCopy();
        if (run.has("optionFeedback")) {
            run.add("optionFeedBack", run.remove("optionFeedback"));
        }
        run.addProperty("runDataId", nextId++);
        run.addProperty("inputTime", now());
        if (str(run, "runTime").isEmpty()) {
            run.addProperty("runTime", now());
        } else {
            // The older app sends the parts unpadded ("2024-5-6 9:3:7"), as a lenient date parser takes them.
            try {
                run.addProperty("runTime", LocalDateTime.parse(str(run, "runTime"), DateTimeFormatter.ofPattern("y-M-d H:m:s")).format(TIME));
            } catch (java.time.format.DateTimeParseException e) {
                throw fail("运行时间格式错误");
            }
        }
        runs.add(run);
    }

    /** The records of a customer (custId > 0) or else of a device, oldest first. */
    public List<JsonObject> runsOf(int custId, String deviceSn) {
        return runs.stream()
                .filter(r -> custId > 0 || !deviceSn.isEmpty())
                .filter(r -> custId > 0 ? (int) num(r, "custId") == custId : str(r, "deviceSn").equals(deviceSn))
                .sorted(Comparator.comparing((JsonObject r) -> str(r, "runTime")).thenComparing(r -> num(r, "runDataId")))
                .collect(Collectors.toList());
    }

    static LocalDate dateOf(String time) {
        return LocalDate.parse(time.substring(0, 10));
    }

    /** This week's training, Monday first: each day's latest targetTime, 0 for a day without records. */
    public List<Float> weekTrain(int custId) {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        Float[] week = {0f, 0f, 0f, 0f, 0f, 0f, 0f};
        for (JsonObject r : runsOf(custId, "")) {
            long day = dateOf(str(r, "runTime")).toEpochDay() - monday.toEpochDay();
            if (day >= 0 && day < 7) {
                week[(int) day] = (float) num(r, "targetTime");
            }
        }
        return List.of(week);
    }

    /**
     * Per day (date only): efficientTime, inefficientTime and totalTime of the day's last upload
     * (highest runDataId), since the glasses send the day's running totals.
     */
    public JsonArray dailyReport(JsonObject user) {
        Map<String, JsonObject> days = new TreeMap<>();
        for (JsonObject r : runsOf(user.get("custId").getAsInt(), "")) {
            days.merge(str(r, "runTime").substring(0, 10), r, (a, b) -> num(b, "runDataId") > num(a, "runDataId") ? b : a);
        }
        JsonArray out = new JsonArray();
        days.forEach((d, r) -> {
            JsonObject o = new JsonObject();
            o.add("custId", user.get("custId"));
            o.add("deviceSn", r.get("deviceSn"));
            o.addProperty("runTime", d);
            for (String key : new String[]{"efficientTime", "inefficientTime", "totalTime"}) {
                o.addProperty(key, (int) num(r, key));
            }
            out.add(o);
        });
        return out;
    }

    /**
     * Usage sessions: records less than 10 minutes apart are one session, which begins totalTime
     * minutes before its first record and ends at its last.
     */
    public List<JsonObject> sessions(int custId, String deviceSn) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject session = null;
        LocalDateTime last = null;
        for (JsonObject r : runsOf(custId, deviceSn)) {
            LocalDateTime time = LocalDateTime.parse(str(r, "runTime"), TIME);
            if (session == null || time.isAfter(last.plusMinutes(10))) {
                session = new JsonObject();
                JsonObject cust = customers.get((int) num(r, "custId"));
                session.add("id", r.get("runDataId"));
                session.addProperty("custId", (int) num(r, "custId"));
                session.addProperty("custName", str(cust, "custName"));
                session.add("deviceSn", r.get("deviceSn"));
                session.addProperty("deviceBeginTime", time.minusMinutes((long) num(r, "totalTime")).format(TIME));
                session.add("inputTime", r.get("inputTime"));
                for (String key : new String[]{"createBy", "createTime", "remark", "updateBy", "updateTime"}) {
                    session.addProperty(key, "");
                }
                out.add(session);
            }
            session.addProperty("deviceEndTime", time.format(TIME));
            last = time;
        }
        return out;
    }

    /** Vision values per record date (date only); the day's latest record counts. */
    public JsonArray visualChart(int custId) {
        Map<String, JsonObject> days = new TreeMap<>();
        for (JsonObject v : visionsOf(custId)) {
            JsonObject day = new JsonObject();
            day.addProperty("custId", custId);
            day.addProperty("inputTime", str(v, "inputTime").substring(0, 10));
            for (String key : VISION) {
                if (key.contains("Vision")) {
                    day.add(key, v.get(key));
                }
            }
            days.put(str(day, "inputTime"), day);
        }
        JsonArray out = new JsonArray();
        days.values().forEach(out::add);
        return out;
    }

    /** A page of rows: sorted by orderByColumn (isAsc "asc"/"ascending" or "desc"/"descending"), pageNum from 1. */
    static JsonObject page(List<JsonObject> rows, Map<String, String> p) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        String column = p.getOrDefault("orderByColumn", "");
        if (!column.isEmpty()) {
            Comparator<JsonObject> order = (a, b) -> str(a, column).matches("-?[0-9.]+") && str(b, column).matches("-?[0-9.]+")
                    ? Double.compare(num(a, column), num(b, column)) : str(a, column).compareTo(str(b, column));
            sorted.sort(p.getOrDefault("isAsc", "asc").startsWith("desc") ? order.reversed() : order);
        }
        int size = Math.max(1, parseInt(p.get("pageSize"), sorted.size()));
        int from = Math.min(sorted.size(), (Math.max(1, parseInt(p.get("pageNum"), 1)) - 1) * size);
        JsonArray page = new JsonArray();
        sorted.subList(from, Math.min(sorted.size(), from + size)).forEach(page::add);
        JsonObject out = new JsonObject();
        out.addProperty("total", rows.size());
        out.add("rows", page);
        return out;
    }

    static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
