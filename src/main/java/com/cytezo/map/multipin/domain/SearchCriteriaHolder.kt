/*
 * Stores property search criteria under an id. evaluateInitialState replaces them only when the id
 * changes, and updateState always replaces them. getCriteria needs one of these calls first.
 */
package com.cytezo.map.multipin.domain

import com.cytezo.domain.propertysearch.PropertySearchCriteria

internal class SearchCriteriaHolder {
    private data class State(
        val id: String,
        val criteria: PropertySearchCriteria,
    )

    private var state: State? = null

    fun getCriteria(): PropertySearchCriteria {
        // requireNotNull throws IllegalArgumentException while no state has been set.
        return requireNotNull(
            state
                ?.criteria,
        )
    }

    fun evaluateInitialState(id: String, criteria: PropertySearchCriteria) {
        // A repeated id keeps the stored criteria, so changes made through updateState survive
        // being evaluated again.
        if (id != state?.id) {
            updateState(id, criteria)
        }
    }

    fun updateState(id: String, criteria: PropertySearchCriteria) {
        state =
            State(
                id = id,
                criteria = criteria,
            )
    }
}
