package com.cytezo.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Text and icon colours named by what they mean rather than by hue.
 */
enum class SemanticTextColourTones {
    NeutralDefault,
    DataNoChange;

    @Composable
    fun colour(): Color = when (this) {
        NeutralDefault -> MaterialTheme.colorScheme.onSurface
        DataNoChange -> MaterialTheme.colorScheme.contentTertiary
    }
}
