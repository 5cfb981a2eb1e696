/*
 * A small working replacement of HtmlTextView from the html-textview library
 * (org.sufficientlysecure:html-textview), written for this app; it is not the library's code.
 * Only the members the app calls are here.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows HTML, with its images from an {@link Html.ImageGetter} and its links
 * clickable.
 */
public class HtmlTextView extends TextView {

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the HTML; {@code imageGetter} supplies the drawable of each {@code <img src>}.
     */
    @SuppressWarnings("deprecation")
    public void setHtml(String html, Html.ImageGetter imageGetter) {
        Spanned text;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // No tag handler is passed, unlike the library, which adds its own for lists and code.
            text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        } else {
            text = Html.fromHtml(html, imageGetter, null);
        }
        // Html ends a paragraph with blank lines; like the library, leave them out.
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        text = (Spanned) text.subSequence(0, end);
        setText(text);
        // Links only take touches when there are links, so plain text keeps its own clicks.
        if (text.getSpans(0, text.length(), URLSpan.class).length > 0) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
