package com.cytezo.mortgage.presentation.mipscreening.landing

/**
 * The state of the Screening Landing screen
 *
 * @property isLoading Indicates the loading progress state of calling the MIP screening service
 * @property showError Indicates whether the error snackbar should be shown
 */
data class ScreeningLandingState(
    val isLoading: Boolean = false,
    val showError: Boolean = false,
)
