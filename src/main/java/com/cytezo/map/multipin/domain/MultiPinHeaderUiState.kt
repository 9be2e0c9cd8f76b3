/*
 * The map header is either Shown, with optional counter text and a load-more flag, or Hidden.
 */
package com.cytezo.map.multipin.domain

sealed interface MultiPinHeaderUiState {
    data class Shown(
        val counter: String?,
        val loadMoreVisible: Boolean,
    ) : MultiPinHeaderUiState

    data object Hidden : MultiPinHeaderUiState
}
