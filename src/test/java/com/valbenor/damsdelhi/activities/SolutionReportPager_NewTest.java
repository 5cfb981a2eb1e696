/*
 * Robolectric tests drive the solution-report screen against a stub server. Each test signs in a
 * student and opens the screen through open() with a test id and a mode. It then clicks through
 * pages, the review grid, the subject chooser, the menu or the video icon, and checks texts, label
 * colours and started intents. One test stores its own attempt in the server's store before
 * opening, so that screen reads those answers.
 */
package com.valbenor.damsdelhi.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;

import stubserver.Api;
import stubserver.Store;

import static com.valbenor.damsdelhi.AppTestSupport.await;
import static com.valbenor.damsdelhi.AppTestSupport.build;
import static com.valbenor.damsdelhi.AppTestSupport.pageInView;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static com.valbenor.damsdelhi.AppTestSupport.server;
import static com.valbenor.damsdelhi.AppTestSupport.showingDialog;
import static com.valbenor.damsdelhi.AppTestSupport.signIn;
import static com.valbenor.damsdelhi.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SolutionReportPager_NewTest {

    @Before
    public void setUp() {
        // Runs before every test, ahead of any signIn or store change that test makes.
        reset();
    }

    @Test
    public void answersAreMarkedRightAndWrongInPagesAndReviewGrid() {
        // Ravi (102) answered c, a,c, a-p,b-q, b, a in test 204: only the last (answer d) is wrong.
        SolutionReportPager_New screen = open("102", "204", "online");
        // Test 204 has five questions, so the first page reads 1/5; answer c is right, so its
        // label takes the sign-in colour rather than red.
        assertEquals("1/5", text(screen, R.id.qnnotxt));
        assertLabel(screen, R.id.answerstatus_option3, "My Answer", R.color.colorSignInbtn);

        // Review counts add up to the five questions: 4 right plus 1 wrong, with none remaining or
        // skipped.
        screen.findViewById(R.id.gotoreviewtxt).performClick();
        assertEquals("0", text(screen, R.id.quesRemaintxt));
        assertEquals("4", text(screen, R.id.quesattemptedrighttxt));
        assertEquals("1", text(screen, R.id.quesattemptedwrongtxt));
        assertEquals("0", text(screen, R.id.quesskippedtxt));

        // Clicking cell 5 closes the review pane and jumps to question 5, where the chosen a is
        // red and the key d is marked correct.
        gridCell(screen, "5").performClick();
        assertFalse(screen.findViewById(R.id.reviewpagerl).isShown());
        assertEquals("5/5", text(screen, R.id.qnnotxt));
        assertLabel(screen, R.id.answerstatus_option1, "My Answer", R.color.red);
        assertLabel(screen, R.id.answerstatus_option4, "Correct Answer", R.color.colorSignInbtn);
    }

    @Test
    public void omrModeShowsTheSheetWithoutBookmarkButton() {
        // Asha's OMR sheet for test 206: c, b, b against c, a, b.
        SolutionReportPager_New screen = open("101", "206", "omr");

        // In OMR mode the bookmark button is GONE, not merely invisible.
        assertEquals(View.GONE, screen.findViewById(R.id.img_checkbtn).getVisibility());
        // Sheet c, b, b against key c, a, b: questions 1 and 3 match and question 2 does not,
        // giving 2 right and 1 wrong.
        assertEquals("2", text(screen, R.id.quesattemptedrighttxt));
        assertEquals("1", text(screen, R.id.quesattemptedwrongtxt));
        // One next click reaches question 2, where the chosen b (option 2) is red and the key a
        // (option 1) is marked correct.
        screen.findViewById(R.id.img_nextbtn).performClick();
        assertEquals("2/3", text(screen, R.id.qnnotxt));
        assertLabel(screen, R.id.answerstatus_option2, "My Answer", R.color.red);
        assertLabel(screen, R.id.answerstatus_option1, "Correct Answer", R.color.colorSignInbtn);
    }

    @Test
    public void subjectChooserJumpsToTheSubjectsFirstQuestion() {
        SolutionReportPager_New screen = open("101", "204", "online");
        assertEquals("Anatomy", text(screen, R.id.subject_txt));

        screen.findViewById(R.id.subject_txt).performClick();
        AlertDialog dialog = (AlertDialog) showingDialog();
        // Position 1 is the second subject in the list; the positive button then confirms it.
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so work posted by the dialog runs before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // Physiology's first question is 4, so Anatomy covers questions 1 to 3.
        assertEquals("4/5", text(screen, R.id.qnnotxt));
        assertEquals("Physiology", text(screen, R.id.subject_txt));
    }

    @Test
    public void trueFalseAndSingleDigitQuestionsShowTheirOwnPages() {
        // Asha (101) answered Grand Test 1 (201), one question of each type: question 4 (true or
        // false, answer true) with false and question 7 (single digit, answer 4) with 3.
        Store.Attempt attempt = new Store.Attempt("101", "201");
        // Only a submitted attempt is used here; it is stored before open() so the screen loads
        // these seven answers.
        attempt.state = "submitted";
        attempt.response = Arrays.asList("c", "a,c", "a-p,b-r,c-q", "false", "60", "a-p,a-r,b-q,b-r", "3");
        server().store().putAttempt(attempt);
        SolutionReportPager_New screen = open("101", "201", "online");

        // Three next clicks move from 1/7 to 4/7.
        for (int i = 0; i < 3; i++) {
            screen.findViewById(R.id.img_nextbtn).performClick();
        }
        // ViewPager keeps neighbouring pages attached, so views are looked up on the current page
        // rather than the window.
        View page = pageInView((ViewPager) screen.findViewById(R.id.test_pager));
        assertFalse(screen.findViewById(R.id.question_qt7_qt5_ll).isShown());
        assertEquals("4/7", ((TextView) page.findViewById(R.id.qnnotxt)).getText().toString());
        // Option 1 is true, the key, and option 2 is false, the chosen answer, shown in red.
        assertLabel(page, R.id.answerstatus_option1, "Correct Answer", R.color.colorSignInbtn);
        assertLabel(page, R.id.answerstatus_option2, "My Answer", R.color.red);

        // Three more clicks move from 4/7 to 7/7.
        for (int i = 0; i < 3; i++) {
            screen.findViewById(R.id.img_nextbtn).performClick();
        }
        page = pageInView((ViewPager) screen.findViewById(R.id.test_pager));
        assertEquals("7/7", ((TextView) page.findViewById(R.id.qnnotxt)).getText().toString());
        // Digit 4 is the key and gets the correct background; digit 3 was chosen and gets the
        // wrong one.
        assertEquals(R.drawable.singledigit_options_circular_correctans_bg,
                shadowOf(page.findViewById(R.id.txt_singledigit_4).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.singledigit_options_circular_wrongans_bg,
                shadowOf(page.findViewById(R.id.txt_singledigit_3).getBackground()).getCreatedFromResId());
    }

    @Test
    public void exportPdfOpensTheSolutionPdfOfTheTest() {
        SolutionReportPager_New screen = open("101", "204", "online");

        // Calls the menu handler directly with a fake item instead of opening the menu.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.export_pdf));

        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The PDF path uses the plain test id 204, although the screen was given it
        // base64-encoded.
        assertEquals(server().baseUrl() + "/document/SolutionPdf/204.pdf", viewer.getDataString());
    }

    @Test
    public void videoIconOpensThePlayerWithTheQuestionsVideo() {
        SolutionReportPager_New screen = open("101", "204", "online");

        screen.findViewById(R.id.videoimg).performClick();

        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // Question 1's video title travels as the title extra.
        assertEquals("Thenar muscles", player.getStringExtra("title"));
        // Builds the player from the captured intent to check what it shows and plays.
        VideoPlayerActivity playing = (VideoPlayerActivity) build(player);
        assertTrue(visibleTexts(playing.getWindow().getDecorView()).contains("Thenar muscles"));
        assertEquals(server().baseUrl() + "/media/q9101.mp4", shadowOf(playing.videoView).getVideoURIString());

        // Question 2 has no video, so the icon hides after moving on.
        screen.findViewById(R.id.img_nextbtn).performClick();
        assertFalse(screen.findViewById(R.id.videoimg).isShown());
    }

    @Test
    public void solutionsAreShownWhenTheVideoLinksAreMissing() throws Exception {
        SolutionReportPager_New screen = open("101", "204", "online");
        // Takes the screen's stored reply, drops every MOBILE_VIDEO_LINK from the video data and
        // writes it back, so drawQuestionsView redraws from the changed reply.
        JSONObject reply = new JSONObject(screen.getAllSolutionServiceresponseData);
        reply.getJSONObject("questionVideos").getJSONObject("data").remove("MOBILE_VIDEO_LINK");
        screen.getAllSolutionServiceresponseData = reply.toString();

        screen.drawQuestionsView();
        assertEquals("Anatomy", text(screen, R.id.subject_txt));
        // The first page still draws its answer labels without the video links.
        assertLabel(screen, R.id.answerstatus_option3, "Correct Answer", R.color.colorSignInbtn);
        assertFalse(screen.findViewById(R.id.videoimg).isShown());

        ViewPager pager = (ViewPager) screen.findViewById(R.id.test_pager);
        // Builds page index 1, the second question, straight from the adapter without navigating.
        View page = (View) pager.getAdapter().instantiateItem(pager, 1);
        assertEquals("2/5", ((TextView) page.findViewById(R.id.qnnotxt)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.videoimg).getVisibility());
    }

    /** Opens the solutions of a test as the report menu does, signed in as the student. */
    private static SolutionReportPager_New open(String studentId, String testId, String mode) {
        // Sign-in comes before the intent is built so the screen loads this student's answers.
        signIn(studentId);
        // TestDetailObject is an inner class and needs an outer instance to be created.
        TestListResponse.TestDetailObject test = new TestListResponse().new TestDetailObject();
        // The screen receives the id encoded with Api.b64, while the store is looked up with the
        // plain id.
        test.setTEST_ID(Api.b64(testId));
        test.setTEST_NAME(Api.str(server().store().test(testId), "name"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolutionReportPager_New.class);
        intent.putExtra("CompletedTestObj", test);
        intent.putExtra("language", "English");
        intent.putExtra("mode", mode);
        final SolutionReportPager_New screen = (SolutionReportPager_New) build(intent);
        // Returns only once the root layout is shown, which the tests treat as the solutions
        // having loaded.
        await("the solutions", () -> screen.findViewById(R.id.activity_solutionreport_pager_rl).isShown());
        return screen;
    }

    private static String text(SolutionReportPager_New screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** An option's label: shown, with its text and background colour. */
    private static void assertLabel(SolutionReportPager_New screen, int id, String text, int color) {
        // Looks labels up from the decor view, so a match may come from any page attached to the
        // window.
        assertLabel(screen.getWindow().getDecorView(), id, text, color);
    }

    private static void assertLabel(View root, int id, String text, int color) {
        TextView label = (TextView) root.findViewById(id);
        assertTrue(label.isShown());
        assertEquals(text, label.getText().toString());
        // The background must be a ColorDrawable, or the cast fails; the colour resource is
        // resolved to an int before comparing.
        assertEquals(root.getResources().getColor(color), ((ColorDrawable) label.getBackground()).getColor());
    }

    /** The review grid's cell showing a question number. */
    private static View gridCell(SolutionReportPager_New screen, final String number) {
        final RecyclerView grid = (RecyclerView) screen.findViewById(R.id.list);
        // Waits until the grid has laid out cells, since a RecyclerView has no children before
        // layout.
        await("the review grid", () -> grid.getChildCount() > 0);
        // Only attached children are scanned, so a cell scrolled out of view is not found.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i).findViewById(R.id.title);
            if (cell != null && number.equals(((TextView) cell).getText().toString())) {
                return cell;
            }
        }
        // Failing the lookup throws an AssertionError that fails the test, naming the missing
        // number.
        throw new AssertionError("No review cell " + number);
    }
}
