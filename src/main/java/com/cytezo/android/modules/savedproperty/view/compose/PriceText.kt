/*
 * Shows a price string on a single line in the theme's primary text colour and subtitle style,
 * cutting any overflow with an ellipsis.
 */
package com.cytezo.android.modules.savedproperty.view.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.cytezo.ui_compose.theme.KansoTheme

@Composable
fun PriceText(price: String) {
    Text(
        text = price,
        color = KansoTheme.colours.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = KansoTheme.typography.subTitle,
    )
}
