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
 * Area methods: getTestListApp, getAllTestService, saveTestData (the start of an attempt),
 * updateTestData (the submit of an attempt).
 */
final class TestApi {

    private TestApi() {
    }

    static void register(Map<String, Handler> m) {
        m.put("getTestListApp", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return getTestListApp(r);
            }
        });
        m.put("getAllTestService", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return getAllTestService(r);
            }
        });
        m.put("saveTestData", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return saveTestData(r);
            }
        });
        m.put("updateTestData", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return updateTestData(r);
            }
        });
    }

    /**
     * getTestListApp {} (TestListActivity, pojos/TestListResponse): the published test categories
     * of the institute and every test the student sees, each with its status for the student.
     */
    static JsonObject getTestListApp(Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject t : Api.visibleTests(r)) {
            data.add(Api.testRow(r, t));
        }
        if (data.size() == 0) {
            return Api.noRecord(r, "No test found");
        }
        JsonArray category = new JsonArray();
        for (JsonObject c : r.store.listFor("testCategories", r.clientId())) {
            if (Api.str(c, "publish").equals("1")) {
                JsonObject o = new JsonObject();
                o.addProperty("CATEGORY_ID", Api.str(c, "categoryId"));
                o.addProperty("CATEGORY_NAME", Api.str(c, "name"));
                category.add(o);
            }
        }
        JsonObject o = Api.success(r);
        o.add("category", category);
        o.add("data", data);
        return o;
    }

    /**
     * getAllTestService {"testId","randomSequence"} (Instructions, raw JSON handed on to
     * TestPager_New): the instructions and the settings of a test the student sees.
     */
    static JsonObject getAllTestService(Request r) {
        JsonObject test = visibleTest(r);
        if (test == null) {
            return Api.error(r, "Test not available");
        }
        JsonObject instruction = new JsonObject();
        instruction.addProperty("instruction", Api.str(test, "instructionHtml"));
        instruction.addProperty("template", Api.str(test, "template"));
        JsonObject setting = new JsonObject();
        setting.addProperty("multipleLang", Api.str(test, "multipleLang"));
        setting.addProperty("showMarks", Api.str(test, "showMarks"));
        setting.addProperty("settingConfig", Api.str(test, "settingConfig"));
        JsonObject o = Api.success(r);
        o.add("instruction", part(instruction));
        o.add("testSetting", part(setting));
        return o;
    }

    private static JsonObject part(JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "success");
        o.add("data", data);
        return o;
    }

    /**
     * saveTestData {"testId"} (TestPager_New, when a test is started): opens the student's attempt,
     * so the test lists it as incomplete until it is submitted.
     */
    static JsonObject saveTestData(Request r) {
        JsonObject test = visibleTest(r);
        if (test == null) {
            return Api.error(r, "Test not available");
        }
        String id = Api.str(test, "testId");
        if (r.store.attempt(r.studentId(), id) == null) {
            r.store.putAttempt(new Store.Attempt(r.studentId(), id));
        }
        return Api.success(r);
    }

    /**
     * updateTestData {"testId","response","timeDiff","reviewMark"} (TestPager_New's submit, or its
     * kept request replayed by Instructions): stores the attempt as submitted with one answer
     * ("x" = none) and seconds per question, '#'-joined in question order (review marks are not
     * kept); the reports grade it. The first submit wins.
     */
    static JsonObject updateTestData(Request r) {
        JsonObject test = visibleTest(r);
        if (test == null) {
            return Api.error(r, "Test not available");
        }
        String id = Api.str(test, "testId");
        Store.Attempt a = r.store.attempt(r.studentId(), id);
        if (a == null) {
            a = new Store.Attempt(r.studentId(), id);
        }
        if (!a.submitted()) {
            a.response = Store.hashList(Api.param(r, "response"), true);
            a.timeSec = Store.hashList(Api.param(r, "timeDiff"), false);
            a.state = "submitted";
            a.submittedAt = Store.now();
            r.store.putAttempt(a);
        }
        return Api.success(r);
    }

    /** The test of the "testId" parameter if the student sees it, else null. */
    private static JsonObject visibleTest(Request r) {
        String id = Api.testId(r);
        for (JsonObject t : Api.visibleTests(r)) {
            if (Api.str(t, "testId").equals(id)) {
                return t;
            }
        }
        return null;
    }

    /**
     * GET /testjson/&lt;name&gt;, e.g. Mobile201.json or MobileSolution201.json.
     *
     * @return the body, or null for 404
     */
    static JsonElement testJson(Store store, String name) {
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
