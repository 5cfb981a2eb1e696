/*
 * Runs the test-taking pager end to end against the stub server. openTest goes from the test list
 * through the instructions' Start, tap clicks an option view by its tag, next moves on, and submit
 * confirms. idleFor advances main-looper time to drive question timing and the countdown, while
 * idle drains work posted by clicks. Outcomes are checked in the stub store's attempt, in
 * DBHelper's local answers and in the preference kept for a failed submit.
 */
package com.valbenor.damsdelhi.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valbenor.damsdelhi.AppTestSupport;
import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.DBHelper;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import stubserver.Store;

import static com.valbenor.damsdelhi.AppTestSupport.await;
import static com.valbenor.damsdelhi.AppTestSupport.buyPackage;
import static com.valbenor.damsdelhi.AppTestSupport.dialogMessage;
import static com.valbenor.damsdelhi.AppTestSupport.pref;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static com.valbenor.damsdelhi.AppTestSupport.server;
import static com.valbenor.damsdelhi.AppTestSupport.showingDialog;
import static com.valbenor.damsdelhi.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TestPager_NewTest {

    @Before
    public void setUp() {
        reset();
        signIn("101");
    }

    @Test
    public void answeringEachTypeAndSubmittingSendsTheAnswers() {
        TestPager_New test = openTest("Grand Test 1");

        tap(test, "191083");                                  // 7: c, right
        next(test);
        tap(test, "291081");                                  // 5: a,c, right
        tap(test, "291083");
        next(test);
        tap(test, "39108101");                                // 4: a-p, b-r, c-q, right
        tap(test, "39108203");
        tap(test, "39108302");
        next(test);
        tap(test, "491082");                                  // 8: false, wrong
        next(test);
        ((EditText) test.findViewById(R.id.fillintheblanks_edittext)).setText("60");         // 2: right
        next(test);                                           // 3: left blank
        next(test);
        tap(test, "791084");                                  // 9: 4, right
        submit(test);

        // Submitting leads back to the home screen, carrying the submitted test in
        // "CompletedTestObj".
        Intent home = awaitNext(test);
        assertEquals(MyTest.class.getName(), home.getComponent().getClassName());
        assertEquals("Grand Test 1", ((TestListResponse.TestDetailObject) home.getSerializableExtra("CompletedTestObj")).getTEST_NAME());
        Store.Attempt attempt = server().store().attempt("101", "201");
        assertTrue(attempt.submitted());
        // The answers are stored in question order, with the skipped third question as "".
        assertEquals(Arrays.asList("c", "a,c", "a-p,b-r,c-q", "false", "60", "", "4"), attempt.response);
        // Once the submit goes through, the locally stored answers for this test and student are
        // cleared.
        assertTrue(new DBHelper(test).getAllTestData("MjAx", "101").isEmpty());
    }

    @Test
    public void resumeGoesOnWithTheStoredAnswers() {
        TestPager_New first = openTest("Grand Test 1");
        tap(first, "191083");
        // Five minutes pass on the first question before the test is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        next(first);
        first.onBackPressed();
        ((AlertDialog) showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The exit is confirmed, and idle lets the activity finish.
        idle();
        assertTrue(first.isFinishing());

        TestPager_New resumed = openTest("Grand Test 1");
        assertEquals("incomplete", ((TestListResponse.TestDetailObject) resumed.getIntent().getSerializableExtra("TestObj")).getTEST_STATUS());
        // The resumed timer continues from the remaining time, five minutes less than on the first
        // visit, rather than restarting.
        assertEquals("00:55:00", text(resumed, R.id.testtimer_txt));
        submit(resumed);

        awaitNext(resumed);
        // The first answer, saved before leaving, reaches the server with the resubmit.
        assertEquals("c", server().store().attempt("101", "201").response.get(0));
    }

    @Test
    public void reviewCountsAnsweredSkippedMarkedAndNotVisited() {
        TestPager_New test = openTest("Grand Test 1");
        tap(test, "191083");
        // Time passes on each question so it counts as visited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        next(test);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        next(test);
        // This marks the third question for review.
        test.findViewById(R.id.img_checkbtn).performClick();

        test.findViewById(R.id.gotoreviewtxt).performClick();
        idle();

        assertEquals("1", text(test, R.id.quesattemptedtxt));
        assertEquals("1", text(test, R.id.quesskippedtxt));
        assertEquals("1", text(test, R.id.quesmarkreviewtxt));
        // 1 answered, 1 skipped, 1 marked and 5 not visited make 8 questions.
        assertEquals("5", text(test, R.id.quesRemaintxt));

        RecyclerView grid = (RecyclerView) test.findViewById(R.id.reviewrecycleView);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView number = (TextView) grid.getChildAt(i).findViewById(R.id.title);
            // Only laid-out cells are searched, looking for the one numbered 6.
            if (number != null && number.getText().toString().equals("6")) {
                number.performClick();
            }
        }
        // The pager is zero-based, so item 5 is question 6. Jumping there also hides the review
        // panel.
        assertEquals(5, ((ViewPager) test.findViewById(R.id.questionpager)).getCurrentItem());
        assertEquals(View.GONE, test.findViewById(R.id.reviewpagerl).getVisibility());
    }

    @Test
    public void theCountdownSubmitsAtZero() {
        buyPackage("101", "3");
        TestPager_New test = openTest("Package Test B");
        // This test's timer starts at ten minutes.
        assertEquals("00:10:00", text(test, R.id.testtimer_txt));
        tap(test, "191082");

        // Running the full ten minutes takes the countdown to zero, which submits on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));

        assertEquals(MyTest.class.getName(), awaitNext(test).getComponent().getClassName());
        assertEquals("00:00:00", text(test, R.id.testtimer_txt));
        Store.Attempt attempt = server().store().attempt("101", "210");
        // The second question was never answered, so it is sent as "".
        assertEquals(Arrays.asList("b", ""), attempt.response);
    }

    @Test
    public void aFailedSubmitIsKeptAndSentByInstructions() {
        TestPager_New test = openTest("Grand Test 1");
        tap(test, "191083");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The current network is kept so it can be restored once the failed submit has been
        // checked.
        shadowOf(cm).setActiveNetworkInfo(null);

        submit(test);

        assertTrue(dialogMessage().startsWith("Your test could not be submitted now."));
        ((AlertDialog) showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(test.isFinishing());
        // The unsent answers stay in a preference whose key combines the student and the test id.
        assertFalse(pref("101#MjAx#updateTestData").isEmpty());
        assertFalse(server().store().attempt("101", "201").submitted());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Opening the instructions again while online sends the kept answers.
        InstructionsTest.openInstructions("Grand Test 1");

        Store.Attempt attempt = server().store().attempt("101", "201");
        assertTrue(attempt.submitted());
        assertEquals("c", attempt.response.get(0));
        // After the resend the kept answers are reset to "".
        assertEquals("", pref("101#MjAx#updateTestData"));
    }

    /** From the test list through the instructions' Start, until the questions are shown. */
    private static TestPager_New openTest(String testName) {
        Instructions instructions = InstructionsTest.openInstructions(testName);
        instructions.findViewById(R.id.btn_Start).performClick();
        final TestPager_New test = (TestPager_New) AppTestSupport.build(shadowOf(instructions).getNextStartedActivity());
        // The question pager stays hidden until the questions load.
        await("the questions", () -> test.findViewById(R.id.activity_test_pager).getVisibility() == View.VISIBLE);
        idle();
        return test;
    }

    private static void tap(TestPager_New test, String tag) {
        // findViewWithTag searches only the pager, so the tag must belong to an option on a page
        // the pager has built.
        test.findViewById(R.id.questionpager).findViewWithTag(tag).performClick();
    }

    private static void next(TestPager_New test) {
        test.findViewById(R.id.img_nextbtn).performClick();
        idle();
    }

    /** Submit, then the confirmation's Submit. */
    private static void submit(TestPager_New test) {
        test.findViewById(R.id.submittesttxt).performClick();
        ((AlertDialog) showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static Intent awaitNext(TestPager_New test) {
        // peek leaves the intent in place so the wait can retry; get then consumes it.
        await("the next screen", () -> shadowOf(test).peekNextStartedActivity() != null);
        return shadowOf(test).getNextStartedActivity();
    }

    private static String text(TestPager_New test, int id) {
        return ((TextView) test.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
