// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reports of finished tests.
 *
 * Area methods: getAllReportsTestListApp, getScoreCardReport, getSubjectWiseStudentData,
 * getCompareYourselfReport, getQuestionWise, updateRankPercentile.
 *
 * Every report is computed from the submitted attempts of the test: ranks are
 * competition ranks (1 + the number of higher totals), the percentile is the share of attempts
 * with a total at or below one's own, and the topper is the first attempt by total, then by less
 * time, then by earlier submission.
 */
final class ReportApi {

    private ReportApi() {
    }

    static void register(Map<String, Handler> m) {
        m.put("getAllReportsTestListApp", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return getAllReportsTestListApp(r);
            }
        });
        m.put("getScoreCardReport", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return getScoreCardReport(r);
            }
        });
        m.put("getCompareYourselfReport", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return getCompareYourselfReport(r);
            }
        });
        m.put("getSubjectWiseStudentData", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return getSubjectWiseStudentData(r);
            }
        });
        m.put("getQuestionWise", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return getQuestionWise(r);
            }
        });
        m.put("updateRankPercentile", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return updateRankPercentile(r);
            }
        });
    }

    /**
     * getAllReportsTestListApp {} (ReportsMainActivity, pojos/MainReportsTestListResponse): every
     * visible completed or missed test that has a report pattern, with the student's figures
     * ("0" for a missed test), and the categories, "All" (id "0") first.
     */
    static JsonObject getAllReportsTestListApp(Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject test : Api.visibleTests(r)) {
            String status = Api.testStatus(r.store, r.studentId(), test);
            if (!(status.equals("completed") || status.equals("missed")) || Api.str(test, "reportPattern").isEmpty()) {
                continue;
            }
            String id = Api.str(test, "testId");
            List<Store.Attempt> all = r.store.submittedAttempts(id);
            double high = 0;
            for (Store.Attempt a : all) {
                high = Math.max(high, Api.score(r.store, a).percentage());
            }
            JsonObject o = Api.testRow(r, test);
            Store.Attempt mine = submitted(r, id);
            Api.Score s = mine == null ? null : Api.score(r.store, mine);
            String marks = s == null ? "0" : Api.num(s.total());
            String rank = s == null ? "0" : String.valueOf(Api.rank(r.store, mine));
            o.addProperty("MY_MARKS", marks);
            o.addProperty("MY_RANK", rank);
            o.addProperty("Percentage", s == null ? "0" : Api.pct(s.percentage()));
            o.addProperty("Right_Que", s == null ? "0" : String.valueOf(s.right));
            o.addProperty("Wrong_Que", s == null ? "0" : String.valueOf(s.wrong));
            o.addProperty("Left_Que", s == null ? "0" : String.valueOf(s.left));
            o.addProperty("HighPer", Api.pct(high));
            o.addProperty("Total_Students", String.valueOf(all.size()));
            o.addProperty("NB_MARKS", marks);
            o.addProperty("NB_RANK", rank);
            o.addProperty("dummy_student", String.valueOf(all.size()));
            o.addProperty("dummy_totalmarks", Api.str(o, "TOTAL_MARKS"));
            o.addProperty("VIDEO_LINK", Api.url(r, Api.str(test, "videoLink")));
            o.addProperty("NOTE", Api.str(test, "note"));
            String omr = Api.str(test, "omrMergeTestId");
            o.addProperty("OMR_MERGE_TEST_ID", omr.isEmpty() || omr.equals("0") ? "0" : Api.b64(omr));
            data.add(o);
        }
        JsonArray category = new JsonArray();
        category.add(category("0", "All"));
        for (JsonObject c : r.store.listFor("testCategories", r.clientId())) {
            if (Api.str(c, "publish").equals("1")) {
                category.add(category(Api.str(c, "categoryId"), Api.str(c, "name")));
            }
        }
        JsonObject o = Api.success(r);
        o.add("category", category);
        o.add("data", data);
        return o;
    }

    /**
     * getScoreCardReport {"testId"} (report 1, pojos/ReportsResponse): marks, counts, rank,
     * percentile, times (HH:MM:SS) and the difficulty of the test.
     */
    static JsonObject getScoreCardReport(Request r) {
        String id = Api.testId(r);
        if (id == null) {
            return Api.error(r, "Invalid test");
        }
        Store.Attempt mine = submitted(r, id);
        if (mine == null) {
            return Api.noRecord(r, "Report not available");
        }
        JsonObject test = r.store.test(id);
        List<Store.Attempt> all = r.store.submittedAttempts(id);
        Api.Score s = Api.score(r.store, mine);
        double sum = 0;
        for (Store.Attempt a : all) {
            sum += Api.score(r.store, a).percentage();
        }
        String difficulty = Api.str(test, "difficultyLevel");
        if (difficulty.isEmpty()) {
            double mean = sum / all.size();
            difficulty = mean >= 60 ? "Easy" : mean >= 35 ? "Moderate" : "Difficult";
        }
        JsonObject d = new JsonObject();
        d.addProperty("TEST_NAME", Api.str(test, "name"));
        d.addProperty("TEST_DURATION", Api.str(test, "durationMin"));
        d.addProperty("TEST_STUDENTS", String.valueOf(all.size()));
        d.addProperty("TEST_QUESTION", String.valueOf(s.status.size()));
        d.addProperty("TEST_MARKS", Api.num(s.testMarks));
        d.addProperty("TOTAL_MARKS", Api.num(s.total()));
        d.addProperty("RIGHT_QUESTION", String.valueOf(s.right));
        d.addProperty("WRONG_QUESTION", String.valueOf(s.wrong));
        d.addProperty("LEFT_QUESTION", String.valueOf(s.left));
        d.addProperty("RIGHT_MARKS", Api.num(s.rightMarks));
        d.addProperty("WRONG_MARKS", Api.num(s.wrongMarks));
        d.addProperty("LEFT_MARKS", Api.num(s.leftMarks));
        d.addProperty("RANK", String.valueOf(Api.rank(r.store, mine)));
        d.addProperty("PERCENTILE", percentile(r.store, mine));
        d.addProperty("TOTAL_TIME", Api.hms(s.totalTime));
        d.addProperty("UNPRO_TIME", Api.hms(s.unproTime));
        d.addProperty("IDLE_TIME", Api.hms(s.idleTime));
        d.addProperty("DIFFICULTY_LEVEL", difficulty);
        JsonObject o = Api.success(r);
        o.add("data", d);
        return o;
    }

    /**
     * getCompareYourselfReport {"testId"} (report 5, pojos/CompareYourSelfObject): the first ten
     * attempts in topper order (TOP10) and the student's own (ME).
     */
    static JsonObject getCompareYourselfReport(Request r) {
        String id = Api.testId(r);
        if (id == null) {
            return Api.error(r, "Invalid test");
        }
        Store.Attempt mine = submitted(r, id);
        if (mine == null) {
            return Api.noRecord(r, "No attempts yet");
        }
        JsonArray top = new JsonArray();
        List<Store.Attempt> ranked = ranked(r.store, id);
        for (int i = 0; i < ranked.size() && i < 10; i++) {
            top.add(compareRow(r.store, ranked.get(i)));
        }
        JsonObject d = new JsonObject();
        d.add("TOP10", top);
        d.add("ME", compareRow(r.store, mine));
        JsonObject o = Api.success(r);
        o.add("data", d);
        return o;
    }

    /**
     * getSubjectWiseStudentData {"testId"} (report 7, pojos/SubjectTopicReport): per subject, and
     * per topic inside it, the counts, marks, rank and percentile in that scope; the topper's
     * marks and time in the subject.
     */
    static JsonObject getSubjectWiseStudentData(Request r) {
        String id = Api.testId(r);
        if (id == null) {
            return Api.error(r, "Invalid test");
        }
        Store.Attempt mine = submitted(r, id);
        if (mine == null) {
            return Api.noRecord(r, "Report not available");
        }
        List<JsonObject> qs = r.store.questions(id);
        // subject id -> question indexes, topic id -> question indexes (first appearance order)
        Map<String, List<Integer>> subjects = new LinkedHashMap<String, List<Integer>>();
        for (int i = 0; i < qs.size(); i++) {
            group(subjects, Api.str(qs.get(i), "SUBJECT_ID")).add(i);
        }
        Api.Score s = Api.score(r.store, mine);
        Api.Score topper = Api.score(r.store, ranked(r.store, id).get(0));
        List<Api.Score> all = new ArrayList<Api.Score>();
        for (Store.Attempt a : r.store.submittedAttempts(id)) {
            all.add(Api.score(r.store, a));
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, List<Integer>> subject : subjects.entrySet()) {
            List<Integer> idx = subject.getValue();
            JsonObject o = part(s, qs, idx, all);
            o.addProperty("subjectId", subject.getKey());
            o.addProperty("subjectName", Api.str(qs.get(idx.get(0)), "SUBJECT_NAME"));
            double testMarks = 0;
            for (int i : idx) {
                testMarks += Api.dbl(Api.str(qs.get(i), "RIGHT_MARKS"));
            }
            o.addProperty("testMarks", Api.num(testMarks));
            o.addProperty("percentage", Api.pct(testMarks == 0 ? 0 : 100 * total(s, idx) / testMarks));
            o.addProperty("studentTime", String.valueOf(time(s, idx)));
            o.addProperty("topperTime", String.valueOf(time(topper, idx)));
            o.addProperty("topperMarks", Api.num(total(topper, idx)));
            Map<String, List<Integer>> topics = new LinkedHashMap<String, List<Integer>>();
            for (int i : idx) {
                group(topics, Api.str(qs.get(i), "TOPIC_ID")).add(i);
            }
            JsonArray topicDetail = new JsonArray();
            for (Map.Entry<String, List<Integer>> topic : topics.entrySet()) {
                JsonObject t = part(s, qs, topic.getValue(), all);
                t.addProperty("topicId", topic.getKey());
                t.addProperty("topicName", Api.str(qs.get(topic.getValue().get(0)), "TOPIC_NAME"));
                t.addProperty("totalTopicQn", String.valueOf(topic.getValue().size()));
                topicDetail.add(t);
            }
            o.add("topicDetail", topicDetail);
            data.add(o);
        }
        JsonObject o = Api.success(r);
        o.add("data", data);
        return o;
    }

    /**
     * getQuestionWise {"testId"} (QuestionReportActivity, pojos/QuestionReportObject): per question
     * the correct answer, the student's answer ("-" if blank), time, status and marks, and the
     * topper's.
     */
    static JsonObject getQuestionWise(Request r) {
        String id = Api.testId(r);
        if (id == null) {
            return Api.error(r, "Invalid test");
        }
        Store.Attempt mine = submitted(r, id);
        if (mine == null) {
            return Api.noRecord(r, "Test not attempted");
        }
        Store.Attempt top = ranked(r.store, id).get(0);
        Api.Score s = Api.score(r.store, mine);
        Api.Score t = Api.score(r.store, top);
        List<JsonObject> qs = r.store.questions(id);
        JsonArray detail = new JsonArray();
        for (int i = 0; i < qs.size(); i++) {
            JsonObject q = new JsonObject();
            q.addProperty("testResponse", Api.str(qs.get(i), "CORRECT_ANSWER"));
            q.addProperty("studentResponse", answer(mine, i));
            q.addProperty("studentTime", String.valueOf(s.seconds.get(i)));
            q.addProperty("studentStatus", s.status.get(i));
            q.addProperty("studentMarks", Api.num(s.marks.get(i)));
            q.addProperty("topperResponse", answer(top, i));
            q.addProperty("topperTime", String.valueOf(t.seconds.get(i)));
            q.addProperty("topperStatus", t.status.get(i));
            q.addProperty("topperMarks", Api.num(t.marks.get(i)));
            detail.add(q);
        }
        JsonObject d = new JsonObject();
        d.addProperty("totalQn", String.valueOf(qs.size()));
        d.addProperty("correctQn", String.valueOf(s.right));
        d.addProperty("incorrectQn", String.valueOf(s.wrong));
        d.addProperty("leftQn", String.valueOf(s.left));
        d.addProperty("isQuiz", "0");
        d.add("detailArr", detail);
        JsonObject o = Api.success(r);
        o.add("data", d);
        return o;
    }

    /**
     * updateRankPercentile {"testId"} (raw answer {"result","ACCESS_TOKEN"}). Ranks and
     * percentiles are computed from the attempts whenever a report asks, so there is nothing to
     * store: the call only checks the test.
     */
    static JsonObject updateRankPercentile(Request r) {
        if (Api.testId(r) == null) {
            return Api.error(r, "Invalid test");
        }
        return Api.success(r);
    }

    // ---------------------------------------------------------------- helpers

    /** The current student's submitted attempt at a test, or null. */
    private static Store.Attempt submitted(Request r, String testId) {
        Store.Attempt a = r.store.attempt(r.studentId(), testId);
        return a != null && a.submitted() ? a : null;
    }

    /** The submitted attempts in topper order: total desc, time asc, submission asc. */
    private static List<Store.Attempt> ranked(final Store store, String testId) {
        List<Store.Attempt> out = store.submittedAttempts(testId);
        Collections.sort(out, new Comparator<Store.Attempt>() {
            @Override
            public int compare(Store.Attempt a, Store.Attempt b) {
                Api.Score x = Api.score(store, a);
                Api.Score y = Api.score(store, b);
                if (x.total() != y.total()) {
                    return Double.compare(y.total(), x.total());
                }
                if (x.totalTime != y.totalTime) {
                    return Long.compare(x.totalTime, y.totalTime);
                }
                return a.submittedAt.compareTo(b.submittedAt);
            }
        });
        return out;
    }

    /** 100 · #(attempts with a total at or below this one's) / #attempts, "%.2f". */
    private static String percentile(Store store, Store.Attempt a) {
        double mine = Api.score(store, a).total();
        List<Store.Attempt> all = store.submittedAttempts(a.testId);
        int atOrBelow = 0;
        for (Store.Attempt other : all) {
            if (Api.score(store, other).total() <= mine) {
                atOrBelow++;
            }
        }
        return Api.pct(100.0 * atOrBelow / all.size());
    }

    private static JsonObject compareRow(Store store, Store.Attempt a) {
        Api.Score s = Api.score(store, a);
        JsonObject o = new JsonObject();
        o.addProperty("RANK", String.valueOf(Api.rank(store, a)));
        o.addProperty("STUDENT_NAME", Api.str(store.student(a.studentId), "name"));
        o.addProperty("TOTAL_MARKS", Api.num(s.total()));
        o.addProperty("MAX_MARKS", Api.num(s.testMarks));
        o.addProperty("TOTAL_QUESTION", String.valueOf(s.status.size()));
        o.addProperty("ATTEMPT_QUESTION", String.valueOf(s.right + s.wrong));
        o.addProperty("UNATTEMPT_QUESTION", String.valueOf(s.left));
        o.addProperty("CORRECT_QUESTION", String.valueOf(s.right));
        o.addProperty("INCORRECT_QUESTION", String.valueOf(s.wrong));
        o.addProperty("LEFT_QUESTION", String.valueOf(s.left));
        o.addProperty("PERCENTAGE", Api.pct(s.percentage()));
        o.addProperty("PERCENTILE", percentile(store, a));
        return o;
    }

    /**
     * The figures of one subject or topic (the questions at idx) for an attempt's score, with the
     * rank and percentile of its total among all attempts' totals in the same questions.
     */
    private static JsonObject part(Api.Score s, List<JsonObject> qs, List<Integer> idx, List<Api.Score> all) {
        int right = 0;
        int wrong = 0;
        int left = 0;
        double rightMarks = 0;
        double negativeMarks = 0;
        double leftMarks = 0;
        for (int i : idx) {
            String st = s.status.get(i);
            if (st.equals("r")) {
                right++;
                rightMarks += s.marks.get(i);
            } else if (st.equals("w")) {
                wrong++;
                negativeMarks -= s.marks.get(i);
            } else {
                left++;
                leftMarks += Api.dbl(Api.str(qs.get(i), "RIGHT_MARKS"));
            }
        }
        double mine = total(s, idx);
        int higher = 0;
        int atOrBelow = 0;
        for (Api.Score other : all) {
            double t = total(other, idx);
            if (t > mine) {
                higher++;
            } else {
                atOrBelow++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("rightQn", String.valueOf(right));
        o.addProperty("wrongQn", String.valueOf(wrong));
        o.addProperty("leftQn", String.valueOf(left));
        o.addProperty("attemptedQn", String.valueOf(right + wrong));
        o.addProperty("rightMarks", Api.num(rightMarks));
        o.addProperty("negativeMarks", Api.num(negativeMarks));
        o.addProperty("leftMarks", Api.num(leftMarks));
        o.addProperty("totalMark", Api.num(mine));
        o.addProperty("rank", String.valueOf(higher + 1));
        o.addProperty("percentile", Api.pct(100.0 * atOrBelow / all.size()));
        return o;
    }

    /** Σ signed marks of an attempt's score over some questions. */
    private static double total(Api.Score s, List<Integer> idx) {
        double sum = 0;
        for (int i : idx) {
            sum += s.marks.get(i);
        }
        return sum;
    }

    /** Σ seconds of an attempt's score over some questions. */
    private static long time(Api.Score s, List<Integer> idx) {
        long sum = 0;
        for (int i : idx) {
            sum += s.seconds.get(i);
        }
        return sum;
    }

    private static List<Integer> group(Map<String, List<Integer>> groups, String key) {
        List<Integer> g = groups.get(key);
        if (g == null) {
            g = new ArrayList<Integer>();
            groups.put(key, g);
        }
        return g;
    }

    /** An attempt's answer to question i as stored, "-" when blank. */
    private static String answer(Store.Attempt a, int i) {
        String v = i < a.response.size() ? a.response.get(i) : "";
        return v.isEmpty() ? "-" : v;
    }

    private static JsonObject category(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("CATEGORY_ID", id);
        o.addProperty("CATEGORY_NAME", name);
        return o;
    }
}
