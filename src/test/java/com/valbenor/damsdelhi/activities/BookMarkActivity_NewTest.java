/*
 * Robolectric tests of the bookmark screen, run against the stub server's store, which keeps each
 * student's bookmarks per test as question numbers joined by '#'. Each test may seed bookmarks,
 * signs a student in and reaches the screen through the home drawer with openBookmarks. It then
 * checks the "position/total" counter, which question views are shown, and what the store holds
 * afterwards. chooseTest narrows the list to one test through the menu's chooser dialog.
 * solutionsOf builds the intent that opens a finished test's solutions, where a bookmark can also
 * be added.
 */
package com.valbenor.damsdelhi.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import stubserver.Api;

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
public class BookMarkActivity_NewTest {

    @Before
    public void setUp() {
        // The exact counts asserted below assume the store starts from its seeded state, for
        // example 1/2 for student 101, who has questions 1 and 3 of test 204.
        reset();
    }

    @Test
    public void bookmarksMadeInTheSolutionsAreListed() {
        // Asha (101) has bookmarked questions 1 (type 7) and 3 (type 4) of test 204; she adds
        // question 2 (type 5) from its solutions.
        signIn("101");
        // build starts the solutions pager from the intent that solutionsOf made for test 204.
        final SolutionReportPager_New solutions = (SolutionReportPager_New) build(solutionsOf("204"));
        // The pager layout shows only once the solutions have loaded, so the buttons are clicked
        // only after that.
        await("the solutions", () -> solutions.findViewById(R.id.activity_solutionreport_pager_rl).isShown());
        // The check button acts on the question on show, so next must come first to move from
        // question 1, which is already bookmarked, to question 2.
        solutions.findViewById(R.id.img_nextbtn).performClick();
        solutions.findViewById(R.id.img_checkbtn).performClick();
        // The new question is appended after the stored ones, so "1#3" becomes "1#3#2"; saving is
        // asynchronous, hence the wait.
        await("the bookmark to be stored", () -> server().store().bookmarks("101", "204").equals("1#3#2"));

        BookMarkActivity_New screen = openBookmarks();

        // The counter reads position/total, and all three bookmarks of test 204 are listed.
        assertEquals("1/3", text(screen, R.id.qnnotxt));
        assertTrue(shownTexts(screen).contains("Which nerve supplies the thenar muscles?"));
        next(screen);
        assertEquals("2/3", text(screen, R.id.qnnotxt));
        // Each page is checked by a view that only its question type's layout shows.
        assertTrue(screen.findViewById(R.id.option1_checkbox).isShown());
        next(screen);
        assertEquals("3/3", text(screen, R.id.qnnotxt));
        assertTrue(screen.findViewById(R.id.optionA_P_textview).isShown());
        // Next on the last question keeps the counter at 3/3 and doesn't wrap round.
        next(screen);
        assertEquals("3/3", text(screen, R.id.qnnotxt));
        screen.findViewById(R.id.img_previousbtn).performClick();
        assertEquals("2/3", text(screen, R.id.qnnotxt));
    }

    @Test
    public void filterKeepsOneTestsBookmarks() {
        // Adds question 2 of test 205 to the two seeded bookmarks of test 204, making 3 in all,
        // which is why the unfiltered counter reads 1/3.
        server().store().setBookmarks("101", "205", "2");
        signIn("101");
        BookMarkActivity_New screen = openBookmarks();
        assertEquals("1/3", text(screen, R.id.qnnotxt));

        chooseTest(screen, "Endocrine Quick Test");

        // The filter leaves only the bookmark seeded for test 205, so the counter becomes 1/1.
        assertEquals("1/1", text(screen, R.id.qnnotxt));
        assertTrue(shownTexts(screen).contains("Which gland secretes ACTH?"));
    }

    @Test
    public void removingTheChosenTestsLastBookmarkShowsTheEmptyPanel() {
        server().store().setBookmarks("101", "205", "2");
        signIn("101");
        final BookMarkActivity_New screen = openBookmarks();
        chooseTest(screen, "Endocrine Quick Test");

        // On this screen the check button removes the bookmark of the question on show.
        screen.findViewById(R.id.img_checkbtn).performClick();

        // The empty panel appears even though test 204 still has two bookmarks, because emptiness
        // is judged on the filtered list.
        await("the empty panel", () -> screen.findViewById(R.id.ll_no_bookmark).isShown());
        assertFalse(screen.findViewById(R.id.mainbookmark_rl).isShown());
        // Removing a test's only bookmark leaves an empty string stored for that test.
        assertEquals("", server().store().bookmarks("101", "205"));
    }

    @Test
    public void bookmarkedTrueFalseQuestionShowsItsPage() {
        // Asha (101) also bookmarks question 4 of test 201, true or false with answer true; it is
        // listed first.
        server().store().setBookmarks("101", "201", "4");
        signIn("101");
        BookMarkActivity_New screen = openBookmarks();

        // True-or-false questions are shown in a ViewPager page, not in the shared question
        // layout, so the counter and answer status are read from the page in view.
        View page = pageInView((ViewPager) screen.findViewById(R.id.test_pager));
        assertFalse(screen.findViewById(R.id.question_qt7_qt5_ll).isShown());
        assertEquals("1/3", ((TextView) page.findViewById(R.id.qnnotxt)).getText().toString());
        assertTrue(page.findViewById(R.id.answerstatus_option1).isShown());
        // With the answer true, option 1 carries "Correct Answer" and option 2's status stays
        // hidden.
        assertEquals("Correct Answer", ((TextView) page.findViewById(R.id.answerstatus_option1)).getText().toString());
        assertFalse(page.findViewById(R.id.answerstatus_option2).isShown());

        next(screen);
        // Moving to a question of another type hides the pager, and the screen's own counter takes
        // over.
        assertFalse(screen.findViewById(R.id.test_pager).isShown());
        assertEquals("2/3", text(screen, R.id.qnnotxt));
    }

    @Test
    public void removingABookmarkDropsItFromTheList() {
        signIn("101");
        final BookMarkActivity_New screen = openBookmarks();
        assertEquals("1/2", text(screen, R.id.qnnotxt));

        screen.findViewById(R.id.img_checkbtn).performClick();

        await("the list without question 1", () -> text(screen, R.id.qnnotxt).equals("1/1"));
        // Only question 3 is left stored for test 204.
        assertEquals("3", server().store().bookmarks("101", "204"));
    }

    @Test
    public void noBookmarksShowsTheEmptyPanel() {
        // Student 102 has no bookmarks in the store.
        signIn("102");
        BookMarkActivity_New screen = openBookmarks();

        assertTrue(screen.findViewById(R.id.ll_no_bookmark).isShown());
        assertFalse(screen.findViewById(R.id.mainbookmark_rl).isShown());
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("No bookmarks found"));
    }

    /** Opens the home screen's drawer entry Bookmark and waits for the list's answer. */
    private static BookMarkActivity_New openBookmarks() {
        Intent home = new Intent(RuntimeEnvironment.getApplication(), MyTest.class);
        MyTest myTest = (MyTest) build(home);
        ExpandableListView drawer = (ExpandableListView) myTest.findViewById(R.id.navigationmenu);
        // Position 5 of the drawer is the Bookmark entry, used as both child index and position,
        // so reordering the drawer breaks every test here.
        drawer.performItemClick(drawer.getChildAt(5), 5, 5);
        // The click only records a start intent on the home activity's shadow, and build turns
        // that intent into the running screen.
        final BookMarkActivity_New screen = (BookMarkActivity_New) build(shadowOf(myTest).getNextStartedActivity());
        // Either panel may appear, depending on whether the student has bookmarks, and neither
        // shows until the list answer arrives.
        await("the bookmarks", () -> screen.findViewById(R.id.mainbookmark_rl).isShown()
                || screen.findViewById(R.id.ll_no_bookmark).isShown());
        return screen;
    }

    /** Filters the list to one test through the menu's test chooser. */
    private static void chooseTest(BookMarkActivity_New screen, String name) {
        // Calls the options handler directly with a fake item, so no menu is inflated.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.test_filter_option));
        AlertDialog dialog = (AlertDialog) showingDialog();
        ListAdapter names = dialog.getListView().getAdapter();
        // If no name matches, nothing is selected, but the positive button is still pressed.
        for (int i = 0; i < names.getCount(); i++) {
            if (name.equals(names.getItem(i).toString())) {
                dialog.getListView().performItemClick(null, i, i);
            }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted when the dialog closes, so the filter is applied before the
        // caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent solutionsOf(String testId) {
        // TestDetailObject is an inner class, so it needs an enclosing TestListResponse instance.
        TestListResponse.TestDetailObject test = new TestListResponse().new TestDetailObject();
        test.setTEST_ID(Api.b64(testId));
        // The name is read from the store's record of the test, keeping it in step with the seeded
        // data.
        test.setTEST_NAME(Api.str(server().store().test(testId), "name"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolutionReportPager_New.class);
        // These extra keys and values are the ones the solutions pager is started with for an
        // online, English report.
        intent.putExtra("CompletedTestObj", test);
        intent.putExtra("language", "English");
        intent.putExtra("mode", "online");
        return intent;
    }

    private static void next(BookMarkActivity_New screen) {
        screen.findViewById(R.id.img_nextbtn).performClick();
    }

    private static String text(BookMarkActivity_New screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The shown texts of the page, joined. */
    private static String shownTexts(BookMarkActivity_New screen) {
        // Only texts inside the shared question layout are gathered, so a true-or-false page's
        // texts aren't included.
        return visibleTexts(screen.findViewById(R.id.question_qt7_qt5_ll)).toString();
    }
}
