package com.valbenor.damsdelhi.activities;

import android.os.Bundle;

/**
 * Plays the video in extra "mobilelink" under the title in extra "title".
 * Skeleton: the screen itself is not built yet.
 */
public class VideoPlayerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
