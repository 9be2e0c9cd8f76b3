/*
 * Maps a note to add or edit icon and label resource ids, treating null and blank alike.
 */
package com.cytezo.ui.section

import com.cytezo.ui.R

class NoteMapper {

    fun icon(note: String?): Int = if (note.isNullOrBlank()) {
        R.drawable.ic_add_note
    } else {
        R.drawable.ic_edit_note
    }

    fun cta(note: String?): Int = if (note.isNullOrBlank()) {
        R.string.add_note
    } else {
        R.string.edit_note
    }
}
