/*
 * Keeps web view event listeners in step with the feature flag, running every change on the given
 * executor. A listener is added to both the global dispatcher and a local set only while the
 * feature is enabled. A state change that finds the feature disabled clears the handler, removes
 * each tracked listener from the dispatcher and empties the set.
 */
package com.instabug.apm.webview.webview_trace.manager

import com.instabug.apm.configuration.APMConfigurationProvider
import com.instabug.apm.di.Provider
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.webview.dispatch.WebViewEventDispatcher
import com.instabug.apm.webview.dispatch.WebViewEventListener
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfigurationProvider
import com.instabug.apm.webview.webview_trace.handler.WebViewTraceEventListener
import com.instabug.apm.webview.webview_trace.handler.WebViewTraceHandler

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor

internal class WebViewTraceManagerImpl(
    private val webViewTraceConfigurations: WebViewTraceConfigurationProvider,
    private val apmConfigurations: APMConfigurationProvider,
    private val handler: Provider<WebViewTraceHandler?>,
    private val logger: Provider<Logger>,
    private val executor: Executor
): WebViewTraceManager {

    /**
     * Weak keys let a listener be collected once nothing else holds it; the synchronized wrapper
     * guards calls from different threads.
     */
    private val listeners: MutableSet<WebViewEventListener> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    private fun onStateChangeSynchronous() {
        if (!webViewTraceConfigurations.enabled) {
            handler.invoke()?.clearAll()
            // Iterating before clearing ensures each tracked listener also leaves the dispatcher.
            listeners.forEach { WebViewEventDispatcher -= it }
            listeners.clear()
        }
    }

    /**
     * When the feature is disabled, clears the handler and unregisters all listeners.
     */
    override fun onStateChanged() {
        executor.execute { onStateChangeSynchronous() }
    }

    override fun registerWebViewEventListener(listener: WebViewTraceEventListener) {
        executor.execute {
            if (webViewTraceConfigurations.enabled) {
                WebViewEventDispatcher += listener
                listeners += listener
            }
        }
    }

    override fun unregisterWebViewEventListener(listener: WebViewTraceEventListener) {
        // Runs regardless of the flag, so a listener can still be removed after the feature is
        // disabled.
        executor.execute {
            WebViewEventDispatcher -= listener
            listeners -= listener
        }
    }
}
