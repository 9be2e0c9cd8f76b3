/*
 * Sends a note edit or delete for the property id fixed at creation. Only when the answer is
 * Success does it apply the same change locally: first the note cache, then the saved-properties
 * entry, then an event to subscribers. A failed request leaves all three untouched, so the screens
 * keep the old note.
 */
package com.cytezo.android.modules.propertynote.data

import com.cytezo.android.arch.cleanarchitecture.data.utils.transformResponse
import com.cytezo.android.modules.propertynote.data.network.PropertyNoteBodyDto
import com.cytezo.android.modules.propertynote.data.network.PropertyNoteClient
import com.cytezo.android.modules.propertynote.domain.PropertyNoteActionUseCase
import com.cytezo.android.modules.propertynote.domain.PropertyNoteData
import com.cytezo.android.modules.propertynote.domain.PropertyNoteEventPublisher
import com.cytezo.android.modules.savedproperty.data.FavouritesDataFacade
import com.cytezo.domain.propertynote.PropertyNoteEvent
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.map
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.result.runCatchingRMResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.withContext

/**
 * Saves and deletes the note of one property on the server. Once the server has taken it, the
 * note is kept in the device's note cache and the saved-properties list, and the change is
 * published to the screens that show it.
 */
class PropertyNoteRepository @AssistedInject constructor(
    @Assisted private val propertyId: Long,
    private val client: PropertyNoteClient,
    private val noteData: PropertyNoteData,
    private val favourites: FavouritesDataFacade,
    private val publisher: PropertyNoteEventPublisher,
    private val dispatchers: CoroutineDispatchers,
) : PropertyNoteActionUseCase {

    override suspend fun editNote(note: String): Answer<Unit, Throwable> =
        send { client.updateNote(propertyId, PropertyNoteBodyDto(note)) }
            .also { if (it is Success) changed(note) }

    override suspend fun deleteNote(): Answer<Unit, Throwable> =
        send { client.deleteNote(propertyId) }
            .also { if (it is Success) changed(null) }

    /**
     * Runs on the io dispatcher. The Retrofit call and transformResponse run inside
     * runCatchingRMResult, and map { } drops the success value, so both operations answer with
     * Unit.
     */
    private suspend fun send(call: suspend () -> retrofit2.Response<Unit>): Answer<Unit, Throwable> =
        withContext(dispatchers.io) {
            runCatchingRMResult { call().transformResponse().map { } }
        }

    /**
     * A delete passes null. The cache records that the property has no note, while the
     * saved-properties list gets an empty string.
     */
    private suspend fun changed(note: String?) {
        noteData.savePropertyNote(propertyId, note)
        favourites.updateNote(propertyId, note.orEmpty())
        // The queue emits on a shared flow with no buffer. This call therefore suspends until
        // every current subscriber has taken the event, and editNote or deleteNote return only
        // after that.
        publisher.publish(PropertyNoteEvent(propertyId, note))
    }

    @AssistedFactory
    interface Factory : PropertyNoteActionUseCase.Factory {
        override fun create(propertyId: Long): PropertyNoteRepository
    }
}
