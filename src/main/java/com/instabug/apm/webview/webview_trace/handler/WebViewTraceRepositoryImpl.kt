package com.instabug.apm.webview.webview_trace.handler

import com.instabug.apm.di.Provider
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfigurationProvider
import com.instabug.apm.webview.webview_trace.model.WebViewCacheModel
import com.instabug.apm.webview.webview_trace.model.WebViewTraceModel
import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent
import com.instabug.library.map.Mapper

/**
 * A repository that contains logic around gathering web view events
 * and mapping them into a cache model to be saved
 */
internal class WebViewTraceRepositoryImpl(
    private val configurations: WebViewTraceConfigurationProvider,
    private val handler: WebViewTraceHandler,
    private val modelWrapperProvider: Provider<WebViewTraceModelWrapper>,
    private val mapper: Mapper<WebViewTraceModel, WebViewCacheModel>,
    private val traces: MutableMap<Long, WebViewTraceModelWrapper>
): WebViewTraceRepository {

    /**
     * Terminates the current web view trace if the event requires it.
     */
    private fun checkAndHandleTerminationEvent(event: WebViewEvent, webViewTraceId: Long) {
        // The trace is removed from the map here, so the later processing step finds no trace for
        // this id and skips it.
        if (event.shouldTerminateCurrentTrace()) {
            terminateTrace(traces, webViewTraceId)
        }
    }

    private fun checkAndHandleCreationEvent(event: WebViewEvent, webViewTraceId: Long) {
    }

    /**
     * Check if web views are enabled or not, clearing the tracked traces when disabled
     *
     * @return true if enabled, else false
     */
    private fun enabled(): Boolean {
        val enabled = configurations.enabled
        // Clearing the traces while disabled means that re-enabling later starts with no old
        // traces.
        if (!enabled) traces.clear()
        return enabled
    }

    /**
     * process the event into the current web view trace model if the current
     * web view trace exists
     *
     * @param traceMap the tracked web view traces
     * @param traceId id of the web view trace
     * @param event the processed event, coming from the js side
     */
    private fun handleTraceEvent(traceMap: MutableMap<Long, WebViewTraceModelWrapper>, traceId: Long, event: WebViewEvent) {
        val modelWrapper = traceMap[traceId]
        if (modelWrapper != null) {
            val pendingEvent = modelWrapper.handleEvent(event)
            if (pendingEvent != null) {
                // The pending event re-enters the public path with the same trace id, so it goes
                // through the enabled check, the copy count check and a possible termination
                // again.
                handleEvent(traceId, pendingEvent) // recursion
            }
        }
    }

    /**
     * map the web view model into a cache model, then return the pair of the cache model & the id
     */
    private fun mapTraceModeToCacheModelAndUITraceIdPair(webViewTraceModel: WebViewTraceModel): Pair<WebViewCacheModel, Long>? =
        mapper.map(webViewTraceModel)?.let {
            // The UI trace id travels with the cache model because the handler saves it against
            // that id.
            it to webViewTraceModel.uiTraceId
        }

    /**
     * Passes a pair of the cache model & the uiTraceId to the handler to be saved.
     *
     * @param modelPair pair of the cacheModel and a uiTraceId
     */
    private fun save(modelPair: Pair<WebViewCacheModel, Long>) {
        handler.save(modelPair.first, modelPair.second)
    }

    /**
     * Terminate the trace by removing it from the current traces map.
     *
     * @param traceMap the tracked web view traces
     * @param webViewTraceId Id related to the web view trace, not the Android UI trace id
     */
    private fun terminateTrace(traceMap: MutableMap<Long, WebViewTraceModelWrapper>, webViewTraceId: Long) {
        traceMap[webViewTraceId]?.traceModel
            ?.takeIf { webViewSizeIsSupported(it) }
            ?.let { mapTraceModeToCacheModelAndUITraceIdPair(it) }
            ?.let { save(it) }
        traceMap.remove(webViewTraceId)
    }


    /**
     * Partial web views count only when partial view is enabled, and an unknown size (null) counts
     * as not full screen.
     */
    private fun webViewSizeIsSupported(it: WebViewTraceModel) =
        configurations.partialViewEnabled || it.isFullScreen == true


    override fun handleEvent(webViewTraceId: Long, event: WebViewEvent) {
        // events copied 5 times or more are dropped
        if (enabled() && event.copyCount < 5) {
            // Termination is checked before the event is processed, so an event that ends a trace
            // is not applied to the trace it removes.
            checkAndHandleTerminationEvent(event, webViewTraceId)
            checkAndHandleCreationEvent(event, webViewTraceId)
            handleTraceEvent(traces, webViewTraceId, event)
        }
    }

    /**
     * Terminates the tracked web view traces that have a trace model.
     */
    override fun onUiTraceEnded(traceId: Long) {
        if (enabled()) {
            // The ids are collected into a list before any trace is terminated, so the map is
            // never changed while its entries are being iterated. Traces with no model stay
            // tracked.
            traces.entries.filter { it.value.traceModel != null }
                .map { it.key }.onEach { terminateTrace(traces, it) }
        }
    }

    companion object
}
