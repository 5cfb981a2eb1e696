// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * All server state, in memory. Entities from the seed file stay Gson objects (institutes,
 * courses, students, tests with their questions, packages, coupons, banners, notifications,
 * news, ...); the records the app changes while it runs are kept in small typed maps (sessions,
 * attempts, bookmarks, orders, devices, password-reset codes, uploads).
 *
 * The seed is one JSON file, {@code stubs/server/data.json} below the project directory.
 * {@link #reset()} reloads it and drops everything written since.
 *
 * The server serialises every request on this object, so handlers need no locking of their own.
 * Code outside a request (tests) calls the synchronized methods.
 */
public final class Store {

    /** A login or registration session. Tokens never rotate; only revocation ends them. */
    public static final class Session {
        public final String token;
        public final String studentId;
        public final String clientId;
        public boolean revoked;

        Session(String token, String studentId, String clientId) {
            this.token = token;
            this.studentId = studentId;
            this.clientId = clientId;
        }
    }

    /**
     * One student's attempt at one test. The lists hold one entry per question in question
     * order; a blank answer is "" (the wire form "x" is turned into "").
     */
    public static final class Attempt {
        public final String studentId;
        public final String testId;
        /** "in_progress" or "submitted". */
        public String state = "in_progress";
        public String submittedAt = "";
        public List<String> response = new ArrayList<String>();
        public List<String> timeSec = new ArrayList<String>();

        public Attempt(String studentId, String testId) {
            this.studentId = studentId;
            this.testId = testId;
        }

        public boolean submitted() {
            return "submitted".equals(state);
        }
    }

    /** A package purchase. Only a zero-cost order or {@link Store#markOrderPaid} makes it paid. */
    public static final class Order {
        public final String orderId;
        public final String studentId;
        public final String packageId;
        /** "created" or "paid". */
        String status;

        Order(String orderId, String studentId, String packageId, String status) {
            this.orderId = orderId;
            this.studentId = studentId;
            this.packageId = packageId;
            this.status = status;
        }

        public boolean paid() {
            return "paid".equals(status);
        }
    }

    /** The device a student last reported for a platform: its push token and app version. */
    public static final class Device {
        public final String studentId;
        public String regId = "";
        public String appVersion = "";

        public Device(String studentId) {
            this.studentId = studentId;
        }
    }

    /** A password-reset code sent (in place of a mail) to the console. */
    public static final class PasswordReset {
        public final String clientId;
        public final String email;
        public final String code;
        public final long expiresAt;

        public PasswordReset(String clientId, String email, String code, long expiresAt) {
            this.clientId = clientId;
            this.email = email;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /** A file uploaded by the app, served back under its path. */
    public static final class Upload {
        public final byte[] bytes;
        public final String contentType;

        public Upload(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private JsonObject data;
    private int orderSeq;

    /** token -> session */
    private final Map<String, Session> sessions = new LinkedHashMap<String, Session>();
    /** studentId#testId -> attempt */
    private final Map<String, Attempt> attempts = new LinkedHashMap<String, Attempt>();
    /** studentId#testId -> "3#7#5" */
    private final Map<String, String> bookmarks = new LinkedHashMap<String, String>();
    /** orderId -> order */
    private final Map<String, Order> orders = new LinkedHashMap<String, Order>();
    /** studentId#platform -> device */
    private final Map<String, Device> devices = new LinkedHashMap<String, Device>();
    /** clientId#email -> reset code */
    private final Map<String, PasswordReset> passwordResets = new LinkedHashMap<String, PasswordReset>();
    /** path (e.g. /uploads/photo/101_1718000000.jpg) -> file */
    private final Map<String, Upload> uploads = new LinkedHashMap<String, Upload>();

    /** Loads the seed. */
    public Store() {
        reset();
    }

    /** Reloads the seed file; everything written since the last load is dropped. */
    public synchronized void reset() {
        File dataFile = new File(System.getProperty("user.dir"), "stubs/server/data.json");
        JsonObject seed;
        try (Reader in = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the stub server seed " + dataFile.getAbsolutePath(), e);
        }
        data = seed;
        sessions.clear();
        attempts.clear();
        bookmarks.clear();
        orders.clear();
        devices.clear();
        passwordResets.clear();
        uploads.clear();
        orderSeq = 0;

        for (JsonObject s : list("sessions")) {
            Session session = new Session(Api.str(s, "token"), Api.str(s, "studentId"), Api.str(s, "clientId"));
            sessions.put(session.token, session);
        }
        for (JsonObject a : list("attempts")) {
            Attempt attempt = new Attempt(Api.str(a, "studentId"), Api.str(a, "testId"));
            attempt.state = Api.str(a, "state");
            attempt.submittedAt = Api.str(a, "submittedAt");
            attempt.response = hashList(Api.str(a, "response"), true);
            attempt.timeSec = hashList(Api.str(a, "timeDiff"), false);
            putAttempt(attempt);
        }
        for (JsonObject b : list("bookmarks")) {
            setBookmarks(Api.str(b, "studentId"), Api.str(b, "testId"), Api.str(b, "bookmarks"));
        }
    }

    /** "c#x#a,c" -> ["c", "", "a,c"] (with blanks) or the parts as they are. */
    static List<String> hashList(String joined, boolean xIsBlank) {
        List<String> out = new ArrayList<String>();
        if (joined.isEmpty()) {
            return out;
        }
        for (String part : joined.split("#", -1)) {
            String v = part.trim();
            out.add(xIsBlank && v.equalsIgnoreCase("x") ? "" : v);
        }
        return out;
    }

    // ---------------------------------------------------------------- seeded entities

    /** The objects of a top-level seed array (live: changes stay until the next reset). */
    public List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        JsonElement e = data.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(item.getAsJsonObject());
            }
        }
        return out;
    }

    /** The objects of a seed array that belong to an institute (key clientId). */
    public List<JsonObject> listFor(String name, String clientId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : list(name)) {
            if (Api.str(o, "clientId").equals(clientId)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The first object of a seed array whose key equals the value, or null. */
    public JsonObject find(String name, String key, String value) {
        for (JsonObject o : list(name)) {
            if (Api.str(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Appends an object to a seed array (until the next reset). */
    public void add(String name, JsonObject item) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            data.add(name, e);
        }
        e.getAsJsonArray().add(item);
    }

    /** versionCode, forceUpdate(Text), maintainence(Text), YouTubeImg (a path), YouTubevideoCode. */
    public JsonObject appConfig() {
        return data.getAsJsonObject("appConfig");
    }

    public JsonObject institute(String clientId) {
        return find("institutes", "clientId", clientId);
    }

    /** By ClientName / requestUrl, e.g. "apex.portal.example" (case-insensitive). */
    public JsonObject instituteByDomain(String domain) {
        String d = domain.trim().toLowerCase(Locale.US);
        for (JsonObject o : list("institutes")) {
            if (Api.str(o, "domain").toLowerCase(Locale.US).equals(d)) {
                return o;
            }
        }
        return null;
    }

    public JsonObject course(String courseId) {
        return find("courses", "courseId", courseId);
    }

    public JsonObject batch(String batchId) {
        return find("batches", "batchId", batchId);
    }

    public JsonObject student(String studentId) {
        return find("students", "studentId", studentId);
    }

    /** By institute and e-mail (case-insensitive). */
    public JsonObject studentByEmail(String clientId, String email) {
        String e = email.trim().toLowerCase(Locale.US);
        for (JsonObject o : listFor("students", clientId)) {
            if (Api.str(o, "email").toLowerCase(Locale.US).equals(e)) {
                return o;
            }
        }
        return null;
    }

    /** Adds a student, giving it the next free numeric studentId (and enrollmentNo if empty). */
    public JsonObject addStudent(JsonObject student) {
        int max = 100;
        for (JsonObject o : list("students")) {
            try {
                max = Math.max(max, Integer.parseInt(Api.str(o, "studentId")));
            } catch (NumberFormatException ignored) {
                // non-numeric ids do not take part in numbering
            }
        }
        String id = String.valueOf(max + 1);
        student.addProperty("studentId", id);
        if (Api.str(student, "enrollmentNo").isEmpty()) {
            student.addProperty("enrollmentNo", "EN0" + id);
        }
        add("students", student);
        return student;
    }

    /** A test with its settings and "questions" array, or null. */
    public JsonObject test(String testId) {
        return find("tests", "testId", testId);
    }

    /** The questions of a test in serial order (serial = index + 1). */
    public List<JsonObject> questions(String testId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        JsonObject test = test(testId);
        if (test != null && test.has("questions")) {
            for (JsonElement q : test.getAsJsonArray("questions")) {
                out.add(q.getAsJsonObject());
            }
        }
        return out;
    }

    public JsonObject packageById(String packageId) {
        return find("packages", "packageId", packageId);
    }

    /** A coupon of the institute by code (case-insensitive), or null (unknown codes are simply absent). */
    public JsonObject coupon(String clientId, String code) {
        for (JsonObject o : listFor("coupons", clientId)) {
            if (Api.str(o, "code").equalsIgnoreCase(code.trim())) {
                return o;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- sessions

    /** Opens a new session for a student and returns its token. */
    public Session newSession(String studentId, String clientId) {
        byte[] b = new byte[12];
        RANDOM.nextBytes(b);
        StringBuilder token = new StringBuilder("tok_");
        for (byte x : b) {
            token.append(String.format("%02x", x & 0xff));
        }
        Session s = new Session(token.toString(), studentId, clientId);
        sessions.put(s.token, s);
        return s;
    }

    /** The session of a token, or null. Revoked sessions are returned too (check {@code revoked}). */
    public Session session(String token) {
        return sessions.get(token.trim());
    }

    /** Ends every session of a student (force logout). */
    public void revokeSessions(String studentId) {
        for (Session s : sessions.values()) {
            if (s.studentId.equals(studentId)) {
                s.revoked = true;
            }
        }
    }

    // ---------------------------------------------------------------- attempts

    public Attempt attempt(String studentId, String testId) {
        return attempts.get(studentId + "#" + testId);
    }

    public void putAttempt(Attempt attempt) {
        attempts.put(attempt.studentId + "#" + attempt.testId, attempt);
    }

    /** Every attempt (in progress or submitted) at a test. */
    public List<Attempt> attempts(String testId) {
        List<Attempt> out = new ArrayList<Attempt>();
        for (Attempt a : attempts.values()) {
            if (a.testId.equals(testId)) {
                out.add(a);
            }
        }
        return out;
    }

    /** The submitted attempts at a test. */
    public List<Attempt> submittedAttempts(String testId) {
        List<Attempt> out = new ArrayList<Attempt>();
        for (Attempt a : attempts(testId)) {
            if (a.submitted()) {
                out.add(a);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- bookmarks

    /** The bookmarked serials of a student in a test, "#"-joined, or "". */
    public String bookmarks(String studentId, String testId) {
        String b = bookmarks.get(studentId + "#" + testId);
        return b == null ? "" : b;
    }

    /** Replaces the bookmarks wholesale; "" deletes them. */
    public void setBookmarks(String studentId, String testId, String serials) {
        String key = studentId + "#" + testId;
        if (serials == null || serials.trim().isEmpty()) {
            bookmarks.remove(key);
        } else {
            bookmarks.put(key, serials.trim());
        }
    }

    /** testId -> "#"-joined serials of a student, in insertion order. */
    public Map<String, String> bookmarksOf(String studentId) {
        Map<String, String> out = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> e : bookmarks.entrySet()) {
            String[] k = e.getKey().split("#", 2);
            if (k[0].equals(studentId)) {
                out.put(k[1], e.getValue());
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- orders

    /**
     * Creates an order with the next id ORD-&lt;clientId&gt;-&lt;seq&gt;. An order with nothing to pay
     * is paid at once; any other stays "created" until {@link #markOrderPaid}.
     */
    public Order createOrder(String clientId, String studentId, String packageId, long costForPay) {
        orderSeq++;
        String id = String.format(Locale.US, "ORD-%s-%06d", clientId, orderSeq);
        Order o = new Order(id, studentId, packageId, costForPay <= 0 ? "paid" : "created");
        orders.put(id, o);
        return o;
    }

    public Order order(String orderId) {
        return orders.get(orderId);
    }

    /**
     * Stand-in for the payment gateway's confirmation: the only way, apart from a zero-cost
     * purchase, that an order becomes paid. Not reachable over HTTP; tests call it.
     *
     * @return false if there is no such order
     */
    public synchronized boolean markOrderPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            return false;
        }
        o.status = "paid";
        return true;
    }

    /** True if the student has a paid order for the package. */
    public boolean hasPaidOrder(String studentId, String packageId) {
        for (Order o : orders.values()) {
            if (o.paid() && o.studentId.equals(studentId) && o.packageId.equals(packageId)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- devices, resets, uploads

    /** The device record of a student on a platform, created if absent. */
    public Device device(String studentId, String platform) {
        String key = studentId + "#" + platform;
        Device d = devices.get(key);
        if (d == null) {
            d = new Device(studentId);
            devices.put(key, d);
        }
        return d;
    }

    public List<Device> devices() {
        return new ArrayList<Device>(devices.values());
    }

    public void putPasswordReset(PasswordReset reset) {
        passwordResets.put(reset.clientId + "#" + reset.email.toLowerCase(Locale.US), reset);
    }

    /** The latest reset code for an e-mail of an institute, or null (tests read codes here). */
    public synchronized PasswordReset passwordReset(String clientId, String email) {
        return passwordResets.get(clientId + "#" + email.trim().toLowerCase(Locale.US));
    }

    public void removePasswordReset(String clientId, String email) {
        passwordResets.remove(clientId + "#" + email.trim().toLowerCase(Locale.US));
    }

    public void putUpload(String path, byte[] bytes, String contentType) {
        uploads.put(path, new Upload(bytes, contentType));
    }

    public Upload upload(String path) {
        return uploads.get(path);
    }

    // ---------------------------------------------------------------- time

    /** The server time as "yyyy-MM-dd HH:mm:ss", the format of every date in the seed. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
