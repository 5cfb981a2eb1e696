/*
 * Robolectric tests for NewsActivity, run with student 101 signed in. They check that the stored
 * news is listed, that an empty message appears when no item is left for the student, and that a
 * revoked session shows the server's error as a toast. Each test builds the screen, then waits for
 * the adapter, the empty layout, or a toast before asserting.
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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.valbenor.damsdelhi.AppTestSupport.await;
import static com.valbenor.damsdelhi.AppTestSupport.build;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static com.valbenor.damsdelhi.AppTestSupport.server;
import static com.valbenor.damsdelhi.AppTestSupport.signIn;
import static com.valbenor.damsdelhi.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Before
    public void setUp() {
        reset();
        signIn("101");
    }

    @Test
    public void listShowsTheStoredNews() {
        final Activity news = open();
        // The list adapter is set only once the news answer arrives, so its presence marks the
        // load as done.
        await("the news list", () -> ((ListView) news.findViewById(R.id.news_list_view)).getAdapter() != null);

        List<String> texts = visibleTexts(news.getWindow().getDecorView());
        // Each item's title, body and date must all be among the visible texts.
        assertTrue(texts.containsAll(Arrays.asList(
                "New test series", "The Grand Test Series package is now available.", "15-06-2020",
                "Holiday notice", "The help desk is closed on public holidays.", "01-05-2020")));
    }

    @Test
    public void noNewsShowsItsMessage() {
        // Every stored news item is moved to clientId 1002, which the test expects to leave
        // student 101 with no news.
        for (JsonObject item : server().store().list("news")) {
            item.addProperty("clientId", "1002");
        }

        final Activity news = open();
        await("the empty answer", () -> news.findViewById(R.id.ll_no_news).isShown());

        assertTrue(visibleTexts(news.getWindow().getDecorView()).contains("No news"));
    }

    @Test
    public void errorAnswerShowsItsMessage() {
        // With the session revoked, the news request is expected to fail with an error shown as a
        // toast.
        server().store().revokeSessions("101");

        open();
        await("the error answer", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Session expired. Please login again.", ShadowToast.getTextOfLatestToast());
    }

    private static Activity open() {
        return build(new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class));
    }
}
