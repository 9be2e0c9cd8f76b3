/*
 * Defines a source of enquired property groups and saved properties, published as a StateFlow that
 * is Loading, Error or Data. Both refresh and fetchNext suspend, and fetchNext reports its outcome
 * through an Answer.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.result.Answer
import kotlinx.coroutines.flow.StateFlow

interface RenterChecklistsPropertiesUseCase {
    val state: StateFlow<State>
    suspend fun refresh()
    suspend fun fetchNext(): Answer<Unit, out Throwable>

    sealed interface State {
        data object Loading : State
        data object Error : State
        data class Data(
            val enquiredPropertyGroups: List<RenterChecklistsPropertyGroup>,
            val savedProperties: List<EnquiriesSavedProperty>,
            val hasNext: Boolean,
        ) : State
    }
}
