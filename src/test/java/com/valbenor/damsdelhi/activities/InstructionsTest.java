/*
 * Robolectric tests of the instructions screen that comes between the test list and the test
 * pager. openInstructions, also used by other tests, finds a test's row by name in the active
 * list, clicks its start, builds the instructions screen and waits until its web view has loaded
 * HTML with the test's name as a heading. Start then opens TestPager_New, and the test checks the
 * extras it carries.
 */
package com.valbenor.damsdelhi.activities;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.valbenor.damsdelhi.AppTestSupport;
import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.valbenor.damsdelhi.AppTestSupport.await;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static com.valbenor.damsdelhi.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstructionsTest {

    @Before
    public void setUp() {
        reset();
        signIn("101");
    }

    @Test
    public void startShowsTheInstructionsThenOpensTheTest() throws Exception {
        Instructions instructions = openInstructions("Grand Test 1");

        instructions.findViewById(R.id.btn_Start).performClick();

        Intent test = shadowOf(instructions).getNextStartedActivity();
        assertEquals(TestPager_New.class.getName(), test.getComponent().getClassName());
        // The chosen test travels as the serializable "TestObj" extra.
        assertEquals("Grand Test 1", ((TestListResponse.TestDetailObject) test.getSerializableExtra("TestObj")).getTEST_NAME());
        // "instructionResponse" is the instructions answer as a JSON string, and the settings sit
        // under testSetting.data.
        JSONObject settings = new JSONObject(test.getStringExtra("instructionResponse")).getJSONObject("testSetting").getJSONObject("data");
        assertEquals("0#0#0#0", settings.getString("settingConfig"));
        assertEquals("English", test.getStringExtra("language"));
        assertEquals("1", test.getStringExtra("testFlag"));
        // Starting the test finishes the instructions screen.
        assertTrue(instructions.isFinishing());
    }

    /** From the test list, the Start of a test's row, then the instructions it shows. */
    static Instructions openInstructions(String testName) {
        // TestListActivityTest.open returns a controller, and get gives its activity.
        Activity list = TestListActivityTest.open().get();
        ListView active = (ListView) list.findViewById(R.id.lst_active_test);
        for (int i = 0; i < active.getAdapter().getCount(); i++) {
            if (((TestListResponse.TestDetailObject) active.getAdapter().getItem(i)).getTEST_NAME().equals(testName)) {
                // getView builds a fresh row, and clicking its start view records the instructions
                // start on the list's shadow; if no row matches, nothing is started.
                active.getAdapter().getView(i, null, active).findViewById(R.id.txt_starttest).performClick();
            }
        }
        final Instructions instructions = (Instructions) AppTestSupport.build(shadowOf(list).getNextStartedActivity());
        final WebView page = (WebView) instructions.findViewById(R.id.instructionwebview);
        // The web view's last loadDataWithBaseURL call is recorded by its shadow, and it stays
        // null until the instructions arrive.
        await("the instructions", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        // Checks that the page is for the chosen test by its h3 heading.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h3>" + testName + "</h3>"));
        return instructions;
    }
}
