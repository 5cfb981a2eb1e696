/*
 * This is the entry screen, where the user types an institute's short name and it is resolved on
 * the server before login. The continue button lowercases and trims the text and appends a fixed
 * domain suffix. getInstituteURLData then sends it to look up the client. For a matching, active
 * client, the returned values and the composed address are saved to preferences and LoginActivity
 * opens. Connectivity events are received through EventBus while the screen is resumed, and a
 * non-OK return from NoInternetActivity closes this screen.
 */
package com.valbenor.damsdelhi.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.valbenor.damsdelhi.helper.ThinkSaasServices;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.interfaces.Constants;
import com.valbenor.damsdelhi.pojos.InstituteUrlResponse;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class InstituteUrlActivity extends BaseActivity {

    @Bind(R.id.continuebtn)
    Button btnContinue;
    @Bind(R.id.URLedittext)
    EditText URLedittext;

    @Bind(R.id.instituteUrltxt1)
    TextView instituteUrltxt1;
    @Bind(R.id.instituteUrltxt2)
    TextView instituteUrltxt2;
    @Bind(R.id.tv_by_continuing_str)
    TextView tv_by_continuing_str;
    @Bind(R.id.righttext)
    TextView righttext;


    //String for setting url request of client
    String InstituteURL;

    //<editor-fold desc="OnCreate Code">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_institute_url);
            ButterKnife.bind(this);
            Utils.setRobotoMediumFont(context, instituteUrltxt1);
            Utils.setRobotoMediumFont(context, instituteUrltxt2);
            Utils.setRobotoMediumFont(context, URLedittext);
            Utils.setRobotoMediumFont(context, righttext);
            Utils.setRobotoMediumFont(context, btnContinue);
            Utils.setRobotoMediumFont(context, tv_by_continuing_str);

            // The prefix is 29 characters long, so 'terms' occupies offsets 29 to 34. Each span is
            // placed right after its word is appended, from the current length minus the word's
            // length up to the current length.
            SpannableStringBuilder spanTxt = new SpannableStringBuilder("By Continuing, you agree to our ");
            spanTxt.append("terms");
            spanTxt.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/terms-and-condition"));
                                    startActivity(browserIntent);

                                }
                            }
                    , spanTxt.length() - "terms".length(), spanTxt.length(), 0);
            // After ' & ' the text is 37 long, so 'policy' covers offsets 37 to 43.
            spanTxt.append(" & ");
            spanTxt.append("policy");
            spanTxt.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/privacy-policy"));
                                    startActivity(browserIntent);
                                }
                            }
                    , spanTxt.length() - "policy".length(), spanTxt.length(), 0);
            // LinkMovementMethod passes taps on the text to the ClickableSpans. Without it the
            // words are shown but do nothing when tapped.
            tv_by_continuing_str.setMovementMethod(LinkMovementMethod.getInstance());
            tv_by_continuing_str.setText(spanTxt, TextView.BufferType.SPANNABLE);

            InstituteURL = "";


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //</editor-fold>

    //<editor-fold desc="OnContinueClick Method">
    /**
     * OnClick of the continue button
     */
    @OnClick(R.id.continuebtn)
    public void ContinuebtnClick() {

        // Only a blank or whitespace-only entry is rejected here; any other text is sent on.
        if (URLedittext.getText().toString().trim().equals("")) {
            Toast.makeText(InstituteUrlActivity.this, "Enter Institute URL", Toast.LENGTH_SHORT).show();
        } else {
            // The text is lowercased and trimmed before the suffix is added, so ' MyInst ' becomes
            // 'myinst' followed by the suffix.
            InstituteURL = URLedittext.getText().toString().toLowerCase().trim() + ".portal.example";
            String parameter="{\"ClientName\":"+JSONObject.quote(InstituteURL)+"}";
            String postDataStr=Utils.getRequestDataString(context,"Authentication","getPublicKeyByClient",parameter);
            getInstituteURLData(postDataStr);

        }

    }
    //</editor-fold>

    //<editor-fold desc="onBackPressed Method">
    /**
     * Method to exit from an application
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only if the user confirms. No
        // just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Do you really want to close the application?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        InstituteUrlActivity.this.finish();
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();
    }
    //</editor-fold>

    //<editor-fold desc="getInstituteURLData Method">
    /**
     * Method to get Institute Url Response
     *
     * @param data
     */
    private void getInstituteURLData(String data) {
        // Without a network no request is sent. The no-internet screen opens with a request code
        // that onActivityResult checks.
        if (!Utils.networkAvailable(context)) {
            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
        } else {
            try {
                showProgressDialog();
                ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).getinstituteurl(data).enqueue(new Callback<InstituteUrlResponse>() {
                    @Override
                    public void onResponse(Response<InstituteUrlResponse> response, Retrofit retrofitInstance) {
                        dismissProgressDialog();
                        try {
                            InstituteUrlResponse instituteUrlResponse = response.body();
                            if (instituteUrlResponse != null) {
                                // A missing key and a missing client id together mean the name
                                // matched no client. If only one of them is missing, the status
                                // check runs.
                                if (instituteUrlResponse.getPUBLIC_KEY() == null && instituteUrlResponse.getClientId() == null) {

                                    Utils.showAlertDialog(context, "Client not exist");

                                } else if (instituteUrlResponse.getStatus().equalsIgnoreCase("0")) {
                                    Utils.showAlertDialog(context, "Link not active. Contact Your Administrator.");

                                } else {
                                    // The composed address and all five returned values are saved
                                    // before LoginActivity opens.
                                    AppPreferenceManager.getInstance(context).saveString("requestUrl", InstituteURL);
                                    AppPreferenceManager.getInstance(context).saveString("PUBLIC_KEY", instituteUrlResponse.getPUBLIC_KEY());
                                    AppPreferenceManager.getInstance(context).saveString("clientId", instituteUrlResponse.getClientId());
                                    AppPreferenceManager.getInstance(context).saveString("studentReg", instituteUrlResponse.getStudentReg());
                                    AppPreferenceManager.getInstance(context).saveString("fbAppId", instituteUrlResponse.getFbAppId());
                                    AppPreferenceManager.getInstance(context).saveString("fbSecrateKey", instituteUrlResponse.getFbSecrateKey());
                                    gotoActivity(LoginActivity.class);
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
                        // Timeouts and unknown hosts go to the no-internet screen. Other failures
                        // show a message.
                        if (t instanceof SocketTimeoutException) {
                            gotoActivity(NoInternetActivity.class, Constants.REQUEST_NO_INTERNET);
                        } else if (t instanceof UnknownHostException) {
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

    //<editor-fold desc="onEvent Method">

    /**
     * check internet available or not
     */
    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with the register call in onResume, so events are received only
        // while the screen is in front.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(Boolean isConnectedToInternet) {
        // Only a false value reacts; events carrying true are ignored.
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
        // Any result other than RESULT_OK from the no-internet screen, such as backing out of it,
        // closes this screen. An OK result leaves it open for another try.
        if (resultCode != RESULT_OK) {
            if (requestCode == Constants.REQUEST_NO_INTERNET) {
                finish();
            }
        }
    }
    //</editor-fold>
}
