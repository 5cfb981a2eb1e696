// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The solution screen's data (getAllSolutionService) and the topic-wise solution
 * videos (getTopicWiseVideo), computed from the stored attempts and the tests' questions.
 */
final class SolutionApi {

    private SolutionApi() {
    }

    static void register(Map<String, Handler> m) {
        m.put("getAllSolutionService", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return allSolution(r);
            }
        });
        m.put("getTopicWiseVideo", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return topicWiseVideo(r);
            }
        });
    }

    /**
     * The test information, subjects, the student's answers graded, the bookmarks and the
     * question videos of one test. An OMR sheet's results are stored as the attempt at the OMR
     * test, whose id the app sends in "omr" mode, so both modes read the attempt of the test sent.
     */
    static JsonObject allSolution(Request r) {
        String testId = Api.testId(r);
        JsonObject o = new JsonObject();
        o.addProperty("ACCESS_TOKEN", r.token);
        if (testId == null) {
            for (String part : new String[]{"testInformation", "subjectInfo", "studentResponse"}) {
                JsonObject e = new JsonObject();
                e.addProperty("result", "error");
                o.add(part, e);
            }
            return o;
        }
        JsonObject test = r.store.test(testId);
        List<JsonObject> qs = r.store.questions(testId);
        Store.Attempt a = r.store.attempt(r.studentId(), testId);
        boolean submitted = a != null && a.submitted();
        boolean missedView = !submitted && Api.testStatus(r.store, r.studentId(), test).equals("missed")
                && Api.str(test, "showSolutionReportMissedTest").equals("1");
        Api.Score score = submitted ? Api.score(r.store, a) : null;

        JsonObject info = new JsonObject();
        info.addProperty("testFlag", submitted || missedView ? "1" : "2");
        info.addProperty("updateDate", Api.str(test, "updateDate"));
        info.addProperty("subjectGrouping", Api.str(test, "subjectGrouping"));
        o.add("testInformation", section(info));

        // Subjects in order of first appearance, each with the 1-based serial of its first question.
        List<String> subjects = new ArrayList<String>();
        List<String> firstSerials = new ArrayList<String>();
        List<String> response = new ArrayList<String>();
        List<String> status = new ArrayList<String>();
        List<String> time = new ArrayList<String>();
        List<String> serials = new ArrayList<String>();
        List<String> titles = new ArrayList<String>();
        List<String> links = new ArrayList<String>();
        for (int i = 0; i < qs.size(); i++) {
            JsonObject q = qs.get(i);
            String subject = Api.str(q, "SUBJECT_NAME");
            if (!subjects.contains(subject)) {
                subjects.add(subject);
                firstSerials.add(String.valueOf(i + 1));
            }
            // "#"-joined lists never carry an empty entry: "x" for no answer or video, "0" for no time.
            String resp = submitted && i < a.response.size() ? a.response.get(i) : "";
            response.add(resp.isEmpty() ? "x" : resp);
            status.add(submitted ? score.status.get(i) : "l");
            time.add(submitted ? String.valueOf(score.seconds.get(i)) : "0");
            serials.add(String.valueOf(i + 1));
            titles.add(orX(Api.str(q, "VIDEO_TITLE")));
            String link = orX(Api.str(q, "MOBILE_VIDEO_LINK"));
            links.add(link.equals("x") ? link : Api.url(r, link));
        }

        JsonObject subjectInfo = new JsonObject();
        subjectInfo.addProperty("subjectName", String.join("#", subjects));
        subjectInfo.addProperty("maxSubSerialNo", String.join("#", firstSerials));
        o.add("subjectInfo", section(subjectInfo));

        JsonObject studentResponse = new JsonObject();
        studentResponse.addProperty("response", String.join("#", response));
        studentResponse.addProperty("quesStatus", String.join("#", status));
        studentResponse.addProperty("timeDiff", String.join("#", time));
        o.add("studentResponse", section(studentResponse));

        JsonObject bookmarkData = new JsonObject();
        bookmarkData.addProperty("result", "success");
        bookmarkData.addProperty("bookmark", r.store.bookmarks(r.studentId(), testId));
        o.add("bookmarkData", bookmarkData);

        JsonObject videos = new JsonObject();
        videos.addProperty("SERIAL_NO", String.join("#", serials));
        videos.addProperty("TITLE", String.join("#", titles));
        videos.addProperty("MOBILE_VIDEO_LINK", String.join("#", links));
        o.add("questionVideos", section(videos));
        return o;
    }

    /** The test's topic videos as {TOPIC_NAME, MOBILE_CODE} rows; no_record when it has none. */
    static JsonObject topicWiseVideo(Request r) {
        String testId = Api.testId(r);
        if (testId == null) {
            return Api.error(r, "Test not found");
        }
        JsonObject test = r.store.test(testId);
        JsonArray data = new JsonArray();
        if (test.has("topicVideos")) {
            for (JsonElement e : test.getAsJsonArray("topicVideos")) {
                JsonObject v = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("TOPIC_NAME", Api.str(v, "topicName"));
                row.addProperty("MOBILE_CODE", Api.url(r, Api.str(v, "mobileCode")));
                data.add(row);
            }
        }
        if (data.size() == 0) {
            return Api.noRecord(r, "No solution video found");
        }
        JsonObject o = Api.success(r);
        o.add("data", data);
        return o;
    }

    /** {"result":"success","data":data} */
    private static JsonObject section(JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "success");
        o.add("data", data);
        return o;
    }

    private static String orX(String s) {
        return s.isEmpty() ? "x" : s;
    }
}
