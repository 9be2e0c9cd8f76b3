/*
 * Shows a placeholder version of the manage shared household screen while its data loads. The
 * screen has a toolbar with a back button and a snackbar host, above a scrolling column of
 * shimmering bars laid out like a description, a section header and member rows.
 * ManageSharedHouseholdLoadingScreen builds the layout, HouseholdMemberLoadingItem draws one
 * member row, and ShimmerLine draws each rounded bar. The only event sent to onEvent is
 * BackClicked, from the toolbar back button.
 */
package com.cytezo.household.presentation.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cytezo.household.R
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.screen.RmScreenWithToolbar
import com.cytezo.ui.screen.RmScreenWithToolbarScope
import com.cytezo.ui.screen.rememberRmScreenWithToolbarScrollAdapter
import com.cytezo.ui.shimmer
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Number of placeholder member rows drawn by the repeat below.
 */
private const val LOADING_MEMBER_COUNT = 4

/**
 * Name-bar widths are picked by row index so the rows look uneven; with four rows each width is
 * used once, and a higher count would wrap, e.g. index 5 gets 72.dp.
 */
private val memberNamePlaceholderWidths = listOf(96.dp, 72.dp, 120.dp, 84.dp)

@Composable
fun ManageSharedHouseholdLoadingScreen(
    modifier: Modifier = Modifier,
    onEvent: (ManageSharedHouseholdUiEvent.BackClicked) -> Unit,
    snackbarHostState: SnackbarHostState = SnackbarHostState(),
) {
    val scrollState = rememberScrollState()
    // The adapter wraps the same scrollState that the column scrolls with, so the toolbar follows
    // the content's scroll position; both must share this one state.
    val scrollAdapter = rememberRmScreenWithToolbarScrollAdapter(scrollState)

    RmScreenWithToolbar(
        title = stringResource(R.string.shared_household_title),
        navigation = TopAppBarNavigation.Back(
            onClick = {
                onEvent(ManageSharedHouseholdUiEvent.BackClicked)
            },
        ),
        scrollAdapter = scrollAdapter,
        snackbarHost = rmSnackbarHost(snackbarHostState),
    ) {
        // The caller's modifier is applied to this inner box, not to the toolbar screen around it.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(color = RmTheme.componentColours.surfaces.default.primary),
            contentAlignment = Alignment.TopStart,
        ) {
            // Aligned TopCenter inside the full-size box, so the column's width from cardWidth is
            // centred horizontally.
            Column(
                modifier = Modifier
                    .cardWidth()
                    .align(Alignment.TopCenter)
                    .fillMaxHeight()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                RmScreenScrollingTitle(title = stringResource(R.string.shared_household_title))

                // Two description bars, the second at 60% width, so the text block looks like it
                // ends on a short line.
                ShimmerLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = RmTheme.dimensions.x3),
                )

                ShimmerLine(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.6f)
                        .padding(top = RmTheme.dimensions.x1),
                )

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))

                // SpaceBetween puts the taller header bar at the start and the shorter bar at the
                // end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ShimmerLine(
                        modifier = Modifier.width(112.dp),
                        height = RmTheme.dimensions.x2_5,
                    )

                    ShimmerLine(modifier = Modifier.width(72.dp))
                }

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))

                // The loop index picks this row's name-bar width from memberNamePlaceholderWidths.
                repeat(LOADING_MEMBER_COUNT) { index ->
                    HouseholdMemberLoadingItem(
                        width = memberNamePlaceholderWidths[index % memberNamePlaceholderWidths.size],
                    )
                }

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x10))
            }
        }
    }
}

/**
 * Emits two children, the row and a trailing spacer, so it relies on the caller's Column to stack
 * them and space the rows apart.
 */
@Composable
private fun HouseholdMemberLoadingItem(
    width: Dp,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(RmTheme.dimensions.x5),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The avatar circle has the same size as the row height, so it fills the row vertically.
        Box(
            modifier = Modifier
                .size(RmTheme.dimensions.x5)
                .clip(shape = CircleShape)
                .shimmer(),
        )

        Spacer(Modifier.width(RmTheme.dimensions.x2))

        ShimmerLine(
            modifier = Modifier.width(width),
        )

        // The weighted spacer takes the leftover width, which pushes the last bar to the row's
        // end.
        Spacer(Modifier.weight(1f))

        ShimmerLine(
            modifier = Modifier.width(RmTheme.dimensions.x7),
            height = RmTheme.dimensions.x2_5,
        )
    }

    Spacer(modifier = Modifier.height(RmTheme.dimensions.x2_5))
}

/**
 * Without a height argument, each bar is x2 tall.
 */
@Composable
private fun ShimmerLine(
    modifier: Modifier = Modifier,
    height: Dp = RmTheme.dimensions.x2,
) {
    // The caller's width comes first, then the height. Clipping before shimmer keeps the effect
    // inside the rounded shape.
    Box(
        modifier = modifier
            .height(height = height)
            .clip(shape = RmTheme.shapes.extraLarge)
            .shimmer(),
    )
}

/**
 * Preview with a no-op event handler and the default snackbar state.
 */
@RmScreenPreview
@Composable
fun ManageSharedHouseholdLoadingScreenPreview() {
    RmTheme {
        ManageSharedHouseholdLoadingScreen(
            onEvent = {},
        )
    }
}
