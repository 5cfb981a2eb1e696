/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification built from the
 * message's data payload. onMessageReceived hands the message to sendNotification. That method
 * picks the screen a tap opens by whether an access token is stored, numbers the notification from
 * a shared counter, and posts it through NotificationManager.
 */
package com.valbenor.damsdelhi.interfaces;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.activities.MyTest;
import com.valbenor.damsdelhi.activities.SplashActivity;
import com.valbenor.damsdelhi.helper.AppPreferenceManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.concurrent.atomic.AtomicInteger;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        sendNotification(remoteMessage);
    }

    /**
     * getAndIncrement hands out 0, 1, 2 and so on, so each message gets its own notification id
     * and does not replace the previous one; the count starts again at 0 in a new process.
     */
    public static AtomicInteger atomic = new AtomicInteger();

    private void sendNotification(RemoteMessage remoteMessage)
    {
        Context context = getApplicationContext();
        Uri defaultSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intent = null;

        // The empty default stands for no stored token, which sends the tap to the splash screen.
        String access_token = AppPreferenceManager.getInstance(context)
                .getString(Constants.ACCESS_TOKEN, "");
        // logged-in users go straight to their tests, others start at the splash screen
        if (access_token.length() > 0 && access_token != null && access_token != "")
        {
            intent = new Intent(context, MyTest.class)
                    .setAction(Intent.ACTION_VIEW)
                    .putExtra("comefrom", "pushnotification");
        } else
        {
            intent = new Intent(context, SplashActivity.class)
                    .setAction(Intent.ACTION_VIEW);

        }
        final int NOTIFICATION_ID = atomic.getAndIncrement();

        // Only the data payload is read; a missing key gives null, shown below as empty text.
        String title = remoteMessage.getData().get("contentTitle");
        String message = remoteMessage.getData().get("message");

        Bitmap bigPicture = BitmapFactory.decodeResource(context.getResources(), R.mipmap.dams_app_icon);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                context).setSmallIcon(R.mipmap.dams_app_icon)
                .setLargeIcon(bigPicture)
                .setContentTitle(title == null ? "" : title)
                .setContentText(message == null ? "" : message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(
                        PendingIntent.getActivity(context, 0,
                                intent, PendingIntent.FLAG_UPDATE_CURRENT));

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }

}
