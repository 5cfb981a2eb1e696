// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * News and notifications.
 *
 * Area methods: getNewsList, getNotification.
 */
final class NewsApi {

    private NewsApi() {
    }

    static void register(Map<String, Handler> m) {
        m.put("getNewsList", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return getNewsList(r);
            }
        });
        m.put("getNotification", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return getNotification(r);
            }
        });
    }

    /** getNewsList {"mode":"all"} (NewsActivity, pojos/NewsResponse): the institute's news; none is "data":[]. */
    static JsonObject getNewsList(Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject n : r.store.listFor("news", r.clientId())) {
            data.add(row(n));
        }
        JsonObject o = Api.success(r);
        o.add("data", data);
        return o;
    }

    /**
     * getNotification {"mode":"all"} (Notification, pojos/NotificationResponse): the institute's
     * notifications for everyone (courseId "") or for the student's course; none is "data":[].
     */
    static JsonObject getNotification(Request r) {
        String courseId = Api.str(r.student, "courseId");
        JsonArray data = new JsonArray();
        for (JsonObject n : r.store.listFor("notifications", r.clientId())) {
            String forCourse = Api.str(n, "courseId");
            if (forCourse.isEmpty() || forCourse.equals(courseId)) {
                data.add(row(n));
            }
        }
        JsonObject o = Api.success(r);
        o.add("data", data);
        return o;
    }

    /** One item as {"HEADER","MSG","DATE"}. */
    private static JsonObject row(JsonObject item) {
        JsonObject o = new JsonObject();
        o.addProperty("HEADER", Api.str(item, "header"));
        o.addProperty("MSG", Api.str(item, "msg"));
        o.addProperty("DATE", Api.str(item, "date"));
        return o;
    }
}
