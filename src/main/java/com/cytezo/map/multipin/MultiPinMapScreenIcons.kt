/*
 * Defines three icon lambdas for map screen actions. Each draws a drawable resource with a
 * localized content description.
 */
package com.cytezo.map.multipin

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.cytezo.ui.R

/**
 * The drawable comes from the imported com.cytezo.ui.R, while the string comes from
 * com.cytezo.map.R.
 */
internal val filterIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_filters),
        contentDescription = stringResource(id = com.cytezo.map.R.string.map_filters),
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

/**
 * Uses the outline drawable with the same onSurface tint as filterIcon.
 */
internal val saveSearchIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(
            id = com.cytezo.map.R.drawable.ic_save_search_outline,
        ),
        contentDescription = stringResource(
            id = com.cytezo.map.R.string.map_save_search,
        ),
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

/**
 * Color.Unspecified applies no tint, so the filled drawable keeps its own colors, unlike the other
 * two icons.
 */
internal val unsaveSearchIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(
            id = com.cytezo.map.R.drawable.ic_save_search_filled,
        ),
        contentDescription = stringResource(
            id = com.cytezo.map.R.string.map_unsave_search,
        ),
        tint = Color.Unspecified,
    )
}
