/*
 * Robolectric tests for the Notification screen, run with student 101 signed in and reading from
 * the server store. One test checks that the student's stored notifications are listed with title,
 * text and date. The other moves every notification to another client and expects the screen's
 * empty message instead. Each test builds the screen and waits for either the list adapter or the
 * empty layout before reading the visible texts.
 */
package com.valbenor.damsdelhi.activities;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.valbenor.damsdelhi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static com.valbenor.damsdelhi.AppTestSupport.await;
import static com.valbenor.damsdelhi.AppTestSupport.build;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static com.valbenor.damsdelhi.AppTestSupport.server;
import static com.valbenor.damsdelhi.AppTestSupport.signIn;
import static com.valbenor.damsdelhi.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Before
    public void setUp() {
        reset();
        signIn("101");
    }

    @Test
    public void listShowsTheStoredNotificationsOfTheStudent() {
        final Activity screen = open();
        // The adapter is set only once the answer arrives, so it marks the end of loading.
        await("the notification list", () -> ((ListView) screen.findViewById(R.id.notification_list_view)).getAdapter() != null);

        List<String> texts = visibleTexts(screen.getWindow().getDecorView());
        // Each notification's title, message and date must all appear among the visible texts.
        assertTrue(texts.containsAll(Arrays.asList(
                "Test schedule", "Grand Test 2 opens on 01-01-2099 at 9 AM.", "10-06-2020",
                "Results declared", "Results of the Anatomy and Physiology Test are out.", "01-03-2020")));
    }

    @Test
    public void noNotificationShowsItsMessage() {
        // Every stored notification is reassigned to clientId 1002, which the test expects to
        // leave student 101 with none.
        for (JsonObject item : server().store().list("notifications")) {
            item.addProperty("clientId", "1002");
        }

        final Activity screen = open();
        // Waits for the empty layout to show, then checks the "No notifications" text.
        await("the empty answer", () -> screen.findViewById(R.id.ll_no_notification).isShown());

        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("No notifications"));
    }

    private static Activity open() {
        return build(new Intent(RuntimeEnvironment.getApplication(), Notification.class));
    }
}
