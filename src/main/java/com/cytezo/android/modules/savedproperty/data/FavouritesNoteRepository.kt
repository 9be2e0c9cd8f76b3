/*
 * Contract for saving a free-text note against a property id.
 */
package com.cytezo.android.modules.savedproperty.data

interface FavouritesNoteRepository {
    suspend fun updateNote(id: Long, note: String)
}
