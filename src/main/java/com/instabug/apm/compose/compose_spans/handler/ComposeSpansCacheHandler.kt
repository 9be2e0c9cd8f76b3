/*
 * Declares the storage operations for cached compose spans: wiping, resetting screen-loading
 * fields, and per-session lookup.
 */
package com.instabug.apm.compose.compose_spans.handler

import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel

internal interface ComposeSpansCacheHandler {
    fun clearAll()
    fun clearScreenLoadingSegmentationData()
    fun retrieve(sessionId: String): List<ComposeSpansCacheModel>?
}
