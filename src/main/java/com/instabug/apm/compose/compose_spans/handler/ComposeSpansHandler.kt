/*
 * Declares compose span operations; getForSession's return type is a non-null list, unlike the
 * cache lookup.
 */
package com.instabug.apm.compose.compose_spans.handler

import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel

internal interface ComposeSpansHandler {
    fun clearAll()
    fun clearScreenLoadingSegmentationData()
    fun getForSession(sessionId: String): List<ComposeSpansCacheModel>
}
