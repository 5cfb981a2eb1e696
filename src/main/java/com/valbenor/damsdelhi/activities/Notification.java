/*
 * Shows the user's notifications in a list. onCreate sets up the toolbar and posts a
 * getNotification request with mode all. The Retrofit callback saves the returned access token,
 * then either fills the list through NotificationAdapter or shows the empty-state layout. A lack
 * of network opens NoInternetActivity: this happens when the check before the request fails, on a
 * timeout or unknown-host failure, or when a false Boolean is posted on EventBus. Its result
 * either repeats the request or closes this screen.
 */
package com.valbenor.damsdelhi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.adapters.NotificationAdapter;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.valbenor.damsdelhi.helper.ThinkSaasServices;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.interfaces.Constants;
import com.valbenor.damsdelhi.pojos.NotificationResponse;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class Notification extends BaseActivity {
    /**
     * Holds the list from the last successful response; it goes to NotificationAdapter only when
     * it has entries.
     */
    ArrayList<NotificationResponse.NotificationDetail> notificationDetails;
    @Bind(R.id.notification_list_view)
    ListView notification_list_view;
    @Bind(R.id.ll_no_notification)
    LinearLayout ll_no_notification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception during setup is printed and swallowed, leaving the activity open with
        // whatever was set up before it.
        try {
            super.onCreate(savedInstanceState);
            // The layout has to be in place before ButterKnife.bind, which looks up each @Bind
            // view in it through Notification$$ViewBinder.
            setContentView(R.layout.notification);

            // initialize the views
            ButterKnife.bind(this);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.mipmap.back_button);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("Notifications");
            }

            // The request body is the fixed JSON text {"mode":"all"}, wrapped by
            // Utils.getRequestDataString with the action getNotification; onActivityResult builds
            // the same request again to retry.
            String parameter = "{\"mode\":\"all\"}";
            String postDataStr = Utils.getRequestDataString(context, "TEMbl", "getNotification", parameter);
            getNotificationDetails(postDataStr);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Checks connectivity first. With none, it opens NoInternetActivity for a result instead of
     * calling the server, and onActivityResult decides whether to retry.
     */
    private void getNotificationDetails(String data) {
        if (!Utils.networkAvailable(context)) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        }
        else {
            try {
                // The progress dialog opened here is dismissed first thing in both callbacks, so
                // it closes on any response or failure.
                showProgressDialog();
                Call<NotificationResponse> call = ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).getNotifications(data);
                call.enqueue(new Callback<NotificationResponse>() {
                    @Override
                    public void onResponse(Response<NotificationResponse> response, Retrofit retrofitInstance) {
                        dismissProgressDialog();
                        try {
                            // body() is null for a non-success HTTP status, and that case shows
                            // the same alert as a failed connection.
                            NotificationResponse notificationResponse = response.body();
                            if (notificationResponse != null) {
                                // Only a result of success, ignoring case and surrounding spaces,
                                // updates the screen; any other result leaves the views as they
                                // are and shows no message.
                                if (notificationResponse.getResult().trim().equalsIgnoreCase("success")) {
                                    // The token from the reply overwrites the saved ACCESS_TOKEN
                                    // preference before the list is read.
                                    AppPreferenceManager.getInstance(context).saveString("ACCESS_TOKEN", notificationResponse.getACCESS_TOKEN().trim());
                                    notificationDetails = notificationResponse.getData();
                                    // A null list and an empty list both show ll_no_notification
                                    // and hide the list; only a list with at least one entry gets
                                    // an adapter.
                                    if (notificationDetails == null) {
                                        ll_no_notification.setVisibility(View.VISIBLE);
                                        notification_list_view.setVisibility(View.GONE);
                                    } else if (notificationDetails.size() > 0) {
                                        ll_no_notification.setVisibility(View.GONE);
                                        notification_list_view.setVisibility(View.VISIBLE);
                                        NotificationAdapter notificationAdapter = new NotificationAdapter(context, notificationDetails);
                                        notification_list_view.setAdapter(notificationAdapter);
                                    } else {
                                        ll_no_notification.setVisibility(View.VISIBLE);
                                        notification_list_view.setVisibility(View.GONE);
                                    }
                                }
                            } else Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        t.printStackTrace();
                        dismissProgressDialog();
                        // Only timeouts and unknown-host failures go to the no-internet screen.
                        // Any other failure shows a message.
                        if (t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
                            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
                        } else {
                            Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unregistering here and registering in onResume keep onEvent active only while the screen is
     * in the foreground. The pairing also keeps the calls balanced, since EventBus rejects
     * registering the same subscriber twice.
     */
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * Receives every Boolean posted to the default EventBus; false opens NoInternetActivity and
     * true is ignored.
     */
    @Subscribe
    public void onEvent(Boolean isConnectedToInternet) {
        if (!isConnectedToInternet)
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
    }

    /**
     * With RESULT_OK from NoInternetActivity, the notification request is rebuilt and sent again;
     * any other result from it closes this screen. Results for other request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.REQUEST_NO_INTERNET) {
                String parameter = "{\"mode\":\"all\"}";
                String postDataStr = Utils.getRequestDataString(context, "TEMbl", "getNotification", parameter);
                getNotificationDetails(postDataStr);
            }
        } else if (requestCode == Constants.REQUEST_NO_INTERNET) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
