package com.valbenor.damsdelhi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.valbenor.damsdelhi.helper.ThinkSaasServices;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.interfaces.Constants;
import com.valbenor.damsdelhi.pojos.s3DataObject;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Launcher screen: loads the remote configuration and routes to home, sign-in or the institute screen.
 * It saves the server addresses and the video settings from the configuration before any other
 * screen calls the server, and stops with the configuration's message while the app is under
 * maintenance or an update is forced.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Where the configuration file is fetched from. A local run points it at a local server with
     * -Ddamsdelhi.configUrl=...; otherwise it is the fixed remote location.
     */
    public static final String CONFIG_URL_PROPERTY = "damsdelhi.configUrl";

    //Shows the maintenance or update message; hidden until there is one
    TextView tv_splash_message;

    //<editor-fold desc="OnCreate Code">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_splash);
            tv_splash_message = (TextView) findViewById(R.id.tv_splash_message);
            Utils.setRobotoMediumFont(context, (TextView) findViewById(R.id.tv_app_name));
            Utils.setRobotoRegularFont(context, tv_splash_message);

            getConfigData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //</editor-fold>

    //<editor-fold desc="getConfigData Method">
    /**
     * Method to get the app configuration and route from it
     */
    private void getConfigData() {
        // With no network, nothing is fetched and NoInternetActivity opens with code 1501.
        // onActivityResult fetches again on RESULT_OK and finishes this screen otherwise.
        if (!Utils.networkAvailable(context)) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        } else {
            try {
                String configUrl = System.getProperty(CONFIG_URL_PROPERTY, Constants.damsotss3_URL);
                ThinkSaasServices.getInstance().getServiceInstanceFors3Data(context).getDataFroms3(configUrl).enqueue(new Callback<s3DataObject>() {
                    @Override
                    public void onResponse(Response<s3DataObject> response, Retrofit retrofitInstance) {
                        try {
                            s3DataObject configData = response.body();
                            if (configData != null) {
                                // The API address must be stored before the first API call,
                                // because that call builds the service once for the whole process.
                                AppPreferenceManager.getInstance(context).saveString(Constants.API_URL, configData.getAPI_URL());
                                AppPreferenceManager.getInstance(context).saveString(Constants.TEST_JSON_URL, configData.getJSON_URL());
                                AppPreferenceManager.getInstance(context).saveString(Constants.youtubeVideoCode, configData.getYouTubevideoCode());
                                AppPreferenceManager.getInstance(context).saveString(Constants.youtubeThumbImg, configData.getYouTubeImg());

                                if ("1".equals(configData.getMaintainence())) {
                                    showMessage(configData.getMaintainenceText());
                                } else if ("1".equals(configData.getForceUpdate()) && isNewerVersion(configData.getVersionCode())) {
                                    showMessage(configData.getForceUpdateText());
                                } else if (!AppPreferenceManager.getInstance(context).getString(Constants.ACCESS_TOKEN, "").equals("")) {
                                    // A stored token means a signed-in student: straight to the home screen.
                                    gotoActivity(MyTest.class);
                                    finish();
                                } else {
                                    gotoActivity(InstituteUrlActivity.class);
                                    finish();
                                }
                            } else {
                                showMessage("Sorry! Not able to connect to the server. Please try again.");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        t.printStackTrace();
                        // Timeouts and unknown hosts go to the no-internet screen.
                        if (t instanceof SocketTimeoutException) {
                            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
                        } else if (t instanceof UnknownHostException) {
                            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
                        } else {
                            showMessage("Sorry! Not able to connect to the server. Please try again.");
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Helper Methods">
    /**
     * True when the configuration's version code (a String) is above this app's version code
     *
     * @param versionCode
     */
    private boolean isNewerVersion(String versionCode) {
        try {
            int appVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            return Integer.parseInt(versionCode.trim()) > appVersionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Shows the message under the app name; the screen goes no further
     *
     * @param message
     */
    private void showMessage(String message) {
        tv_splash_message.setText(message);
        tv_splash_message.setVisibility(View.VISIBLE);
    }
    //</editor-fold>

    //<editor-fold desc="onEvent Method">

    /**
     * check internet available or not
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

    @Subscribe
    public void onEvent(Boolean isConnectedToInternet) {
        // Boolean events carry connectivity state. Only a loss of connection reacts.
        if (!isConnectedToInternet) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        }
    }

    //</editor-fold>

    //<editor-fold desc="onActivityResult Method">
    /**
     * Event for NoInternetActivity Result
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the offline screen with the network: fetch the configuration again.
        // Any other return closes the app.
        if (requestCode == Constants.REQUEST_NO_INTERNET) {
            if (resultCode == RESULT_OK) {
                getConfigData();
            } else {
                finish();
            }
        }
    }
    //</editor-fold>
}
