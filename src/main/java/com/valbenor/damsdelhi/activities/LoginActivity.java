/*
 * Signs a user in either with e-mail and password or through Facebook. Both paths funnel into
 * getLoginData, which posts the request asynchronously and, on a success result, reveals a
 * fee-receipt panel. Tapping the panel's OK button copies the response's account data into
 * AppPreferenceManager and opens MyTest. The loginResponse field carries the data between the
 * network callback and that click. The Facebook path runs LoginButton, then the registered
 * callback, then a Graph "me" request. It then logs out of Facebook and calls
 * callFacebookRegistration. While resumed, the activity also listens on EventBus for connectivity
 * changes.
 */
package com.valbenor.damsdelhi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.valbenor.damsdelhi.helper.JToast;
import com.valbenor.damsdelhi.helper.ThinkSaasServices;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.interfaces.Constants;
import com.valbenor.damsdelhi.pojos.LoginResponse;
import com.squareup.picasso.Picasso;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.et_email)
    EditText et_email;

    @Bind(R.id.et_password)
    EditText et_password;

    @Bind(R.id.btn_login)
    Button btn_login;

    @Bind(R.id.ll_sign_up)
    LinearLayout ll_sign_up;

    @Bind(R.id.tv_forget_pwd)
    TextView tv_forget_pwd;

    @Bind(R.id.tv_dont_have_account)
    TextView tv_dont_have_account;

    @Bind(R.id.tv_sign_in_only)
    TextView tv_sign_in_only;

    @Bind(R.id.receiptscrollview)
    ScrollView receiptscrollview;

    @Bind(R.id.fee_receipt_text)
    TextView fee_receipt_text;

    @Bind(R.id.fee_receipt_img)
    ImageView fee_receipt_img;

    InputMethodManager imm;

    /**
     * Overwritten with each response body that getLoginData receives, whatever its result.
     * btn_receipt_ok_click later reads it.
     */
    LoginResponse loginResponse;

    /**
     * Created in onCreate and fed by onActivityResult. It routes Facebook login results to the
     * callback registered with LoginManager.
     */
    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // One try covers all of setup. An exception at any step skips everything after it,
        // including the Facebook callback registration.
        try {
            // The SDK is initialized before super.onCreate and setContentView because the layout
            // inflates a Facebook LoginButton.
            FacebookSdk.sdkInitialize(getApplicationContext());
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_login);
            imm = (InputMethodManager) getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
            // Binding must follow setContentView so the views exist. Every field use below depends
            // on it.
            ButterKnife.bind(this);

            // The receipt panel stays hidden until a success response makes it visible in
            // getLoginData.
            receiptscrollview.setVisibility(View.GONE);

            Utils.setRobotoMediumFont(context, et_email);
            Utils.setRobotoMediumFont(context, et_password);
            Utils.setRobotoMediumFont(context, btn_login);
            Utils.setRobotoMediumFont(context, tv_sign_in_only);
            Utils.setRobotoMediumFont(context, tv_dont_have_account);
            Utils.setRobotoMediumFont(context, tv_forget_pwd);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("Sign In");
            }

            // LoginManager is a singleton, so this callback receives results from the LoginButton
            // in the layout.
            callbackManager = CallbackManager.Factory.create();

            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(final LoginResult loginResult) {
                            // A successful login only yields a token. The profile fields come from
                            // this Graph "me" request, answered asynchronously in onCompleted.
                            GraphRequest request = GraphRequest.newMeRequest(
                                    loginResult.getAccessToken(),
                                    new GraphRequest.GraphJSONObjectCallback() {
                                        @Override
                                        public void onCompleted(
                                                JSONObject object,
                                                GraphResponse response) {
                                            try {
                                                // Logging out first means the app keeps no Facebook
                                                // session. The next Facebook tap starts a fresh
                                                // login.
                                                LoginManager.getInstance().logOut();
                                                callFacebookRegistration(object);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    });
                            Bundle parameters = new Bundle();
                            // Only these four fields are requested, matching the keys that
                            // callFacebookRegistration reads.
                            parameters.putString("fields", "id,first_name,last_name,email");
                            request.setParameters(parameters);
                            request.executeAsync();
                        }

                        @Override
                        public void onCancel() {
                            Log.e("onCancel", "onCancel");
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            exception.printStackTrace();
                        }
                    });
            ((LoginButton) findViewById(R.id.login_button)).setReadPermissions("email");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the Facebook email, id and full name through getFacebooklogin, its answer handled as
     * the e-mail sign-in's, only when all four fields are present and non-empty. A missing key
     * makes getString throw JSONException, which ends the method without sending anything. For
     * example, first "A" and last "B" give the name "A B".
     */
    private void callFacebookRegistration(JSONObject object) {
        try {
            if(object.getString("email") != null && !(object.getString("email").isEmpty()) && object.getString("id") != null && !(object.getString("id").isEmpty())&& object.getString("first_name") != null && !(object.getString("first_name").isEmpty()) && object.getString("last_name") != null && !(object.getString("last_name").isEmpty())){
                String email_id = object.getString("email");
                String id = object.getString("id");
                String name = object.getString("first_name")+" "+object.getString("last_name");

                String postString = "{\"emailId\":\""+email_id+"\",\"name\":\""+name+"\",\"fbId\":\""+id+"\"}";
                // The JSON is wrapped by getRequestDataString under the action
                // "checkMobileFbLogin". The Call goes to the same handler the e-mail login uses.
                getLoginData(ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).getFacebooklogin(Utils.getRequestDataString(context, "TEMbl", "checkMobileFbLogin", postString)));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to callbackManager first so the Facebook login dialog's outcome
        // reaches the callback registered in onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The toolbar's home item behaves like the back button.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_forget_pwd)
    public void Frgtpswd_click() {
        gotoActivity(ForgetPassword.class);
    }

    @OnClick(R.id.btn_login)
    public void Loginbtn_click() {
        String postString = "{\"email\":" + JSONObject.quote(et_email.getText().toString().trim()) + ",\"password\":" + JSONObject.quote(et_password.getText().toString().trim()) + "}";

        String postDataStr = Utils.getRequestDataString(context, "TEMbl", "checkLogin", postString);
        // The same handler serves the Facebook path, so any change to response handling affects
        // both sign-in methods.
        getLoginData(ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).getlogin(postDataStr));
    }

    /**
     * When offline, nothing is enqueued; NoInternetActivity is opened with REQUEST_NO_INTERNET.
     * Otherwise a progress dialog is shown and the call runs asynchronously. Each callback
     * dismisses the dialog before anything else, so neither outcome leaves it showing.
     */
    private void getLoginData(Call<LoginResponse> call) {
        if (!Utils.networkAvailable(context)) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        } else {
            try {
                showProgressDialog();
                call.enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Response<LoginResponse> response, Retrofit retrofitInstance) {
                        dismissProgressDialog();
                        try {
                            // Stored even for error or no_record results, so the field always
                            // reflects the latest reply.
                            loginResponse = response.body();
                            if (loginResponse != null) {
                                // result is trimmed and compared without case, so " SUCCESS "
                                // counts as success. Any other value falls through with nothing
                                // shown.
                                if (loginResponse.getResult().trim().equalsIgnoreCase("no_record")) {
                                    String msg = loginResponse.getNo_record().getMsg().trim();
                                    JToast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                                } else if (loginResponse.getResult().trim().equalsIgnoreCase("error")) {
                                    String msg = loginResponse.getError().getMsg().trim();
                                    JToast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                                } else if (loginResponse.getResult().trim().equalsIgnoreCase("success")) {
                                    // On success only the receipt is displayed. Nothing is saved
                                    // until the user taps OK.
                                    receiptscrollview.setVisibility(View.VISIBLE);
                                    fee_receipt_text.setText(loginResponse.getData().getFEE_MSG());

                                    try {
                                        // FEE_STATUS is passed to Picasso as the image location. A
                                        // failure is caught here so the receipt text set above
                                        // still shows.
                                        Picasso.with(context).load(loginResponse.getData().getFEE_STATUS()).into(fee_receipt_img);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            } else {
                                // A null body gets the generic connection alert instead of a
                                // result-specific message.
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
                        // Only a timeout or an unknown host opens NoInternetActivity; other
                        // failures show a message.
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

    @OnClick(R.id.btn_receipt_ok)
    public void btn_receipt_ok_click() {
        // Reads the response kept by getLoginData. The OK button sits in the panel shown only on
        // success, so this normally runs against a success body. Only ACCESS_TOKEN is trimmed; the
        // other values are stored as returned.
        AppPreferenceManager.getInstance(context).saveString("ACCESS_TOKEN", loginResponse.getACCESS_TOKEN().trim());
        AppPreferenceManager.getInstance(context).saveString("STUDENT_ID", loginResponse.getData().getSTUDENT_ID());
        AppPreferenceManager.getInstance(context).saveString("STUDENT_NAME", loginResponse.getData().getSTUDENT_NAME());
        AppPreferenceManager.getInstance(context).saveString("ENROLLMENT_NO", loginResponse.getData().getENROLLMENT_NO());
        AppPreferenceManager.getInstance(context).saveString("EMAIL", loginResponse.getData().getEMAIL());
        AppPreferenceManager.getInstance(context).saveString("MOBILE", loginResponse.getData().getMOBILE());
        AppPreferenceManager.getInstance(context).saveString("COURSE_ID", loginResponse.getData().getCOURSE_ID());
        AppPreferenceManager.getInstance(context).saveString("COURSE_NAME", loginResponse.getData().getCOURSE_NAME());
        AppPreferenceManager.getInstance(context).saveString("BATCH_ID", loginResponse.getData().getBATCH_ID());
        AppPreferenceManager.getInstance(context).saveString("BATCH_NAME", loginResponse.getData().getBATCH_NAME());
        AppPreferenceManager.getInstance(context).saveString("STATUS", loginResponse.getData().getSTATUS());
        AppPreferenceManager.getInstance(context).saveString("PHOTO", loginResponse.getData().getPHOTO());

        // The preferences are all written before navigating, so they are in place when MyTest
        // starts.
        gotoActivityAndClearTop(MyTest.class);

    }

    @OnClick(R.id.ll_sign_up)
    public void SignUp_click() {
        gotoActivity(RegistrationActivity.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with registering in onResume. Connectivity events therefore
        // arrive only while the activity is in the foreground, and it is never registered twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(Boolean isConnectedToInternet) {
        if (!isConnectedToInternet) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        }
    }
}
