/*
 * A small working replacement of FirebaseInstanceId from Firebase, written for this app; it is
 * not the library's code. The served Firebase needs AndroidX and Google Play services, which this
 * app (support libraries 27) cannot use. Only the members the app calls are here.
 */
package com.google.firebase.iid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Gives this installation a token: a random id made on first use and kept in the app's
 * SharedPreferences until the app's data is cleared.
 */
public class FirebaseInstanceId {

    private static final String PREFS_NAME = "com.google.firebase.iid";
    private static final String KEY_TOKEN = "token";

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * The token of this installation. The preferences are those of the running application, found
     * through ActivityThread.currentApplication() at each call.
     */
    public synchronized String getToken() {
        SharedPreferences prefs = currentApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            // A local random UUID, given at once. Firebase's token comes from its servers and can
            // be null at first.
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
