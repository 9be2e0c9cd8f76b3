/*
 * Horizontal position and width of one tab, in dp.
 */
package com.cytezo.map.multipin.ui.drawsearch

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
internal data class TabBounds(val offsetX: Dp, val width: Dp)
