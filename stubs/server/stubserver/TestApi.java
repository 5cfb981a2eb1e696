// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test lists and test taking, and the question files under /testjson/.
 *
 * Area methods, still to add: getTestListApp, getTestDetail, getAllTestService, updateTestData,
 * saveTestData, jsonForTestQuiz.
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
        Matcher m = QUESTION_FILE.matcher(name);
        JsonObject test = m.matches() ? store.find("tests", "testId", m.group(2)) : null;
        if (test == null) {
            return null;
        }
        boolean solution = m.group(1).equals("MobileSolution");
        JsonArray out = new JsonArray();
        for (JsonElement q : test.getAsJsonArray("questions")) {
            JsonObject row = new JsonObject();
            for (Map.Entry<String, JsonElement> e : q.getAsJsonObject().entrySet()) {
                // The question file carries the question; its solution file only the SOLUTION,
                // in the same order.
                if (solution == e.getKey().equals("SOLUTION")) {
                    row.add(e.getKey(), e.getValue());
                }
            }
            out.add(row);
        }
        return out;
    }

    private static final Pattern QUESTION_FILE = Pattern.compile("(Mobile|MobileSolution)(\\d+)\\.json");
}
