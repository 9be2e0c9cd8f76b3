/*
 * Shows the empty state for managing a shared household: a toolbar screen with a back action, a
 * scrolling title, and a centred illustration with a heading and body text. One remembered scroll
 * state is passed both to the toolbar's scroll adapter and to the content's verticalScroll, so
 * both use the same scroll position. Tapping back sends ManageSharedHouseholdUiEvent.BackClicked
 * through onEvent. Snackbars shown on the given host state appear in the screen's snackbar slot.
 */
package com.cytezo.household.presentation.manage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.cytezo.household.R
import com.cytezo.ui.R as RightmoveDrawablesR
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.screen.RmScreenWithToolbar
import com.cytezo.ui.screen.RmScreenWithToolbarScrollAdapter
import com.cytezo.ui.screen.rememberRmScreenWithToolbarScrollAdapter
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * The caller's modifier is applied to the scrolling title and to the centred column, not to the
 * outer Box. The default SnackbarHostState is not remembered, so a new one is created on each
 * recomposition; a caller that shows snackbars needs to pass and keep its own.
 */
@Composable
public fun ManageSharedHouseholdEmptyScreen(
    modifier: Modifier = Modifier,
    onEvent: (ManageSharedHouseholdUiEvent) -> Unit,
    state: SnackbarHostState = SnackbarHostState(),
) {
    // Remembered so the scroll position survives recomposition; the same instance must reach both
    // the adapter and verticalScroll, or they would track different positions.
    val scroll = rememberScrollState()
    val rmScreenWithToolbarScrollAdapter: RmScreenWithToolbarScrollAdapter =
        rememberRmScreenWithToolbarScrollAdapter(scroll)
    // The same string resource is used again for the in-content scrolling title below.
    val simpleRmScreenWithToolbarTitle: String =
        stringResource(R.string.shared_household_title)
    val topAppBarNavigation: TopAppBarNavigation =
        TopAppBarNavigation.Back { onEvent(ManageSharedHouseholdUiEvent.BackClicked) }
    val rmSnackbarHost: @Composable () -> Unit =
        rmSnackbarHost(hostState = state)
    RmScreenWithToolbar(
        title = simpleRmScreenWithToolbarTitle,
        navigation = topAppBarNavigation,
        scrollAdapter = rmScreenWithToolbarScrollAdapter,
        snackbarHost = rmSnackbarHost,
    ) { paddingValues: Dp ->
        Box(
            modifier = Modifier
                .verticalScroll(
                    state = scroll,
                )
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Pinned to the top centre of the Box, while the column below is centred. Both are
            // capped at maxItemWidthForBigMarginDesign so they stay narrow on wide screens.
            RmScreenScrollingTitle(
                title = stringResource(
                    R.string.shared_household_title,
                ),
                modifier = modifier
                    .widthIn(
                        max = RmTheme.dimensions.maxItemWidthForBigMarginDesign,
                    )
                    .align(Alignment.TopCenter),
            )
            // spacedBy adds x1 between every pair of children, on top of the explicit Spacers. For
            // example, the gap between the illustration and the heading is x1 + x3 + x1.
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    space = RmTheme.dimensions.x1,
                    alignment = Alignment.CenterVertically,
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = modifier
                    .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                    .align(alignment = Alignment.Center),
            ) {
                // Pushes the illustration down so it does not sit under the scrolling title pinned
                // at the top.
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x10))
                // A null contentDescription marks the illustration as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(
                        id = RightmoveDrawablesR.drawable.illustration_household_mal,
                    ),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
                Text(
                    text = stringResource(R.string.household_manage_empty_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = RmTheme.typography.title,
                )
                Text(
                    text = stringResource(R.string.household_manage_empty_body),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = RmTheme.typography.copy,
                )
            }
        }
    }
}

/**
 * Uses the default modifier and snackbar state; the no-op onEvent means back does nothing here.
 */
@RmScreenPreview
@Composable
public fun ManageSharedHouseholdEmptyScreenPreview() {
    RmTheme {
        ManageSharedHouseholdEmptyScreen(
            onEvent = {},
        )
    }
}
