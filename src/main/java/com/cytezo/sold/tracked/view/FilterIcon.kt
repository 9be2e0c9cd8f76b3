/*
 * Draws the filters drawable as a Material 3 icon in the theme's onPrimaryFixed colour.
 */
package com.cytezo.sold.tracked.view

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.rightmovd.sold.R

/**
 * The toolbar's filter icon, read out as the filters menu item.
 */
@Composable
internal fun FilterIcon() {
    // Setting tint replaces Icon's default of the local content colour, so the icon keeps this
    // colour whatever surface it sits on.
    Icon(
        painter = painterResource(id = R.drawable.ic_filters),
        contentDescription = stringResource(R.string.filters_menu_item),
        tint = MaterialTheme.colorScheme.onPrimaryFixed,
    )
}
