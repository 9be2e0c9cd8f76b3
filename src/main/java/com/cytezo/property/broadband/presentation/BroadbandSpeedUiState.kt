/*
 * Lists the states of the broadband speed screen: loading, content with optional speed and deals
 * sections plus a banner ad, empty with a fallback deals URL, and two error states.
 */
package com.cytezo.property.broadband.presentation

import com.cytezo.ads.ui.BannerAdPlacement

sealed interface BroadbandSpeedUiState {

    object Loading : BroadbandSpeedUiState

    data class Content(
        val averageSpeed: BroadbandAverageSpeedUiState?,
        val dealsSection: BroadbandDealsSectionUiState?,
        val bannerAdPlacement: BannerAdPlacement.Broadband,
    ) : BroadbandSpeedUiState

    data class Empty(val url: String) : BroadbandSpeedUiState

    object NoConnection : BroadbandSpeedUiState

    object SomethingWentWrong : BroadbandSpeedUiState

}
