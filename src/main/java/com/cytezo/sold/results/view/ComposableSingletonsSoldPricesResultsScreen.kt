/*
 * Holds one stored composable lambda that draws a tinted filter icon.
 */
package com.cytezo.sold.results.view

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.cytezo.ui.R as UiR

object ComposableSingletonsSoldPricesResultsScreen {
    /**
     * A null contentDescription makes the icon decorative; the tint comes from onPrimaryFixed.
     */
    val filterIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = UiR.drawable.ic_filters),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onPrimaryFixed
        )
    }
}
