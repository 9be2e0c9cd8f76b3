/*
 * Callback contract through which WebView client code reports load errors and finished page loads.
 */
package com.cytezo.android.modules.webview.client

import android.webkit.WebView

interface WebViewListener {
    fun onErrorReceived(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    )

    fun onPageFinished(view: WebView?, url: String)
}
