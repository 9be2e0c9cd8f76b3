/*
 * Forwards the end of a UI trace to the web view trace repository, passing the UI trace id this
 * listener was built with. The repository call is handed to the web view executor rather than run
 * on the calling thread.
 */
package com.instabug.apm.webview.webview_trace.handler

import android.os.Build
import androidx.annotation.RequiresApi

import com.instabug.apm.webview.vital.InstabugWebViewVitalJSInterface
import com.instabug.apm.webview.vital.InstabugWebVitalsEventListener
import com.instabug.apm.webview.webview_trace.util.WebViewSizeEventResolver
import com.instabug.apm.webview.webview_trace.util.WebViewTraceUrlSanitizer
import com.instabug.library.factory.ParameterizedFactory

import java.util.concurrent.Executor

/**
 * Callers must check that the device runs API level 26 (Android O) or later before creating this
 * listener.
 */
@RequiresApi(Build.VERSION_CODES.O)
internal class WebViewTraceEventListenerImpl(
    private val uiTraceId: Long,
    private val repository: WebViewTraceRepository,
    private val sizeEventResolver: WebViewSizeEventResolver,
    private val javaScriptInterface: InstabugWebViewVitalJSInterface,
    private val vitalsListenerFactory: ParameterizedFactory<InstabugWebVitalsEventListener, Long>,
    private val webViewExecutor: Executor,
    private val mainThreadExecutor: Executor,
    private val urlSanitizer: WebViewTraceUrlSanitizer
) : WebViewTraceEventListener {

    override fun onUiTraceEnded() {
        // The call returns before the repository has handled the end of the UI trace. Its order
        // relative to other web view work depends on this executor.
        webViewExecutor.execute {
            repository.onUiTraceEnded(uiTraceId)
        }
    }
}
