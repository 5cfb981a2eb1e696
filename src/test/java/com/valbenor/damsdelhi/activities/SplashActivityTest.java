/*
 * Covers the branches the splash screen takes from the stub server's app config and the device's
 * connectivity. A normal start saves the config URLs and ends on the institute screen. The
 * maintenance and forced-update flags stop on a message. A stored sign-in goes to the home screen,
 * and no network leads to NoInternetActivity. Each test changes the config or the network before
 * launch, because the splash reads them as it starts.
 */
package com.valbenor.damsdelhi.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.valbenor.damsdelhi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.valbenor.damsdelhi.AppTestSupport.launch;
import static com.valbenor.damsdelhi.AppTestSupport.pref;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static com.valbenor.damsdelhi.AppTestSupport.server;
import static com.valbenor.damsdelhi.AppTestSupport.signIn;
import static com.valbenor.damsdelhi.AppTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void startReachesTheInstituteScreenWithTheConfigSaved() {
        Activity screen = startApp();

        assertTrue(screen instanceof InstituteUrlActivity);
        // The saved values are built from the stub's own base URL; API_URL is that base unchanged.
        String base = server().baseUrl();
        assertEquals(base, pref("API_URL"));
        assertEquals(base + "/testjson", pref("TEST_JSON_URL"));
        assertEquals("demoVideo01", pref("youtubeVideoCode"));
        assertEquals(base + "/static/youtube_thumb.png", pref("youtubeThumbImg"));
    }

    @Test
    public void maintenanceShowsItsTextAndGoesNoFurther() {
        // The key is added exactly as spelled here, before launch reads the config.
        server().store().appConfig().addProperty("maintainence", "1");

        Activity splash = launch();

        TextView message = (TextView) splash.findViewById(R.id.tv_splash_message);
        assertEquals("The app is under maintenance. Please try again later.", message.getText().toString());
        // No next activity and no finishing means the splash stays on its message.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void forcedUpdateOfANewerVersionShowsItsText() {
        server().store().appConfig().addProperty("forceUpdate", "1");
        // Both flags are set; the test treats version 2 as newer than the running app.
        server().store().appConfig().addProperty("versionCode", "2");

        Activity splash = launch();

        TextView message = (TextView) splash.findViewById(R.id.tv_splash_message);
        assertEquals("A new version of the app is available. Please update to continue.", message.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void storedTokenOpensTheHomeScreen() {
        signIn("101");

        Activity splash = launch();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MyTest.class.getName(), next.getComponent().getClassName());
        // The splash finishes as it hands off, so Back does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineOpensTheNoInternetScreen() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app sees as offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        Activity splash = launch();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NoInternetActivity.class.getName(), next.getComponent().getClassName());
    }
}
