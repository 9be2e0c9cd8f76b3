package com.cytezo.android.modules.webview.domain

/**
 * Whether this device's WebView can keep separate profiles, such as one that stores nothing.
 */
interface WebViewProfilesSupportUseCase {
    fun isSupported(): Boolean
}
