// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import com.google.gson.JsonElement;

import java.util.Map;

/**
 * Test lists and test taking, and the question files under /testjson/.
 *
 * Area methods, still to add: getTestListApp, getTestDetail, getAllTestService, updateTestData,
 * saveTestData, jsonForTestQuiz; and {@link #testJson}.
 */
final class TestApi {

    private TestApi() {
    }

    static void register(Map<String, Handler> m) {
    }

    /**
     * GET /testjson/&lt;name&gt;, e.g. Mobile201.json or MobileSolution201.json.
     *
     * @return the body, or null for 404
     */
    static JsonElement testJson(Store store, String baseUrl, String name) {
        return null;
    }
}
