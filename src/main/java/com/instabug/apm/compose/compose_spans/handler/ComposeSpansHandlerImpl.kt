/*
 * Delegates compose span storage to the cache handler, and on clearAll also resets the compose
 * span counts kept in session metadata.
 */
package com.instabug.apm.compose.compose_spans.handler

import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler
import com.instabug.apm.compose.compose_spans.configuration.ComposeSpansConfigurationProvider
import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel
import com.instabug.apm.logger.internal.Logger

internal class ComposeSpansHandlerImpl(
    private val composeSpansCacheHandler: ComposeSpansCacheHandler,
    private val metaDataCacheHandler: SessionMetaDataCacheHandler,
    private val configurations: ComposeSpansConfigurationProvider,
    private val logger: Logger,
) : ComposeSpansHandler {

    override fun clearAll() {
        composeSpansCacheHandler.clearAll()
        metaDataCacheHandler.resetComposeSpansCounts()
    }

    override fun clearScreenLoadingSegmentationData() {
        // Only the cache is touched here; the session metadata counts stay as they are.
        composeSpansCacheHandler.clearScreenLoadingSegmentationData()
    }

    override fun getForSession(sessionId: String): List<ComposeSpansCacheModel> {
        // A null from the cache handler, for example after a caught database failure, becomes an
        // empty list.
        return composeSpansCacheHandler.retrieve(sessionId) ?: emptyList()
    }

}
