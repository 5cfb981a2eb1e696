/*
 * Checks the Reports screen for student 101: its four tabs of tests, the figures on a row, a
 * hidden report, and the category filter. open builds the activity and waits until the pager has
 * an adapter. list selects a tab and waits for that tab's ListView to exist. row and tests read
 * items through that list's adapter. open, list and row are package-visible so
 * ReportsListActivityTest reaches its menu the same way.
 */
package com.valbenor.damsdelhi.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.pojos.MainReportsTestListResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.valbenor.damsdelhi.AppTestSupport.await;
import static com.valbenor.damsdelhi.AppTestSupport.build;
import static com.valbenor.damsdelhi.AppTestSupport.pref;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static com.valbenor.damsdelhi.AppTestSupport.showingDialog;
import static com.valbenor.damsdelhi.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportsMainActivityTest {

    @Before
    public void setUp() {
        reset();
        signIn("101");
    }

    @Test
    public void tabsListTheTestsOfEachPatternWithTheStudentsFigures() {
        Activity screen = open();

        // The Examination tab lists two tests in this order. ReportsListActivityTest relies on
        // position 1 being test 204.
        assertEquals(Arrays.asList("Grand Test 0", "Anatomy and Physiology Test"), tests(screen, 0, R.id.lst_examinationreport));
        assertEquals(Arrays.asList("OMR Mock Exam"), tests(screen, 1, R.id.lst_omrreport));
        assertEquals(Arrays.asList("Endocrine Quick Test"), tests(screen, 2, R.id.lst_pgireport));
        assertEquals(Arrays.asList("Semi Final Test"), tests(screen, 3, R.id.lst_semifinalreport));
        // Asha 11 of 20 (55 %), Ravi 15 (75 %): she is second of two.
        View row = row(screen, 0, R.id.lst_examinationreport, 1);
        // 11 of 20 is 55.00 % and the topper's 15 of 20 is 75.00. There are 2 students and the
        // student ranks 2, with 3 right, 1 wrong and 1 left.
        assertEquals(Arrays.asList("11", "20", "3", "1", "1", "55.00", "75.00", "2", "2"), texts(row,
                R.id.mymarksvalue, R.id.totalmarksvalue, R.id.rightquesvalue, R.id.wrongquesvalue, R.id.leftquesvalue,
                R.id.percentagevalue, R.id.highpervalue, R.id.totalstudentvalue, R.id.myranklalvalue));
        // No category chosen yet: all of them.
        assertEquals("0", pref("selectedcatid"));
        // The label shown with category id "0" is "All".
        assertEquals("All", ((TextView) screen.findViewById(R.id.selected_category)).getText().toString());
    }

    @Test
    public void chosenCategoryFiltersTheTabsAndIsKeptForTheTestList() {
        Activity screen = open();

        screen.findViewById(R.id.category_rl).performClick();
        AlertDialog dialog = (AlertDialog) showingDialog();
        // Picking the third choice does nothing on its own; the filter applies only once the
        // positive button confirms it.
        dialog.getListView().performItemClick(null, 2, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Grand Test 0 leaving the Examination tab shows that the filtered list has arrived.
        await("the tabs again", () -> !tests(screen, 0, R.id.lst_examinationreport).contains("Grand Test 0"));

        // The third choice is kept in preferences as id "6" and labelled "Subject Tests". The test
        // list reads this same key.
        assertEquals("6", pref("selectedcatid"));
        assertEquals("Subject Tests", ((TextView) screen.findViewById(R.id.selected_category)).getText().toString());
        assertEquals(Arrays.asList("Anatomy and Physiology Test"), tests(screen, 0, R.id.lst_examinationreport));
        // The OMR tab ignores the category (its test is a Grand Test).
        assertEquals(Arrays.asList("OMR Mock Exam"), tests(screen, 1, R.id.lst_omrreport));
    }

    @Test
    public void hiddenReportShowsNoFiguresAndOpensNothing() {
        Activity screen = open();

        View row = row(screen, 2, R.id.lst_pgireport, 0);
        // A row whose report is hidden shows "-NA-" in place of percentage, right questions and
        // rank.
        assertEquals(Arrays.asList("-NA-", "-NA-", "-NA-"), texts(row, R.id.mypercentagevalue, R.id.rightquesvalue, R.id.myranklalvalue));
        row.findViewById(R.id.viewreporttxt).performClick();

        // A null next-started intent means the click opened nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Opens Reports as the drawer does and waits for its tabs. */
    static Activity open() {
        final Activity screen = build(new Intent(RuntimeEnvironment.getApplication(), ReportsMainActivity.class));
        // The tabs are set only after the data loads, so the pager's adapter is what the wait
        // checks.
        await("the report tabs", () -> ((ViewPager) screen.findViewById(R.id.pager)).getAdapter() != null);
        return screen;
    }

    /** Shows a tab and returns its list. */
    static ListView list(Activity screen, int tab, int listId) {
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // The pager creates a tab's views only when that tab is shown, so the list id can be
        // missing until then.
        await("tab " + tab, () -> screen.findViewById(listId) != null);
        return (ListView) screen.findViewById(listId);
    }

    /** A row of a tab's list, as its adapter draws it. */
    static View row(Activity screen, int tab, int listId, int position) {
        ListView list = list(screen, tab, listId);
        // A null convertView makes the adapter draw a fresh row for the given position.
        return list.getAdapter().getView(position, null, list);
    }

    /** The test names a tab lists. */
    private static List<String> tests(Activity screen, int tab, int listId) {
        ListView list = list(screen, tab, listId);
        List<String> names = new ArrayList<String>();
        // The loop condition is rechecked on each step: a null adapter or a hidden list yields an
        // empty list instead of an exception.
        for (int i = 0; list.getAdapter() != null && list.getVisibility() == View.VISIBLE && i < list.getAdapter().getCount(); i++) {
            names.add(((MainReportsTestListResponse.ReportsTestDetailObject) list.getAdapter().getItem(i)).getTEST_NAME());
        }
        return names;
    }

    private static List<String> texts(View row, int... ids) {
        List<String> out = new ArrayList<String>();
        for (int id : ids) {
            out.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return out;
    }
}
