/*
 * Exercises the test list's four tabs for student 101, who also owns package 3. The tab ids in
 * order are active, upcoming, missed and completed. open sets up the activity through a controller
 * and waits until either a list or the no-test view exists. tab selects a tab, drains the main
 * looper, and reads test names from that tab's list adapter. open returns the controller itself so
 * a test can pause and resume the same instance.
 */
package com.valbenor.damsdelhi.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

import static com.valbenor.damsdelhi.AppTestSupport.await;
import static com.valbenor.damsdelhi.AppTestSupport.buyPackage;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static com.valbenor.damsdelhi.AppTestSupport.server;
import static com.valbenor.damsdelhi.AppTestSupport.showingDialog;
import static com.valbenor.damsdelhi.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TestListActivityTest {

    @Before
    public void setUp() {
        reset();
        signIn("101");
        // Owning package 3 is what adds "Package Test B" to the active tab.
        buyPackage("101", "3");
    }

    @Test
    public void eachTabShowsItsTestsOfAllCategories() {
        TestListActivity list = open().get();

        assertEquals(Arrays.asList("Grand Test 1", "Draft Test", "Package Test B"), tab(list, 0));
        assertEquals(Arrays.asList("Grand Test 2"), tab(list, 1));
        assertEquals(Arrays.asList("Grand Test 0"), tab(list, 2));
        // Every category is shown, so the completed tab holds all four submitted tests.
        assertEquals(Arrays.asList("Anatomy and Physiology Test", "Endocrine Quick Test", "OMR Mock Exam", "Semi Final Test"), tab(list, 3));
    }

    @Test
    public void choosingACategoryShowsOnlyItsTests() {
        TestListActivity list = open().get();

        shadowOf(list).clickMenuItem(R.id.category_option);
        AlertDialog dialog = (AlertDialog) showingDialog();
        ListView choices = dialog.getListView();
        assertEquals("Subject Tests", choices.getAdapter().getItem(2));
        // This passes the choice's row view, unlike the other list clicks in these tests, which
        // pass null.
        choices.performItemClick(choices.getAdapter().getView(2, null, choices), 2, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the main looper runs the refresh posted by the dialog's OK before the tabs are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Subject Tests", list.getSupportActionBar().getSubtitle());
        assertEquals(Arrays.asList("Draft Test", "Package Test B"), tab(list, 0));
        // A tab with no tests of the chosen category reads as an empty list, through tab's null
        // and visibility checks.
        assertEquals(Arrays.asList(), tab(list, 1));
        assertEquals(Arrays.asList(), tab(list, 2));
        assertEquals(Arrays.asList("Anatomy and Physiology Test", "Endocrine Quick Test"), tab(list, 3));
    }

    @Test
    public void aSubmittedTestMovesToCompletedWhenTheListComesBack() {
        ActivityController<TestListActivity> controller = open();
        controller.pause();
        // While the list is paused, test 201 is marked submitted on the stub server and the
        // "testsubmitornot" flag is set to "1". Resuming should then reload the list.
        Store.Attempt attempt = new Store.Attempt("101", "201");
        attempt.state = "submitted";
        server().store().putAttempt(attempt);
        AppPreferenceManager.getInstance(RuntimeEnvironment.getApplication()).saveString("testsubmitornot", "1");

        controller.resume();

        TestListActivity list = controller.get();
        // The reload is asynchronous, so the wait lasts until Grand Test 1 shows up in the
        // completed tab.
        await("the list again", () -> tab(list, 3).contains("Grand Test 1"));
        assertEquals(Arrays.asList("Draft Test", "Package Test B"), tab(list, 0));
    }

    @Test
    public void buyPackageActionOpensTheStore() {
        TestListActivity list = open().get();

        shadowOf(list).clickMenuItem(R.id.buy_package_option);

        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BuyPackage.class.getName(), next.getComponent().getClassName());
    }

    /** Opens the list, as the home screen's My Test does, and waits for its tabs. */
    static ActivityController<TestListActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestListActivity.class);
        ActivityController<TestListActivity> controller = Robolectric.buildActivity(TestListActivity.class, intent).setup();
        TestListActivity list = controller.get();
        // Either view means the first load has finished, whether or not any tests came back.
        await("the test list", () -> list.findViewById(R.id.lst_active_test) != null || list.findViewById(R.id.ll_no_test) != null);
        return controller;
    }

    /** Selects a tab and returns the names of the tests its list shows (none if it shows no list). */
    static List<String> tab(Activity list, int position) {
        TabLayout tabs = (TabLayout) list.findViewById(R.id.tab_layout);
        tabs.getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The array is indexed by tab position, so position must be 0 to 3.
        int[] ids = {R.id.lst_active_test, R.id.lst_upcomming_test, R.id.lst_missed_test, R.id.lst_complete_test};
        ListView lv = (ListView) list.findViewById(ids[position]);
        List<String> names = new ArrayList<>();
        // A list that is missing or hidden counts as no tests.
        if (lv != null && lv.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                names.add(((TestListResponse.TestDetailObject) lv.getAdapter().getItem(i)).getTEST_NAME());
            }
        }
        return names;
    }
}
