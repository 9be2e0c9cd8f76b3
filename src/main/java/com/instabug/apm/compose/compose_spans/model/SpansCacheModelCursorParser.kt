/*
 * Turns a cursor over compose span rows into one ComposeSpansCacheModel per row, reading columns
 * by name. It returns null for a null or empty cursor and leaves closing the cursor to the caller.
 */
package com.instabug.apm.compose.compose_spans.model

import android.database.Cursor
import com.instabug.library.parse.Parser

internal class SpansCacheModelCursorParser : Parser<Cursor?, List<ComposeSpansCacheModel>?> {

    override fun parse(source: Cursor?): List<ComposeSpansCacheModel>? {
        // moveToFirst is false when there are no rows, so an empty result gives null rather than
        // an empty list.
        source?.takeIf { it.moveToFirst() }?.let { cursor ->
            with(mutableListOf<ComposeSpansCacheModel>()) {
                val nameColumnIndex =
                    cursor.getColumnIndex("composable_name")
                val spansColumnIndex =
                    cursor.getColumnIndex("spans")
                val showAsScreenColumnIndex =
                    cursor.getColumnIndex("show_as_screen")
                val startTimestampMicroSecondsColumnIndex =
                    cursor.getColumnIndex("start_timestamp_micros")
                val durationMicroSecondsColumnIndex =
                    cursor.getColumnIndex("duration_micros")

                // A do-while fits because moveToFirst already placed the cursor on the first row.
                do {
                    // Only a stored show_as_screen of 1 maps to true, so the zero written when
                    // segmentation data is cleared reads as false.
                    add(
                        ComposeSpansCacheModel(
                            cursor.getString(nameColumnIndex),
                            cursor.getString(spansColumnIndex),
                            cursor.getInt(showAsScreenColumnIndex) == 1,
                            cursor.getLong(startTimestampMicroSecondsColumnIndex),
                            cursor.getLong(durationMicroSecondsColumnIndex),
                        )
                    )
                } while (cursor.moveToNext())
                this
            }.let { values ->
                return values
            }
        }
        return null
    }


}
