/*
 * Holds fixed composable lambdas that preview the account menu navigation row in each of its badge
 * states. badgeRows stacks four rows that share one icon and label and differ only in the badge:
 * none, Active, NotActive and New. badgeRowsPreview then draws that stack on the dim secondary
 * surface through RmPreviewColumn. Because the preview reads badgeRows while it initialises,
 * badgeRows must stay declared above it.
 */
package com.cytezo.android.modules.myrightmove.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.cytezo.android.R
import com.cytezo.android.modules.myrightmove.presentation.AccountPageNavigationItemUi
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

object ComposableSingletonsAccountPageMenuItem {
    internal val badgeRows: @Composable () -> Unit =
        ComposableLambdaInstance(
            908864743,
            false,
            {
                // A top-arranged, start-aligned column keeps the four rows in the listed order, so
                // each badge variant lines up against the same icon and text.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The null badge gives the baseline row to compare against. The trailing
                    // lambda is an empty click handler, so tapping any preview row does nothing.
                    AccountPageMenuNavigationItem(
                        R.drawable.password,
                        R.string.change_password,
                        isExternal = false,
                        badge = null,
                    ) {}

                    AccountPageMenuNavigationItem(
                        R.drawable.password,
                        R.string.change_password,
                        isExternal = false,
                        badge = AccountPageNavigationItemUi.Badge.Active,
                    ) {}

                    AccountPageMenuNavigationItem(
                        R.drawable.password,
                        R.string.change_password,
                        isExternal = false,
                        badge = AccountPageNavigationItemUi.Badge.NotActive,
                    ) {}

                    AccountPageMenuNavigationItem(
                        R.drawable.password,
                        R.string.change_password,
                        isExternal = false,
                        badge = AccountPageNavigationItemUi.Badge.New,
                    ) {}
                }
            },
        )

    /**
     * Wraps the rows above on the dim secondary surface colour. It reads badgeRows, which is
     * already set because object properties initialise in declaration order.
     */
    internal val badgeRowsPreview: @Composable () -> Unit =
        ComposableLambdaInstance(
            1859444154,
            false,
            {
                RmPreviewColumn(
                    backgroundColor = RmTheme.componentColours.surfaces.dim.secondary,
                    content = badgeRows,
                )
            },
        )
}
