/*
 * Declares feature state-change notification and the adding and removal of web view trace event
 * listeners.
 */
package com.instabug.apm.webview.webview_trace.manager

import com.instabug.apm.webview.webview_trace.handler.WebViewTraceEventListener

interface WebViewTraceManager {
    fun onStateChanged()

    fun registerWebViewEventListener(listener: WebViewTraceEventListener)

    fun unregisterWebViewEventListener(listener: WebViewTraceEventListener)
}
