/*
 * Builds and caches two Retrofit Services clients for the app's HTTP calls: one aimed at the base
 * URL stored in preferences under Constants.API_URL, one at a fixed URL. Both share one setup,
 * with 120-second connect and read timeouts, full body logging when Debugger.isActive, and a
 * string converter tried before Gson. The clients sit in static fields, so each is built on its
 * first request and reused by every later caller for the life of the process.
 */
package com.valbenor.damsdelhi.helper;

import android.content.Context;

import com.valbenor.damsdelhi.interfaces.Constants;
import com.valbenor.damsdelhi.interfaces.Services;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class ThinkSaasServices
{
    /**
     * Created lazily on the first getInstance call; the object holds no state of its own, only
     * access to the static clients below.
     */
    private static ThinkSaasServices instance;
    private static
    Services
        serviceInstanceWithOutHeader, serviceInstancefors3Data;


    public static ThinkSaasServices getInstance()
    {
        if (instance == null) instance = new ThinkSaasServices();
        return instance;
    }

    private ThinkSaasServices()
    {

    }

    /**
     * GET RETROFIT OBJECT WITHOUT HEADER
     */

    public Services getServiceInstanceWithOutHeader(Context context)
    {
        // The base URL is read only when the client is first built, so a later change to the
        // stored API_URL does not reach the cached client.
        if (serviceInstanceWithOutHeader != null)
            return serviceInstanceWithOutHeader;

        try
        {
            OkHttpClient client;
            client = new OkHttpClient();
            client.setConnectTimeout(120L, TimeUnit.SECONDS);
            client.setReadTimeout(120L, TimeUnit.SECONDS);

            if (Debugger.isActive)
            {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                client.interceptors().add(logging);
            }

            // An empty default is used when no URL has been stored; if building then throws, the
            // catch leaves the field null.
            String API_URL = AppPreferenceManager.getInstance(context)
                    .getString(Constants.API_URL, "");

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(API_URL)
                    .client(client)
                    .addConverterFactory(new ToStringConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            serviceInstanceWithOutHeader = retrofit.create(Services.class);
        } catch (Exception e)
        {
            // Failures are only printed; the method then returns null and the next call tries to
            // build the client again.
            e.printStackTrace();
        }
        return serviceInstanceWithOutHeader;
    }

    /**
     * GET RETROFIT INSTANCE FOR S3 DATA
     */

    public Services getServiceInstanceFors3Data(Context context)
    {
        if (serviceInstancefors3Data != null)
            return serviceInstancefors3Data;

        try
        {
            OkHttpClient client;
            client = new OkHttpClient();
            client.setConnectTimeout(120L, TimeUnit.SECONDS);
            client.setReadTimeout(120L, TimeUnit.SECONDS);

            if (Debugger.isActive)
            {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                client.interceptors().add(logging);
            }

            // Unlike the method above, this base URL is fixed and does not depend on preferences
            // or on the Context argument.
            String API_URL = "https://onlinetest.example";

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(API_URL)
                    .client(client)
                    .addConverterFactory(new ToStringConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            serviceInstancefors3Data = retrofit.create(Services.class);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return serviceInstancefors3Data;
    }
}
