package com.instabug.apm.webview.webview_trace.handler

import android.content.ContentValues
import android.database.Cursor

import com.instabug.apm.logger.internal.Logger
import com.instabug.apm.webview.webview_trace.model.WebViewCacheModel
import com.instabug.apm.webview.webview_trace.model.WebViewCacheModelToCursorParser
import com.instabug.apm.webview.webview_trace.model.WebViewsCacheContentValuesMapper
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.internal.storage.cache.db.DatabaseManager
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper
import com.instabug.library.map.Mapper
import com.instabug.library.parse.Parser

/**
 * Database cache handler for webViews traces spans.
 */
internal class APMWebViewTraceCacheHandlerImpl @JvmOverloads constructor(
    private val databaseManager: DatabaseManager,
    private val logger: Logger,
    private val modelContentValuesMapper: Mapper<Pair<WebViewCacheModel, Long>, ContentValues> = WebViewsCacheContentValuesMapper(),
    private val cursorParser: Parser<Cursor?, List<WebViewCacheModel>?> = WebViewCacheModelToCursorParser()
) : APMWebViewTraceCacheHandler {

    /**
     * Each access calls openDatabase again; the methods read it once into a local before querying.
     */
    private val databaseWrapper: SQLiteDatabaseWrapper
        get() = databaseManager.openDatabase()

    // Selects the web view traces of a session (through their ui traces) that are not among
    // the newest ones of that session.
    private val trimmingWhereClause: String
        get() {
            val joinReferencingIdCol = "apm_web_view_trace" + ".id"
            val secondaryTableIdCol = "apm_ui_traces" + ".id"
            val delOptionalReferencingSessionValueCol = "apm_web_view_trace" + ".ui_trace_id"
            val joinTableSessionIdCol = "apm_ui_traces" + ".session_id"
            val sessionWhereClause = "SELECT id FROM " +
                    "apm_ui_traces" +
                    " WHERE session_id = ? "
            // Highest ids count as newest; the ids selected here are the ones kept.
            val nonDuplicatedTraces = "SELECT $joinReferencingIdCol " +
                    "FROM apm_web_view_trace " +
                    "INNER JOIN apm_ui_traces " +
                    "ON $delOptionalReferencingSessionValueCol = $secondaryTableIdCol " + // join on matching tables
                    "WHERE $joinTableSessionIdCol = ? " + // finds session id matching value
                    "ORDER BY $joinReferencingIdCol DESC " +
                    " LIMIT ?"
            // Parameters bind in order: session id for the first subquery, session id for the
            // join, then the limit. Example: a session with 7 traces and limit 5 loses its 2
            // lowest ids.
            return "ui_trace_id IN ($sessionWhereClause) " +
                    "AND id NOT IN ($nonDuplicatedTraces)"
        }

    /**
     * Closes the cursor in every case; an empty cursor or a missing session_id column gives null.
     */
    private fun Cursor.getUiTraceSessionId(): String? = try {
        takeIf { moveToFirst() }
            ?.getColumnIndex("session_id")
            ?.takeIf { index -> index >= 0 }
            ?.let { index -> getString(index) }
    } finally {
        close()
    }

    override fun clearAll() {
        val databaseWrapper = databaseWrapper
        // Failures are reported and swallowed; the caller gets no signal.
        runCatching { databaseWrapper.delete("apm_web_view_trace", null, null) }
            .onFailure { throwable -> reportAndLog(throwable) }
    }

    override fun getSessionIdForUiTrace(uiTraceId: Long): String? {
        val databaseWrapper = databaseWrapper
        // Null both for an unknown ui trace and on a database error.
        return runCatching {
            databaseWrapper.query(
                "apm_ui_traces",
                arrayOf("session_id"),
                "id = ?",
                arrayOf(uiTraceId.toString()),
                null,
                null,
                null
            )?.getUiTraceSessionId()
        }.onFailure { throwable -> reportAndLog(throwable) }.getOrNull()
    }

    /**
     * @param webViewModel the web view trace to insert.
     * @param uiTraceId of the parent ui trace.
     * @return row ID for the inserted row if successful, or -1 to indicate a failure.
     */
    override fun insert(webViewModel: WebViewCacheModel, uiTraceId: Long): Long {
        val databaseWrapper = databaseWrapper
        return runCatching {
            // A thrown error also maps to -1L, the same value callers check for failure.
            databaseWrapper.insert(
                "apm_web_view_trace",
                null,
                modelContentValuesMapper.map(webViewModel to uiTraceId)
            )
        }.onFailure { throwable -> reportAndLog(throwable) }.getOrNull() ?: -1L
    }

    override fun retrieve(uiTraceId: Long): List<WebViewCacheModel>? {
        val databaseWrapper = databaseWrapper
        return runCatching {
            val cursor = databaseWrapper.query(
                "apm_web_view_trace",
                null,
                "ui_trace_id = ?",
                arrayOf(uiTraceId.toString()),
                null,
                null,
                null
            )
            // The cursor is closed even when parsing throws; a null cursor is handed to the parser
            // as is.
            try {
                cursorParser.parse(cursor)
            } finally {
                cursor?.close()
            }
        }.onFailure { throwable -> reportAndLog(throwable) }.getOrNull()
    }

    /**
     * Deletes the web view traces of the session [sessionId], keeping only the newest [limit] ones.
     *
     * @param sessionId The session id of web view traces to be trimmed.
     * @param limit how many rows won't be trimmed.
     *
     * @return the number of deleted rows, or 0 on failure.
     */
    override fun trim(sessionId: String, limit: Int): Int {
        databaseWrapper
        return runCatching {
            // Only traces linked to ui traces of this session are candidates; other sessions are
            // untouched.
            databaseWrapper.delete(
                "apm_web_view_trace",
                trimmingWhereClause,
                arrayOf(sessionId, sessionId, limit.toString())
            )
        }.onFailure { throwable -> reportAndLog(throwable) }.getOrNull() ?: 0
    }

    /**
     * Enforces a limit on the total number of stored web view traces, keeping the newest ones.
     *
     * @param limit how many rows won't be trimmed.
     *
     * @return the number of deleted rows, or 0 on failure.
     */
    override fun trimAll(limit: Int): Int {
        databaseWrapper
        return runCatching {
            // Example: 120 rows with limit 100 deletes the 20 lowest ids, across all sessions.
            val query = "id NOT IN (" +
                    "SELECT id FROM apm_web_view_trace ORDER BY id DESC  LIMIT ?" +
                    ")"
            databaseWrapper.delete("apm_web_view_trace", query, arrayOf(limit.toString()))
        }.onFailure { throwable -> reportAndLog(throwable) }.getOrNull() ?: 0
    }

    /**
     * Every database failure is both logged and reported as a non-fatal.
     */
    private fun reportAndLog(throwable: Throwable) {
        logger.logSDKErrorProtected("APM WebViewTraces Database error", throwable)
        IBGDiagnostics.reportNonFatal(throwable, "APM WebViewTraces Database error")
    }
}
