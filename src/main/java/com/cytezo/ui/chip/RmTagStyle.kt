/*
 * Maps each tag style to three colours read from the current MaterialTheme colour scheme: one for
 * the text and icon, one for the fill, and an optional outline. The functions are composable
 * because they read MaterialTheme, so they can only be called during composition. Each when is
 * exhaustive with no else branch. Adding an enum value therefore fails to compile until all three
 * mappings cover it.
 */
package com.cytezo.ui.chip

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.cytezo.ui.theme.tagCorePrimaryContainerColor
import com.cytezo.ui.theme.tagCoreSecondaryContainerColor
import com.cytezo.ui.theme.tagNeutralPrimaryContainerColor
import com.cytezo.ui.theme.tagNeutralSecondaryContainerColor
import com.cytezo.ui.theme.tagSupportingPrimaryContainerColor
import com.cytezo.ui.theme.tagSupportingSecondaryContainerColor

enum class RmTagStyle {
    NeutralPrimary,
    NeutralSecondary,
    CorePrimary,
    CoreSecondary,
    SupportingPrimary,
    SupportingSecondary,
    OutlinePrimary;

    /**
     * The Neutral and Core styles share onTertiaryContainer, and the two Supporting styles share
     * onSecondary. Within each family, only the fill tells primary from secondary apart.
     */
    @Composable
    fun textColour(): Color =
        when (this) {
            SupportingPrimary,
            SupportingSecondary -> MaterialTheme.colorScheme.onSecondary
            OutlinePrimary -> MaterialTheme.colorScheme.onSurface
            NeutralPrimary,
            NeutralSecondary,
            CorePrimary,
            CoreSecondary -> MaterialTheme.colorScheme.onTertiaryContainer
        }

    @Composable
    fun backgroundColour(): Color =
        when (this) {
            SupportingPrimary -> MaterialTheme.colorScheme.tagSupportingPrimaryContainerColor
            SupportingSecondary -> MaterialTheme.colorScheme.tagSupportingSecondaryContainerColor
            // The fill is transparent, so only the outline from borderColour marks this tag's
            // edge.
            OutlinePrimary -> Color.Transparent
            NeutralPrimary -> MaterialTheme.colorScheme.tagNeutralPrimaryContainerColor
            NeutralSecondary -> MaterialTheme.colorScheme.tagNeutralSecondaryContainerColor
            CorePrimary -> MaterialTheme.colorScheme.tagCorePrimaryContainerColor
            CoreSecondary -> MaterialTheme.colorScheme.tagCoreSecondaryContainerColor
        }

    @Composable
    fun borderColour(): Color? =
        when (this) {
            // Null for every other style makes RmTag skip the border modifier altogether.
            OutlinePrimary -> MaterialTheme.colorScheme.outline
            NeutralPrimary,
            NeutralSecondary,
            CorePrimary,
            CoreSecondary,
            SupportingPrimary,
            SupportingSecondary -> null
        }
}
