/*
 * Callback contract through which AppCommandProcessor passes each recognised app command, with the
 * WebView it came from, to the code that owns that view.
 */
package com.cytezo.android.arch.web.http;

import android.webkit.WebView;

public interface AppCommandListener {
  void onLoadingOn(WebView view);

  void onLoadingOff(WebView view);

  void onTrackEvent(WebView view, String eventCategory, String eventAction, String eventLabel);

  void onTrackPage(WebView view, String pageName);

  void onSetTitle(WebView view, String title);
}
