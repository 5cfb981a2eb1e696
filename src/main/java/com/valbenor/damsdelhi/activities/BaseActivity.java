package com.valbenor.damsdelhi.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.valbenor.damsdelhi.helper.NoInternetBroadCastReceiver;

/**
 * Common parent of the app's screens: keeps the screen as a context, starts other screens, and
 * shows a blocking progress dialog while a request runs.
 */
public class BaseActivity extends AppCompatActivity {

    /** This screen; set in onCreate, before the subclass code after super.onCreate runs. */
    protected Context context;

    private ProgressDialog progressDialog;

    /**
     * Posts the network state to EventBus for the screen's onEvent(Boolean). Registered while the
     * screen is in front: a receiver in the manifest no longer gets CONNECTIVITY_CHANGE.
     */
    private final NoInternetBroadCastReceiver noInternetBroadCastReceiver = new NoInternetBroadCastReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(noInternetBroadCastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(noInternetBroadCastReceiver);
    }

    public void gotoActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Starts the screen for a result; the caller handles it in onActivityResult. */
    public void gotoActivity(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    /** Starts the screen in a fresh task, so Back from it leaves the app, and closes this one. */
    public void gotoActivityAndClearTop(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /** Safe to call when no dialog was shown. */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
