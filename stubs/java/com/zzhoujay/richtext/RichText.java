/** Stand-in for zzhoujay's RichText (README: stubs/): renders an HTML string into a TextView through android.text.Html. */
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

public class RichText {

    private final String mSource;

    private RichText(String source) {
        mSource = source;
    }

    /** Html needs no image cache, so there is nothing to set up. */
    public static void initCacheDir(Context context) {
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /** Ties the text to a lifecycle owner in the library; Html keeps nothing to release. */
    public RichText bind(Object tag) {
        return this;
    }

    /** Image borders: Html draws none. */
    public RichText showBorder(boolean showBorder) {
        return this;
    }

    /** Image size limits: Html loads no images, so they are not used. */
    public RichText size(int width, int height) {
        return this;
    }

    public RichText into(TextView textView) {
        textView.setText(Html.fromHtml(mSource == null ? "" : mSource, Html.FROM_HTML_MODE_LEGACY));
        return this;
    }
}
