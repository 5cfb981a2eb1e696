/*
 * Drives the report menu for test 204 under Robolectric and checks each entry against the stub
 * server's figures for student 101. Every test reaches the menu the way a user does:
 * ReportsMainActivityTest.open, then the "VIEW REPORT" link of the test's row. It then picks an
 * entry by its text with choose. The score card, compare and subject/topic entries draw inside the
 * same menu activity, so they are read back from its views once await sees them shown. The other
 * entries are checked through the Intent the menu starts. The helpers flatten views into string
 * lists so one assertEquals covers a whole screen.
 */
package com.valbenor.damsdelhi.activities;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.valbenor.damsdelhi.AppTestSupport.await;
import static com.valbenor.damsdelhi.AppTestSupport.build;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static com.valbenor.damsdelhi.AppTestSupport.signIn;
import static com.valbenor.damsdelhi.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The report menu of "Anatomy and Physiology Test" (204) for Asha (101), reached from Reports.
 * Both Asha and Ravi (102) submitted it: Asha c, a, a-p b-q, blank, d (11 of 20 marks, 166 s),
 * Ravi c, a c, a-p b-q, b, a (15 marks, 161 s).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsListActivityTest {

    @Before
    public void setUp() {
        // Every figure asserted below is seen from student 101, so signIn must follow reset and
        // come before any screen is built.
        reset();
        signIn("101");
    }

    @Test
    public void menuListsTheTestsReports() {
        Activity menu = openMenu();

        // The first item is the test name as a header, followed by six entries. choose matches
        // these exact strings, so renaming an entry breaks both this check and every test that
        // picks it.
        assertEquals(Arrays.asList("Anatomy and Physiology Test", "View Score Card", "View Question Report", "View Solution Report",
                "View Compare Report", "View Subject / Topic Report", "View Solution Video"), visibleTexts(menu.getWindow().getDecorView()));
    }

    @Test
    public void scoreCardShowsMarksRankAndTimesAndBackReturnsToTheMenu() {
        Activity menu = openMenu();

        choose(menu, "View Score Card");
        await("the score card", () -> menu.findViewById(R.id.report_scroll).isShown());

        // With 4 marks a question (20 for 5): 3 right give 12, 1 wrong costs 1, and 12 - 1 = 11.
        // The 1 left question carries 4 left marks. 166 s formats as 00:02:46, and rank 2 of 2
        // students gives percentile 50.00.
        assertEquals(Arrays.asList("Test=Anatomy and Physiology Test", "Duration (minutes)=30", "Questions=5", "Maximum marks=20",
                "Students=2", "Your marks=11", "Rank=2", "Percentile=50.00", "Right questions=3", "Wrong questions=1",
                "Left questions=1", "Right marks=12", "Negative marks=1", "Left marks=4", "Total time=00:02:46",
                "Unproductive time=00:00:50", "Idle time=00:00:00", "Difficulty level=Easy"), rows(menu));
        // Back closes the score card inside the same activity rather than finishing it, which is
        // why the menu list is shown again.
        menu.onBackPressed();
        assertTrue(menu.findViewById(R.id.reports_list_view).isShown());
    }

    @Test
    public void questionReportListsEachQuestionWithTheToppersTime() {
        Activity menu = openMenu();

        choose(menu, "View Question Report");
        // The question report is a separate activity, so it is built from the intent the menu
        // started. Its list only appears after loading, hence the await.
        final Activity report = build(shadowOf(menu).getNextStartedActivity());
        await("the question report", () -> report.findViewById(R.id.questionreport_list) != null);

        ListView list = (ListView) report.findViewById(R.id.questionreport_list);
        assertEquals(5, list.getAdapter().getCount());
        // Question 2: "a" for "a,c" costs 1 mark; Ravi, the topper, took 41 s.
        assertEquals(Arrays.asList("Question No. 2", "a", "a,c", "-1", "50", "41"), questionRow(list, 1));
        // The left question shows "-" as the answer, with 0 score and 0 time; the topper's 30 s is
        // still listed.
        assertEquals(Arrays.asList("Question No. 4", "-", "b", "0", "0", "30"), questionRow(list, 3));
    }

    @Test
    public void solutionReportOpensTheSolutionsOfTheTest() {
        Activity menu = openMenu();

        choose(menu, "View Solution Report");

        Intent next = shadowOf(menu).getNextStartedActivity();
        // Only the intent is checked here; the solution pager itself is never built. The test id
        // is compared in the encoded form the extra carries.
        assertEquals(SolutionReportPager_New.class.getName(), next.getComponent().getClassName());
        assertEquals("MjA0", ((TestListResponse.TestDetailObject) next.getSerializableExtra("CompletedTestObj")).getTEST_ID());
        assertEquals("English", next.getStringExtra("language"));
        assertNotEquals("omr", next.getStringExtra("mode"));
    }

    @Test
    public void compareReportShowsTheToppersAndTheStudent() {
        Activity menu = openMenu();

        choose(menu, "View Compare Report");
        await("the comparison", () -> menu.findViewById(R.id.report_scroll).isShown());

        List<String> rows = rows(menu);
        // Rows 0 to 9 are the top-10 block, with the topper's 15 of 20 giving 75.00 %. Rows 10 to
        // 18 are not asserted. Rows 19 to 28 hold the student's block, where 11 of 20 gives 55.00
        // %.
        assertEquals(Arrays.asList("TOP 10=", "1. Ravi Kumar=", "Marks=15 / 20", "Attempted=5 / 5", "Unattempted=0", "Correct=4",
                "Incorrect=1", "Left=0", "Percentage=75.00", "Percentile=100.00"), rows.subList(0, 10));
        assertEquals(Arrays.asList("YOU=", "2. Asha Rao=", "Marks=11 / 20", "Attempted=4 / 5", "Unattempted=1", "Correct=3",
                "Incorrect=1", "Left=1", "Percentage=55.00", "Percentile=50.00"), rows.subList(19, 29));
    }

    @Test
    public void subjectTopicReportShowsEachSubjectAndItsTopics() {
        final Activity menu = openMenu();

        choose(menu, "View Subject / Topic Report");
        final RecyclerView subjects = (RecyclerView) menu.findViewById(R.id.subject_report_recycler);
        // getChildAt only sees cards the RecyclerView has laid out, so the wait lasts until both
        // subject cards are attached.
        await("the subjects", () -> subjects.isShown() && subjects.getChildCount() == 2);

        // Anatomy: right, wrong, right (8 - 1 = 7 of 12); Physiology: left, right (4 of 8).
        assertEquals(Arrays.asList("Anatomy", "7", "2/1", "8/1", "0/0"), subjectFigures(subjects.getChildAt(0)));
        // Physiology has one left question (4 left marks, shown as "1/4") and one right answer (4
        // marks), so its total is 4.
        assertEquals(Arrays.asList("Physiology", "4", "1/0", "4/0", "1/4"), subjectFigures(subjects.getChildAt(1)));
        // The click expands the first card's topic list in place, inside the same RecyclerView
        // row.
        subjects.getChildAt(0).findViewById(R.id.view_topics).performClick();
        await("the topics", () -> subjects.getChildAt(0).findViewById(R.id.lv_topics_report).isShown());
        ListView topics = (ListView) subjects.getChildAt(0).findViewById(R.id.lv_topics_report);
        // Upper limb has two questions, one right and one wrong: 4 - 1 = 3. Lower limb has one
        // right question for 4 marks. Together they give Anatomy's 7.
        assertEquals(Arrays.asList("Upper limb", "3", "2"), topicFigures(topics, 0));
        assertEquals(Arrays.asList("Lower limb", "4", "1"), topicFigures(topics, 1));
    }

    @Test
    public void solutionVideoOpensTheTopicVideos() {
        Activity menu = openMenu();

        choose(menu, "View Solution Video");

        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(TopicWiseSolutionVideoListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MjA0", ((TestListResponse.TestDetailObject) next.getSerializableExtra("CompletedTestObj")).getTEST_ID());
    }

    /** Reports, Examination tab, "VIEW REPORT" of test 204: the menu it opens. */
    private static Activity openMenu() {
        Activity reports = ReportsMainActivityTest.open();
        // Position 1 of the Examination tab (tab 0) is test 204; position 0 is Grand Test 0.
        ReportsMainActivityTest.row(reports, 0, R.id.lst_examinationreport, 1).findViewById(R.id.viewreporttxt).performClick();
        Activity menu = build(shadowOf(reports).getNextStartedActivity());
        assertEquals(ReportsListActivity.class, menu.getClass());
        return menu;
    }

    private static void choose(Activity menu, String report) {
        ListView list = (ListView) menu.findViewById(R.id.reports_list_view);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).equals(report)) {
                // No row view is passed; the list's click listener receives position and id i.
                list.performItemClick(null, i, i);
                return;
            }
        }
        // Failing here, instead of returning quietly, keeps a renamed or missing entry from being
        // mistaken for a report that showed nothing.
        throw new AssertionError("No " + report + " in the menu");
    }

    /** The score card / compare lines as "label=value". */
    private static List<String> rows(Activity menu) {
        ViewGroup rows = (ViewGroup) menu.findViewById(R.id.report_ll);
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Header rows have an empty value, so they come out as e.g. "TOP 10=".
            out.add(text(rows.getChildAt(i), R.id.report_label) + "=" + text(rows.getChildAt(i), R.id.report_value));
        }
        return out;
    }

    /** Number, your answer, correct answer, your score, your time, topper time. */
    private static List<String> questionRow(ListView list, int position) {
        // A null convertView makes the adapter inflate a fresh row, so the result does not depend
        // on which rows are on screen.
        View row = list.getAdapter().getView(position, null, list);
        return Arrays.asList(text(row, R.id.QR_questionnumber), text(row, R.id.QR_youranswervalue), text(row, R.id.QR_correctanswervalue),
                text(row, R.id.QR_yourscore_value), text(row, R.id.QR_yourtime_value), text(row, R.id.QR_toppertime_value));
    }

    /** Name, total, right/wrong questions, right/negative marks, left questions/marks. */
    private static List<String> subjectFigures(View card) {
        return Arrays.asList(text(card, R.id.subject_name), text(card, R.id.score), text(card, R.id.correctorincorrect_question),
                text(card, R.id.rightornegative_marks), text(card, R.id.leftquesorleftmarks));
    }

    /** Name, marks, questions. */
    private static List<String> topicFigures(ListView topics, int position) {
        View row = topics.getAdapter().getView(position, null, topics);
        return Arrays.asList(text(row, R.id.topic_name), text(row, R.id.marks), text(row, R.id.questions));
    }

    private static String text(View parent, int id) {
        // A missing id makes findViewById return null, and the test fails with a
        // NullPointerException here.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
