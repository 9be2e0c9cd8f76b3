/*
 * Pairs a notification's background colour with its icon colour.
 */
package com.cytezo.ui.theme

import androidx.compose.ui.graphics.Color

data class RmNotification(
    val backgroundColor: Color,
    val iconColor: Color,
)
