/*
 * Provides the account page's top app bar as one reusable composable lambda, titled from the
 * account_page_title string resource and built with TopAppBarNavigation.None.
 */
package com.cytezo.android.modules.myrightmove.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

object ComposableSingletonsAccountPageScreen {
    internal val topAppBar: @Composable () -> Unit =
        ComposableLambdaInstance(
            -585144862,
            false,
            {
                RMTopAppBar(
                    title = stringResource(R.string.account_page_title),
                    navigation = TopAppBarNavigation.None,
                )
            },
        )
}
