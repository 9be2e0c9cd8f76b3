/*
 * Defines a composable lambda that renders one BroadbandDeal with fixed literal values inside a
 * preview column on the dim elevated primary surface colour. It is stored as a top-level value
 * rather than declared as a function.
 */
package com.cytezo.ui.products

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.unit.dp

import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

/**
 * Preview-only content with fixed sample text; onViewDetailsClick does nothing, so tapping the deal
 * in a preview has no effect.
 */
internal val BroadbandDealPreviewContent: @Composable () -> Unit =
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    {
        // Zero content padding means the column adds no inset around the deal.
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
            contentPadding = PaddingValues(0.dp),
        ) {
            // Every argument is a literal string, and contractLength pairs the title "Month
            // contract" with the value "12" through BroadbandContractLengthUiState.
            BroadbandDeal(
                logoUrl = "Provider logo URL",
                brandName = "Standard broadband",
                detailTitle = "£22",
                detailSubtitle = "per month",
                contractMonths = "Setup fee may apply",
                speedValue = "35Mb",
                speedUnit = "Average speed",
                contractLength = BroadbandContractLengthUiState(title = "Month contract", value = "12"),
                footerOffer = "10% discount",
                onViewDetailsClick = {},
            )
        }
    }
