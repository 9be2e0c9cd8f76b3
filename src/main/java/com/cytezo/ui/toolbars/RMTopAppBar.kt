/*
 * Builds Material 3 top app bars for this app's theme: a bar on the primary-fixed colour, and a
 * light-surface bar whose title can fade in. Each bar first calls SetStatusBarIconsForBackground
 * with its own container colour. It then hands TopAppBar a height from RmTheme.dimensions and a
 * navigation slot from composeNavigation. That function turns a TopAppBarNavigation into either an
 * icon button lambda or an empty lambda. A preview renders the primary bar with a back arrow.
 */
package com.cytezo.ui.toolbars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.cytezo.ui.R
import com.cytezo.ui.SetStatusBarIconsForBackground
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.getRippleConfiguration

@Composable
fun RMTopAppBar(
    title: String,
    navigation: TopAppBarNavigation,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // One value is used both for the status bar icon choice and as the bar's container colour, so
    // the two always agree.
    val statusBarColor = MaterialTheme.colorScheme.primaryFixed

    SetStatusBarIconsForBackground(statusBarColor)

    // The provider wraps the whole TopAppBar, so ripples on the navigation button and on any
    // caller-supplied action buttons use onPrimaryFixed.
    CompositionLocalProvider(
        LocalRippleConfiguration provides getRippleConfiguration(MaterialTheme.colorScheme.onPrimaryFixed),
    ) {
        val dims = RmTheme.dimensions

        // The title is held to one line and ends in an ellipsis when too long. The "TopAppBar"
        // test tag lets UI tests find it.
        TopAppBar(
            title = {
                Text(
                    text = title,
                    modifier = Modifier.testTag("TopAppBar"),
                    color = MaterialTheme.colorScheme.onPrimaryFixed,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = RmTheme.typography.copyMedium,
                )
            },
            navigationIcon = composeNavigation(navigation = navigation, color = MaterialTheme.colorScheme.onPrimaryFixed),
            actions = actions,
            expandedHeight = dims.toolbarHeight,
            colors =  TopAppBarDefaults.topAppBarColors(containerColor = statusBarColor)
        )
    }
}

/**
 * Returns a lambda rather than drawing directly, because navigationIcon expects a composable
 * lambda. None gives an empty lambda, so no button or touch target is drawn. Since this when is an
 * expression, any new TopAppBarNavigation case needs its own branch here.
 */
@Composable
fun composeNavigation(
    modifier: Modifier = Modifier,
    navigation: TopAppBarNavigation,
    color: Color,
): @Composable () -> Unit = when (navigation) {
    is TopAppBarNavigation.Back -> {
        {
            // The modifier goes on the IconButton, not the Icon, so it shapes the touch target.
            IconButton(onClick = navigation.onClick, modifier = modifier) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_back),
                    contentDescription = stringResource(id = R.string.accessibility_back),
                    tint = color,
                )
            }
        }
    }
    is TopAppBarNavigation.Close -> {
        {
            IconButton(onClick = navigation.onClick, modifier = modifier) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = stringResource(id = R.string.accessibility_close),
                    tint = color,
                )
            }
        }
    }
    is TopAppBarNavigation.None -> {
        {}
    }
}

/**
 * Single line top app bar on a light surface. The title fades in while [alpha]
 * rises from 0.5 to 1.
 */
@Composable
fun RMTopAppBarLight(
    modifier: Modifier = Modifier,
    title: String,
    navigation: TopAppBarNavigation,
    alpha: Float = 1f,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    containerColor: Color = RmTheme.componentColours.surfaces.default.primary,
    actions: @Composable RowScope.() -> Unit = {},
) {

    val toolBarColor = containerColor

    // The icon colour follows containerColor, so a caller that overrides the container colour also
    // changes how the status bar icons are chosen.
    SetStatusBarIconsForBackground(color = toolBarColor)
    val dims = RmTheme.dimensions

    // Title alpha maps the caller's alpha through (alpha - 0.5) * 2. For example, 0.75 gives 0.5
    // and 1 gives 1. Any value at or below 0.5 gives 0, so the title is hidden.
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier
                    .alpha(if (alpha > 0.5f) (alpha - 0.5f) * 2f else 0f)
                    .semantics {
                        // Marks the title as a heading so accessibility services can navigate to
                        // it.
                        heading()
                    },
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = RmTheme.typography.subTitle,
            )
        },
        modifier = modifier,
        navigationIcon = composeNavigation(navigation = navigation, color = MaterialTheme.colorScheme.onSurface),
        actions = actions,
        expandedHeight = dims.toolbarHeight,
        windowInsets = windowInsets,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = toolBarColor),
    )
}

/**
 * Wraps the bar in RmTheme because RMTopAppBar reads its colours, dimensions and typography from
 * the theme.
 */
@RmPreview
@Composable
fun RightmoveAppBarsPreview() {
    RmTheme {
        RMTopAppBar(
            title = "Toolbar Text",
            navigation = TopAppBarNavigation.Back {},
        )
    }
}
