package com.valbenor.damsdelhi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.interfaces.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Plays the dashboard's YouTube video (pref youtubeVideoCode, saved by SplashActivity from the
 * configuration) in YouTube's embedded player page, shown in a WebView.
 */
public class YoutubeVideoPlayerActivity extends BaseActivity {

    /** The embedded player page; the video code is appended */
    private static final String YOUTUBE_EMBED_URL = "https://www.youtube.com/embed/";

    WebView youtube_webview;

    //<editor-fold desc="OnCreate Code">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_youtube_video_player);
            youtube_webview = (WebView) findViewById(R.id.youtube_webview);
            // The player page runs on JavaScript; the chrome client lets the video play in the page.
            youtube_webview.getSettings().setJavaScriptEnabled(true);
            youtube_webview.setWebChromeClient(new WebChromeClient());

            // Called only after the settings above, so the first page load already runs with
            // JavaScript enabled.
            playVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //</editor-fold>

    //<editor-fold desc="playVideo Method">
    /**
     * Loads the player page of the stored video code
     */
    private void playVideo() {
        if (!Utils.networkAvailable(context)) {
            // Nothing is loaded while offline; the result from NoInternetActivity either retries
            // this load or closes the screen.
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        } else {
            String videoCode = AppPreferenceManager.getInstance(context).getString(Constants.youtubeVideoCode, "");
            // Whitespace around the stored code is dropped before it is appended to the embed URL.
            youtube_webview.loadUrl(YOUTUBE_EMBED_URL + videoCode.trim());
        }
    }
    //</editor-fold>

    //<editor-fold desc="onEvent Method">
    /**
     * The video stops while the screen is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        youtube_webview.onPause();
        // Events are received only between onResume and onPause, so a connectivity change while in
        // the background opens nothing.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        youtube_webview.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * Any Boolean posted on the default bus lands here. It uses the same request code as
     * playVideo, so the result is handled the same way.
     */
    @Subscribe
    public void onEvent(Boolean isConnectedToInternet) {
        if (!isConnectedToInternet) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        }
    }
    //</editor-fold>

    //<editor-fold desc="onActivityResult Method">
    /**
     * Back from NoInternetActivity: RESULT_OK loads the video again, any other result closes this
     * screen
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the base class.
        if (requestCode == Constants.REQUEST_NO_INTERNET) {
            if (resultCode == RESULT_OK) {
                playVideo();
            } else {
                finish();
            }
        }
    }
    //</editor-fold>
}
