/*
 * Web view client that reacts when the web view reports a resource load error: it stops loading,
 * steps back in history if it can, and passes the error's description to the fragment's error
 * handler.
 */
package com.telvovan.sdk.private_.challenge;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ChallengeWebViewClient extends WebViewClient {
    public final ChallengeFragment fragment;

    public ChallengeWebViewClient(ChallengeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Any Exception here is printed and swallowed, including one from a null description, so
        // none leaves the callback.
        try {
            ChallengeFragment fragment = this.fragment;
            fragment.webView.stopLoading();
            if (this.fragment.webView.canGoBack()) {
                this.fragment.webView.goBack();
            }

            String description = error.getDescription().toString();
            fragment = this.fragment;
            fragment.onError(description);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
