package com.valbenor.damsdelhi.activities;

import android.os.Bundle;

/**
 * Launcher screen: loads the remote configuration and routes to home, sign-in or the institute screen.
 * Skeleton: the screen itself is not built yet.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
