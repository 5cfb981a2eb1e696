// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Bookmarked questions: updateBookmark stores a student's bookmarks of one test (the serials as
 * the app sends them, "#"-joined).
 *
 * Area methods, still to add: getBookmarkedQuestionList.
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
}
