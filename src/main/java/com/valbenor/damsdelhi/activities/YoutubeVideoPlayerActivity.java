package com.valbenor.damsdelhi.activities;

import android.os.Bundle;

/**
 * Plays the dashboard's YouTube video (pref youtubeVideoCode).
 * Skeleton: the screen itself is not built yet.
 */
public class YoutubeVideoPlayerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
