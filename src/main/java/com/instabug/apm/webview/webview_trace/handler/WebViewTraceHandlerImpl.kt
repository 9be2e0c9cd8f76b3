/*
 * Saves finished web view traces and keeps the per-session counters in session metadata in step
 * with the stored rows. save first finds the session of the UI trace, then inserts the trace and
 * counts it. It then trims to the per-session limit and to the global limit. clearAll wipes both
 * the rows and the counters.
 */
package com.instabug.apm.webview.webview_trace.handler

import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler
import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfigurationProvider
import com.instabug.apm.webview.webview_trace.model.WebViewCacheModel

internal class WebViewTraceHandlerImpl(
    private val webViewsCacheHandler: APMWebViewTraceCacheHandler,
    private val metaDataCacheHandler: SessionMetaDataCacheHandler,
    private val configurations: WebViewTraceConfigurationProvider,
    private val logger: Logger
) : WebViewTraceHandler {

    override fun clearAll() {
        webViewsCacheHandler.clearAll()
        metaDataCacheHandler.resetWebViewTracesCounts()
    }

    override fun save(model: WebViewCacheModel, uiTraceId: Long) {
        // When the feature is disabled, save stores nothing and leaves the counters unchanged.
        if (configurations.enabled) {
            webViewsCacheHandler.getSessionIdForUiTrace(uiTraceId).also { sessionId ->
                if (sessionId == null) {
                    logger.e("No sessions found, skipping saving WebView trace")
                    return
                }
                webViewsCacheHandler.insert(model, uiTraceId).also { inserted ->
                    if (inserted != -1L) {
                        metaDataCacheHandler.addToWebViewTracesTotalCount(sessionId, 1)
                        // Example: with requestLimit 5 and 7 rows for the session, the 2 oldest
                        // are deleted and 2 are added to the dropped count. Rows removed by
                        // trimAll are not counted as dropped.
                        val trimmed = webViewsCacheHandler.trim(sessionId, configurations.requestLimit)
                        webViewsCacheHandler.trimAll(configurations.storeLimit)
                        if (trimmed > 0) {
                            metaDataCacheHandler.addToWebViewTracesDroppedCount(sessionId, trimmed)
                            logger.d("Web Views spans dropped count: $trimmed")
                        }
                    }
                }
            }
        }
    }
}
