// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Dashboard calls: banners, device info, and the data of a just-completed test (MyTest's
 * "View Reports").
 *
 * Area methods: getBanners, insertStudentDeviceInfo, getTestCompletedData.
 */
final class HomeApi {

    private HomeApi() {
    }

    static void register(Map<String, Handler> m) {
        m.put("getBanners", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return getBanners(r);
            }
        });
        m.put("insertStudentDeviceInfo", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return insertStudentDeviceInfo(r);
            }
        });
        m.put("getTestCompletedData", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return getTestCompletedData(r);
            }
        });
    }

    /**
     * getBanners {} (MyTest, pojos/BannersResponse): the institute's banners in seed order, always
     * with a "data" array. BANNER_CLICK_URL is left out for a banner without a link.
     */
    static JsonObject getBanners(Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject b : r.store.listFor("banners", r.clientId())) {
            JsonObject o = new JsonObject();
            o.addProperty("BANNER_PATH", Api.url(r, Api.str(b, "imagePath")));
            String click = Api.str(b, "clickUrl");
            if (!click.isEmpty()) {
                o.addProperty("BANNER_CLICK_URL", click);
            }
            data.add(o);
        }
        JsonObject o = Api.success(r);
        o.add("data", data);
        return o;
    }

    /**
     * insertStudentDeviceInfo {"studentId","platform","regId","appVersion","deviceInfo"} (MyTest,
     * pojos/DeviceInfoResponse): records the push token and app version of the token's student,
     * answers the institute's help e-mail and phone and the student's force-logout flag. When the
     * flag is "1" the student's sessions end and the flag is cleared (it is delivered once). (A token already revoked is answered by the
     * dispatcher.)
     */
    static JsonObject insertStudentDeviceInfo(Request r) {
        Store.Device d = r.store.device(r.studentId(), Api.param(r, "platform"));
        d.regId = Api.param(r, "regId");
        d.appVersion = Api.param(r, "appVersion");

        String forceLogout = Api.str(r.student, "forceLogout").equals("1") ? "1" : "0";
        JsonObject data = new JsonObject();
        data.addProperty("FORCE_LOGOUT", forceLogout);
        data.addProperty("FORCE_LOGOUT_MSG", forceLogout.equals("1") ? Api.str(r.student, "forceLogoutMsg") : "");
        data.addProperty("helpEmail", Api.str(r.institute, "helpEmail"));
        data.addProperty("helplineNo", Api.str(r.institute, "helplineNo"));
        if (forceLogout.equals("1")) {
            r.store.revokeSessions(r.studentId());
            r.student.addProperty("forceLogout", "0");
        }
        JsonObject o = Api.success(r);
        o.add("data", data);
        return o;
    }

    /**
     * getTestCompletedData {"testId":"&lt;Base64&gt;"} (MyTest after a submit, pojos/TestListResponse):
     * the test as one TestListResponse row, once the student has submitted it.
     */
    static JsonObject getTestCompletedData(Request r) {
        String id = Api.testId(r);
        if (id == null) {
            return Api.error(r, "Invalid test");
        }
        Store.Attempt a = r.store.attempt(r.studentId(), id);
        if (a == null || !a.submitted()) {
            return Api.noRecord(r, "This test has not been submitted yet.");
        }
        JsonArray data = new JsonArray();
        data.add(Api.testRow(r, r.store.test(id)));
        JsonObject o = Api.success(r);
        o.add("data", data);
        return o;
    }
}
