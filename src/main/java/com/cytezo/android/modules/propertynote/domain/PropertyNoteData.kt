package com.cytezo.android.modules.propertynote.domain

/**
 * The notes known on this device, by property id. A null note means the property has none.
 */
interface PropertyNoteData {
    fun getNote(id: Long): String?

    fun cacheNote(id: Long, note: String)

    fun deleteNote(id: Long)

    fun savePropertyNote(id: Long, note: String?)
}
