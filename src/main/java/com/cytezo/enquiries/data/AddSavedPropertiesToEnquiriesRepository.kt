/*
 * Sends saved properties to the enquiries client as a lead and announces the additions that
 * succeed. addProperties runs the client call on the IO dispatcher and wraps it in getOrError. It
 * emits the submitted ids into a shared flow only when the answer is a Success. Observers read
 * those ids through addedToEnquiries.
 */
package com.cytezo.enquiries.data

import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Success
import com.cytezo.enquiries.domain.AddSavedPropertiesToEnquiriesUseCase
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.SavedPropertiesEnquiriesUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

private const val SAVED_PROPERTIES_SOURCE = "SAVED_PROPERTY"

internal class AddSavedPropertiesToEnquiriesRepository(
    private val client: EnquiriesClient,
    private val dispatchers: CoroutineDispatchers,
) : AddSavedPropertiesToEnquiriesUseCase, SavedPropertiesEnquiriesUseCase {
    /**
     * There is no replay or buffer, so emit suspends until current collectors take the ids, and
     * ids sent while nobody collects are lost.
     */
    private val _addedToEnquiries = MutableSharedFlow<Set<Long>>()
    override val addedToEnquiries: Flow<Set<Long>> = _addedToEnquiries.asSharedFlow()

    override suspend fun addProperties(propertyIds: Set<Long>): Answer<Unit, EnquiriesError> =
        withContext(dispatchers.io) {
            getOrError { client.addLead(AddLeadDto(propertyIds, SAVED_PROPERTIES_SOURCE)) }.also { answer ->
                if (answer is Success) {
                    _addedToEnquiries.emit(propertyIds)
                }
            }
        }
}
