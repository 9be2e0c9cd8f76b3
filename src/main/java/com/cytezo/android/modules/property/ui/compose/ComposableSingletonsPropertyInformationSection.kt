/*
 * Draws the ui module's share icon, tinted with the theme's onSurface colour, with its content
 * description read from the app's share menu title string.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cytezo.ui.R

internal val propertyInformationSectionLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_share_medium),
        contentDescription = stringResource(id = com.cytezo.android.R.string.share_app_menu_title),
        tint = MaterialTheme.colorScheme.onSurface,
    )
}
