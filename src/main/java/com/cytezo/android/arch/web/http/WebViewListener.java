/*
 * Callbacks for the outcome of a WebView page load: an error with its code, description and
 * failing URL, or a finished page with its URL.
 */
package com.cytezo.android.arch.web.http;

import android.webkit.WebView;

public interface WebViewListener {

  void onErrorReceived(WebView view, int errorCode, String description, String failingUrl);
  void onPageFinished(WebView view, String url);
}
