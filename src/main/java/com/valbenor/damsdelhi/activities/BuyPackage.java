/*
 * Shows a screen listing purchasable packages fetched from a remote service. onCreate sets up the
 * toolbar and views and sends a fixed placeholder request through getPackageDetail, whose
 * asynchronous callback fills the list or shows an empty panel. Lost connectivity opens
 * NoInternetActivity with request code 1501; it is detected before the call, reported as a timeout
 * or unknown host, or posted as an EventBus Boolean while this screen is resumed. onActivityResult
 * retries the fetch when that screen returns OK and closes this one otherwise.
 * gotopackagedescription opens the detail screen for a list position, using the packageDetails
 * kept from the last response.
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

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.adapters.PackageAdapter;
import com.valbenor.damsdelhi.helper.ThinkSaasServices;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.PackageResponse;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit.Response;
import retrofit.Retrofit;

public class BuyPackage extends BaseActivity
{

    LinearLayout ll_no_product;
    ListView list_buypackage;
    /**
     * Last list returned by the service, set in the response callback and read by
     * gotopackagedescription; it stays null until a response carries data.
     */
    ArrayList<PackageResponse.PackageDetail> packageDetails;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Any exception during setup is only printed, so the screen may be left partly initialised
        // rather than crashing.
        try
        {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_buy_package);
            ButterKnife.bind(this);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null)
            {
                actionBar.setHomeAsUpIndicator(R.mipmap.back_button);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("Buy Product");
            }

            ll_no_product = (LinearLayout) findViewById(R.id.ll_no_product);
            list_buypackage = (ListView) findViewById(R.id.list_buypackage);

            // The request carries a placeholder JSON body; onActivityResult rebuilds the same
            // parameters for the retry.
            String parameter = "{\"dummyData\":\"dummyData\"}";

            final String postDataStr = Utils.getRequestDataString(context, "TEMbl", "getPackageDetail", parameter);

            getPackageDetail(postDataStr);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    { if(item.getItemId() == android.R.id.home){onBackPressed();} return super.onOptionsItemSelected(item);
}

    private void getPackageDetail(String postData)
    {
        // When offline no request is sent, and the result returned from NoInternetActivity decides
        // in onActivityResult whether to try again.
        if (!Utils.networkAvailable(context))
        {
            gotoActivity(NoInternetActivity.class, 1501);
        }
        else
        {
            try
            {
                // Both callbacks dismiss the dialog first, so it closes whether the call succeeds
                // or fails.
                showProgressDialog();
                // enqueue sends the call asynchronously and returns at once; results arrive only
                // through the callback below.
                ThinkSaasServices.getInstance().getServiceInstanceWithOutHeader(context).getPackage(postData).enqueue(new retrofit.Callback<PackageResponse>()
                {
                    @Override
                    public void onResponse(Response<PackageResponse> response, Retrofit retrofit)
                    {
                        dismissProgressDialog();

                        try
                        {

                            PackageResponse packageResponse = response.body();

                            // A null body, as Retrofit gives for a non-success HTTP status, gets
                            // the same server alert as a failed connection.
                            if (packageResponse != null)
                            {
                                packageDetails = packageResponse.getData();

                                // Only a null list shows the empty panel; an empty but non-null
                                // list still shows the list view, with no rows.
                                if(packageDetails == null)

                                {
                                    ll_no_product.setVisibility(View.VISIBLE);

                                    list_buypackage.setVisibility(View.GONE);

                                }
                                else
                                {
                                    ll_no_product.setVisibility(View.GONE);

                                    list_buypackage.setVisibility(View.VISIBLE);

                                    PackageAdapter packageAdapter = new PackageAdapter(context, packageDetails);

                                    list_buypackage.setAdapter(packageAdapter);
                                }

                            }
                            else
                            {
                                Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
                            }

                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Throwable t)
                    {
                        t.printStackTrace();
                        dismissProgressDialog();
                        // Timeouts and unresolved hosts count as no connectivity and go to
                        // NoInternetActivity; any other failure only shows an alert and stays
                        // here.
                        if (t instanceof SocketTimeoutException || t instanceof UnknownHostException)
                        {
                            gotoActivity(NoInternetActivity.class, 1501);
                        }
                        else
                        {
                            Utils.showAlertDialog(context, "Sorry! Not able to connect to the server. Please try again.");
                        }

                    }
                });
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }

    /**
     * pos must index packageDetails, which is non-null whenever the list is shown; the element
     * goes into the Intent as an extra, so PackageDetail must be Serializable or Parcelable.
     */
    public void gotopackagedescription(int pos)
    {
        Intent i=new Intent(this,PackageDescription.class);
        i.putExtra("packageDetails",packageDetails.get(pos));
        startActivity(i);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Unregistering on pause and registering again on resume limits connectivity events to the
        // time this screen is in the foreground.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * Receives Boolean connectivity events from the default EventBus; false sends the user to
     * NoInternetActivity, and true is ignored.
     */
    @Subscribe
    public void onEvent(Boolean isConnectedToInternet)
    {
        if (!isConnectedToInternet)
        {
            gotoActivity(NoInternetActivity.class, 1501);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1501 marks a return from NoInternetActivity: RESULT_OK re-sends the package
        // request, and any other result, such as backing out, closes this screen.
        if (resultCode == RESULT_OK)
        {
            if (requestCode == 1501)
            {
                String parameter = "{\"dummyData\":\"dummyData\"}";

                final String postDataStr = Utils.getRequestDataString(context, "TEMbl", "getPackageDetail", parameter);

                getPackageDetail(postDataStr);
            }
        }
        else
            {
            if (requestCode == 1501)
            {
                finish();
            }
        }
    }
}
