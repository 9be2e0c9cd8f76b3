/*
 * Draws a circular icon button for the draw-search controls and previews it. The style picks a
 * background colour and an icon tint as a pair. Both resource ids are resolved inside the button,
 * so callers pass raw ids. The preview places one button of each style side by side.
 */
package com.cytezo.map.multipin.ui.drawsearch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.cytezo.map.R
import com.cytezo.map.multipin.presentation.drawsearch.DrawSearchAction
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * The caller's modifier is applied first, ahead of the shadow, clip and click handling added
 * below.
 */
@Composable
internal fun DrawSearchIconButton(
    icon: Int,
    contentDescription: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: DrawSearchButtonStyle = DrawSearchButtonStyle.Neutral,
) {
    // Neutral uses a dim theme surface with an onSurface tint. Confirm uses primary with
    // onPrimary, so each tint matches its background.
    val backgroundColour = when (style) {
        DrawSearchButtonStyle.Neutral -> RmTheme.componentColours.surfaces.dim.secondary
        DrawSearchButtonStyle.Confirm -> MaterialTheme.colorScheme.primary
    }
    val iconColour = when (style) {
        DrawSearchButtonStyle.Neutral -> MaterialTheme.colorScheme.onSurface
        DrawSearchButtonStyle.Confirm -> MaterialTheme.colorScheme.onPrimary
    }
    // Shadow comes before clip so it falls outside the circle. Background and clickable come after
    // clip, so both the fill and the click feedback are circular. The minimum accessible height
    // sets both sides.
    Box(
        modifier = modifier
            .shadow(RmTheme.dimensions.elevationLevelOne, CircleShape)
            .clip(CircleShape)
            .background(backgroundColour)
            .size(RmTheme.dimensions.minAccessibleHeight)
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = stringResource(contentDescription),
            tint = iconColour,
        )
    }
}

@RmPreview
@Composable
fun DrawSearchIconButtonPreview() {
    RmTheme {
        Row(
            modifier = Modifier.fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)
        ) {
            // Close keeps the default Neutral style, while Confirm sets its style explicitly.
            DrawSearchIconButton(
                icon = DrawSearchAction.Close.iconRes,
                contentDescription = R.string.map_accessibility_close_draw_mode,
                onClick = {}
            )
            DrawSearchIconButton(
                icon = DrawSearchAction.Confirm.iconRes,
                style = DrawSearchButtonStyle.Confirm,
                contentDescription = R.string.map_accessibility_confirm_draw_area,
                onClick = {}
            )
        }
    }
}
