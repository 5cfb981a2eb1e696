// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import java.util.Map;

/**
 * News and notifications.
 *
 * Area methods, still to add: getNewsList, getNotification.
 */
final class NewsApi {

    private NewsApi() {
    }

    static void register(Map<String, Handler> m) {
    }
}
