/*
 * Holds composable lambdas that preview the tooltip body on its own, outside any anchor. The
 * preview lambda centres the samples horizontally in RmPreviewColumn. The samples lambda reads the
 * tooltip configuration once and builds one modifier that both Box calls share, so both samples
 * get the same shadow, background and padding.
 */
package com.cytezo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.cytezo.ui.preview.RmPreviewColumn

/** Preview content for the tooltip, without and with a title. */
internal object ComposableSingletonsRmTooltip {
    internal val tooltipPreview: @Composable () -> Unit = {
        RmPreviewColumn(horizontalAlignment = Alignment.CenterHorizontally, content = tooltipSamples)
    }

    /**
     * The modifier chain applies shadow, then background, then padding, so the shaped background
     * also fills the 16dp horizontal and 4dp vertical padding around the text.
     */
    internal val tooltipSamples: @Composable () -> Unit = {
        val tooltipConfig: TooltipUiConfiguration = getTooltipUiConfiguration()
        val tooltipModifier: Modifier =
            Modifier
                .Companion
                .shadow(
                    tooltipConfig.elevation,
                    tooltipConfig.shape,
                ).background(
                    tooltipConfig.backgroundColor,
                    tooltipConfig.shape,
                ).padding(
                    PaddingValues(
                        16.dp,
                        4.dp,
                        16.dp,
                        4.dp,
                    ),
                )
        Box(
            tooltipModifier,
            Alignment.TopStart,
            false,
        ) {
            // Passes null where the next sample passes "Title".
            TooltipContent(
                null,
                "This is a tooltip",
                tooltipConfig.contentColor,
            )
        }
        Box(
            tooltipModifier,
            Alignment.TopStart,
            false,
        ) {
            // Same text and colour as the sample above, now with a title.
            TooltipContent(
                "Title",
                "This is a tooltip",
                tooltipConfig.contentColor,
            )
        }
    }
}
