/*
 * Draws a recent location's display text across the full row width. It uses the theme's copy style
 * and the onSurface colour.
 */
package com.cytezo.filter.location.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cytezo.filter.location.presentation.LocationUiItem
import com.cytezo.ui.theme.RmTheme

internal class RecentItemText(
    private val item: LocationUiItem,
) {
    /**
     * The text comes from the item captured at construction, so each row needs its own instance.
     */
    @Composable
    operator fun invoke() = Text(
        text = item.displayText,
        modifier = Modifier.fillMaxWidth(),
        style = RmTheme.typography.copy,
        color = MaterialTheme.colorScheme.onSurface,
    )
}
