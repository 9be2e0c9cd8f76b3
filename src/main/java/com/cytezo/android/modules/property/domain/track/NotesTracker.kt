/*
 * Declares suspend calls that track adding or editing a note and going to login.
 */
package com.cytezo.android.modules.property.domain.track

interface NotesTracker {

    suspend fun addNote()

    suspend fun editNote()

    suspend fun navigatedToLogin()
}
