/*
 * Holds the two icon lambdas for the map screen's save-search toggle. An outlined icon is shown
 * for saving and a filled one for unsaving, and each has a localized content description.
 */
package com.cytezo.map.multipin.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cytezo.map.R

internal object ComposableSingletonsMultiPinMapScreen {
    internal val saveSearchIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_save_search_outline),
            contentDescription = stringResource(R.string.map_save_search),
            tint = MaterialTheme.colorScheme.onPrimaryFixed
        )
    }

    /**
     * Color.Unspecified applies no tint, so the filled drawable keeps its own colors, unlike the
     * save icon, which is tinted onPrimaryFixed.
     */
    internal val unsaveSearchIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_save_search_filled),
            contentDescription = stringResource(R.string.map_unsave_search),
            tint = Color.Unspecified
        )
    }
}
