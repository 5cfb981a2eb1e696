/*
 * A small working replacement of RemoteMessage from Firebase Cloud Messaging, written for this
 * app; it is not the library's code. The served Firebase needs AndroidX and Google Play services,
 * which this app (support libraries 27) cannot use. Only the members the app calls are here.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * A received message: its data payload as key/value strings.
 */
public class RemoteMessage {

    private final Map<String, String> data = new HashMap<>();

    /** Takes every String value of the bundle (the delivered intent's extras) as a data entry. */
    public RemoteMessage(Bundle bundle) {
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Keeps every String extra, while Firebase drops reserved google. keys.
                if (value instanceof String) {
                    data.put(key, (String) value);
                }
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
