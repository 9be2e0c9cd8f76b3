/*
 * Closed set of UI states: List, Cluster and MaxSelected each carry a Set of KeywordUi, while
 * Loading, NoMatches and Error carry no data.
 */
package com.cytezo.filter.keyword.presentation

import com.cytezo.filter.filter.presentation.KeywordUi

sealed interface KeywordsUiState {
    data object Loading : KeywordsUiState
    data class List(val keywords: Set<KeywordUi>) : KeywordsUiState
    data class Cluster(val keywords: Set<KeywordUi>) : KeywordsUiState
    data class MaxSelected(val keywords: Set<KeywordUi>) : KeywordsUiState
    data object NoMatches : KeywordsUiState
    data object Error : KeywordsUiState
}
