// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import java.util.Map;

/**
 * Dashboard calls: app details, banners, device info.
 *
 * Area methods, still to add: getAppDetails (same object as StubServer.config),
 * getBanners, insertStudentDeviceInfo, updateRegId, getCategoryAndNotification.
 */
final class HomeApi {

    private HomeApi() {
    }

    static void register(Map<String, Handler> m) {
    }
}
