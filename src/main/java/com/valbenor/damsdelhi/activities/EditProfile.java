/*
 * Shows a form for editing a student's name, mobile number, address, zip code and gender,
 * prefilled from the ProfileResponse passed in the intent. onCreate binds the views, fills them
 * and makes gender selectable only through a dialog. The save button runs SaveProfileData, which
 * validates the fields in order and, if all pass, builds a JSON parameter and hands it to
 * updateProfileData. That method posts the request. On a success result it stores the returned
 * access token and a profile-updated flag, then closes the screen.
 */
package com.valbenor.damsdelhi.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.valbenor.damsdelhi.helper.RippleButton;
import com.valbenor.damsdelhi.helper.ThinkSaasServices;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.ProfileResponse;
import com.valbenor.damsdelhi.pojos.UpdateProfileResponse;

import org.json.JSONObject;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class EditProfile extends BaseActivity {

    @Bind(R.id.student_name_edit_text)
    EditText student_name_edit_text;

    @Bind(R.id.mobile_edit_text)
    EditText mobile_edit_text;

    @Bind(R.id.address_edit_text)
    EditText address_edit_text;

    @Bind(R.id.zipcode_edit_text)
    EditText zipcode_edit_text;

    @Bind(R.id.gender_edit_text)
    EditText gender_edit_text;

    @Bind(R.id.btn_SaveProfileData)
    RippleButton btn_SaveProfileData;

    /**
     * Set once in onCreate from the intent extra, and read only there to prefill the form.
     */
    ProfileResponse profileResponse;

    //<editor-fold desc="OnCreate Code">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception during setup, including one from a missing profileResponse extra, is
        // printed and every step after it is skipped.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_edit_profile);
            // Binding must come before the font calls and setText below, because those use the
            // bound fields.
            ButterKnife.bind(this);
            Utils.setRobotoRegularFont(context, student_name_edit_text);
            Utils.setRobotoRegularFont(context, mobile_edit_text);
            Utils.setRobotoRegularFont(context, address_edit_text);
            Utils.setRobotoRegularFont(context, zipcode_edit_text);
            Utils.setRobotoRegularFont(context, gender_edit_text);

            /**
             * Set Custom ToolBar with back button and title
             */
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.mipmap.back_button);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("Edit Profile");
            }

            /**
             * getting serialized data from intent
             */
            profileResponse = (ProfileResponse) getIntent().getSerializableExtra("profileResponse");

            /**
             * setting the data of profile if not null
             */

            if (!TextUtils.isEmpty(profileResponse.getData().getSTUDENT_NAME()) && profileResponse.getData().getSTUDENT_NAME() != null) {
                // Values are trimmed before they are shown, so a stored name such as '  Ann '
                // appears as 'Ann'.
                student_name_edit_text.setText(profileResponse.getData().getSTUDENT_NAME().trim());
            } else {
                student_name_edit_text.setText("");

            }
            if (!TextUtils.isEmpty(profileResponse.getData().getMOBILE()) && profileResponse.getData().getMOBILE() != null) {
                mobile_edit_text.setText(profileResponse.getData().getMOBILE().trim());
            } else {
                mobile_edit_text.setText("");

            }
            if (!TextUtils.isEmpty(profileResponse.getData().getADDRESS()) && profileResponse.getData().getADDRESS() != null) {
                address_edit_text.setText(profileResponse.getData().getADDRESS().trim());
            } else {
                address_edit_text.setText("");

            }
            if (!TextUtils.isEmpty(profileResponse.getData().getZIPCODE()) && profileResponse.getData().getZIPCODE() != null) {
                zipcode_edit_text.setText(profileResponse.getData().getZIPCODE().trim());
            } else {
                zipcode_edit_text.setText("");

            }
            if (!TextUtils.isEmpty(profileResponse.getData().getGENDER()) && profileResponse.getData().getGENDER() != null) {
                gender_edit_text.setText(profileResponse.getData().getGENDER().trim());
            } else {
                gender_edit_text.setText("");

            }


            // Removing the key listener blocks typed input, so the gender value changes only
            // through the dialog below.
            gender_edit_text.setClickable(true);
            gender_edit_text.setKeyListener(null);
            gender_edit_text.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    // Only the press event opens the dialog; the move and release events of the
                    // same touch do not, so one tap gives one dialog.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        final ArrayList<String> genderlist = new ArrayList<String>();
                        genderlist.add("Male");
                        genderlist.add("Female");
                        // convert list to CharSequence[]
                        CharSequence[] items = genderlist.toArray(new CharSequence[genderlist.size()]);

                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                context);
                        builder.setTitle("Select Gender");
                        builder.setItems(items,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int item) {
                                        // item is the tapped row index: 0 for Male and 1 for
                                        // Female, matching the order of the list.
                                        gender_edit_text.setText(genderlist.get(item));
                                    }
                                });
                        AlertDialog alert = builder.create();

                        alert.show();
                    }
                    // Returning false leaves the touch unconsumed, so the field's own touch
                    // handling still runs.
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //</editor-fold>

    //<editor-fold desc="SaveProfileData Method">
    /**
     * Method to Save Profile Data by button click
     */
    @OnClick(R.id.btn_SaveProfileData)
    public void SaveProfileData() {

        // Checks run top to bottom on the trimmed text and stop at the first failure. That failure
        // shows one toast and nothing is sent.
        if (student_name_edit_text.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, "Enter Name", Toast.LENGTH_LONG).show();
        } else if (mobile_edit_text.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, "Enter Mobile Number", Toast.LENGTH_LONG).show();
        } else if (mobile_edit_text.getText().toString().trim().length() < 10) {
            Toast.makeText(context, "Enter 10 digit Mobile Number", Toast.LENGTH_LONG).show();
        } else if (address_edit_text.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, "Enter Address", Toast.LENGTH_LONG).show();
        } else if (zipcode_edit_text.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, "Enter Zip Code", Toast.LENGTH_LONG).show();
        } else if (zipcode_edit_text.getText().toString().trim().length() < 6) {
            Toast.makeText(context, "Enter valid zip code", Toast.LENGTH_LONG).show();
        }

        else if (gender_edit_text.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, "Select Gender", Toast.LENGTH_LONG).show();
        }

        else {
            // JSONObject.quote wraps each value in double quotes and escapes any quotes and
            // backslashes inside it. A typed double quote therefore becomes a backslash-quote pair
            // and cannot break the object.
            String parameter = "{\"STUDENT_NAME\":" + JSONObject.quote(student_name_edit_text.getText().toString().trim()) + ",\"MOBILE\":" + JSONObject.quote(mobile_edit_text.getText().toString().trim())
                    + ",\"ADDRESS\":" + JSONObject.quote(address_edit_text.getText().toString().trim()) + ",\"ZIPCODE\":" + JSONObject.quote(zipcode_edit_text.getText().toString().trim()) + ",\"GENDER\":" + JSONObject.quote(gender_edit_text.getText().toString().trim()) + "}";
            // Utils.getRequestDataString wraps the parameter together with the two fixed strings
            // passed here. The result is the body that updateProfileData sends.
            String postDataStr = Utils.getRequestDataString(context, "TEMbl", "updateStudentInfo", parameter);
            updateProfileData(postDataStr);


        }

    }
    //</editor-fold>

    //<editor-fold desc="updateProfileData Method">
    /**
     * Method to update profile data from webservice
     */
    private void updateProfileData(String data) {

        try {
            // Both callbacks dismiss the progress dialog first, whatever the outcome.
            showProgressDialog();
            // The call is queued and returns at once. The callbacks run later, so this method
            // itself gives back no result.
            ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).updateProfileDetail(data).enqueue(new Callback<UpdateProfileResponse>() {
                @Override
                public void onResponse(Response<UpdateProfileResponse> response, Retrofit retrofitInstance) {
                    dismissProgressDialog();
                    try {
                        UpdateProfileResponse updateProfileResponse = response.body();
                        if (updateProfileResponse != null) {
                            // Result strings are trimmed and compared ignoring case. A result
                            // other than these three shows nothing and leaves the screen open.
                            if (updateProfileResponse.getResult().trim().equalsIgnoreCase("no_record")) {
                                Utils.showAlertDialog(context, "No Record Found");
                            } else if (updateProfileResponse.getResult().trim().equalsIgnoreCase("error")) {
                                Utils.showAlertDialog(context, "Error Occured");
                            }
                            else if (updateProfileResponse.getResult().trim().equalsIgnoreCase("success")) {
                                // The token returned with the update replaces the one stored under
                                // ACCESS_TOKEN.
                                AppPreferenceManager.getInstance(context).saveString("ACCESS_TOKEN", updateProfileResponse.getACCESS_TOKEN().trim());
                                Toast.makeText(context, "Updated Successfully", Toast.LENGTH_LONG).show();
                                // The flag value '1' records in preferences that an update
                                // succeeded; finish then returns to the previous screen.
                                AppPreferenceManager.getInstance(context).saveString("profileupdateornot", "1");
                                finish();

                            }
                        } else {
                            // A response with no parsed body gets the same message as a connection
                            // failure.
                            Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
                        }
                    } catch (Exception e) {
                        // Exceptions while reading the body, such as a success result with no
                        // token, are only printed; the progress dialog is already gone.
                        e.printStackTrace();
                    }


                }


                @Override
                public void onFailure(Throwable t) {
                    t.printStackTrace();
                    dismissProgressDialog();
                    // Timeouts and unknown hosts are singled out and only dismiss the dialog;
                    // other failures show a message.
                    if (t instanceof SocketTimeoutException) {

                    } else if (t instanceof UnknownHostException) {
                    } else {
                        Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    //</editor-fold>

    //<editor-fold desc="onOptionsItemSelected Method">
    /**
     * action toolbar back button click event
     *
     * @param item
     * @return
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key; super is still called and its result
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    //</editor-fold>
}
