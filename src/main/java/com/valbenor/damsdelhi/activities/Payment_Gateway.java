package com.valbenor.damsdelhi.activities;

import android.os.Bundle;

/**
 * Payment page for the order in extra "orderId".
 * Skeleton: the screen itself is not built yet.
 */
public class Payment_Gateway extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
