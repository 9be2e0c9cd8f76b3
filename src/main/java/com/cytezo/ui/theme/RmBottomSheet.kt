package com.cytezo.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours used by the bottom sheet component.
 */
data class RmBottomSheet(
    /**
     * Accent colour for the background of the bottom sheet.
     */
    val backgroundAccentColor: Color,
)
