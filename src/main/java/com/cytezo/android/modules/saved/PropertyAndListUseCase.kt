/*
 * Declares suspend operations that add or remove a property on a saved list. The publishing
 * variant also takes the list name and reports failure as a Throwable.
 */
package com.cytezo.android.modules.saved

import com.cytezo.domain.result.Answer
import com.cytezo.domain.savedproperty.SavePropertyError

interface PropertyAndListUseCase {
    suspend fun addPropertyToList(listId: String, propertyId: Long): Answer<Unit, SavePropertyError>

    suspend fun removePropertyFromList(
        listId: String,
        propertyId: Long,
    ): Answer<Unit, SavePropertyError>

    suspend fun addPropertyToListAndPublishEvents(
        listId: String,
        propertyId: Long,
        listName: String,
    ): Answer<Unit, Throwable>
}
