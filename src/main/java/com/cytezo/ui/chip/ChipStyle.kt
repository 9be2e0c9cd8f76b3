package com.cytezo.ui.chip

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.cytezo.ui.theme.defaultAltPillContainerColor
import com.cytezo.ui.theme.defaultPillContainerColor
import com.cytezo.ui.theme.primaryAltPillContainerColor
import com.cytezo.ui.theme.primaryPillContainerColor
import com.cytezo.ui.theme.secondaryPillContainerColor

enum class ChipStyle {
    Default,
    DefaultAlt,
    Primary,
    PrimaryAlt,
    Secondary;

    /**
     * Only Secondary has its own text colour; any new entry falls to onTertiaryContainer through
     * else.
     */
    @Composable
    fun textColour(): Color = when (this) {
        Secondary -> MaterialTheme.colorScheme.onSecondary
        else -> MaterialTheme.colorScheme.onTertiaryContainer
    }

    /**
     * No else branch, so a new entry will not compile until it is given a background colour here.
     */
    @Composable
    fun backgroundColour(): Color = when (this) {
        Default -> MaterialTheme.colorScheme.defaultPillContainerColor
        DefaultAlt -> MaterialTheme.colorScheme.defaultAltPillContainerColor
        Primary -> MaterialTheme.colorScheme.primaryPillContainerColor
        PrimaryAlt -> MaterialTheme.colorScheme.primaryAltPillContainerColor
        Secondary -> MaterialTheme.colorScheme.secondaryPillContainerColor
    }
}
