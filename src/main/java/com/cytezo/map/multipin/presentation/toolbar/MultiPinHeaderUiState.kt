/*
 * Either a Hidden header or a Shown one whose counter and call-to-action can each be absent.
 */
package com.cytezo.map.multipin.presentation.toolbar

import androidx.compose.runtime.Immutable

@Immutable
sealed interface MultiPinHeaderUiState {
    data object Hidden : MultiPinHeaderUiState

    @Immutable
    data class Shown(
        val counter: String?,
        val cta: MultiPinHeaderCtaUiState?,
    ) : MultiPinHeaderUiState
}
