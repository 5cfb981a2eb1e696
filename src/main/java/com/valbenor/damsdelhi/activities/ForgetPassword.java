package com.valbenor.damsdelhi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.JToast;
import com.valbenor.damsdelhi.helper.ThinkSaasServices;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.interfaces.Constants;
import com.valbenor.damsdelhi.pojos.ForgotPasswordResponse;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Password recovery, opened from the sign-in screen. The entered email goes to sendForgotMail,
 * which mails a reset code; the code and a new password then go to resetPassword. The server's
 * message is shown after each step, and a reset closes the screen, back to sign-in, which then
 * takes the new password.
 */
public class ForgetPassword extends BaseActivity {

    EditText et_email;
    View ll_reset;
    EditText et_otp;
    EditText et_new_password;

    //<editor-fold desc="OnCreate Code">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_forget_password);
            et_email = (EditText) findViewById(R.id.et_email);
            ll_reset = findViewById(R.id.ll_reset);
            et_otp = (EditText) findViewById(R.id.et_otp);
            et_new_password = (EditText) findViewById(R.id.et_new_password);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.mipmap.back_button);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("Forgot Password");
            }

            findViewById(R.id.btn_send_code).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendCode_click();
                }
            });
            findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Reset_click();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //</editor-fold>

    //<editor-fold desc="OnClick Methods">
    /**
     * Sends the email, lower-cased as registration sends it, to sendForgotMail.
     */
    public void SendCode_click() {
        String EMAIL = et_email.getText().toString().toLowerCase().trim();
        if (!Utils.isValidEmail(EMAIL)) {
            Toast.makeText(context, "Enter valid email", Toast.LENGTH_SHORT).show();
        } else {
            String postDataStr = Utils.getRequestDataString(context, "TEMbl", "sendForgotMail", "{\"email\":" + JSONObject.quote(EMAIL) + "}");
            callForgotService(ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).sendForgotMail(postDataStr), false);
        }
    }

    /**
     * Sends the email, the mailed code and the new password to resetPassword. The password keeps
     * registration's rule (six or more characters) and goes Base64 encoded, as registration sends it.
     */
    public void Reset_click() {
        String PASSWORD = et_new_password.getText().toString().trim();
        if (PASSWORD.length() < 6) {
            JToast.makeText(context, "Password should contain atleast six characters", Toast.LENGTH_LONG).show();
        } else {
            String parameter = "{\"email\":" + JSONObject.quote(et_email.getText().toString().toLowerCase().trim()) + ",\"otp\":" + JSONObject.quote(et_otp.getText().toString().trim())
                    + ",\"password\":\"" + Base64.encodeToString(PASSWORD.getBytes(), Base64.NO_WRAP) + "\"}";
            String postDataStr = Utils.getRequestDataString(context, "TEMbl", "resetPassword", parameter);
            callForgotService(ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).getResetPwd(postDataStr), true);
        }
    }
    //</editor-fold>

    //<editor-fold desc="callForgotService Method">
    /**
     * Both steps answer a ForgotPasswordResponse, whose message is shown. On success the send step
     * shows the code and new-password fields, and the reset step closes the screen.
     *
     * @param call  the sendForgotMail or getResetPwd call
     * @param reset true for the reset step
     */
    private void callForgotService(Call<ForgotPasswordResponse> call, final boolean reset) {
        if (!Utils.networkAvailable(context)) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        } else {
            try {
                showProgressDialog();
                call.enqueue(new Callback<ForgotPasswordResponse>() {
                    @Override
                    public void onResponse(Response<ForgotPasswordResponse> response, Retrofit retrofitInstance) {
                        dismissProgressDialog();
                        try {
                            ForgotPasswordResponse pojo = response.body();
                            if (pojo != null) {
                                if (pojo.getResult().trim().equalsIgnoreCase("no_record")) {
                                    JToast.makeText(context, pojo.getNo_record().getMsg().trim(), Toast.LENGTH_LONG).show();
                                } else if (pojo.getResult().trim().equalsIgnoreCase("error")) {
                                    JToast.makeText(context, pojo.getError().getMsg().trim(), Toast.LENGTH_LONG).show();
                                } else if (pojo.getResult().trim().equalsIgnoreCase("success")) {
                                    JToast.makeText(context, pojo.getSuccess().getMsg().trim(), Toast.LENGTH_LONG).show();
                                    if (reset) {
                                        finish();
                                    } else {
                                        ll_reset.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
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
    //</editor-fold>

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    //<editor-fold desc="onEvent Method">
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
        if (!isConnectedToInternet) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        }
    }
    //</editor-fold>

    //<editor-fold desc="onActivityResult Method">
    /**
     * A non-OK return from NoInternetActivity (request 1501) closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK && requestCode == Constants.REQUEST_NO_INTERNET) {
            finish();
        }
    }
    //</editor-fold>
}
