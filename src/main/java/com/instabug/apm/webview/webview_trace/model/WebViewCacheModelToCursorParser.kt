/*
 * Reads web view cache rows from a database cursor into model objects, one per row, turning the
 * integer full-screen column into a boolean.
 */
package com.instabug.apm.webview.webview_trace.model

import android.database.Cursor

import com.instabug.library.parse.Parser

internal class WebViewCacheModelToCursorParser : Parser<Cursor?, List<WebViewCacheModel>?> {

    /**
     * Throws if any named column is missing; is_full_screen is true only for 1, so 0 or 2 give
     * false.
     */
    private fun extractWebViewTraceEntryEntry(cursor: Cursor): WebViewCacheModel =
        WebViewCacheModel(
            cursor.getString(cursor.getColumnIndexOrThrow("url")),
            cursor.getLong(cursor.getColumnIndexOrThrow("start_timestamp_micro")),
            cursor.getLong(cursor.getColumnIndexOrThrow("duration_micro")),
            (cursor.getInt(cursor.getColumnIndexOrThrow("is_full_screen")) == 1),
            cursor.getString(cursor.getColumnIndexOrThrow("vitals_json"))
        )

    override fun parse(source: Cursor?): List<WebViewCacheModel>? {
        if (source != null) {
            val buffer = mutableListOf<WebViewCacheModel>()
            // Iteration starts after the cursor's current position; an empty cursor gives an empty
            // list.
            while (source.moveToNext()) {
                buffer.add(extractWebViewTraceEntryEntry(source))
            }
            return buffer
        }
        return null
    }
}
