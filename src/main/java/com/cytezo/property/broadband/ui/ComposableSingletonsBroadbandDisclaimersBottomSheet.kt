/*
 * Builds one BroadbandAverageSpeedDisclaimersUiState and passes it to DisclaimersBottomSheet,
 * which does all the rendering. The state holds one disclaimer each of the types AverageSpeed,
 * Availability and Information, plus a footer line kept in its own disclaimer field outside the
 * list.
 */
package com.cytezo.property.broadband.ui

import androidx.compose.runtime.Composable
import com.cytezo.property.broadband.domain.BroadbandDisclaimer
import com.cytezo.property.broadband.presentation.BroadbandAverageSpeedDisclaimer
import com.cytezo.property.broadband.presentation.BroadbandAverageSpeedDisclaimersUiState

internal val disclaimersBottomSheetPreview: @Composable () -> Unit = {
    val state =
        BroadbandAverageSpeedDisclaimersUiState(
            disclaimers =
                listOf(
                    BroadbandAverageSpeedDisclaimer(
                        type = BroadbandDisclaimer.Type.AverageSpeed,
                        title = "Average download speed",
                        description =
                            "This is based on download speeds of at least 50% of customers " +
                                "at peak time (8pm to 10pm). Speeds can be affected by a range of " +
                                "technical and environmental factors and may be lower at the " +
                                "property than specified.",
                    ),
                    BroadbandAverageSpeedDisclaimer(
                        type = BroadbandDisclaimer.Type.Availability,
                        title = "Fibre availability",
                        description =
                            "Fibre/cable services at the postcode are subject to availability " +
                                "and\u00a0speeds\u00a0may differ between properties within a postcode.",
                    ),
                    BroadbandAverageSpeedDisclaimer(
                        type = BroadbandDisclaimer.Type.Information,
                        title = null,
                        description =
                            "Charges are subject to change. So it’s worth checking on the " +
                                "broadband provider's website before purchasing to confirm.",
                    ),
                ),
            disclaimer = "The data is provided and maintained by Decision Technologies Limited",
        )
    DisclaimersBottomSheet(
        state = state,
    )
}
