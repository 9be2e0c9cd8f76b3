/*
 * Models enhanced suggestion state: not in use, loading, or loaded with values.
 */
package com.cytezo.filter.keyword.domain

internal sealed interface EnhancedSuggestions {
    object Inactive : EnhancedSuggestions

    object Loading : EnhancedSuggestions

    data class Loaded(
        val values: Set<String>,
    ) : EnhancedSuggestions
}
