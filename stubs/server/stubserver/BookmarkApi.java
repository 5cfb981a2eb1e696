// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Bookmarked questions: updateBookmark stores a student's bookmarks of one test (the serials as
 * the app sends them, "#"-joined), getBookmarkedQuestionList lists them as questions.
 */
final class BookmarkApi {

    private BookmarkApi() {
    }

    static void register(Map<String, Handler> m) {
        m.put("updateBookmark", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return updateBookmark(r);
            }
        });
        m.put("getBookmarkedQuestionList", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return bookmarkedQuestionList(r);
            }
        });
    }

    /** Replaces the student's bookmarks of the test wholesale; "" removes them. */
    static JsonObject updateBookmark(Request r) {
        String testId = Api.testId(r);
        if (testId == null) {
            return Api.error(r, "Test not found");
        }
        r.store.setBookmarks(r.studentId(), testId, Api.param(r, "bookmarks"));
        return Api.success(r);
    }

    /** The fields of a bookmark row, besides SERIAL_NO, TEST_ID and TEST_NAME. */
    private static final String[] QUESTION_FIELDS = {"QUESTION_TYPE", "QUESTION_TEXT",
            "OPT1", "OPT2", "OPT3", "OPT4", "OPT5", "OPT6", "OPT7", "OPT8",
            "OPTB1", "OPTB2", "OPTB3", "OPTB4", "OPTB5", "OPTB6", "OPTB7", "OPTB8",
            "CORRECT_ANSWER", "SOLUTION", "ESSAY_ID", "EASSY_DETAILS", "IS_VIDEO", "MOBILE_LINK", "VIDEO_LINK"};

    /**
     * Every bookmarked (test, serial) of the student as its question row with SOLUTION, TEST_NAME
     * and the raw TEST_ID, ordered by test and then serial; serials out of range are skipped.
     * With no rows, "data" is left out (the app shows its empty panel only then).
     */
    static JsonObject bookmarkedQuestionList(Request r) {
        List<String> testIds = new ArrayList<String>(r.store.bookmarksOf(r.studentId()).keySet());
        Collections.sort(testIds, NUMERIC);
        JsonArray rows = new JsonArray();
        for (String testId : testIds) {
            JsonObject test = r.store.test(testId);
            List<JsonObject> qs = r.store.questions(testId);
            List<String> serials = new ArrayList<String>();
            for (String s : r.store.bookmarks(r.studentId(), testId).split("#")) {
                if (!s.trim().isEmpty()) {
                    serials.add(s.trim());
                }
            }
            Collections.sort(serials, NUMERIC);
            for (String serial : serials) {
                int n = (int) Api.dbl(serial);
                if (n < 1 || n > qs.size()) {
                    continue;
                }
                JsonObject q = qs.get(n - 1);
                JsonObject row = new JsonObject();
                row.addProperty("SERIAL_NO", serial);
                row.addProperty("TEST_ID", testId);
                row.addProperty("TEST_NAME", Api.str(test, "name"));
                for (String f : QUESTION_FIELDS) {
                    row.addProperty(f, Api.str(q, f));
                }
                rows.add(row);
            }
        }
        JsonObject o = Api.success(r);
        if (rows.size() > 0) {
            JsonObject data = new JsonObject();
            data.add("bookmarkDetail", rows);
            o.add("data", data);
        }
        return o;
    }

    /** Orders numeric strings by value. */
    private static final Comparator<String> NUMERIC = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            return Double.compare(Api.dbl(a), Api.dbl(b));
        }
    };
}
