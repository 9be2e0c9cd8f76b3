/*
 * Callbacks the command processor fires for recognised app commands, each given the originating
 * WebView and the values parsed from the command.
 */
package com.cytezo.android.modules.webview.client

import android.webkit.WebView

interface AppCommandListener {
    fun onSetTitle(view: WebView, title: String)
    fun onLoadingOn(view: WebView)
    fun onLoadingOff(view: WebView)
    fun onTrackEvent(view: WebView, eventCategory: String, eventAction: String, eventLabel: String)
    fun onTrackPage(view: WebView, pageName: String)
}
