/*
 * Shows an attestation screen: an intro text followed by a list of expandable items, with yes and
 * no buttons fixed in a bottom bar. AttestationScreen collects state from the Hilt-provided view
 * model. It hands that state to the stateless AttestationContent, along with the caller's
 * navigation callbacks and the model's item-click handler. Whenever the expanded item changes, the
 * content animates the list so that item scrolls into view. Two previews render every
 * AttestationItem entry, once as given and once with the first entry expanded.
 */
package com.cytezo.mortgage.presentation.mipscreening.attestation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.mortgage.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.expandable.ExpandableItem
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.screen.RmScreenWithToolbar
import com.cytezo.ui.screen.rememberRmScreenWithToolbarScrollAdapter
import com.cytezo.ui.screen.tabletAwareItem
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
internal fun AttestationScreen(
    onBackClick: () -> Unit,
    onYesClick: () -> Unit,
    onNoClick: () -> Unit,
    model: AttestationViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // changes made while the screen is in the background show up when it returns.
    val state by model.state.collectAsStateWithLifecycle()
    // Back, yes and no go straight to the caller, and only item clicks reach the view model, so
    // the outcome of the answer is decided outside this screen.
    AttestationContent(
        state = state,
        onBackClick = onBackClick,
        onYesClick = onYesClick,
        onNoClick = onNoClick,
        onItemClicked = model::onItemClicked,
    )
}

/**
 * Apart from the list scroll state, everything drawn comes from state and the callbacks, which is
 * what lets the previews below call it directly.
 */
@Composable
internal fun AttestationContent(
    state: AttestationState,
    onBackClick: () -> Unit,
    onYesClick: () -> Unit,
    onNoClick: () -> Unit,
    onItemClicked: (AttestationItem, String) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    // The toolbar adapter and the LazyColumn must share this same lazyListState, so the toolbar
    // reacts to the same scroll position the list is at.
    val adapter = rememberRmScreenWithToolbarScrollAdapter(lazyListState)

    val density: Density = LocalDensity.current
    // animateScrollToItem takes its offset in pixels, so the x3 dimension is converted here with
    // the current density.
    val itemMarginBottomPx = density.run { RmTheme.dimensions.x3.roundToPx() }
    // Keyed on expandedItem, this effect restarts on every change and cancels any scroll still
    // running. A null or absent item gives -1 from indexOf and no scroll. Expanding the item at
    // index 2 scrolls to list index 3, then x3 pixels further forward.
    LaunchedEffect(state.expandedItem) {
        // The list starts with a header item, so the item index is shifted by one
        state.items.indexOf(state.expandedItem).takeIf { index ->
            index >= 0
        }?.plus(1)?.also { index ->
            lazyListState.animateScrollToItem(
                index = index,
                scrollOffset = itemMarginBottomPx,
            )
        }
    }

    RmScreenWithToolbar(
        title = stringResource(R.string.attestation_title),
        navigation = TopAppBarNavigation.Back(onBackClick),
        scrollAdapter = adapter,
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(RmTheme.dimensions.x2),
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
                horizontalAlignment = Alignment.Start,
            ) {
                // Both answers use the same secondary style, and the screen keeps no record of
                // which one was pressed.
                SecondaryButton(
                    Modifier.fillMaxWidth(),
                    content = ButtonContent.Text(stringResource(R.string.attestation_yes_button)),
                    onClick = onYesClick,
                )
                SecondaryButton(
                    Modifier.fillMaxWidth(),
                    content = ButtonContent.Text(stringResource(R.string.attestation_no_button)),
                    onClick = onNoClick,
                )
            }
        },
        phoneContentPadding = PaddingValues(
            start = RmTheme.dimensions.x2,
            end = RmTheme.dimensions.x2,
        ),
        topBarColor = RmTheme.componentColours.surfaces.default.primary,
        content = { _ ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = RmTheme.componentColours.surfaces.default.primary),
                contentAlignment = Alignment.TopCenter,
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxHeight(),
                    state = lazyListState,
                    verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // This header is list index 0, which is why the scroll effect above adds one
                    // to each item's position.
                    tabletAwareItem {
                        Text(
                            text = stringResource(R.string.attestation_content),
                            modifier = Modifier.padding(
                                bottom = RmTheme.dimensions.x2,
                            ),
                        )
                    }
                    // Keys come from the enum name, so they stay stable as state changes. A list
                    // holding the same item twice would produce duplicate keys, which LazyColumn
                    // rejects.
                    items(
                        items = state.items,
                        key = { it.name },
                    ) { item ->
                        Box(
                            modifier = Modifier
                                .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                                .fillMaxWidth(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The title is resolved to text here and also passed to onItemClicked,
                            // so the view model receives the localized string rather than a
                            // resource id.
                            val title = stringResource(item.title)
                            ExpandableItem(
                                text = title,
                                isExpanded = item == state.expandedItem,
                                onClick = { onItemClicked(item, title) },
                                backgroundColor = RmTheme.componentColours.surfaces.default.secondary,
                                shape = RmTheme.shapes.extraLarge,
                                content = {
                                    Text(
                                        text = stringResource(item.body),
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        style = RmTheme.typography.copy,
                                    )
                                },
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * No expandedItem is passed, so this preview shows whatever the state's default gives.
 */
@RmScreenPreview
@Composable
internal fun AttestationScreenPreview() {
    RmTheme {
        AttestationContent(
            state = AttestationState(items = AttestationItem.entries),
            onBackClick = {},
            onYesClick = {},
            onNoClick = {},
            onItemClicked = { _, _ -> },
        )
    }
}

@RmScreenPreview
@Composable
internal fun AttestationScreenExpandedPreview() {
    RmTheme {
        // The first entry is expanded, so this preview shows an open item's body text in its
        // secondary-coloured card.
        AttestationContent(
            state = AttestationState(
                items = AttestationItem.entries,
                expandedItem = AttestationItem.entries.first(),
            ),
            onBackClick = {},
            onYesClick = {},
            onNoClick = {},
            onItemClicked = { _, _ -> },
        )
    }
}
