/*
 * Checks NoInternetActivity's retry button. The screen stays open while there is no active
 * network, and it finishes with RESULT_OK once a connected network is reported. The test swaps the
 * ConnectivityManager shadow's active network between taps on the same screen.
 */
package com.valbenor.damsdelhi.activities;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;

import com.valbenor.damsdelhi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoInternetActivityTest {

    @Test
    public void retryReturnsOkOnceTheNetworkIsBack() {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // are ready.
        NoInternetActivity activity = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        Button retry = (Button) activity.findViewById(R.id.btn_retry);

        // A null active network counts as offline, so retry must not finish the screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        retry.performClick();
        assertFalse(activity.isFinishing());

        // A connected Wi-Fi network lets the next retry finish the screen and return RESULT_OK.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        retry.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
