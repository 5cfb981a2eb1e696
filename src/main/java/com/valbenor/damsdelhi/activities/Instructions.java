/*
 * Shows a test's instructions in a WebView before the test starts. onCreate reads the test object
 * from the intent and looks in preferences for update data saved under a student-and-test key. If
 * that data exists, callupdateTestData sends it first; on success it saves the new access token,
 * clears the key and then calls getInstructions. If the key is empty, getInstructions runs at
 * once. getInstructions fills instructionResponse and multipleLang, and btn_Start_Click needs both
 * to open TestPager_New. Network loss sends the user to NoInternetActivity: an OK result retries
 * the fetch, and any other result closes this screen.
 */
package com.valbenor.damsdelhi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.valbenor.damsdelhi.helper.ThinkSaasServices;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.interfaces.Constants;
import com.valbenor.damsdelhi.pojos.TestListResponse;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Response;
import retrofit.Retrofit;

public class Instructions extends BaseActivity {

    /**
     * The test passed in the "TestObj" extra. Its id and randomSequence build every instructions
     * request, and the whole object is forwarded to TestPager_New.
     */
    TestListResponse.TestDetailObject testObj;
    @Bind(R.id.btn_Start)
    Button btn_Start;
    /**
     * Set only when an instructions response parses far enough to reach testSetting.data. Until
     * then it is null, so a start click throws inside btn_Start_Click and that method's catch
     * handles it.
     */
    String multipleLang;
    WebView myWebView;
    /**
     * The raw JSON body of the last instructions call. It is handed whole to the test pager rather
     * than fetched again there.
     */
    String instructionResponse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Any exception during setup, such as a missing TestObj extra, is caught and printed,
        // which leaves the screen only partly set up.
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_instructions);
            ButterKnife.bind(this);

            String TestName = getIntent().getStringExtra("testName");
            String TestId = getIntent().getStringExtra("testId");
            testObj = (TestListResponse.TestDetailObject) getIntent().getSerializableExtra("TestObj");


            myWebView = (WebView) findViewById(R.id.instructionwebview);
            // Enabled before any HTML is loaded, so scripts inside the instruction markup can run.
            myWebView.getSettings().setJavaScriptEnabled(true);





            //Initializing toolbar
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.mipmap.back_button);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(testObj.getTEST_NAME()); // set a title
            }


            // The key joins the student id, the trimmed test id and a fixed suffix with '#'. For
            // example, student "S1" and test " 42 " give "S1#42#updateTestData". An empty stored
            // value means no update is pending.
            String key = AppPreferenceManager.getInstance(context).getString("STUDENT_ID", "")+"#"+testObj.getTEST_ID().trim()+"#updateTestData";
            String updateTestDataStr = AppPreferenceManager.getInstance(context).getString(key,"");
            if(updateTestDataStr.length()==0){
                // The body is built by concatenation, for example
                // {"testId":"42","randomSequence":"1"}, and Utils.getRequestDataString then wraps
                // it with "TEMbl" and "getAllTestService".
                String parameter = "{\"testId\":\"" + testObj.getTEST_ID() + "\",\"randomSequence\":\"" + testObj.getRandomSequence() + "\"}";
                String postDataStr = Utils.getRequestDataString(context,"TEMbl","getAllTestService",parameter);

                getInstructions(postDataStr);
            }else{
                // Pending update data goes out first, so instructions are fetched only after the
                // server answers "success" to the update.
                callupdateTestData(updateTestDataStr);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When offline this does nothing, whereas getInstructions redirects. After a failure, a null
     * body or a result other than "success", the progress dialog closes and no instructions load.
     */
    private void callupdateTestData(String data){
        if(Utils.networkAvailable(Instructions.this)){
            showProgressDialog();

            ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).updateTestData(data).enqueue(new retrofit.Callback<String>() {
                @Override
                public void onResponse(Response<String> response, Retrofit retrofit) {
                    dismissProgressDialog();
                    String updateTestDataResponse = response.body();

                    if(updateTestDataResponse!=null){
                        try{
                            JSONObject obj = new JSONObject(updateTestDataResponse);
                            String result = obj.getString("result");
                            if(result.trim().equalsIgnoreCase("success")){
                                // The returned access token replaces the stored one before the
                                // follow-up instructions request is built.
                                String ACCESS_TOKEN = obj.getString("ACCESS_TOKEN");
                                AppPreferenceManager.getInstance(Instructions.this).saveString("ACCESS_TOKEN", ACCESS_TOKEN);
                                String key = AppPreferenceManager.getInstance(context).getString("STUDENT_ID", "")+"#"+testObj.getTEST_ID().trim()+"#updateTestData";
                                // Clearing the key makes the next opening of this test skip the
                                // update step and fetch instructions directly.
                                AppPreferenceManager.getInstance(context).clear(key);
                                String parameter = "{\"testId\":\"" + testObj.getTEST_ID() + "\",\"randomSequence\":\"" + testObj.getRandomSequence() + "\"}";
                                String postDataStr = Utils.getRequestDataString(context,"TEMbl","getAllTestService",parameter);
                                getInstructions(postDataStr);
                            }
                        }catch(JSONException e){
                            e.printStackTrace();
                        }

                    }
                }
                @Override
                public void onFailure(Throwable t) {
                    t.printStackTrace();
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Only a multipleLang of "0" (trimmed, case ignored) opens the test; any other value does
     * nothing here. The language is fixed to "English" and testFlag to "1".
     */
    @OnClick(R.id.btn_Start)
    public void btn_Start_Click() {
        try
        {
            if(multipleLang.trim().equalsIgnoreCase("0")) {

                Intent instruct = new Intent(context, TestPager_New.class);
                instruct.putExtra("TestObj", testObj);
                instruct.putExtra("instructionResponse", instructionResponse);
                instruct.putExtra("language","English");

                instruct.putExtra("testFlag","1");

                startActivity(instruct);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Finishing removes this screen, so pressing back from the test does not return to
                // the instructions.
                finish();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * When offline, this opens NoInternetActivity with REQUEST_NO_INTERNET, and onActivityResult
     * handles the result. When online, the response fills instructionResponse, multipleLang and
     * the WebView.
     */
    private void getInstructions(String data){
        if (!Utils.networkAvailable(context)) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
            return;
        }
        try {
            showProgressDialog();

            ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).instructions(data).enqueue(new retrofit.Callback<String>() {
                @Override
                public void onResponse(Response<String> response, Retrofit retrofit) {

                    dismissProgressDialog();
                    try {
                            // The body is stored before parsing. If parsing then fails,
                            // multipleLang keeps its earlier value and the WebView is left
                            // unchanged.
                            instructionResponse = response.body();

                        if (instructionResponse != null) {
                            try {
                                JSONObject obj = new JSONObject(instructionResponse);
                                // The expected shape is instruction.data.instruction holding HTML
                                // and testSetting.data.multipleLang holding the language flag. A
                                // missing key throws JSONException, which skips every step after
                                // it.
                                String instructionstr = obj.getJSONObject("instruction").getJSONObject("data").getString("instruction");

                                JSONObject objSettings = obj.getJSONObject("testSetting");
                                JSONObject dataObj = objSettings.getJSONObject("data");
                                multipleLang = dataObj.getString("multipleLang");

                                String mime = "text/html";
                                String encoding = "utf-8";

                                // With a null base URL the page loads as about:blank, so relative
                                // links in the markup do not resolve against a server.
                                myWebView.loadDataWithBaseURL(null, instructionstr, mime, encoding, null);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {

                            // A null body, as Retrofit returns for a non-success response, shows
                            // an alert rather than redirecting.
                            Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    t.printStackTrace();
                    dismissProgressDialog();
                    // Only timeouts and unknown hosts redirect; other failures show a message.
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


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow acts as back, and the call still falls through to super.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so connectivity events reach this screen only
        // between onResume and onPause.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe
    public void onEvent(final Boolean isConnectedToInternet) {
        if (!isConnectedToInternet) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from NoInternetActivity retries with a freshly built instructions request.
        // The pending-update check in onCreate is not repeated.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_NO_INTERNET:
                    String parameter = "{\"testId\":\"" + testObj.getTEST_ID() + "\",\"randomSequence\":\"" + testObj.getRandomSequence() + "\"}";
                    String postDataStr = Utils.getRequestDataString(context,"TEMbl","getAllTestService",parameter);
                    getInstructions(postDataStr);
                    break;

            }
        } else {
            switch (requestCode) {
                case Constants.REQUEST_NO_INTERNET:
                    // Any other result for the no-internet request closes this screen.
                    finish();
                    break;

            }
        }
    }
}
