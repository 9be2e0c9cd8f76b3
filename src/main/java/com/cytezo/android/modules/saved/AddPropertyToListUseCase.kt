/*
 * Suspending contract that adds a property to a list by id, reporting Unit or a Throwable through
 * Answer.
 */
package com.cytezo.android.modules.saved

import com.cytezo.domain.result.Answer

interface AddPropertyToListUseCase {
    suspend fun addPropertyToList(listId: String, propertyId: Long): Answer<Unit, Throwable>
}
