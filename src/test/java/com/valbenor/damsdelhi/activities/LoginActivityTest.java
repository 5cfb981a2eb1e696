/*
 * Robolectric tests of sign-in, by email and password or by a Facebook profile, against the stub
 * server. openLogin starts the app and looks up the seeded institute to reach the sign-in screen,
 * and the static helpers are shared with other tests. A known student first sees a fee receipt
 * panel; OK on it opens the home screen. The tests then check the stored session and the
 * preferences written for the student. Unknown emails and wrong passwords leave the receipt hidden
 * and show a toast.
 */
package com.valbenor.damsdelhi.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.facebook.internal.CallbackManagerImpl;
import com.valbenor.damsdelhi.R;

import java.lang.reflect.Method;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.valbenor.damsdelhi.AppTestSupport.await;
import static com.valbenor.damsdelhi.AppTestSupport.follow;
import static com.valbenor.damsdelhi.AppTestSupport.pref;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static com.valbenor.damsdelhi.AppTestSupport.server;
import static com.valbenor.damsdelhi.AppTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void signInShowsTheFeeReceiptAndOkOpensHome() {
        final LoginActivity login = openLogin();

        signIn(login, "asha@example.com", "asha123");
        // The receipt panel is shown before home, and only its OK button moves on.
        await("the fee receipt", () -> login.findViewById(R.id.receiptscrollview).isShown());
        await("the receipt image", () -> {
            // Picasso hands its loaded images over in batches, 200 ms of the clock later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ((ImageView) login.findViewById(R.id.fee_receipt_img)).getDrawable() != null;
        });

        assertEquals("Fee paid. Receipt no. R-0101.", ((TextView) login.findViewById(R.id.fee_receipt_text)).getText().toString());
        login.findViewById(R.id.btn_receipt_ok).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MyTest.class.getName(), next.getComponent().getClassName());
        // Only the clear-task bit is required here; other flags may also be set.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The saved access token must map to student 101's session in the store.
        assertEquals("101", server().store().session(pref("ACCESS_TOKEN")).studentId);
        assertEquals("101", pref("STUDENT_ID"));
        assertEquals("Asha Rao", pref("STUDENT_NAME"));
        assertEquals("PG Entrance", pref("COURSE_NAME"));
    }

    @Test
    public void unknownEmailShowsTheNoRecordMessage() {
        LoginActivity login = openLogin();

        signIn(login, "nobody@example.com", "asha123");

        await("the answer", () -> "No account found for this email".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.findViewById(R.id.receiptscrollview).isShown());
    }

    @Test
    public void wrongPasswordShowsTheErrorMessage() {
        LoginActivity login = openLogin();

        signIn(login, "asha@example.com", "wrong1");

        await("the answer", () -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.findViewById(R.id.receiptscrollview).isShown());
        // A wrong password starts no activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void facebookProfileOfAStudentShowsTheReceiptAndOkSignsIn() throws Exception {
        LoginActivity login = openLogin();

        login.findViewById(R.id.login_button).performClick();
        ShadowActivity.IntentForResult facebook = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), facebook.intent.getComponent().getClassName());
        // The login button starts FacebookActivity for a result, with the SDK's request code for
        // login.
        assertEquals(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), facebook.requestCode);
        // Facebook's login and profile request can't be reached here: the profile they give goes to
        // the app's handler of it.
        facebookProfile(login, "asha@example.com");
        await("the receipt image", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ((ImageView) login.findViewById(R.id.fee_receipt_img)).getDrawable() != null;
        });

        assertTrue(login.findViewById(R.id.receiptscrollview).isShown());
        assertEquals("Fee paid. Receipt no. R-0101.", ((TextView) login.findViewById(R.id.fee_receipt_text)).getText().toString());
        login.findViewById(R.id.btn_receipt_ok).performClick();
        // As with email sign-in, OK opens the home screen and the session belongs to student 101.
        assertEquals(MyTest.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("101", server().store().session(pref("ACCESS_TOKEN")).studentId);
        assertEquals("Asha Rao", pref("STUDENT_NAME"));
    }

    @Test
    public void facebookProfileOfAnUnknownEmailShowsTheNoRecordMessage() throws Exception {
        LoginActivity login = openLogin();

        facebookProfile(login, "nobody@example.com");

        // An unknown Facebook email gets the same message as an unknown email sign-in.
        await("the answer", () -> "No account found for this email".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.findViewById(R.id.receiptscrollview).isShown());
    }

    /** Starts the app and looks up the seeded institute, which opens the sign-in screen. */
    static LoginActivity openLogin() {
        return openLogin(startApp());
    }

    /** Looks up the seeded institute on the institute screen, which opens the sign-in screen. */
    static LoginActivity openLogin(final Activity institute) {
        ((EditText) institute.findViewById(R.id.URLedittext)).setText("APEX");
        institute.findViewById(R.id.continuebtn).performClick();
        // The lookup is asynchronous, so the test waits for the start before following it.
        await("the sign-in screen", () -> shadowOf(institute).peekNextStartedActivity() != null);
        return (LoginActivity) follow(institute);
    }

    /** Gives the app's profile handler a Facebook profile with this e-mail, as the profile request does. */
    static void facebookProfile(LoginActivity login, String email) throws Exception {
        // The handler is private and is found by name and parameter type; renaming it or changing
        // its parameter makes getDeclaredMethod throw NoSuchMethodException.
        Method handler = LoginActivity.class.getDeclaredMethod("callFacebookRegistration", JSONObject.class);
        handler.setAccessible(true);
        // Passes the profile fields email, id, first_name and last_name, in the shape the profile
        // request gives.
        handler.invoke(login, new JSONObject().put("email", email).put("id", "10001").put("first_name", "Asha").put("last_name", "Rao"));
    }

    /** Types the email and password and taps Sign In. */
    static void signIn(LoginActivity login, String email, String password) {
        // Runs pending main-looper work before the fields are typed in and Sign In is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }
}
