/*
 * Renders the saved-places screen in Compose and connects it to MyPlacesViewModel. MyPlacesScreen
 * collects the view model's UI state and snackbar state. It forwards any navigation result as an
 * ActionCompleted event, and it runs collectMyPlacesCommands with the navigation callbacks while
 * the lifecycle is STARTED. MyPlacesContent has no state of its own apart from remembered scroll
 * and snackbar state. It picks an error, shimmer-loading, empty or list layout from
 * MyPlacesUiState, chooses which scroll state drives the toolbar, and derives whether the add FAB
 * is expanded. Every user action goes back as a MyPlacesUiEvent through onUiEvent, and each resume
 * sends Initial.
 */
package com.cytezo.myplaces.list.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cytezo.myplaces.R
import com.cytezo.myplaces.common.ui.MyPlacesNavigationResult
import com.cytezo.myplaces.list.presentation.MyPlaceUiItem
import com.cytezo.myplaces.list.presentation.MyPlacesUiEvent
import com.cytezo.myplaces.list.presentation.MyPlacesUiState
import com.cytezo.myplaces.list.presentation.MyPlacesViewModel
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.R as cR
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.RmButtonStyle
import com.cytezo.ui.buttons.RmFab
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.screen.RmScreenWithToolbar
import com.cytezo.ui.screen.RmScreenWithToolbarScope
import com.cytezo.ui.screen.RmScreenWithToolbarScrollAdapter
import com.cytezo.ui.screen.rememberRmScreenWithToolbarScrollAdapter
import com.cytezo.ui.shimmer
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Test tag on the add-place FAB.
 */
const val ADD_A_PLACE_TAG = "AddAPlace"
/**
 * Prefix for each edit button's test tag; MyPlaceItem appends an underscore and the place id, so
 * an item with id "abc" gets "EditAPlace_abc".
 */
const val EDIT_A_PLACE_TAG = "EditAPlace"
/**
 * Number of shimmer placeholder rows LoadingScreen draws, and also the bound for placing dividers
 * between them.
 */
const val MAX_MY_PLACES_ITEMS_ON_LOADING = 5
/**
 * Test tag on the box that hosts whichever state layout is showing.
 */
const val MY_PLACES_SCREEN_TEST_TAG = "MyPlacesScreen"

/**
 * Stateful entry point; the view model defaults to the Hilt-provided instance. The callbacks here
 * are never called directly by the UI and are only handed to collectMyPlacesCommands.
 */
@Composable
fun MyPlacesScreen(
    model: MyPlacesViewModel = hiltViewModel(),
    result: MyPlacesNavigationResult?,
    onBack: (MyPlacesNavigationResult?) -> Unit = {},
    onAddPlace: () -> Unit = {},
    onEditPlace: (String, Int) -> Unit = { _, _ -> },
) {
    // Collection follows the lifecycle, so state updates stop being collected while the screen is
    // not visible.
    val uiState: MyPlacesUiState by model.state.collectAsStateWithLifecycle()
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // Keyed on result, so this runs on first composition, even when result is null, and again each
    // time a different result arrives. The view model therefore always receives ActionCompleted,
    // whether or not a result is present.
    LaunchedEffect(key1 = result) { model.onUiEvent(MyPlacesUiEvent.ActionCompleted(navigationResult = result)) }
    // Keyed on Unit, so it launches once for the composition. repeatOnLifecycle cancels the
    // command collection when the lifecycle drops below STARTED and restarts it on return, so no
    // navigation callback fires while the screen is stopped.
    LaunchedEffect(key1 = Unit) {
        lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            collectMyPlacesCommands(
                viewModel = model,
                onBack = onBack,
                onAddPlace = onAddPlace,
                onEditPlace = onEditPlace,
            )
        }
    }
    // Snackbar state is collected separately from the main UI state and passed on as its own
    // parameter.
    val snackbarUi: SnackbarUi by model.snackbar.collectAsStateWithLifecycle()
    // onUiEvent is bound to the view model, so every interaction inside the content becomes a
    // MyPlacesUiEvent.
    MyPlacesContent(
        state = uiState,
        ui = snackbarUi,
        onUiEvent = model::onUiEvent,
    )
}

/**
 * Layout for a successful load that returned no places. It scrolls with the same scrollState that
 * MyPlacesContent uses for the toolbar adapter and for FAB expansion.
 */
@Suppress("LongMethod")
@Composable
private fun EmptyScreen(
    scope: RmScreenWithToolbarScope,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(color = RmTheme.componentColours.surfaces.default.primary)
            .fillMaxSize(),
    ) {
        // cardWidth plus TopCenter alignment keeps the column centred at card width inside the
        // full-size background.
        Column(
            modifier = Modifier
                .cardWidth()
                .align(alignment = Alignment.TopCenter)
                .fillMaxHeight()
                .verticalScroll(state = scrollState),
        ) {
            // The screen title is drawn inside the scrolling column through the toolbar scope, the
            // same way as in the loading and list layouts.
            scope.RmScreenScrollingTitle(title = stringResource(id = R.string.my_places_title))
            Image(
                modifier = Modifier
                    .padding(top = RmTheme.dimensions.x3)
                    .align(alignment = Alignment.CenterHorizontally),
                contentDescription = null,
                painter = painterResource(id = cR.drawable.illustration_myplaces_emptystate),
            )
            Spacer(modifier = Modifier.height(height = RmTheme.dimensions.x4))
            // Merging descendants makes accessibility services read the empty-state title and
            // description as one node.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {},
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    text = stringResource(R.string.my_places_empty_title),
                    textAlign = TextAlign.Center,
                    style = RmTheme.typography.largeTitle,
                )
                Spacer(modifier = Modifier.height(height = RmTheme.dimensions.x2))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    text = stringResource(R.string.my_places_empty_description),
                    textAlign = TextAlign.Center,
                    style = RmTheme.typography.copy,
                )
            }
            Spacer(modifier = Modifier.height(height = RmTheme.dimensions.x6))
        }
    }
}

/**
 * Shimmer placeholder layout for the Loading state. It shares scrollState with EmptyScreen, so the
 * toolbar adapter and FAB logic treat both the same.
 */
@Suppress("LongMethod")
@Composable
private fun LoadingScreen(
    scope: RmScreenWithToolbarScope,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
) {
    // Placeholder row mimicking the layout of a place item while loading
    @Composable
    fun ShimmerRow() {
        // A single shape and base colour are shared by every placeholder block in the row.
        val shape = RmTheme.shapes.extraLarge
        val previewBackgroundColor: Color = RmTheme.componentColours.surfaces.default.secondary
        Row(verticalAlignment = Alignment.Top) {
            // Size x10 matches the icon box in MyPlaceItem, so the placeholder lines up with a
            // real row.
            Box(
                modifier = Modifier
                    .size(size = RmTheme.dimensions.x10)
                    .clip(shape = shape)
                    .shimmer(base = previewBackgroundColor),
            )
            Spacer(modifier = Modifier.width(width = RmTheme.dimensions.x2))
            Column(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .padding(vertical = RmTheme.dimensions.x0_75)
                    .weight(1F),
            ) {
                // Fixed-width bar standing in for the place name.
                Box(
                    modifier = Modifier
                        .height(RmTheme.dimensions.x2)
                        .width(120.dp)
                        .clip(shape = shape)
                        .shimmer(base = previewBackgroundColor),
                )
                Spacer(modifier = Modifier.height(height = RmTheme.dimensions.x3))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(space = RmTheme.dimensions.x1_5),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Four dots, one per transport icon that TransportModes draws.
                    repeat(times = 4) {
                        Box(
                            modifier = Modifier
                                .size(size = RmTheme.dimensions.x3)
                                .clip(shape = shape)
                                .shimmer(base = previewBackgroundColor),
                        )
                    }
                }
            }
            // Trailing block standing in for the edit button.
            Box(
                modifier = Modifier
                    .size(size = RmTheme.dimensions.x5)
                    .align(alignment = Alignment.CenterVertically)
                    .clip(shape = shape)
                    .shimmer(base = previewBackgroundColor),
            )
        }
    }

    Box(
        modifier = modifier
            .background(color = RmTheme.componentColours.surfaces.default.primary)
            .fillMaxSize(),
    ) {
        Column(
            modifier = modifier
                .cardWidth()
                .align(alignment = Alignment.TopCenter)
                .fillMaxHeight()
                .verticalScroll(state = scrollState),
        ) {
            scope.RmScreenScrollingTitle(title = stringResource(id = R.string.my_places_title))
            Spacer(modifier = Modifier.height(height = RmTheme.dimensions.x2))
            // Draws MAX_MY_PLACES_ITEMS_ON_LOADING rows, each with spacing above and below.
            repeat(times = MAX_MY_PLACES_ITEMS_ON_LOADING) { index: Int ->
                Spacer(modifier = Modifier.height(height = RmTheme.dimensions.x2))
                ShimmerRow()
                Spacer(modifier = Modifier.height(height = RmTheme.dimensions.x3))
                // Dividers go only between rows: with 5 rows, indices 0 to 3 get one and index 4
                // does not, giving 4 dividers.
                if (index < MAX_MY_PLACES_ITEMS_ON_LOADING - 1) {
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * One place row: a pin icon, the place name and the transport modes on the left, with an edit
 * button on the right.
 */
@Composable
fun MyPlaceItem(modifier: Modifier = Modifier, item: MyPlaceUiItem, onEditClick: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1 lets the info part take the remaining width so the edit button keeps its size
        // at the end. Merged semantics make the icon, name and modes one accessibility node,
        // separate from the button.
        Row(
            modifier = Modifier
                .weight(weight = 1F)
                .semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier
                    .size(size = RmTheme.dimensions.x10)
                    .background(
                        color = RmTheme.componentColours.surfaces.default.secondary,
                        shape = RmTheme.shapes.extraLarge,
                    ),
            ) {
                Image(
                    modifier = Modifier
                        .size(size = RmTheme.dimensions.x5)
                        .align(alignment = Alignment.Center),
                    contentDescription = null,
                    painter = painterResource(id = cR.drawable.illustration_location_pin),
                )
            }
            Spacer(modifier = Modifier.width(width = RmTheme.dimensions.x2))
            // Weight 1 inside the inner row lets the name column shrink, so the ellipsis below can
            // take effect.
            Column(modifier = Modifier.padding(vertical = RmTheme.dimensions.x0_75).weight(weight = 1F)) {
                // A long name is cut to one line with an ellipsis rather than pushing the button
                // off screen.
                Text(
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = RmTheme.typography.subTitle,
                    text = item.name,
                )
                Spacer(modifier = Modifier.height(height = RmTheme.dimensions.x2))
                TransportModes(item = item)
            }
        }
        Spacer(modifier = Modifier.width(width = RmTheme.dimensions.x0_5))
        // The accessibility label is formatted with the place name, so each edit button announces
        // which place it edits.
        val editDescription: String = stringResource(id = R.string.my_places_edit_place_accessibility, item.name)
        TertiaryButton(
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .testTag(tag = "${EDIT_A_PLACE_TAG}_${item.myPlaceId}")
                .semantics(mergeDescendants = true) { onClick(label = editDescription, action = null) },
            content = ButtonContent.IconOnly(icon = cR.drawable.ic_edit_collaborators),
            onClick = onEditClick,
        )
    }
}

/**
 * Lazy list of places. The screen title is the first lazy item, so lazy indices are shifted by one
 * from list indices: list[0] is lazy item 1.
 */
@Composable
fun MyPlacesList(
    scope: RmScreenWithToolbarScope,
    modifier: Modifier = Modifier,
    list: List<MyPlaceUiItem>,
    onEditPlace: (Int, String) -> Unit = { _, _ -> },
    state: LazyListState,
) {
    Box(
        modifier = modifier
            .background(color = RmTheme.componentColours.surfaces.default.primary)
            .fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier
                .cardWidth()
                .align(alignment = Alignment.TopCenter)
                .fillMaxHeight()
                .semantics(mergeDescendants = false) {
                    // rowCount counts only the places, not the title item, so for three places it
                    // is 3.
                    collectionInfo = CollectionInfo(rowCount = list.size, columnCount = 1)
                },
            state = state,
            contentPadding = PaddingValues(bottom = RmTheme.dimensions.x10),
        ) {
            item(content = {
                scope.RmScreenScrollingTitle(title = stringResource(id = R.string.my_places_title))
                Spacer(modifier = Modifier.height(height = RmTheme.dimensions.x3))
            })
            // Keyed by myPlaceId so rows keep their identity when places are added, removed or
            // reordered. LazyColumn requires these keys to be unique, so duplicate ids in the list
            // fail at runtime.
            itemsIndexed(
                items = list,
                key = { _, listItem -> listItem.myPlaceId },
                itemContent = { index: Int, position: MyPlaceUiItem ->
                    MyPlacesListItemContent(
                        list = list,
                        listItem = list[index],
                        onEditPlace = onEditPlace,
                        index = index,
                        position = position,
                    )
                },
            )
        }
    }
}

/**
 * Stateless screen body, driven only by state and snackbar UI, which also lets the preview render
 * it without a view model.
 */
@Suppress("LongMethod")
@Composable
private fun MyPlacesContent(
    state: MyPlacesUiState,
    ui: SnackbarUi,
    onUiEvent: (MyPlacesUiEvent) -> Unit = {},
) {
    // Both scroll states and both adapters are always remembered, so switching between UI states
    // only chooses among them and never resets scroll positions.
    val listState: LazyListState = rememberLazyListState()
    val scrollState: ScrollState = rememberScrollState()
    val listScrollAdapter: RmScreenWithToolbarScrollAdapter = rememberRmScreenWithToolbarScrollAdapter(
        lazyListState = listState,
    )
    val baseScrollAdapter: RmScreenWithToolbarScrollAdapter = rememberRmScreenWithToolbarScrollAdapter(
        scrollState = scrollState,
    )
    // Success with places uses the lazy list adapter. Success with no places and Loading share the
    // plain scroll adapter, because EmptyScreen and LoadingScreen scroll scrollState. Error passes
    // null.
    val scrollAdapter: RmScreenWithToolbarScrollAdapter? = when (state) {
        is MyPlacesUiState.Success -> {
            if (state.items.isNotEmpty()) {
                listScrollAdapter
            } else {
                baseScrollAdapter
            }
        }
        MyPlacesUiState.Loading -> baseScrollAdapter
        else -> null
    }
    // remember is keyed on state so the derived state captures the current state. derivedStateOf
    // triggers recomposition only when the Boolean flips, not on every scroll pixel.
    val fabsExpanded: Boolean by remember(key1 = state) {
        derivedStateOf {
            when (state) {
                is MyPlacesUiState.Success -> {
                    if (state.items.isNotEmpty()) {
                        // Index 0 is the title item, so the FAB stays expanded until the title
                        // scrolls out. For example, firstVisibleItemIndex 1 means it collapses.
                        listState.firstVisibleItemIndex == 0
                    } else {
                        // Expanded only when the plain scroll is at exactly 0 pixels; any offset
                        // collapses it.
                        scrollState.value == 0
                    }
                }

                is MyPlacesUiState.Loading -> scrollState.value == 0
                else -> true
            }
        }
    }
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // Initial is sent on every resume, including each return from another screen, not only on
    // first display.
    LifecycleComposable(
        lifecycleOwner = lifecycleOwner,
        onResume = { onUiEvent(MyPlacesUiEvent.Initial) },
    )
    // The host state survives recomposition; SnackbarHandler shows the current SnackbarUi on it
    // and reports dismissal as SnackbarDismissed.
    val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
    SnackbarHandler(
        snackbarUi = ui,
        snackbarHostState = snackbarHostState,
        onDismissed = { onUiEvent(MyPlacesUiEvent.SnackbarDismissed) },
    )
    RmTheme {
        RmScreenWithToolbar(
            title = stringResource(R.string.my_places_title),
            navigation = TopAppBarNavigation.Back(onClick = { onUiEvent(MyPlacesUiEvent.BackClicked) }),
            scrollAdapter = scrollAdapter,
            snackbarHost = rmSnackbarHost(hostState = snackbarHostState),
            floatingActionButton = {
                if (state is MyPlacesUiState.Success) {
                    // The same string serves as the FAB's visible text and as its content
                    // description.
                    val addDescription: String = stringResource(id = R.string.add_a_place_button)
                    RmFab(
                        modifier = Modifier
                            .testTag(tag = ADD_A_PLACE_TAG)
                            .semantics(mergeDescendants = false) { contentDescription = addDescription },
                        content = ButtonContent.LeadingIcon(
                            icon = cR.drawable.plus_m3,
                            text = addDescription,
                        ),
                        style = RmButtonStyle.Primary,
                        isExpanded = fabsExpanded,
                        onClick = { onUiEvent(MyPlacesUiEvent.AddAPlaceClicked) },
                    )
                }
            },
            content = { _: Dp ->
                Box(
                    modifier = Modifier
                        .testTag(tag = MY_PLACES_SCREEN_TEST_TAG)
                        .fillMaxSize()
                        .background(color = RmTheme.componentColours.surfaces.default.primary),
                ) {
                    when (state) {
                        is MyPlacesUiState.Error -> {
                            // showRetry is read from the Error state and recomputed only when that
                            // state changes.
                            val showRetry: Boolean = remember(state) { state.showRetry }
                            EmptyInfoScreen(
                                titleRes = cR.string.something_gone_wrong_title,
                                body = stringResource(id = cR.string.something_gone_wrong_text),
                                imageRes = cR.drawable.illustration_something_gone_wrong,
                                ctaRes = if (showRetry) {
                                    cR.string.try_again
                                } else {
                                    null
                                },
                                onCtaClick = if (showRetry) {
                                    {
                                        onUiEvent(MyPlacesUiEvent.Retry)
                                    }
                                } else {
                                    null
                                },
                            )
                        }
                        // this@RmScreenWithToolbar passes the toolbar scope that each layout needs
                        // for its scrolling title.
                        MyPlacesUiState.Loading -> LoadingScreen(scope = this@RmScreenWithToolbar, scrollState = scrollState)
                        is MyPlacesUiState.Success -> {
                            if (state.items.isEmpty()) {
                                EmptyScreen(scope = this@RmScreenWithToolbar, scrollState = scrollState)
                            } else {
                                MyPlacesList(
                                    scope = this@RmScreenWithToolbar,
                                    list = state.items,
                                    onEditPlace = { index, myPlaceId -> onUiEvent(MyPlacesUiEvent.EditAPlaceClicked(myPlaceId = myPlaceId, positionInList = index)) },
                                    state = listState,
                                )
                            }
                        }
                    }
                }
            },
        )
    }
}

/**
 * Four transport icons, dimmed when disabled, with one spoken description listing only the enabled
 * modes.
 */
@Composable
private fun TransportModes(item: MyPlaceUiItem) {
    val publicTransport: String = stringResource(id = R.string.my_places_transport_mode_public_transport)
    val driving: String = stringResource(id = R.string.my_places_transport_mode_driving)
    val cycling: String = stringResource(id = R.string.my_places_transport_mode_cycling)
    val walking: String = stringResource(id = R.string.my_places_transport_mode_walking)
    // Disabled modes become null through takeIf and are dropped, so with public transport and
    // walking enabled the joined text is those two names with the separator between them. The
    // order is always public transport, driving, cycling, walking.
    val enabledModes: String = listOfNotNull(
        publicTransport.takeIf { item.publicTransportEnabled },
        driving.takeIf { item.drivingEnabled },
        cycling.takeIf { item.cyclingEnabled },
        walking.takeIf { item.walkingEnabled },
    ).joinToString(separator = stringResource(id = R.string.my_places_enabled_transport_modes_separator))
    // The joined mode names are inserted into a template string that becomes the row's
    // description.
    val description: String = stringResource(id = R.string.my_places_enabled_transport_modes, enabledModes)
    // The icons have null descriptions, so this row-level description is the only thing
    // accessibility services read for the transport modes.
    Row(
        modifier = Modifier.semantics(mergeDescendants = false) { contentDescription = description },
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            modifier = Modifier.size(size = RmTheme.dimensions.x3),
            contentDescription = null,
            painter = painterResource(id = cR.drawable.ic_transport_public),
            tint = if (item.publicTransportEnabled) {
                MaterialTheme.colorScheme.onSurface
            } else {
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.25F)
            },
        )
        Spacer(modifier = Modifier.size(size = RmTheme.dimensions.x1_5))
        Icon(
            modifier = Modifier.size(size = RmTheme.dimensions.x3),
            contentDescription = null,
            painter = painterResource(id = cR.drawable.ic_transport_car),
            tint = if (item.drivingEnabled) {
                MaterialTheme.colorScheme.onSurface
            } else {
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.25F)
            },
        )
        Spacer(modifier = Modifier.size(size = RmTheme.dimensions.x1_5))
        Icon(
            modifier = Modifier.size(size = RmTheme.dimensions.x3),
            contentDescription = null,
            painter = painterResource(id = cR.drawable.ic_transport_cycle),
            tint = if (item.cyclingEnabled) {
                MaterialTheme.colorScheme.onSurface
            } else {
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.25F)
            },
        )
        Spacer(modifier = Modifier.size(size = RmTheme.dimensions.x1_5))
        Icon(
            modifier = Modifier.size(size = RmTheme.dimensions.x3),
            contentDescription = null,
            painter = painterResource(id = cR.drawable.ic_transport_walk),
            tint = if (item.walkingEnabled) {
                MaterialTheme.colorScheme.onSurface
            } else {
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.25F)
            },
        )
    }
}

/**
 * Preview rendering each state from MyPlacesUiStatePreviewParameterProvider with no snackbar;
 * events go to the default no-op handler.
 */
@Preview
@Composable
fun MyPlacesScreenPreview(
    @PreviewParameter(provider = MyPlacesUiStatePreviewParameterProvider::class)
    state: MyPlacesUiState,
) {
    MyPlacesContent(state = state, ui = SnackbarUi.Inactive)
}
