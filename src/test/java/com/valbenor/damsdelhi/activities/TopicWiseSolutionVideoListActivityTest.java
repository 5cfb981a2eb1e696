/*
 * Signs in student "101", opens the topic-wise solution video list for test "204" with the extra
 * the report menu passes, and waits for the list to get an adapter. It then checks the two row
 * titles, clicks the second row and builds the started VideoPlayerActivity from its intent. The
 * player must show that row's title and play its link under the stub server's base URL. reset()
 * runs before each test.
 */
package com.valbenor.damsdelhi.activities;

import android.content.Intent;
import android.widget.ListView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Api;

import static com.valbenor.damsdelhi.AppTestSupport.await;
import static com.valbenor.damsdelhi.AppTestSupport.build;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static com.valbenor.damsdelhi.AppTestSupport.server;
import static com.valbenor.damsdelhi.AppTestSupport.signIn;
import static com.valbenor.damsdelhi.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TopicWiseSolutionVideoListActivityTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void topicVideoRowOpensThePlayerWithItsLink() {
        signIn("101");
        final TopicWiseSolutionVideoListActivity screen = open("204");
        final ListView list = (ListView) screen.findViewById(R.id.topicwisevideo_list_view);
        // Waits until the list has an adapter; reading rows before then would find none.
        await("the topic videos", () -> list.getAdapter() != null);
        // A ListView that Robolectric never laid out has no child views, so this creates the rows
        // that visibleTexts reads.
        shadowOf(list).populateItems();
        assertEquals(Arrays.asList("Upper limb", "Cardiac"), visibleTexts(list));

        // Position 1 is the second row, "Cardiac"; position 0 is "Upper limb".
        shadowOf(list).performItemClick(1);

        // Robolectric records the started intent instead of launching the activity, so the test
        // builds the player itself from that intent.
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        VideoPlayerActivity playing = (VideoPlayerActivity) build(player);
        assertTrue(visibleTexts(playing.getWindow().getDecorView()).contains("Cardiac"));
        // The link must be absolute on the stub server's base URL, for example base +
        // "/media/cardiac.mp4"; a relative path reaching the player fails here.
        assertEquals(server().baseUrl() + "/media/cardiac.mp4", shadowOf(playing.videoView).getVideoURIString());
    }

    /** Opens the solution videos of a test as the report menu does. */
    private static TopicWiseSolutionVideoListActivity open(String testId) {
        // TestDetailObject is an inner class, so it needs an enclosing TestListResponse instance
        // to be created.
        TestListResponse.TestDetailObject test = new TestListResponse().new TestDetailObject();
        // The id goes in Base64-encoded, as list rows carry it: "204" becomes "MjA0".
        test.setTEST_ID(Api.b64(testId));
        // The name comes from the server's store, so the extra matches the seeded test.
        test.setTEST_NAME(Api.str(server().store().test(testId), "name"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicWiseSolutionVideoListActivity.class);
        intent.putExtra("CompletedTestObj", test);
        return (TopicWiseSolutionVideoListActivity) build(intent);
    }
}
