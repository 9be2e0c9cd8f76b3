/*
 * Holds where keyword suggestions stand: loading, shown as a cluster or a list, or failed.
 */
package com.cytezo.filter.keyword.presentation

sealed interface KeywordInternalState {
    data object Loading : KeywordInternalState
    data class Cluster(val suggestions: Set<String>) : KeywordInternalState
    data class List(val suggestions: Set<String>) : KeywordInternalState
    data object Error : KeywordInternalState
}
