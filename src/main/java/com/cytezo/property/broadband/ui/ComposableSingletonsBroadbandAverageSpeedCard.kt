/*
 * Renders the average-speed card with one fixed sample state, and supplies a decorative info icon.
 * averageSpeedCardContent builds a single BroadbandAverageSpeedUiState and hands it to
 * BroadbandAverageSpeedCard. averageSpeedCardPreview reuses that same lambda inside
 * RmPreviewColumn, so any edit to the sample state shows up in both. infoIcon stands apart: it
 * takes a String it never reads, and its null contentDescription means accessibility services skip
 * the icon.
 */
package com.cytezo.property.broadband.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cytezo.property.R
import com.cytezo.property.broadband.presentation.BroadbandAverageSpeedUiState
import com.cytezo.property.broadband.presentation.BroadbandUsabilityCategoryUiState
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.contentTertiary
import com.cytezo.ui.R as UiR

// The label argument is not shown; the icon is purely decorative.
internal val infoIcon: @Composable (String) -> Unit = { _: String ->
    Icon(
        painter = painterResource(UiR.drawable.ic_info),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.contentTertiary,
    )
}

/**
 * Three usability categories give the card a full set of icons and labels. The disclaimer and
 * button clicks go to empty lambdas, so tapping them does nothing.
 */
internal val averageSpeedCardContent: @Composable () -> Unit = {
    val state =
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
        )
    BroadbandAverageSpeedCard(
        uiState = state,
        onDisclaimerClick = {},
        onButtonClick = {},
    )
}

/**
 * PaddingValues(0.dp) adds no inset around the card. The content is the averageSpeedCardContent
 * lambda itself, not a separate copy of its state.
 */
internal val averageSpeedCardPreview: @Composable () -> Unit = {
    RmPreviewColumn(
        contentPadding = PaddingValues(0.dp),
        content = averageSpeedCardContent,
    )
}
