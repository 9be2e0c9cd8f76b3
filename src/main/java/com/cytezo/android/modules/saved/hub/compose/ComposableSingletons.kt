/*
 * Keeps the saved hub screen's fixed composable lambdas as stored values, so each one is built
 * once and the same instance is passed on every use. The more-menu and create-list icons share the
 * theme's onPrimaryFixed tint and take their content descriptions from string resources. A third
 * lambda supplies the list loading screen as animated content.
 */
package com.cytezo.android.modules.saved.hub.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.ui.loading.ListScreenLoadingScreen
import com.cytezo.ui.R as UiR

internal object ComposableSingletons {

    object SavedHubScreenKt {

        //region void lambda functions
        internal val moreMenuIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_three_dots_medium),
                contentDescription = stringResource(R.string.saved_properties_more_menu),
                tint = MaterialTheme.colorScheme.onPrimaryFixed,
            )
        }

        internal val createListIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(UiR.drawable.ic_circle_plus_medium),
                contentDescription = stringResource(R.string.saved_properties_create_list_button_text),
                tint = MaterialTheme.colorScheme.onPrimaryFixed,
            )
        }
        //endregion

        //region content lambda functions
        internal val loadingScreen: @Composable AnimatedVisibilityScope.() -> Unit = {
            ListScreenLoadingScreen()
        }
        //endregion
    }
}
