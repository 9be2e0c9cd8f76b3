/*
 * Holds one shared composable lambda that draws the close icon, ready to pass wherever a
 * composable slot is expected.
 */
package com.cytezo.ui_compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.cytezo.ui_compose.theme.KansoTheme

internal object ComposableSingletonsWidget {
    val closeIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1252111872,
        false,
        @Composable {
            // A null contentDescription marks the icon as decorative for accessibility, and the
            // tint reads the theme's tertiary text colour when composed.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                tint = KansoTheme.colours.textTertiary
            )
        }
    ) as Function2<Composer, Int, Unit>
}
