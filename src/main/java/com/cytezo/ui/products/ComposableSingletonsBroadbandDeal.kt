package com.cytezo.ui.products

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.unit.dp

import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

/**
 * Preview-only content with fixed sample text; onAction does nothing, so tapping the deal in a
 * preview has no effect.
 */
internal val BroadbandDealPreviewContent: @Composable () -> Unit =
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    {
        // Zero padding lets the deal sit flush against the elevated preview surface.
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
            contentPadding = PaddingValues(0.dp),
        ) {
            BroadbandDeal(
                providerLogo = "Provider logo URL",
                productName = "Standard broadband",
                weeklyPrice = "£22",
                durationLabel = "per month",
                footnote = "Setup fee may apply",
                averageSpeed = "35Mb",
                averageSpeedLabel = "Average speed",
                contractLength = BroadbandContractLengthUiState(title = "Month contract", value = "12"),
                promotionOffer = "10% discount",
                onAction = {},
            )
        }
    }
