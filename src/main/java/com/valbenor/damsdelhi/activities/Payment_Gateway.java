package com.valbenor.damsdelhi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.ThinkSaasServices;
import com.valbenor.damsdelhi.helper.Utils;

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

/**
 * Payment for the order in extra "orderId", started by PackageCheckout, which stays on the back
 * stack. The order is handed to the payment service and its answer is shown: "paid" makes the
 * package the student's and opens home as a zero-cost purchase does; anything else means the
 * purchase was not made, and Back returns to checkout.
 */
public class Payment_Gateway extends BaseActivity {

    TextView tv_payment_status;
    String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_payment_gateway);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.mipmap.back_button);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("Payment");
            }

            tv_payment_status = (TextView) findViewById(R.id.tv_payment_status);

            orderId = getIntent().getStringExtra("orderId");
            tv_payment_status.setText("Order " + orderId);
            getPaymentStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void getPaymentStatus() {

        if (!Utils.networkAvailable(context)) {
            gotoActivity(NoInternetActivity.class, 1501);
        }
        else {
            try {
                showProgressDialog();
                Call<String> call = ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).getPaymentStatus(orderId);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Response<String> response, Retrofit retrofitInstance) {
                        dismissProgressDialog();
                        try {
                            String paymentResponse = response.body();
                            if (paymentResponse != null) {
                                JSONObject obj = new JSONObject(paymentResponse);
                                if (obj.getString("status").trim().equalsIgnoreCase("paid")) {
                                    // The same ending as a zero-cost purchase in PackageCheckout.
                                    Toast.makeText(context, "Product purchased successfully", Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(Payment_Gateway.this, MyTest.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                                else {
                                    tv_payment_status.setText("Payment not received for order " + orderId
                                            + ". The purchase was not made.");
                                }
                            }
                            else {
                                Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        t.printStackTrace();
                        dismissProgressDialog();
                        if (t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
                            gotoActivity(NoInternetActivity.class, 1501);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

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
        if (!isConnectedToInternet)
            gotoActivity(NoInternetActivity.class, 1501);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back online: ask again. Any other result for 1501 returns to checkout.
        if (requestCode == 1501) {
            if (resultCode == RESULT_OK) {
                getPaymentStatus();
            }
            else {
                finish();
            }
        }
    }
}
