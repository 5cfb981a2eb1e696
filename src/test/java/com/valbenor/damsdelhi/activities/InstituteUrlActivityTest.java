/*
 * Robolectric tests of the institute lookup screen that app start opens. lookUp types a name and
 * presses continue, and the tests then check the outcome. A known name saves the institute's key,
 * client id and request URL in preferences and opens sign-in. An unknown or inactive name shows a
 * dialog message instead, and an empty field gives a toast.
 */
package com.valbenor.damsdelhi.activities;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.valbenor.damsdelhi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.valbenor.damsdelhi.AppTestSupport.await;
import static com.valbenor.damsdelhi.AppTestSupport.dialogMessage;
import static com.valbenor.damsdelhi.AppTestSupport.pref;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static com.valbenor.damsdelhi.AppTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstituteUrlActivityTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void continueWithEmptyFieldAsksForTheInstitute() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstituteUrlActivity.class);
        // Built directly rather than through startApp; the toast is asserted right after the click
        // with no wait, so the empty-field check happens without the server.
        InstituteUrlActivity activity = Robolectric.buildActivity(InstituteUrlActivity.class, intent).setup().get();

        ((Button) activity.findViewById(R.id.continuebtn)).performClick();

        assertEquals("Enter Institute URL", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void knownInstituteIsSavedAndOpensLogin() {
        // The seeded institute name, which the other tests' openLogin also uses.
        final Activity screen = lookUp("APEX");

        // The lookup is asynchronous, so the login start is awaited before it is read.
        await("the login screen", () -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The three preference values come from the server's record of the institute.
        assertEquals("pk_apex_7d2e41", pref("PUBLIC_KEY"));
        assertEquals("1001", pref("clientId"));
        assertEquals("apex.portal.example", pref("requestUrl"));
    }

    @Test
    public void unknownInstituteShowsClientNotExist() {
        Activity screen = lookUp("nosuchplace");

        await("the answer", () -> dialogMessage() != null);

        assertEquals("Client not exist", dialogMessage());
        // No screen is started for an unknown institute.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void inactiveInstituteShowsLinkNotActive() {
        Activity screen = lookUp("oldcoaching");

        await("the answer", () -> dialogMessage() != null);

        assertEquals("Link not active. Contact Your Administrator.", dialogMessage());
        // An inactive institute's client id isn't saved.
        assertEquals("", pref("clientId"));
    }

    /** Starts the app, which reaches this screen, and continues with the name typed in. */
    private static Activity lookUp(String name) {
        Activity screen = startApp();
        // After reset no institute is saved, so app start must land on this screen.
        assertEquals(InstituteUrlActivity.class, screen.getClass());
        ((EditText) screen.findViewById(R.id.URLedittext)).setText(name);
        ((Button) screen.findViewById(R.id.continuebtn)).performClick();
        return screen;
    }
}
