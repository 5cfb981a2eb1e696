/*
 * Runs checkout for one package received in the packageDetails extra, showing its cost, discount
 * and subtotal with a currency sign. tv_apply toggles on isCouponApplied. Applying sends an
 * applyCoupon request and, once the server accepts it, shows the server's amounts and locks the
 * code field; removing restores the package amounts locally. paynowtextView sends a salePackage
 * request whose reply either ends with a message, opens MyTest when costForPay is 0, or passes an
 * order ID to Payment_Gateway. No connectivity before a request, a timeout or unknown-host
 * failure, or a false Boolean on EventBus opens NoInternetActivity under request code 1501, and a
 * non-OK result from it closes this screen.
 */
package com.valbenor.damsdelhi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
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
import com.valbenor.damsdelhi.pojos.CouponResponse;
import com.valbenor.damsdelhi.pojos.PackageResponse;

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

public class PackageCheckout extends BaseActivity {
    @Bind(R.id.tv_coupon_code)
    TextView tv_coupon_code;
    @Bind(R.id.et_enter_code)
    EditText et_enter_code;
    @Bind(R.id.tv_apply)
    TextView tv_apply;
    @Bind(R.id.tv_package_name)
    TextView tv_package_name;
    @Bind(R.id.package_cost)
    TextView package_cost;
    @Bind(R.id.package_cost_value)
    TextView package_cost_value;
    @Bind(R.id.discount)
    TextView discount;
    @Bind(R.id.discount_value)
    TextView discount_value;
    @Bind(R.id.sub_total)
    TextView sub_total;
    @Bind(R.id.sub_total_value)
    TextView sub_total_value;
    @Bind(R.id.paynowtextView)
    TextView paynowtextView;

    /**
     * The package passed in the packageDetails extra; its name, cost, ID and currency feed the
     * screen and every request here.
     */
    PackageResponse.PackageDetail packageDetails;
    /**
     * Amount subtracted from the package cost when the subtotal is computed in onCreate and
     * restoredSubtotal; it starts at 0.
     */
    Integer CouponDiscountValue = 0;
    /**
     * Subtotal text written when a coupon is removed.
     */
    String subtotal;
    /**
     * Switches tv_apply between applying and removing a coupon. It is set true only after the
     * server accepts a coupon, and set false again on removal.
     */
    Boolean isCouponApplied = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_package_checkout);

            ButterKnife.bind(this);
            // The activity depends on this extra. If it is absent, the next line throws and the
            // outer catch skips the rest of setup, including fonts and toolbar.
            packageDetails = (PackageResponse.PackageDetail) getIntent().getSerializableExtra("packageDetails");
            tv_package_name.setText(packageDetails.getPackageName().trim());
            // The subtotal is the integer cost minus the discount; for example, " 12500 " gives
            // 12500 - 0 = 12500. A non-integer cost throws here, outside the inner try, so the
            // rest of setup is skipped.
            String subtotal = String.valueOf(Integer.parseInt(packageDetails.getPackageCost().trim()) - CouponDiscountValue);

            try{
                // %,d adds the default locale's grouping separators, so 12500 becomes 12,500 under
                // an English locale. A parse failure leaves all three amount views unchanged.
                String cost = String.format("%,d", Long.parseLong(packageDetails.getPackageCost().trim().toString()));
                String discount = String.format("%,d", Long.parseLong(CouponDiscountValue.toString()));
                String subtot = String.format("%,d", Long.parseLong(subtotal.toString()));

                // Currency "2" selects the dollar sign and any other value gets the rupee sign;
                // the same test recurs wherever amounts are shown.
                if (packageDetails.getCurrency().trim().equalsIgnoreCase("2")){
                    package_cost_value.setText("$ " +cost);
                    discount_value.setText("$ " +discount);
                    sub_total_value.setText("$ " + subtot);
                }
                else{
                    package_cost_value.setText("₹ " +cost);
                    discount_value.setText("₹ " +discount);
                    sub_total_value.setText("₹ " + subtot);
                }
            }catch(NumberFormatException e){

            }

            // With the flag's initial false, this shows Apply.
            if (!isCouponApplied) {
                tv_apply.setText("Apply");
            } else {
                tv_apply.setText("Remove");
            }
            Utils.setRobotoBoldFont(context, tv_package_name);
            Utils.setRobotoRegularFont(context, tv_coupon_code);
            Utils.setRobotoRegularFont(context, et_enter_code);
            Utils.setRobotoRegularFont(context, tv_apply);
            Utils.setRobotoRegularFont(context, package_cost);
            Utils.setRobotoRegularFont(context, package_cost_value);
            Utils.setRobotoRegularFont(context, discount);
            Utils.setRobotoRegularFont(context, discount_value);
            Utils.setRobotoRegularFont(context, sub_total);
            Utils.setRobotoRegularFont(context, sub_total_value);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.mipmap.back_button);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("Checkout");
            }
        }catch (Exception e){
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

    /**
     * Acts on isCouponApplied. When false, it checks the typed code and asks the server to apply
     * it, leaving the flag to the response handler. When true, it removes the coupon locally, with
     * no server call, by restoring the package amounts and unlocking the field.
     */
    @OnClick(R.id.tv_apply)
    public void ApplyCoupon_Click() {

        if (!isCouponApplied) {
            String code = et_enter_code.getText().toString().trim();
            // The code is already trimmed, so blank or all-space input fails the length test and
            // only shows a toast.
            if (code.length() != 0 && !code.equalsIgnoreCase("") && code != null) {
                // The JSON is built by string concatenation, so double quotes in the code become #
                // to keep the literal well formed. For example, packageId 17 and code AB"C give
                // {"packageId":"17","couponCode":"AB#C"}.
                String parameter = "{\"packageId\":\"" + packageDetails.getPackageId().trim() +
                        "\",\"couponCode\":\"" + et_enter_code.getText().toString().trim().replace("\"", "#") + "\"}";
                String postDataStr = Utils.getRequestDataString(context, "TEMbl", "applyCoupon", parameter);
                getCouponDetail(postDataStr);
            }
            else {
                Toast.makeText(context, "Enter coupon code to apply", Toast.LENGTH_LONG).show();
            }
        }
        else {
            // Removal takes the amounts from packageDetails and CouponDiscountValue, replacing the
            // figures the server sent for the coupon.
            if (packageDetails.getCurrency().trim().equalsIgnoreCase("2")){
                package_cost_value.setText("$ " +packageDetails.getPackageCost().trim());
                discount_value.setText("$ " +CouponDiscountValue);
                subtotal = restoredSubtotal();
                sub_total_value.setText("$ " +subtotal);
            }
            else{
                package_cost_value.setText("₹ " +packageDetails.getPackageCost().trim());
                discount_value.setText("₹ " +CouponDiscountValue);
                subtotal = restoredSubtotal();
                sub_total_value.setText("₹ " +subtotal);
            }

            tv_apply.setText("Apply");
            // Unlocking and clearing the field means a later Pay now sends an empty couponCode
            // unless a new code is typed.
            et_enter_code.setEnabled(true);
            et_enter_code.setText("");
            isCouponApplied = false;
        }
    }

    /**
     * Returns the package cost minus CouponDiscountValue as text, so 12500 with 0 gives 12500. A
     * cost that is not a plain integer, such as 12,500, is returned trimmed but otherwise
     * unchanged.
     */
    private String restoredSubtotal() {
        try {
            return String.valueOf(Integer.parseInt(packageDetails.getPackageCost().trim()) - CouponDiscountValue);
        } catch (NumberFormatException e) {
            return packageDetails.getPackageCost().trim();
        }
    }

    /**
     * Sends the applyCoupon request when the network is available; otherwise it opens
     * NoInternetActivity with request code 1501, the code onActivityResult checks.
     */
    private void getCouponDetail(String data) {

        if (!Utils.networkAvailable(context)) {
            gotoActivity(NoInternetActivity.class, 1501);
        }
        else {
            try {
                showProgressDialog();
                Call<CouponResponse> call = ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).getCouponDetailforPackage(data);
                call.enqueue(new Callback<CouponResponse>() {
                    @Override
                    public void onResponse(Response<CouponResponse> response, Retrofit retrofitInstance) {
                        dismissProgressDialog();
                        try {
                            CouponResponse couponResponse = response.body();
                            // A null body, as from a non-success HTTP status, shows the connection
                            // alert; a body whose result is not success changes nothing.
                            if (couponResponse != null) {
                                if (couponResponse.getResult().toString().trim().equalsIgnoreCase("success")) {
                                    AppPreferenceManager.getInstance(context).saveString("ACCESS_TOKEN", couponResponse.getACCESS_TOKEN().trim());
                                    // Two levels are checked, result for the request and
                                    // data.status for the coupon; only a status of Success,
                                    // ignoring case, applies the coupon.
                                    if (couponResponse.getData().getStatus().trim().equalsIgnoreCase("Success")){

                                        try {
                                            // The three figures come from the server, not from
                                            // local arithmetic. For example, packCost 12500,
                                            // discCost 2500 and cost 10000 show as 12,500, 2,500
                                            // and 10,000 after the currency sign.
                                            String cost = String.format("%,d", Long.parseLong(couponResponse.getData().getPackCost().trim().toString()));
                                            String discount = String.format("%,d", Long.parseLong(couponResponse.getData().getDiscCost().trim().toString()));
                                            String subtot = String.format("%,d", Long.parseLong(couponResponse.getData().getCost().trim().toString()));

                                            if (packageDetails.getCurrency().trim().equalsIgnoreCase("2")) {
                                                package_cost_value.setText("$ " +cost);
                                                discount_value.setText("$ " +discount);
                                                sub_total_value.setText("$ " +subtot);
                                            }
                                            else{
                                                package_cost_value.setText("₹ " +cost);
                                                discount_value.setText("₹ " +discount);
                                                sub_total_value.setText("₹ " +subtot);
                                            }
                                        }catch (NumberFormatException e){

                                        }

                                        // A figure that fails to parse leaves the old amounts on
                                        // screen, but the steps from here still mark the coupon
                                        // applied.
                                        Toast.makeText(context, "" + couponResponse.getData().getMessage().trim(), Toast.LENGTH_LONG).show();
                                        // Locking the field keeps the accepted code as the text
                                        // Pay now will send.
                                        et_enter_code.setEnabled(false);
                                        tv_apply.setText("Remove");
                                        isCouponApplied = true;
                                    }
                                    else{
                                        // A rejected code is cleared from the field and the
                                        // server's message is shown; the flag stays false.
                                        et_enter_code.setText("");
                                        Toast.makeText(context, "" + couponResponse.getData().getMessage().trim(), Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                            else {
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
                        // Timeouts and unknown hosts open NoInternetActivity; any other failure
                        // only shows the alert and leaves the screen as it was.
                        if (t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
                            gotoActivity(NoInternetActivity.class, 1501);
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
     * Sends salePackage with the package ID and the code field's text, with quotes replaced by #
     * as in ApplyCoupon_Click. The field holds the accepted code, or it is empty after a rejection
     * or removal unless the user has typed one since.
     */
    @OnClick(R.id.paynowtextView)
    public void Paynowtextview_Click() {

        String parameter = "{\"packageId\":\"" + packageDetails.getPackageId().trim() +
                "\",\"couponCode\":\"" + et_enter_code.getText().toString().trim().replace("\"", "#") + "\"}";
        String postDataStr = Utils.getRequestDataString(context, "TEMbl", "salePackage", parameter);
        getPaymentDetail(postDataStr);
    }

    /**
     * Here the reply arrives as a raw String and is parsed with JSONObject. A missing key
     * therefore throws JSONException, which is only printed and shows no message.
     */
    private void getPaymentDetail(String data) {

        if (!Utils.networkAvailable(context)) {
            gotoActivity(NoInternetActivity.class, 1501);
        }
        else {
            try {
                showProgressDialog();
                Call<String> call = ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).getOrderIdForPackage(data);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Response<String> response, Retrofit retrofitInstance) {
                        dismissProgressDialog();
                        try {
                            String loginResponse = response.body();
                            if (loginResponse != null) {
                                try {
                                    JSONObject obj = new JSONObject(loginResponse);
                                    String result = obj.getString("result");
                                    // Results no_record and error each show an alert, success goes
                                    // on below, and any other result does nothing.
                                    if (result.trim().equalsIgnoreCase("no_record")) {
                                        Utils.showAlertDialog(context, "No Record Found");
                                    } else if (result.trim().equalsIgnoreCase("error")) {
                                        Utils.showAlertDialog(context, "Error Occured");
                                    } else if (result.trim().equalsIgnoreCase("success")) {
                                        String ACCESS_TOKEN = obj.getString("ACCESS_TOKEN");
                                        AppPreferenceManager.getInstance(context).saveString("ACCESS_TOKEN", ACCESS_TOKEN.trim());
                                        // The data.status check comes first, so a status of Error
                                        // stops here even when costForPay is 0.
                                        if (obj.getJSONObject("data").getString("status").trim().equalsIgnoreCase("Error")) {
                                            Toast.makeText(context, "Payment Gateway is inactive", Toast.LENGTH_LONG).show();
                                        }

                                        else if (obj.getJSONObject("data").getString("costForPay").trim().equalsIgnoreCase("0")) {
                                            // Reached only when costForPay is exactly 0 after
                                            // trimming; a value such as 0.00 goes to the order
                                            // branch below.
                                            Toast.makeText(context, "Product purchased successfully", Toast.LENGTH_LONG).show();
                                            Intent intent = new Intent(PackageCheckout.this, MyTest.class);
                                            // NEW_TASK with CLEAR_TASK discards the current task,
                                            // this screen included, so MyTest becomes the root and
                                            // back does not return here.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        }

                                        else {
                                            // The orderId from data is handed to Payment_Gateway,
                                            // and this screen stays on the back stack beneath it.
                                            String orderId = obj.getJSONObject("data").getString("orderId");
                                            Intent intent = new Intent(PackageCheckout.this, Payment_Gateway.class);
                                            intent.putExtra("orderId", orderId);
                                            startActivity(intent);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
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
                            gotoActivity(NoInternetActivity.class, 1501);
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
     * Unregistering here and registering in onResume keep onEvent live only while this activity is
     * in the foreground.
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
     * A posted false opens NoInternetActivity with request code 1501; true is ignored.
     */
    @Subscribe
    public void onEvent(Boolean isConnectedToInternet) {
        if (!isConnectedToInternet)
            gotoActivity(NoInternetActivity.class, 1501);
    }

    /**
     * Only a non-OK result for request 1501 is handled, by closing checkout. RESULT_OK from
     * NoInternetActivity leaves the screen as it was and repeats no request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK && requestCode == 1501) {
            finish();
        }
    }
}
