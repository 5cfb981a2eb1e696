/*
 * A small working replacement of HtmlResImageGetter from the html-textview library
 * (org.sufficientlysecure:html-textview), written for this app; it is not the library's code.
 * Only the members the app calls are here.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

/**
 * Resolves {@code <img src="name">} to the app's drawable resource of that name.
 */
public class HtmlResImageGetter implements Html.ImageGetter {

    private final TextView container;

    public HtmlResImageGetter(TextView textView) {
        this.container = textView;
    }

    /** Returns null when the app has no drawable of that name, so Html shows its placeholder. */
    @Override
    public Drawable getDrawable(String source) {
        Context context = container.getContext();
        int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
        if (id == 0) {
            return null;
        }
        Drawable drawable = context.getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
