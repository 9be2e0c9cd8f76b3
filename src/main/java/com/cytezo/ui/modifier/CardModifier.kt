package com.cytezo.ui.modifier

import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import com.cytezo.ui.theme.RmTheme

/**
 * Returns 100% fill of the parent up to a maximum width on tablet and fills width fully on phone.
 */
fun Modifier.cardWidth() = composed {
    if (RmTheme.isTablet()) {
        // widthIn comes before fillMaxWidth, so the fill stops at the tablet maximum.
        widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign).fillMaxWidth()
    } else {
        fillMaxWidth()
    }
}

/**
 * Default insets are for the system bars, we also need the insets to include the keyboard when it
 * is present
 */
@Composable
fun scaffoldInsetsWithIme(): WindowInsets {
    // union takes the larger inset on each side, so bottom padding grows to the keyboard height
    // while it is open.
    return ScaffoldDefaults
        .contentWindowInsets
        .union(WindowInsets.ime)
}
