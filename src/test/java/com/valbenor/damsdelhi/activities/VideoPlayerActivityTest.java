/*
 * Builds VideoPlayerActivity with "x" as its "mobilelink" and checks that it shows "Video not
 * available" and finishes without playing.
 */
package com.valbenor.damsdelhi.activities;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.valbenor.damsdelhi.AppTestSupport.build;
import static com.valbenor.damsdelhi.AppTestSupport.reset;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Before
    public void setUp() {
        reset();
    }

    /** "x" is what a report row without a video hands over. */
    @Test
    public void withoutAVideoItSaysSoAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class);
        intent.putExtra("mobilelink", "x");
        intent.putExtra("title", "VIDEO");

        // build returns only after creation, so a true isFinishing() shows that the activity
        // closed itself while starting.
        VideoPlayerActivity player = (VideoPlayerActivity) build(intent);

        assertTrue(player.isFinishing());
        assertEquals("Video not available", ShadowToast.getTextOfLatestToast());
    }
}
