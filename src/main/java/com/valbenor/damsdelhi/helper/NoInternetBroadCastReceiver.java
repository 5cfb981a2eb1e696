/*
 * Posts the result of Utils.networkAvailable to the default EventBus on each broadcast received,
 * so subscribers get the current value.
 */
package com.valbenor.damsdelhi.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

public class NoInternetBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(Utils.networkAvailable(context));
    }
}
