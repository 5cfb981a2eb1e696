/*
 * A small working replacement of FirebaseMessagingService from Firebase Cloud Messaging, written
 * for this app; it is not the library's code. The served Firebase needs AndroidX and Google Play
 * services, which this app (support libraries 27) cannot use. Only the members the app uses are here.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that turns each delivered intent with the action {@link #ACTION_MESSAGING_EVENT}
 * into a {@link RemoteMessage} (its extras are the data payload) and hands it to
 * {@link #onMessageReceived(RemoteMessage)}.
 */
public class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    /** Called for every delivered message. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
