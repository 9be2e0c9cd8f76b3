package com.cytezo.android.kanso.compose

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The extended theme values KansoTheme reads. Where no screen provides its own, the defaults hold:
 * the default colour roles, dimensions and shapes, and the phone typography.
 */
internal val LocalColors = staticCompositionLocalOf { KansoExtendedColors() }

internal val LocalTypography = staticCompositionLocalOf<KansoExtendedTypography> { KansoExtendedTypography.Phone() }

internal val LocalDimensions = staticCompositionLocalOf { KansoDimensions() }

internal val LocalShapes = staticCompositionLocalOf { KansoExtendedShapes() }
