/*
 * Sets up the action bar so its up arrow works as back, then either turns away a missing link with
 * a toast and finishes, or attaches a MediaController to the VideoView and starts playing the
 * parsed URI.
 */
package com.valbenor.damsdelhi.activities;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.JToast;

/**
 * Plays the video in extra "mobilelink" in a VideoView with playback controls, under the title in
 * extra "title". A link of "" or "x" means there is no video, as the callers treat it: the screen
 * says so and closes.
 */
public class VideoPlayerActivity extends BaseActivity {

    /**
     * Stays null when the link is turned away, because onCreate returns before assigning it.
     */
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.mipmap.back_button);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getIntent().getStringExtra("title"));
        }

        String mobilelink = getIntent().getStringExtra("mobilelink");
        // TextUtils.isEmpty is also true for null, so a missing extra closes the screen too; the
        // "x" test ignores case, so "X" matches as well.
        if (TextUtils.isEmpty(mobilelink) || mobilelink.equalsIgnoreCase("x")) {
            JToast.makeText(context, "Video not available", Toast.LENGTH_SHORT).show();
            finish();
            // finish() does not end onCreate, so without this return the player would still be
            // built for the rejected link.
            return;
        }

        videoView = (VideoView) findViewById(R.id.videoView);
        MediaController mediaControls = new MediaController(context);
        mediaControls.setAnchorView(videoView);
        videoView.setMediaController(mediaControls);
        videoView.setVideoURI(Uri.parse(mobilelink));
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                JToast.makeText(context, "Oops An Error Occur While Playing Video...!!!", Toast.LENGTH_SHORT).show();
                // Returning true marks the error as handled, so VideoView shows no dialog of its
                // own.
                return true;
            }
        });
        // Calling start() straight after setVideoURI works because VideoView waits until the media
        // is prepared before it plays.
        videoView.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow does the same as the back key, which simply closes this screen.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
