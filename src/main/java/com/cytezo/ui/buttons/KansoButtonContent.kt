package com.cytezo.ui.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.cytezo.ui_compose.theme.KansoTheme

/**
 * The inside of a Kanso button: a spinner in loaderColor while loading, otherwise the text with
 * the icon, when there is one, before it (showIconStart) or after it. color tints the icon and the
 * text; Color.Unspecified leaves the icon untinted and the text in the button's content colour.
 */
@Composable
fun ButtonContent(
    loading: Boolean,
    showIconStart: Boolean,
    @DrawableRes icon: Int?,
    color: Color,
    text: String,
    loaderColor: Color = color,
) {
    if (loading) {
        CircularProgressIndicator(
            modifier = Modifier.size(KansoTheme.dimensions.x2_5),
            color = loaderColor,
            strokeWidth = KansoTheme.dimensions.x0_25,
        )
        return
    }
    if (icon != null && showIconStart) {
        Icon(painter = painterResource(id = icon), contentDescription = null, tint = color)
        Spacer(Modifier.width(KansoTheme.dimensions.x1))
    }
    Text(text = text, color = color, style = KansoTheme.typography.copyMedium)
    if (icon != null && !showIconStart) {
        Spacer(Modifier.width(KansoTheme.dimensions.x1))
        Icon(painter = painterResource(id = icon), contentDescription = null, tint = color)
    }
}
