/*
 * Robolectric tests for RegistrationActivity, reached through the sign-in screen's sign-up row.
 * The full path registers a new student, reaches the home screen with the name and group in the
 * drawer header, and signs in again with the new email. Other tests cover the form rules one at a
 * time, refusal of an email already taken, and opening the form offline, where the group spinner
 * has no groups until NoInternetActivity returns RESULT_OK. fill sets every field and the spinner
 * together, and register reads the toast a tap shows.
 */
package com.valbenor.damsdelhi.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.valbenor.damsdelhi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.valbenor.damsdelhi.AppTestSupport.await;
import static com.valbenor.damsdelhi.AppTestSupport.build;
import static com.valbenor.damsdelhi.AppTestSupport.follow;
import static com.valbenor.damsdelhi.AppTestSupport.pref;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void newStudentReachesHomeWithNameAndCourseAndCanSignIn() {
        final RegistrationActivity registration = openRegistration();
        Spinner groups = (Spinner) registration.findViewById(R.id.select_course_spinner);
        // Position 0 is the "Select Group" placeholder, so real groups start at index 1.
        assertEquals("Select Group", groups.getItemAtPosition(0));
        assertEquals("PG Entrance", groups.getItemAtPosition(1));
        assertEquals("FMGE", groups.getItemAtPosition(2));

        // Group index 2 is FMGE. The email is typed in mixed case and is used in lower case at
        // sign-in below.
        fill(registration, "Neha Gupta", "Neha@Example.com", "9876500000", "neha123", "neha123", 2);
        registration.findViewById(R.id.btn_register).performClick();
        // Waits for the home screen start, then follow opens it so its drawer header can be read.
        await("the home screen", () -> shadowOf(registration).peekNextStartedActivity() != null);

        View header = ((NavigationView) follow(registration).findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Neha Gupta", ((TextView) header.findViewById(R.id.student_name)).getText().toString());
        assertEquals("FMGE", ((TextView) header.findViewById(R.id.course_name)).getText().toString());

        final LoginActivity login = (LoginActivity) build(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Signing in with the lower-case email must reach the fee receipt, so the new account
        // works.
        LoginActivityTest.signIn(login, "neha@example.com", "neha123");
        await("the fee receipt", () -> login.findViewById(R.id.receiptscrollview).isShown());
    }

    @Test
    public void formChecksStopAtTheFirstBrokenRule() {
        RegistrationActivity registration = openRegistration();

        // With an empty form, the first rule checked is the name.
        assertEquals("Enter Your Name", register(registration));
        // Each later fill fixes the fields before and breaks the next one. Group 0 stays the
        // placeholder until the last step.
        fill(registration, "Neha 1", "", "", "", "", 0);
        assertEquals("Special characters not allowed in Name", register(registration));
        fill(registration, "Neha Gupta", "neha@example", "", "", "", 0);
        assertEquals("Enter valid email", register(registration));
        fill(registration, "Neha Gupta", "neha@example.com", "98765", "", "", 0);
        assertEquals("Mobile No. should be between 10 to 15 Digits", register(registration));
        // Seventeen digits are typed, but the field keeps only 15, so the mobile rule passes and
        // the five-character password fails.
        fill(registration, "Neha Gupta", "neha@example.com", "98765000001234567", "neha1", "", 0);
        assertEquals(15, ((EditText) registration.findViewById(R.id.et_mobilenumber)).length());
        assertEquals("Password should contain atleast six characters", register(registration));
        fill(registration, "Neha Gupta", "neha@example.com", "9876500000", "neha123", "neha124", 0);
        assertEquals("Confirm your password", register(registration));
        fill(registration, "Neha Gupta", "neha@example.com", "9876500000", "neha123", "neha123", 0);
        // Once everything else is valid, the placeholder group at index 0 is the remaining
        // failure.
        assertEquals("Select Your Group", register(registration));

        assertNull(shadowOf(registration).getNextStartedActivity());
    }

    @Test
    public void takenEmailIsRefused() {
        RegistrationActivity registration = openRegistration();

        // The email already belongs to student 101, so the server refuses the registration.
        fill(registration, "Asha Rao", "asha@example.com", "9876543210", "asha123", "asha123", 1);
        registration.findViewById(R.id.btn_register).performClick();

        await("the answer", () -> "Email already registered".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal stores no token and starts no screen.
        assertEquals("", pref("ACCESS_TOKEN"));
        assertNull(shadowOf(registration).getNextStartedActivity());
    }

    @Test
    public void openedOfflineRegisterAsksForAGroupUntilTheGroupsArrive() {
        LoginActivity login = LoginActivityTest.openLogin();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network is saved here so it can be restored after the offline part.
        NetworkInfo online = cm.getActiveNetworkInfo();
        login.findViewById(R.id.ll_sign_up).performClick();
        Intent signUp = shadowOf(login).getNextStartedActivity();
        // Goes offline only after the sign-up click but before the registration screen is built,
        // so the screen starts NoInternetActivity when it opens.
        shadowOf(cm).setActiveNetworkInfo(null);
        final RegistrationActivity registration = (RegistrationActivity) build(signUp);
        Intent noInternet = shadowOf(registration).getNextStartedActivity();
        assertEquals(NoInternetActivity.class.getName(), noInternet.getComponent().getClassName());

        // With no groups loaded, even a form that is valid apart from the group is stopped at the
        // group rule.
        fill(registration, "Neha Gupta", "neha@example.com", "9876500000", "neha123", "neha123", 0);
        assertEquals("Select Your Group", register(registration));

        shadowOf(cm).setActiveNetworkInfo(online);
        // Restores the network and returns RESULT_OK from NoInternetActivity, which should lead
        // the screen to fetch the groups.
        shadowOf(registration).receiveResult(noInternet, Activity.RESULT_OK, null);
        await("the groups", () -> ((Spinner) registration.findViewById(R.id.select_course_spinner)).getCount() > 0);
    }

    /** From the sign-in screen's sign-up row, once the groups have arrived. */
    private static RegistrationActivity openRegistration() {
        LoginActivity login = LoginActivityTest.openLogin();
        login.findViewById(R.id.ll_sign_up).performClick();
        final RegistrationActivity registration = (RegistrationActivity) follow(login);
        // A non-empty spinner means the groups answer has arrived.
        await("the groups", () -> ((Spinner) registration.findViewById(R.id.select_course_spinner)).getCount() > 0);
        return registration;
    }

    private static void fill(Activity screen, String name, String email, String mobile, String password,
                             String confirm, int group) {
        ((EditText) screen.findViewById(R.id.et_Username)).setText(name);
        ((EditText) screen.findViewById(R.id.et_email)).setText(email);
        ((EditText) screen.findViewById(R.id.et_mobilenumber)).setText(mobile);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_confirm_password)).setText(confirm);
        ((Spinner) screen.findViewById(R.id.select_course_spinner)).setSelection(group);
        // Idles so the spinner's selection change is delivered before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps Register and returns the message it shows. */
    private static String register(Activity screen) {
        screen.findViewById(R.id.btn_register).performClick();
        // Idles so the tap's message is posted before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
