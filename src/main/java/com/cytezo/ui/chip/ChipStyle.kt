/*
 * Maps each chip variant to colours from the theme's colour scheme. Both functions are composable
 * because they read MaterialTheme.colorScheme, so they can only be called during composition.
 */
package com.cytezo.ui.chip

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.cytezo.ui.theme.tagNeutralSecondaryContainerColor
import com.cytezo.ui.theme.tagNeutralPrimaryContainerColor
import com.cytezo.ui.theme.tagCoreSecondaryContainerColor
import com.cytezo.ui.theme.tagCorePrimaryContainerColor
import com.cytezo.ui.theme.tagSupportingPrimaryContainerColor

enum class ChipStyle {
    Default,
    DefaultAlt,
    Primary,
    PrimaryAlt,
    Secondary;

    @Composable
    fun textColour(): Color = when (this) {
        Secondary -> MaterialTheme.colorScheme.onSecondary
        else -> MaterialTheme.colorScheme.onTertiaryContainer
    }

    @Composable
    fun backgroundColour(): Color = when (this) {
        Default -> MaterialTheme.colorScheme.tagNeutralPrimaryContainerColor
        DefaultAlt -> MaterialTheme.colorScheme.tagNeutralSecondaryContainerColor
        Primary -> MaterialTheme.colorScheme.tagCorePrimaryContainerColor
        PrimaryAlt -> MaterialTheme.colorScheme.tagCoreSecondaryContainerColor
        Secondary -> MaterialTheme.colorScheme.tagSupportingPrimaryContainerColor
    }
}
