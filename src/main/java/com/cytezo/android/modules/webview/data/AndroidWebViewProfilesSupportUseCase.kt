/*
 * Reports whether the installed WebView supports multiple profiles, checking the MULTI_PROFILE
 * feature once on first use and caching the answer.
 */
package com.cytezo.android.modules.webview.data

import androidx.webkit.WebViewFeature
import com.cytezo.android.modules.webview.domain.WebViewProfilesSupportUseCase

class AndroidWebViewProfilesSupportUseCase : WebViewProfilesSupportUseCase {
    private val supported: Boolean by lazy { WebViewFeature.isFeatureSupported("MULTI_PROFILE") }
    override fun isSupported(): Boolean {
        return supported
    }
}
