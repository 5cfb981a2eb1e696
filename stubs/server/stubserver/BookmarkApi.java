// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import java.util.Map;

/**
 * Bookmarked questions.
 *
 * Area methods, still to add: updateBookmark, getBookmarkedQuestionList.
 */
final class BookmarkApi {

    private BookmarkApi() {
    }

    static void register(Map<String, Handler> m) {
    }
}
