/*
 * Lists the topic-wise solution videos for one completed test and opens a tapped video in
 * VideoPlayerActivity. onCreate wraps the trimmed test id from the "CompletedTestObj" extra as
 * {"testId":"..."} through Utils.getRequestDataString, and callgetTopicWiseVideo enqueues a
 * Retrofit call whose callback either shows a message or fills the ListView. Lost connectivity
 * opens NoInternetActivity with REQUEST_NO_INTERNET; it is detected before the call, from a
 * timeout or unknown host, or from a false Boolean on the default EventBus. onActivityResult then
 * resends the same request or finishes the activity.
 */
package com.valbenor.damsdelhi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.adapters.TopicWiseVideoListAdapter;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.valbenor.damsdelhi.helper.JToast;
import com.valbenor.damsdelhi.helper.ThinkSaasServices;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.interfaces.Constants;
import com.valbenor.damsdelhi.pojos.TestListResponse;
import com.valbenor.damsdelhi.pojos.TopicWiseVideoListResponse;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class TopicWiseSolutionVideoListActivity extends BaseActivity {

    @Bind(R.id.topicwisevideo_list_view)
    ListView topicwisevideo_list_view;
    /**
     * Read once in onCreate and used again by onActivityResult to rebuild the request, so both
     * places send the same test id. If the extra is absent, the getTEST_ID call throws inside the
     * try and no request is made.
     */
    TestListResponse.TestDetailObject CompletedTestObj;
    /**
     * Holds the latest parsed response so the item click listener can map a tapped position to the
     * list the adapter shows. Each new response replaces it.
     */
    TopicWiseVideoListResponse topicWiseVideoListResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate, the layout and the binding all sit inside this try, so any failure is
        // only logged and the activity stays open with whatever was already set up.
        try {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_topicwisevideo);
            ButterKnife.bind(this);
            CompletedTestObj = (TestListResponse.TestDetailObject) getIntent().getSerializableExtra("CompletedTestObj");
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.mipmap.back_button);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("SOLUTION VIDEO");
            }

            // For a TEST_ID of " 57 " this yields {"testId":"57"}. The same string is built again
            // in onActivityResult.
            String data = "{\"testId\":\"" + CompletedTestObj.getTEST_ID().trim() + "\"}";
            String dataStr = Utils.getRequestDataString(context, "TEMbl", "getTopicWiseVideo", data);
            callgetTopicWiseVideo(dataStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks connectivity before sending. When offline it sends no request and relies on
     * onActivityResult to call this method again once NoInternetActivity returns RESULT_OK.
     */
    private void callgetTopicWiseVideo(String dataStr) {
        if (!Utils.networkAvailable(context)) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        } else {

            try {
                // The dialog opened here is closed first thing in both onResponse and onFailure,
                // so it is dismissed before any parsing can throw.
                showProgressDialog();
                Call<TopicWiseVideoListResponse> callTopicWiseVideoResponse = ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(
                        context).getVideoTopicWise(dataStr);

                Callback<TopicWiseVideoListResponse> callBackVideoResponse = new Callback<TopicWiseVideoListResponse>() {
                    @Override
                    public void onResponse(Response<TopicWiseVideoListResponse> response, Retrofit retrofit) {
                        dismissProgressDialog();
                        try {
                            // body() is null when nothing was parsed, for example on an
                            // unsuccessful HTTP status, which leads to the connection alert below.
                            topicWiseVideoListResponse = response.body();

                            if (topicWiseVideoListResponse != null) {
                                // The result is matched trimmed and case-insensitively, so "
                                // Success" counts as success. Any value other than no_record,
                                // error or success gets the generic alert, while a null result or
                                // missing msg throws and is only logged.
                                if (topicWiseVideoListResponse.getResult().trim().equalsIgnoreCase("no_record")) {
                                    String message = topicWiseVideoListResponse.getNo_record().getMsg().trim();

                                    JToast.makeText(context, message, Toast.LENGTH_SHORT).show();

                                } else if (topicWiseVideoListResponse.getResult().trim().equalsIgnoreCase("error")) {
                                    String message = topicWiseVideoListResponse.getError().getMsg().trim();

                                    JToast.makeText(context, message, Toast.LENGTH_SHORT).show();

                                } else if (topicWiseVideoListResponse.getResult().trim().equalsIgnoreCase("success")) {
                                    // On success the trimmed token is saved under ACCESS_TOKEN
                                    // before the list is shown.
                                    AppPreferenceManager.getInstance(context).saveString("ACCESS_TOKEN",
                                            topicWiseVideoListResponse.getACCESS_TOKEN().trim());
                                    TopicWiseVideoListAdapter topicWiseVideoListAdapter = new TopicWiseVideoListAdapter(context, topicWiseVideoListResponse.getData());
                                    topicwisevideo_list_view.setAdapter(topicWiseVideoListAdapter);
                                    // The listener indexes getData() on the field, not on a local
                                    // copy. The position therefore matches the adapter only while
                                    // that field still holds the list the adapter was built from.
                                    topicwisevideo_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            Intent videointent = new Intent(context, VideoPlayerActivity.class);
                                            // The tapped row's MOBILE_CODE and TOPIC_NAME are
                                            // passed under the "mobilelink" and "title" keys.
                                            videointent.putExtra("mobilelink",topicWiseVideoListResponse.getData().get(position).getMOBILE_CODE());
                                            videointent.putExtra("title",topicWiseVideoListResponse.getData().get(position).getTOPIC_NAME());
                                            context.startActivity(videointent);
                                        }
                                    });
                                } else {
                                    Utils.showAlertDialog(context,
                                            "Something went wrong. Please try again.");
                                }
                            } else {
                                Utils.showAlertDialog(context,
                                        "Sorry! Not able to connect to the server. Please try again.");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        t.printStackTrace();
                        dismissProgressDialog();
                        // Only timeouts and unresolved hosts send the user to the no-internet
                        // screen; other failures show a message.
                        if (t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
                            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
                        } else {
                            Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
                        }
                    }
                };
                callTopicWiseVideoResponse.enqueue(callBackVideoResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Unregistering here, paired with the register in onResume, keeps connectivity events from
     * arriving while the activity is not in the foreground. It also avoids registering twice on
     * the next resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);

    }

    /**
     * Receives any Boolean posted on the default bus while the activity is resumed. False opens
     * NoInternetActivity, and true is ignored.
     */
    @Subscribe
    public void onEvent(Boolean isConnectedToInternet) {
        if (!isConnectedToInternet) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        }
    }

    /**
     * Only REQUEST_NO_INTERNET is handled, so any other request code skips both branches.
     * Returning with RESULT_OK resends the request; any other result, including backing out,
     * closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Close when the no-internet screen returns without success
        if (resultCode != RESULT_OK && requestCode == Constants.REQUEST_NO_INTERNET) {
            finish();
        } else if (requestCode == Constants.REQUEST_NO_INTERNET) {
            // Connectivity is back, so send the list request again
            try {
                // Must stay identical to the request built in onCreate, since this repeats that
                // call.
                String dataStr = Utils.getRequestDataString(context, "TEMbl", "getTopicWiseVideo",
                        "{\"testId\":\"" + CompletedTestObj.getTEST_ID().trim() + "\"}");
                callgetTopicWiseVideo(dataStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves like the back key, and the super result is
                // returned for every item.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
