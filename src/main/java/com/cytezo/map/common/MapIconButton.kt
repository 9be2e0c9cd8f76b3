/*
 * Draws a map control: an outer clickable area sized by the theme centres a smaller shadowed,
 * rounded tile holding a tinted icon with a localized description.
 */
package com.cytezo.map.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.cytezo.ui.theme.RmTheme

/**
 * The whole outer box, sized to the theme's minimum accessible height, is the click target, and
 * Role.Button lets accessibility services announce it as a button.
 */
@Composable
internal fun MapIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    @StringRes descriptionRes: Int,
    tint: Color,
    onClick: () -> Unit,
) = Box(
    modifier = modifier
        .padding(horizontal = RmTheme.dimensions.x0_5)
        .size(RmTheme.dimensions.minAccessibleHeight)
        .clickable(role = Role.Button, onClick = { onClick() }),
    contentAlignment = Alignment.Center,
) {
    // The shadow is drawn with clip set to false before clip, so the elevation shadow stays
    // outside the rounded shape while the background is clipped to it.
    Box(
        modifier = Modifier
            .shadow(RmTheme.dimensions.elevationLevelOne, RmTheme.shapes.medium, clip = false)
            .size(RmTheme.dimensions.x5)
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.secondary),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(descriptionRes),
            tint = tint,
        )
    }
}
