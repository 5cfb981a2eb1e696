// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Helpers shared by the per-area handler classes: answer builders, field access, test-id
 * normalisation, test visibility and status, and grading.
 *
 * Every value sent to the app is a string; unused text is "" and unused flags "0".
 */
public final class Api {

    private Api() {
    }

    // ---------------------------------------------------------------- answers

    /** {"result":"success","ACCESS_TOKEN":token}: add "data" etc. to it. */
    public static JsonObject success(Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "success");
        o.addProperty("ACCESS_TOKEN", r.token);
        return o;
    }

    /** {"result":"error","error":{"msg":msg},"ACCESS_TOKEN":token} */
    public static JsonObject error(Request r, String msg) {
        return error(r.token, msg);
    }

    public static JsonObject error(String token, String msg) {
        return failure("error", token, msg);
    }

    /** {"result":"no_record","no_record":{"msg":msg},"ACCESS_TOKEN":token} */
    public static JsonObject noRecord(Request r, String msg) {
        return failure("no_record", r.token, msg);
    }

    private static JsonObject failure(String result, String token, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        JsonObject m = new JsonObject();
        m.addProperty("msg", msg);
        o.add(result, m);
        o.addProperty("ACCESS_TOKEN", token);
        return o;
    }

    // ---------------------------------------------------------------- fields

    /** A member as a trimmed string; "" when missing or null. */
    public static String str(JsonObject o, String key) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    /** A request parameter as a trimmed string; "" when missing. */
    public static String param(Request r, String key) {
        return str(r.params, key);
    }

    /** An absolute URL for a path of this server ("/static/x.png"); other values are returned as they are. */
    public static String url(Request r, String path) {
        return path.startsWith("/") ? r.baseUrl + path : path;
    }

    /** Formats a number without a fraction when it is whole ("4", "-1", "2.5"). */
    public static String num(double v) {
        if (v == Math.rint(v) && !Double.isInfinite(v)) {
            return String.valueOf((long) v);
        }
        return new BigDecimal(String.valueOf(v)).stripTrailingZeros().toPlainString();
    }

    /** Two decimals, e.g. "64.00". */
    public static String pct(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /** Seconds as "HH:MM:SS". */
    public static String hms(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /** A number in a string, or 0. */
    public static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Reformats a seed date ("yyyy-MM-dd HH:mm:ss") with another pattern, e.g. "dd-MM-yyyy hh:mm a". */
    public static String date(String seedDate, String pattern) {
        Date d = parse(seedDate);
        return d == null ? "" : new SimpleDateFormat(pattern, Locale.US).format(d);
    }

    private static Date parse(String seedDate) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(seedDate);
        } catch (ParseException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- test ids

    /** The id the app sees in lists: Base64 of the real numeric id, e.g. "123" -> "MTIz". */
    public static String b64(String id) {
        return Base64.getEncoder().encodeToString(id.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Normalises the "testId" parameter: a known real id is used as it is,
     * otherwise the Base64-decoded value if that is a known id. Only tests of the caller's
     * institute count.
     *
     * @return the real id, or null (answer with an error)
     */
    public static String testId(Request r) {
        String v = param(r, "testId");
        if (isOwnTest(r, v)) {
            return v;
        }
        try {
            String decoded = new String(Base64.getMimeDecoder().decode(v), StandardCharsets.UTF_8).trim();
            if (!decoded.isEmpty() && isOwnTest(r, decoded)) {
                return decoded;
            }
        } catch (IllegalArgumentException ignored) {
            // not Base64: unknown id
        }
        return null;
    }

    private static boolean isOwnTest(Request r, String id) {
        JsonObject t = r.store.test(id);
        return t != null && str(t, "clientId").equals(r.clientId());
    }

    // ---------------------------------------------------------------- tests of the current student

    /**
     * The tests the current student sees: tests of the institute whose courseIds hold the
     * student's course, or that belong to a package with a paid order. Seed order.
     */
    public static List<JsonObject> visibleTests(Request r) {
        String courseId = str(r.student, "courseId");
        Set<String> bought = new HashSet<String>();
        for (JsonObject p : r.store.listFor("packages", r.clientId())) {
            if (r.store.hasPaidOrder(r.studentId(), str(p, "packageId"))) {
                for (JsonElement id : p.getAsJsonArray("testIds")) {
                    bought.add(id.getAsString());
                }
            }
        }
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject t : r.store.listFor("tests", r.clientId())) {
            boolean byCourse = false;
            if (t.has("courseIds")) {
                for (JsonElement c : t.getAsJsonArray("courseIds")) {
                    byCourse |= c.getAsString().equals(courseId);
                }
            }
            if (byCourse || bought.contains(str(t, "testId"))) {
                out.add(t);
            }
        }
        return out;
    }

    /** TEST_STATUS: completed, upcoming, missed, incomplete or start. */
    public static String testStatus(Store store, String studentId, JsonObject test) {
        String id = str(test, "testId");
        Store.Attempt a = store.attempt(studentId, id);
        if (a != null && a.submitted()) {
            return "completed";
        }
        String now = Store.now();
        if (now.compareTo(str(test, "start")) < 0) {
            return "upcoming";
        }
        if (now.compareTo(str(test, "end")) > 0) {
            return "missed";
        }
        return a != null ? "incomplete" : "start";
    }

    /** Σ RIGHT_MARKS of a test's questions. */
    public static double testMarks(Store store, String testId) {
        double sum = 0;
        for (JsonObject q : store.questions(testId)) {
            sum += dbl(str(q, "RIGHT_MARKS"));
        }
        return sum;
    }

    /**
     * One test as a TestListResponse.TestDetailObject for the current student (also the base
     * of the report-list rows, which add their own keys).
     */
    public static JsonObject testRow(Request r, JsonObject test) {
        String id = str(test, "testId");
        JsonObject o = new JsonObject();
        o.addProperty("TEST_ID", b64(id));
        o.addProperty("TEST_NAME", str(test, "name"));
        o.addProperty("TEST_CATEGORY_ID", str(test, "categoryId"));
        o.addProperty("TEST_STATUS", testStatus(r.store, r.studentId(), test));
        o.addProperty("TEST_TYPE", str(test, "testType"));
        o.addProperty("START_DATE", date(str(test, "start"), "dd-MM-yyyy hh:mm a"));
        o.addProperty("END_DATE", date(str(test, "end"), "dd-MM-yyyy hh:mm a"));
        o.addProperty("START_TIME", date(str(test, "start"), "hh:mm a"));
        o.addProperty("DURATION", str(test, "durationMin"));
        o.addProperty("TOTAL_MARKS", num(testMarks(r.store, id)));
        o.addProperty("TOTAL_QUESTION", String.valueOf(r.store.questions(id).size()));
        o.addProperty("PUBLISH", str(test, "publish"));
        o.addProperty("randomSequence", str(test, "randomSequence"));
        o.addProperty("EXAM_DATE", date(str(test, "start"), "dd-MM-yyyy"));
        o.addProperty("SHOW_REPORT", str(test, "showReport"));
        o.addProperty("SHOW_REPORT_RESULT_GENERATION", str(test, "showReportResultGeneration"));
        o.addProperty("SHOW_SELECTED_REPORT", str(test, "showSelectedReport"));
        o.addProperty("SHOW_SOLUTION_REPORT_MISSED_TEST", str(test, "showSolutionReportMissedTest"));
        Store.Attempt mine = r.store.attempt(r.studentId(), id);
        o.addProperty("RANK", mine != null && mine.submitted() ? String.valueOf(rank(r.store, mine)) : "0");
        o.addProperty("RESULT_MSG", str(test, "resultMsg"));
        o.addProperty("REPORT_PATTERN", str(test, "reportPattern"));
        o.addProperty("TEST_VIDEO_COUNT", String.valueOf(test.has("topicVideos") ? test.getAsJsonArray("topicVideos").size() : 0));
        return o;
    }

    // ---------------------------------------------------------------- grading

    private static String norm(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.US);
    }

    /** "r", "w" or "l" for one response to a question; blank or "x" is "l". */
    public static String grade(JsonObject question, String response) {
        String resp = norm(response);
        if (resp.isEmpty() || resp.equals("x")) {
            return "l";
        }
        String correct = norm(str(question, "CORRECT_ANSWER"));
        String type = str(question, "QUESTION_TYPE");
        boolean right;
        if (type.equals("5")) {
            right = letters(resp).equals(letters(correct));
        } else if (type.equals("3") || type.equals("4")) {
            right = pairs(resp).equals(pairs(correct));
        } else if (type.equals("2")) {
            try {
                right = new BigDecimal(resp).compareTo(new BigDecimal(correct)) == 0;
            } catch (NumberFormatException e) {
                right = resp.equals(correct);
            }
        } else {
            right = resp.equals(correct);
        }
        return right ? "r" : "w";
    }

    private static Set<String> letters(String s) {
        Set<String> out = new HashSet<String>();
        for (char c : s.toCharArray()) {
            if (c != ',' && !Character.isWhitespace(c)) {
                out.add(String.valueOf(c));
            }
        }
        return out;
    }

    private static Set<String> pairs(String s) {
        Set<String> out = new HashSet<String>();
        for (String p : s.split(",")) {
            String v = p.replace(" ", "");
            if (!v.isEmpty()) {
                out.add(v);
            }
        }
        return out;
    }

    /** Marks for a graded question: +RIGHT_MARKS, −|WRONG_MARKS| or 0. */
    public static double marks(JsonObject question, String status) {
        if (status.equals("r")) {
            return dbl(str(question, "RIGHT_MARKS"));
        }
        if (status.equals("w")) {
            return -Math.abs(dbl(str(question, "WRONG_MARKS")));
        }
        return 0;
    }

    /** The graded totals of one attempt. */
    public static final class Score {
        /** Per question, in order: "r", "w" or "l", the signed marks, the seconds spent. */
        public final List<String> status = new ArrayList<String>();
        public final List<Double> marks = new ArrayList<Double>();
        public final List<Long> seconds = new ArrayList<Long>();
        public int right;
        public int wrong;
        public int left;
        public double rightMarks;
        /** Σ penalties, positive. */
        public double wrongMarks;
        public double leftMarks;
        public double testMarks;
        public long totalTime;
        public long unproTime;
        public long idleTime;

        public double total() {
            return rightMarks - wrongMarks;
        }

        public double percentage() {
            return testMarks == 0 ? 0 : 100 * total() / testMarks;
        }
    }

    /** Grades an attempt against its test's questions (missing answers count as blank). */
    public static Score score(Store store, Store.Attempt a) {
        Score s = new Score();
        List<JsonObject> qs = store.questions(a.testId);
        for (int i = 0; i < qs.size(); i++) {
            JsonObject q = qs.get(i);
            String resp = i < a.response.size() ? a.response.get(i) : "";
            long sec = i < a.timeSec.size() ? (long) dbl(a.timeSec.get(i)) : 0;
            String st = grade(q, resp);
            double m = marks(q, st);
            double full = dbl(str(q, "RIGHT_MARKS"));
            s.status.add(st);
            s.marks.add(m);
            s.seconds.add(sec);
            s.testMarks += full;
            s.totalTime += sec;
            if (st.equals("r")) {
                s.right++;
                s.rightMarks += m;
            } else if (st.equals("w")) {
                s.wrong++;
                s.wrongMarks += -m;
                s.unproTime += sec;
            } else {
                s.left++;
                s.leftMarks += full;
                s.idleTime += sec;
            }
        }
        return s;
    }

    /** Competition rank of an attempt among the submitted attempts of its test: 1 + #(higher totals). */
    public static int rank(Store store, Store.Attempt a) {
        double mine = score(store, a).total();
        int higher = 0;
        for (Store.Attempt other : store.submittedAttempts(a.testId)) {
            if (score(store, other).total() > mine) {
                higher++;
            }
        }
        return higher + 1;
    }
}
