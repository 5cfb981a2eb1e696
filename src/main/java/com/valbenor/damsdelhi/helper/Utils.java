package com.valbenor.damsdelhi.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.TextView;

import com.valbenor.damsdelhi.interfaces.Constants;

import org.json.JSONObject;

/**
 * Static helpers shared by the screens: the request wrapper, the network check, the Roboto font
 * setters and the standard dialogs.
 */
public class Utils
{
    /**
     * The four Roboto faces come from the system font families, so no font assets are needed.
     * They are created once and reused for every view.
     */
    private static Typeface robotoRegular, robotoMedium, robotoLight, robotoBold;

    /**
     * Builds the value of the "data" form field that every service call sends. The wrapper is
     * plain JSON:
     * {"class":..,"method":..,"params":..,"ACCESS_TOKEN":..,"STUDENT_ID":..,"clientId":..,
     * "PUBLIC_KEY":..,"requestUrl":..,"platform":"A"}.
     * params is jsonParams parsed as a JSON object, or the raw string when it does not parse.
     * The session values are read from the stored preferences at call time, "" when absent, so a
     * token saved just before the call is the one sent. The result is self-contained and may be
     * stored and replayed later. This method never throws.
     */
    public static String getRequestDataString(Context context, String className, String methodName, String jsonParams)
    {
        JSONObject request = new JSONObject();
        try
        {
            request.put("class", className);
            request.put("method", methodName);
            try
            {
                // Nested as a JSON object when it parses, not as an escaped string.
                request.put("params", new JSONObject(jsonParams));
            }
            catch (Exception e)
            {
                // The Facebook caller builds its params without escaping, so they may not parse.
                request.put("params", jsonParams);
            }

            AppPreferenceManager preferences = AppPreferenceManager.getInstance(context);
            // Each session value is read fresh here; an absent key is sent as "".
            request.put(Constants.ACCESS_TOKEN, preferences.getString(Constants.ACCESS_TOKEN, ""));
            request.put(Constants.STUDENT_ID, preferences.getString(Constants.STUDENT_ID, ""));
            request.put(Constants.clientId, preferences.getString(Constants.clientId, ""));
            request.put(Constants.PUBLIC_KEY, preferences.getString(Constants.PUBLIC_KEY, ""));
            request.put(Constants.requestUrl, preferences.getString(Constants.requestUrl, ""));
            request.put("platform", "A");
        }
        catch (Exception e)
        {
            // On failure, the fields already put are still returned in the string below.
            e.printStackTrace();
        }
        return request.toString();
    }

    /**
     * True when the active network exists and is connected; false when there is none or the
     * lookup fails.
     */
    public static boolean networkAvailable(Context context)
    {
        try
        {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // If the lookup throws, for example without network-state permission, the catch below
            // returns false.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    public static void setRobotoBoldFont(Context context, TextView view)
    {
        // A lazy static cache with no locking, meant for the main thread. The Context parameter is
        // not used.
        if (robotoBold == null) robotoBold = Typeface.create("sans-serif", Typeface.BOLD);
        view.setTypeface(robotoBold);
    }

    public static void setRobotoMediumFont(Context context, TextView view)
    {
        // Created from a system family name; no font file is loaded.
        if (robotoMedium == null) robotoMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        view.setTypeface(robotoMedium);
    }

    public static void setRobotoRegularFont(Context context, TextView view)
    {
        if (robotoRegular == null) robotoRegular = Typeface.create("sans-serif", Typeface.NORMAL);
        view.setTypeface(robotoRegular);
    }

    public static void setRobotoLightFont(Context context, TextView view)
    {
        if (robotoLight == null) robotoLight = Typeface.create("sans-serif-light", Typeface.NORMAL);
        view.setTypeface(robotoLight);
    }

    /** Shows the message with a single OK button. */
    public static void showAlertDialog(Context context, String message)
    {
        // The null listener makes OK only dismiss the dialog.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Tells the user there is no connection, with an OK button that calls onClick (the one caller
     * passes null: OK only closes the dialog).
     */
    public static void showNoInterNetConnectionDialog(Context context, DialogInterface.OnClickListener onClick)
    {
        new AlertDialog.Builder(context)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("OK", onClick)
                .show();
    }

    public static boolean isValidEmail(CharSequence email)
    {
        // Null or empty input returns false before the pattern is tried.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
