package com.valbenor.damsdelhi.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Offline screen, started for a result with request code 1501. It closes with RESULT_OK once the
 * network is back (Retry, or a connectivity event); Back closes it with RESULT_CANCELED, and the
 * caller then closes too.
 */
public class NoInternetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);

        Button btn_retry = (Button) findViewById(R.id.btn_retry);
        btn_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.networkAvailable(context)) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(context, "Still no internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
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

    /** Posted by NoInternetBroadCastReceiver; only a return of the network matters here. */
    @Subscribe
    public void onEvent(Boolean isConnectedToInternet) {
        if (isConnectedToInternet) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
