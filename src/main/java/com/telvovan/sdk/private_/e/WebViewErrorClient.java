/*
 * Handles page-load errors in a WebView. It stops loading, steps back one page when history
 * allows, and passes the error's description text to ChallengeComposeKt.reportError together with
 * the callback given at construction.
 */
package com.telvovan.sdk.private_.e;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telvovan.sdk.kotlinfirst.presentation.ChallengeComposeKt;

import kotlin.jvm.functions.Function1;

public final class WebViewErrorClient extends WebViewClient {

    public final WebView webView;
    public final Function1 callback;

    public WebViewErrorClient(WebView webView, Function1 callback) {
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            // Acts on the WebView given at construction, not on the view passed to the callback.
            this.webView.stopLoading();
            if (this.webView.canGoBack()) {
                this.webView.goBack();
            }
            ChallengeComposeKt.reportError(error.getDescription().toString(), this.callback);
        } catch (Exception e) {
            // Any exception here is printed and not rethrown into the WebView callback.
            e.printStackTrace();
        }
    }
}
