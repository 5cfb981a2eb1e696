/*
 * Robolectric tests of the password reset reached from sign-in's forgot-password link. sendCode
 * opens the screen, sends an email address and waits for the code fields, and resetWith types a
 * code and a new password and submits. The right code is read from the stub store's reset record
 * for client 1001 and that email, so the test uses the code that was actually issued. On success
 * the screen closes and the same sign-in screen accepts the new password.
 */
package com.valbenor.damsdelhi.activities;

import android.widget.EditText;

import com.valbenor.damsdelhi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.valbenor.damsdelhi.AppTestSupport.await;
import static com.valbenor.damsdelhi.AppTestSupport.follow;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static com.valbenor.damsdelhi.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void mailedCodeResetsThePasswordThatSignInThenTakes() {
        final LoginActivity login = LoginActivityTest.openLogin();
        final ForgetPassword forgot = sendCode(login, "asha@example.com");
        assertEquals("A reset code was sent to asha@example.com", ShadowToast.getTextOfLatestToast());

        // Client 1001 is the client id saved by the seeded institute lookup that openLogin
        // performs.
        resetWith(forgot, server().store().passwordReset("1001", "asha@example.com").code, "asha456");

        // A successful reset finishes the screen; the reset runs asynchronously, so the test waits
        // for it.
        await("the screen to close", forgot::isFinishing);
        assertEquals("Password changed. Please sign in with your new password.", ShadowToast.getTextOfLatestToast());
        // Signs in on the login screen still open beneath, with the new password.
        LoginActivityTest.signIn(login, "asha@example.com", "asha456");
        await("the fee receipt", () -> login.findViewById(R.id.receiptscrollview).isShown());
    }

    @Test
    public void wrongCodeIsRefused() {
        final ForgetPassword forgot = sendCode(LoginActivityTest.openLogin(), "asha@example.com");

        // Appending "1" makes the code differ from the stored one.
        resetWith(forgot, server().store().passwordReset("1001", "asha@example.com").code + "1", "asha456");

        await("the answer", () -> "Invalid or expired code".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the screen open.
        assertFalse(forgot.isFinishing());
    }

    /** Opens the screen from sign-in's "forgot password" and sends the email, until the code fields show. */
    private static ForgetPassword sendCode(LoginActivity login, String email) {
        login.findViewById(R.id.tv_forget_pwd).performClick();
        // follow builds the activity that the login screen started.
        final ForgetPassword forgot = (ForgetPassword) follow(login);
        ((EditText) forgot.findViewById(R.id.et_email)).setText(email);
        forgot.findViewById(R.id.btn_send_code).performClick();
        // The code and new-password fields become visible only after the send succeeds.
        await("the code fields", () -> forgot.findViewById(R.id.ll_reset).isShown());
        return forgot;
    }

    private static void resetWith(ForgetPassword forgot, String code, String password) {
        ((EditText) forgot.findViewById(R.id.et_otp)).setText(code);
        ((EditText) forgot.findViewById(R.id.et_new_password)).setText(password);
        forgot.findViewById(R.id.btn_reset).performClick();
    }
}
