/*
 * Callbacks for a web view's loading, finished and failed-with-message states.
 */
package com.cytezo.android.activity.webview

interface WebViewStateListener {
    fun onWebLoading()
    fun onWebFinishedLoading()
    fun onWebErrorLoading(error: String)
}
