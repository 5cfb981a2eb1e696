package com.valbenor.damsdelhi.activities;

import android.os.Bundle;

/**
 * Sends a password-recovery mail for the entered email address.
 * Skeleton: the screen itself is not built yet.
 */
public class ForgetPassword extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
