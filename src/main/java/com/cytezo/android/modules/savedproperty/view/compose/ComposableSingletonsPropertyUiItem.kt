/*
 * Holds three fixed composable lambdas, each drawing one action icon: share, email agent or call
 * agent. Each icon is tinted with the theme's onSurface colour and labelled by a string resource
 * for accessibility. As fields of an object, each lambda is created once and reused.
 */
package com.cytezo.android.modules.savedproperty.view.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.cytezo.ui.R

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsPropertyUiItem {
    /**
     * The drawables come from the shared UI module's R, while the descriptions come from the app
     * module's R, which is why that one is fully qualified.
     */
    internal val shareIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_share_medium),
            contentDescription = stringResource(com.cytezo.android.R.string.share_app_menu_title),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }

    internal val emailAgentIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_closed_email_20),
            contentDescription = stringResource(com.cytezo.android.R.string.email_agent),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }

    internal val callAgentIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_phone),
            contentDescription = stringResource(com.cytezo.android.R.string.call_agent),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}
