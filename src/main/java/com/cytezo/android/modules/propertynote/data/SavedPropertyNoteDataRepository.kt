/*
 * Reads the saved-property row for one fixed id on the IO dispatcher and maps it into note data,
 * returning null when no row exists.
 */
package com.cytezo.android.modules.propertynote.data

import com.cytezo.android.modules.propertynote.domain.model.PropertyNoteDomain
import com.cytezo.android.modules.savedproperty.data.storage.SavedPropertyDao
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import kotlinx.coroutines.withContext

class SavedPropertyNoteDataRepository(
    private val propertyId: Long,
    private val savedPropertyDao: SavedPropertyDao,
    private val mapper: PropertyNoteMapper,
    private val dispatchers: CoroutineDispatchers,
) {

    suspend fun get(): PropertyNoteDomain? = withContext(dispatchers.io) {
        // Mapping also runs inside the IO context, and a null row short-circuits through ?.let, so
        // the mapper is not called.
        savedPropertyDao.getProperty(propertyId)?.let(mapper::mapToPropertyNote)
    }

    interface Factory {

        fun create(propertyId: Long): SavedPropertyNoteDataRepository
    }
}
