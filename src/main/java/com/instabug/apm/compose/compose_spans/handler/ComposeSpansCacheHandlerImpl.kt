/*
 * Stores compose span rows in the apm_compose_spans SQLite table. Each method wraps its database
 * call in runCatching, so failures are logged and reported as non-fatal instead of thrown, and
 * retrieve then returns null.
 */
package com.instabug.apm.compose.compose_spans.handler

import android.content.ContentValues
import android.database.Cursor
import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel
import com.instabug.apm.logger.internal.Logger
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.internal.storage.cache.db.DatabaseManager
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper
import com.instabug.library.map.Mapper
import com.instabug.library.parse.Parser
import kotlin.Pair

internal class ComposeSpansCacheHandlerImpl(
    private val databaseManager: DatabaseManager,
    private val modelContentValuesMapper: Mapper<Pair<ComposeSpansCacheModel, String>, ContentValues>,
    private val cursorParser: Parser<Cursor, List<ComposeSpansCacheModel>>,
    private val logger: Logger,
) : ComposeSpansCacheHandler {

    /**
     * Calls openDatabase on every access instead of caching one wrapper.
     */
    private val databaseWrapper: SQLiteDatabaseWrapper
        get() = databaseManager.openDatabase()

    override fun clearAll() {
        runCatching {
            // A null where clause and null arguments delete every row, across all sessions.
            databaseWrapper.delete(
                "apm_compose_spans", null, null
            )
        }.onFailure { reportAndLog(it) }
    }

    override fun clearScreenLoadingSegmentationData() {
        runCatching {
            // With no where clause, this zeroes the screen-loading columns on every row and leaves
            // names and spans intact.
            databaseWrapper.update(
                "apm_compose_spans",
                ContentValues().apply {
                    put("show_as_screen", 0)
                    put("start_timestamp_micros", 0)
                    put("duration_micros", 0)
                },
                null, null
            )
        }.onFailure { reportAndLog(it) }
    }

    override fun retrieve(sessionId: String): List<ComposeSpansCacheModel>? {
        return runCatching {
            // The session id is bound as a selection argument, and use closes the cursor after
            // parsing, even if parsing throws.
            databaseWrapper.query(
                "apm_compose_spans", null,
                "session_id = ?", arrayOf(sessionId), null, null, null
            ).use { cursorParser.parse(it) }
        }.onFailure { reportAndLog(it) }.getOrNull()
    }

    /**
     * Logs first, then sends the same message and throwable to diagnostics.
     */
    private fun reportAndLog(throwable: Throwable?) {
        logger.logSDKErrorProtected("ComposeSpans Database error", throwable)
        IBGDiagnostics.reportNonFatal(throwable, "ComposeSpans Database error")
    }

}
