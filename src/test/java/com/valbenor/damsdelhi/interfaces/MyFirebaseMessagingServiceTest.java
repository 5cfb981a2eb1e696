/*
 * Runs MyFirebaseMessagingService on a data-message intent, which the stub
 * FirebaseMessagingService turns into a RemoteMessage. Each test then reads the single
 * notification posted to the NotificationManager. With a signed-in student, the notification's
 * content intent opens MyTest; with no session, it opens SplashActivity.
 */
package com.valbenor.damsdelhi.interfaces;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.valbenor.damsdelhi.activities.MyTest;
import com.valbenor.damsdelhi.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static com.valbenor.damsdelhi.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void messageForASignedInStudentPostsANotificationOpeningHome() {
        signIn("101");

        Notification notification = deliver("New test", "Grand Test 3 is open");

        assertEquals("New test", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Grand Test 3 is open", notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent gives the intent wrapped in the PendingIntent, so its target activity can
        // be compared by class name.
        assertEquals(MyTest.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void messageWithoutASessionOpensTheSplashScreen() {
        // There is no signIn here, so the service sees no signed-in student.
        Notification notification = deliver("Welcome", "Sign in to see your tests");

        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** Delivers a data message to the service as the messaging stand-in does; returns the one notification posted. */
    private static Notification deliver(String title, String message) {
        // The stub service copies each String extra into the message data only when the action is
        // ACTION_MESSAGING_EVENT; with another action, onMessageReceived is never called and no
        // notification is posted.
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("contentTitle", title)
                .putExtra("message", message);
        // create() must run before startCommand. The call startCommand(0, 1) invokes
        // onStartCommand with flags 0 and start id 1, and the stub service then stops itself.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification must exist; if there were none or two, the test fails here
        // instead of checking the wrong one.
        assertEquals(1, posted.size());
        return posted.get(0);
    }
}
