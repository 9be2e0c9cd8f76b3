/*
 * Lists the action offered with an empty-results message: none, retry, or change filters.
 */
package com.cytezo.map.multipin.domain.model

enum class NoPropertiesCta {
    None,
    TryAgain,
    ChangeFilters,
}
