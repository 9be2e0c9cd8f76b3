/*
 * Feeds BroadbandDealCard one hard-coded BroadbandDealUiState. dealCardPreview wraps that same
 * composable in RmPreviewColumn with no padding, so both entry points show identical data.
 */
package com.cytezo.property.broadband.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cytezo.property.broadband.presentation.BroadbandDealUiState
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.products.BroadbandContractLengthUiState

/**
 * The offer description and the contract-length value are long strings joined with +, which shows
 * how the card handles text that can push its neighbours. Every other field carries its own field
 * name as text, so each one is easy to spot on screen. onClick is a no-op.
 */
internal val dealCardContent: @Composable () -> Unit = {
    val uiState =
        BroadbandDealUiState(
            name = "Name",
            dealUrl = "Deal URL",
            providerName = "Provider name",
            providerLogoUrl = "Provider logo URL",
            offerDescription =
                "A very " +
                    "very long discount offer that might push some " +
                    "of the text",
            averageCost = "Average cost",
            averageCostDescription = "Frequency",
            averageCostDisclaimer = "Cost disclaimer",
            contractLength =
                BroadbandContractLengthUiState(
                    label = "Title",
                    value =
                        "A very very long value that might push some of " +
                            "the text",
                ),
            averageSpeed = "Average speed",
            averageSpeedDescription = "Average speed description",
        )
    BroadbandDealCard(
        uiState = uiState,
        onClick = {},
    )
}

/**
 * Passes dealCardContent directly, so changes to the sample state appear here too.
 */
internal val dealCardPreview: @Composable () -> Unit = {
    RmPreviewColumn(
        contentPadding = PaddingValues(0.dp),
        content = dealCardContent,
    )
}
