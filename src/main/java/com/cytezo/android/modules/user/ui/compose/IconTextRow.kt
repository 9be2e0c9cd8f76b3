/*
 * Draws one row with an icon and its text in the theme's on-surface colour. The icon is sized x3
 * and spaced x1_5 from the text, and both are centred vertically.
 */
package com.cytezo.android.modules.user.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.cytezo.ui.theme.RmTheme

/**
 * One line of a benefits list: a decorative icon and its text.
 */
@Composable
internal fun IconTextRow(@DrawableRes icon: Int, text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services skip the icon and only the text
        // beside it is read.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(RmTheme.dimensions.x3),
            tint = MaterialTheme.colorScheme.onSurface,
        )
        Text(text = text, style = RmTheme.typography.copy, color = MaterialTheme.colorScheme.onSurface)
    }
}
