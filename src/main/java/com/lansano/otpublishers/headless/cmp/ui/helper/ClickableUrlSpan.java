package com.lansano.otpublishers.headless.cmp.ui.helper;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansano.otpublishers.headless.Internal.StringUtils;

/**
 * A custom ClickableSpan that opens a URL using the application's string utility method.
 *
 * <p>This class wraps an Android URLSpan and intercepts its click behavior to launch the URL
 * using {@link StringUtils#openUrl(Context, String)}.
 */
public final class ClickableUrlSpan extends ClickableSpan {

    public final Context context;
    public final URLSpan urlSpan;

    /**
     * Constructs a custom ClickableSpan for a given URL.
     *
     * @param context The context used to open the link.
     * @param urlSpan The original URLSpan containing the target URL.
     */
    public ClickableUrlSpan(Context context, URLSpan urlSpan) {
        // The span keeps this context for as long as the span lives.
        this.context = context;
        this.urlSpan = urlSpan;
    }

    /**
     * Replaces URLSpan's own click handling with StringUtils.openUrl. ClickableSpan's default link
     * styling still applies to the text.
     */
    @Override
    public void onClick(@NonNull View widget) {
        // Open the span's URL
        StringUtils.openUrl(context, urlSpan.getURL());
    }

}
