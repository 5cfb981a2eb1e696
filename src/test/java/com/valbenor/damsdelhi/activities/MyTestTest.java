/*
 * Robolectric tests for the MyTest home screen, run against the server store that AppTestSupport
 * resets before each test. Most tests sign a student in, build the screen through openHome, and
 * then check one thing: the drawer header, drawer navigation, server banners, the device-info post
 * and help contacts, forced and chosen logout, the promo video, the submitted-test dialog, or loss
 * of connectivity. openHome waits until the dashboard is visible and the help email has arrived,
 * so no assertion runs before the screen's server answers are in. Rows for test 204 are written
 * and counted directly through DBHelper, which lets the logout tests check whose stored rows were
 * removed.
 */
package com.valbenor.damsdelhi.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.DBHelper;
import com.valbenor.damsdelhi.pojos.ReportListObject;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Api;
import stubserver.Store;

import static com.valbenor.damsdelhi.AppTestSupport.await;
import static com.valbenor.damsdelhi.AppTestSupport.build;
import static com.valbenor.damsdelhi.AppTestSupport.dialogMessage;
import static com.valbenor.damsdelhi.AppTestSupport.follow;
import static com.valbenor.damsdelhi.AppTestSupport.pref;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static com.valbenor.damsdelhi.AppTestSupport.server;
import static com.valbenor.damsdelhi.AppTestSupport.showingDialog;
import static com.valbenor.damsdelhi.AppTestSupport.signIn;
import static com.valbenor.damsdelhi.AppTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyTestTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from the state reset() sets up and not from
        // what an earlier test left behind.
        reset();
    }

    @Test
    public void headerShowsTheSignedInStudent() {
        signIn("101");

        Activity home = openHome();

        // Both values come from the record of student 101, the student signed in above.
        assertEquals("Asha Rao", text(home, R.id.student_name));
        assertEquals("PG Entrance", text(home, R.id.course_name));
    }

    @Test
    public void drawerItemOpensItsScreen() {
        signIn("101");
        Activity home = openHome();

        // Drawer position 1 is expected to start ReportsMainActivity. clickDrawerItem idles the
        // main looper, so the start is recorded before it is read here.
        clickDrawerItem(home, 1);

        assertEquals(ReportsMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannersFromTheServerAreShownAndATapOpensItsLink() {
        signIn("101");
        Activity home = openHome();

        // The slider holds its ViewPager as its first child. Two pages means one page for each
        // banner the server returns.
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner_slider1)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        // A tap on the first page should fire an ACTION_VIEW intent carrying that banner's link as
        // its data.
        pager.getChildAt(0).performClick();

        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.portal.example/offers", link.getDataString());
    }

    @Test
    public void deviceInfoIsSentAndTheHelpContactsShown() {
        signIn("101");
        Activity home = openHome();

        Store.Device device;
        // The first device entry is read while holding the store's monitor.
        synchronized (server().store()) {
            device = server().store().devices().get(0);
        }
        assertEquals("101", device.studentId);
        // The registration id sent must match the token FirebaseInstanceId reports in this test
        // environment.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), device.regId);
        assertEquals("1.0", device.appVersion);
        assertEquals("help@apex.example", text(home, R.id.helpemailvalue));
        assertEquals("011-40000000", text(home, R.id.helpcontactvalue));
    }

    @Test
    public void forcedLogoutEndsTheSessionAndTheStudentSignsInAgain() {
        // Student 103 gets a stored row, so the test can show that the forced logout deletes it.
        signIn("103");
        storeTestRow("103");
        // Built directly instead of through openHome, so the test waits for the force-logout
        // dialog rather than for the dashboard.
        Activity home = build(new Intent(RuntimeEnvironment.getApplication(), MyTest.class));

        await("the force-logout message", () -> showingDialog() instanceof AlertDialog);
        assertEquals("You have been logged out by your institute. Please login again.", dialogMessage());
        Activity institute = confirmForcedLogout(home);
        // A forced logout must empty ACCESS_TOKEN, delete this student's rows for test 204, and
        // leave the server session tok_seed_103 marked revoked.
        assertEquals("", pref("ACCESS_TOKEN"));
        assertEquals(0, storedTestRows("103"));
        assertTrue(server().store().session("tok_seed_103").revoked);

        // The start it opens takes the student back in, with the video and help contacts.
        final LoginActivity login = LoginActivityTest.openLogin(institute);
        LoginActivityTest.signIn(login, "meena@example.com", "meena123");
        // On the login path a fee receipt appears first. Tapping its OK starts the home screen,
        // which openHome then builds from the recorded intent.
        await("the fee receipt", () -> login.findViewById(R.id.receiptscrollview).isShown());
        login.findViewById(R.id.btn_receipt_ok).performClick();
        final Activity again = openHome(shadowOf(login).getNextStartedActivity());
        // The thumbnail loads asynchronously. Each poll advances the main looper by 200 ms so
        // posted work runs, until the ImageView has a drawable.
        await("the video thumbnail", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ((ImageView) again.findViewById(R.id.youtubeThumbImg)).getDrawable() != null;
        });
        assertEquals("011-40000000", text(again, R.id.helpcontactvalue));
        // No dialog is left open, so the new session is not logged out again.
        assertNull(showingDialog());
    }

    @Test
    public void aSessionRevokedBeforeTheStartEndsOnTheInstituteScreen() {
        signIn("101");
        // Student 101's sessions are revoked before the app starts, so the start itself should run
        // into the force-logout message.
        server().store().revokeSessions("101");

        Activity home = startApp();
        await("the force-logout message", () -> showingDialog() instanceof AlertDialog);

        // After the splash, a revoked session ends on the institute URL screen.
        assertEquals(InstituteUrlActivity.class, confirmForcedLogout(home).getClass());
    }

    @Test
    public void logoutAsksThenClearsTheSessionAndTheStudentsStoredTests() {
        signIn("101");
        // There are rows for two students. Logout must remove only the signed-in student's rows,
        // so 101 drops to 0 and 102 keeps its 1.
        storeTestRow("101");
        storeTestRow("102");
        Activity home = openHome();

        // Drawer position 7 is the logout entry, which asks for confirmation first.
        clickDrawerItem(home, 7);
        assertEquals("Do you really want to log out?", dialogMessage());
        ((AlertDialog) showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly NEW_TASK | CLEAR_TASK. The splash then starts a fresh task and
        // the old back stack is cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("", pref("ACCESS_TOKEN"));
        assertEquals(0, storedTestRows("101"));
        assertEquals(1, storedTestRows("102"));
    }

    @Test
    public void promoVideoPlaysTheStoredVideo() {
        signIn("101");
        Activity home = openHome();

        home.findViewById(R.id.youtubeThumbImg).performClick();

        // The player screen is built from the started intent, so the URL its web view loaded can
        // be read.
        Activity player = build(shadowOf(home).getNextStartedActivity());
        WebView webView = (WebView) player.findViewById(R.id.youtube_webview);
        assertEquals("https://www.youtube.com/embed/demoVideo01", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void submittedTestWithReportsOffersViewReports() {
        signIn("101");
        // TestDetailObject is an inner class, so it needs an enclosing TestListResponse instance.
        // SHOW_REPORT "1" marks the test as having reports.
        TestListResponse.TestDetailObject completed = new TestListResponse().new TestDetailObject();
        completed.setTEST_ID(Api.b64("204"));
        completed.setTEST_NAME("Anatomy and Physiology Test");
        completed.setSHOW_REPORT("1");
        Activity home = openHome(new Intent(RuntimeEnvironment.getApplication(), MyTest.class)
                .putExtra("CompletedTestObj", completed));

        // The message is the test name followed by " submitted successfully.".
        assertEquals("Anatomy and Physiology Test submitted successfully.", dialogMessage());
        ((AlertDialog) showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reports are fetched after OK is tapped. peek waits for the start without consuming
        // it, and get then takes it.
        await("the reports list", () -> shadowOf(home).peekNextStartedActivity() != null);

        Intent reports = shadowOf(home).getNextStartedActivity();
        assertEquals(ReportsListActivity.class.getName(), reports.getComponent().getClassName());
        TestListResponse.TestDetailObject test = (TestListResponse.TestDetailObject) reports.getSerializableExtra("CompletedTestObj");
        assertEquals(Api.b64("204"), test.getTEST_ID());
        List<String> ids = new ArrayList<String>();
        // The report list travels inside the "BUNDLE" extra under "reportslist". The ids are
        // compared in the order they were received.
        for (ReportListObject r : (ArrayList<ReportListObject>) reports.getBundleExtra("BUNDLE").getSerializable("reportslist")) {
            ids.add(r.getReportID());
        }
        assertEquals("[1, 3, 4, 5, 7, 8]", ids.toString());
    }

    @Test
    public void connectivityLossOpensTheNoInternetScreen() {
        signIn("101");
        Activity home = openHome();
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Clearing the active network and broadcasting CONNECTIVITY_ACTION simulates losing the
        // connection. Idling delivers the broadcast to the screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();

        assertEquals(NoInternetActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ helpers

    private static Activity openHome() {
        return openHome(new Intent(RuntimeEnvironment.getApplication(), MyTest.class));
    }

    /** Opens the home screen and waits until the banners and the device-info answer are in. */
    private static Activity openHome(Intent intent) {
        // The two conditions together mean the banners and the device-info answer have both been
        // handled.
        final Activity home = build(intent);
        await("the dashboard and the help contacts", () ->
                home.findViewById(R.id.dashboard_rl).getVisibility() == View.VISIBLE
                        && text(home, R.id.helpemailvalue).length() > 0);
        return home;
    }

    /** Accepts the force-logout message and follows the start it opens to the screen it ends on. */
    private static Activity confirmForcedLogout(Activity home) {
        ((AlertDialog) showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the OK button's work, so the splash start is recorded before it is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        final Activity splash = build(next);
        // Waits until the splash starts its next screen, then follow opens that screen and returns
        // it.
        await("the screen after the start", () -> shadowOf(splash).peekNextStartedActivity() != null);
        return follow(splash);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void clickDrawerItem(Activity home, int position) {
        ExpandableListView list = (ExpandableListView) home.findViewById(R.id.navigationmenu);
        // Clicks the row view at the flat position with its id, as a user tap would, then idles so
        // any start or dialog is in place.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    /** One question row of test 204 kept on the device for a student, as the test screen stores it. */
    private static void storeTestRow(String studentId) {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        // A single row for test 204. studentId fills the owner column, which storedTestRows
        // filters on.
        db.insertTestData("204", "1", "Question", "a", "b", "c", "d", "", "", "", "", "a", "", "Anatomy", "1", "4", "1",
                "", "", "", "", "", "", "", "", "", "", "0", "0", studentId, "0", "", "");
        db.close();
    }

    private static int storedTestRows(String studentId) {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        // Counts the stored rows of test 204 that belong to the given student.
        int rows = db.getAllTestData("204", studentId).size();
        db.close();
        return rows;
    }
}
