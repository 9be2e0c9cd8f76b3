/*
 * Holds the URL a web view should load and whether it is a PDF.
 */
package com.cytezo.android.modules.webview

data class WebViewUiState(
    val urlToLoad: String? = null,
    val isPdf: Boolean = false,
)
