/*
 * Renders BroadbandSpeedContent three times, each with a hand-built BroadbandSpeedUiState.Content.
 * The first has every section filled, the second has a null averageSpeedCardUiState, and the third
 * has a null dealsUiState. Each variant writes its state out inline, so the shared sample data
 * appears more than once. That data is the Ultrafast card with three usability categories and a
 * single £26-a-month deal, and it must be edited in each place to stay matched. All callbacks are
 * empty lambdas, so disclaimer, button and deal taps do nothing. Every banner placement has an
 * empty targetings map.
 */
package com.cytezo.property.broadband.ui

import androidx.compose.runtime.Composable
import com.cytezo.ads.ui.BannerAdPlacement
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.property.R
import com.cytezo.property.broadband.presentation.BroadbandAverageSpeedUiState
import com.cytezo.property.broadband.presentation.BroadbandDealUiState
import com.cytezo.property.broadband.presentation.BroadbandDealsSectionUiState
import com.cytezo.property.broadband.presentation.BroadbandSpeedUiState
import com.cytezo.property.broadband.presentation.BroadbandUsabilityCategoryUiState
import com.cytezo.ui.products.BroadbandContractLengthUiState

/**
 * The full case holds an average-speed card, a deals section titled Recommended deals with one
 * deal, and a Broadband banner placement for RENT. The deal name is long enough to wrap to two
 * lines, as its own text says. contractLength splits into the label Month contract and the value
 * 24. onDealClick takes a String, an Int and a String and ignores all three, matching the
 * three-argument shape BroadbandSpeedContent takes.
 */
internal val speedContentPreview: @Composable () -> Unit = {
    val uiState =
        BroadbandSpeedUiState.Content(
            averageSpeedCardUiState =
                BroadbandAverageSpeedUiState(
                    label = "Ultrafast",
                    downloadSpeed = "1600Mb",
                    downloadSpeedIcon = R.drawable.dialultrafast,
                    downloadSpeedDescription = "Average download speed of the fastest package at this postcode",
                    broadbandUsabilityCategoryUiStates =
                        listOf(
                            BroadbandUsabilityCategoryUiState(
                                icon = R.drawable.videoregular,
                                label = "4k streaming",
                            ),
                            BroadbandUsabilityCategoryUiState(
                                icon = R.drawable.controllerregular,
                                label = "Online gaming",
                            ),
                            BroadbandUsabilityCategoryUiState(
                                icon = R.drawable.videocameraregular,
                                label = "Flawless video calls",
                            ),
                        ),
                    disclaimerCount = "",
                ),
            dealsUiState =
                BroadbandDealsSectionUiState(
                    title = "Recommended deals",
                    dealUiStates =
                        listOf(
                            BroadbandDealUiState(
                                name = "A very long broabdand deal name that should wrap to two lines",
                                dealUrl = "Deal URL",
                                providerName = "Provider name",
                                providerLogoUrl = "Provider logo URL",
                                offerDescription = "£45 voucher",
                                averageCost = "£26",
                                averageCostDescription = "per month",
                                averageCostDisclaimer = "Mid contract price rises and setup costs may apply",
                                contractLength =
                                    BroadbandContractLengthUiState(
                                        label = "Month contract",
                                        value = "24",
                                    ),
                                averageSpeed = "67Mb",
                                averageSpeedDescription = "Average speed",
                            ),
                        ),
                ),
            bannerAdPlacement =
                BannerAdPlacement.Broadband(
                    transactionType = TransactionType.RENT,
                    targetings = emptyMap(),
                ),
        )
    BroadbandSpeedContent(
        uiState = uiState,
        onDisclaimerClick = {},
        onButtonClick = {},
        onDealClick = { _: String, _: Int, _: String -> },
    )
}

/**
 * Passing null for averageSpeedCardUiState leaves only the deals section and the banner to lay
 * out. The deal matches speedContentPreview field for field. The banner placement is written on
 * one line here but holds the same RENT value and empty targetings.
 */
internal val speedContentWithoutAverageSpeedPreview: @Composable () -> Unit = {
    val uiState =
        BroadbandSpeedUiState.Content(
            averageSpeedCardUiState = null,
            dealsUiState =
                BroadbandDealsSectionUiState(
                    title = "Recommended deals",
                    dealUiStates =
                        listOf(
                            BroadbandDealUiState(
                                name = "A very long broabdand deal name that should wrap to two lines",
                                dealUrl = "Deal URL",
                                providerName = "Provider name",
                                providerLogoUrl = "Provider logo URL",
                                offerDescription = "£45 voucher",
                                averageCost = "£26",
                                averageCostDescription = "per month",
                                averageCostDisclaimer = "Mid contract price rises and setup costs may apply",
                                contractLength =
                                    BroadbandContractLengthUiState(
                                        label = "Month contract",
                                        value = "24",
                                    ),
                                averageSpeed = "67Mb",
                                averageSpeedDescription = "Average speed",
                            ),
                        ),
                ),
            bannerAdPlacement = BannerAdPlacement.Broadband(transactionType = TransactionType.RENT, targetings = emptyMap()),
        )
    BroadbandSpeedContent(
        uiState = uiState,
        onDisclaimerClick = {},
        onButtonClick = {},
        onDealClick = { _: String, _: Int, _: String -> },
    )
}

/**
 * Passing null for dealsUiState leaves only the average-speed card and the banner, and the card
 * state is identical to the full case. This is the only variant whose banner uses
 * TransactionType.BUY rather than RENT, so it is where any difference the transaction type makes
 * to the ad slot can be seen. Content accepts null for either section, so a state with both null
 * is also possible, though none of these samples builds one.
 */
internal val speedContentWithoutDealsPreview: @Composable () -> Unit = {
    val uiState =
        BroadbandSpeedUiState.Content(
            averageSpeedCardUiState =
                BroadbandAverageSpeedUiState(
                    label = "Ultrafast",
                    downloadSpeed = "1600Mb",
                    downloadSpeedIcon = R.drawable.dialultrafast,
                    downloadSpeedDescription = "Average download speed of the fastest package at this postcode",
                    broadbandUsabilityCategoryUiStates =
                        listOf(
                            BroadbandUsabilityCategoryUiState(
                                icon = R.drawable.videoregular,
                                label = "4k streaming",
                            ),
                            BroadbandUsabilityCategoryUiState(
                                icon = R.drawable.controllerregular,
                                label = "Online gaming",
                            ),
                            BroadbandUsabilityCategoryUiState(
                                icon = R.drawable.videocameraregular,
                                label = "Flawless video calls",
                            ),
                        ),
                    disclaimerCount = "",
                ),
            dealsUiState = null,
            bannerAdPlacement = BannerAdPlacement.Broadband(transactionType = TransactionType.BUY, targetings = emptyMap()),
        )
    BroadbandSpeedContent(
        uiState = uiState,
        onDisclaimerClick = {},
        onButtonClick = {},
        onDealClick = { _: String, _: Int, _: String -> },
    )
}
