package com.valbenor.damsdelhi.helper;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast factory used for server messages and form validation. Callers show the result themselves.
 */
public class JToast
{
    public static Toast makeText(Context context, CharSequence text, int duration)
    {
        // Returns the Toast without showing it. A caller that skips show() displays nothing.
        return Toast.makeText(context, text, duration);
    }
}
