/*
 * Builds the Compose screen that lists the places saved against one property, each with its travel
 * times, below a map or photo header. MyPlacesByPropertyScreen collects the state and snackbar
 * flows from the view model and forwards navigation results, resume callbacks and UI events to it.
 * It also maps the model's commands onto the navigation callbacks, then hands off to the stateless
 * MyPlacesByPropertyContent. The outer box measures the whole screen height and the first list
 * item measures its own height; Content subtracts one from the other to size the empty and error
 * states. The list body switches on the UI state: the places plus an add section, an empty state,
 * an error with optional retry, or shimmer placeholders, while a back button floats above
 * everything.
 */
package com.cytezo.myplaces.property.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.map.MapFallbackPreview
import com.cytezo.map.MapPreview
import com.cytezo.myplaces.R
import com.cytezo.myplaces.common.ui.MyPlacesNavigationResult
import com.cytezo.myplaces.common.ui.MyPlacesPropertyDetails
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyCommand
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiEvent
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiItem
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiState
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyViewModel
import com.cytezo.myplaces.property.presentation.TransportTravelTime
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.RmButtonStyle
import com.cytezo.ui.buttons.RmFab
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.icon.IconBox
import com.cytezo.ui.icon.IconBoxSize
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.shimmer
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.statusBarsGradient
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.transparentContainerBorderColour
import com.cytezo.ui.theme.transparentContainerColour
import com.cytezo.ui.R as UiR

//region Header
@Composable
private fun FloatingHeaderContent(
    onEvent: (MyPlacesByPropertyUiEvent) -> Unit = {},
) {
    // Draws a gradient strip behind the status bar and a circular back button just below it;
    // pressing the button sends the Back event. The strip is as tall as the status bar inset plus
    // x8, which is also the height of the button row, so the gradient spans the whole area the row
    // takes up.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Sized from the live status bar inset, so the gradient reaches just past the button row
        // whatever the inset height is; it only paints the gradient and holds no content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + RmTheme.dimensions.x8,
                )
                .background(statusBarsGradient()),
        )

        // Read here in composition because stringResource is a composable call and can't be made
        // inside the semantics block below.
        val backDescription = stringResource(R.string.accessibility_back)
        // statusBarsPadding moves the row below the status bar, so the button is not drawn under
        // the system icons.
        Row(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .height(RmTheme.dimensions.x8),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The circle background is painted first, then clip and clickable follow, so the touch
            // ripple stays inside the circle. The spoken description is set on this box because
            // the icon inside passes null.
            Box(
                modifier = Modifier
                    .padding(start = RmTheme.dimensions.x1)
                    .align(Alignment.CenterVertically)
                    .size(RmTheme.dimensions.x5)
                    .background(
                        color = RmTheme.componentColours.surfaces.default.secondary,
                        shape = CircleShape,
                    )
                    .clip(CircleShape)
                    .clickable(role = Role.Button) { onEvent(MyPlacesByPropertyUiEvent.Back) }
                    .semantics { this.contentDescription = backDescription },
                contentAlignment = Alignment.TopStart,
            ) {
                Icon(
                    modifier = Modifier
                        .size(RmTheme.dimensions.x3)
                        .align(Alignment.Center),
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }
}

// Height left below the top offset and above the navigation bar, never negative.
@Composable
private fun remainingContentHeight(contentPx: Float, topOffset: Dp): Dp {
    // The pixel height is converted to dp and both offsets are subtracted. For example, at density
    // 2, 1000 px is 500 dp; with a 24 dp offset and a 48 dp navigation bar the result is 428 dp.
    // When contentPx is still 0 the result is negative and comes back as 0 dp.
    val density = LocalDensity.current
    val bottomHeight = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    return (with(density) { contentPx.toDp() } - topOffset - bottomHeight).coerceAtLeast(0.dp)
}

/**
 * Lays out the full-screen box that holds the list content, with the floating header on top. The
 * box writes its own measured height in pixels into the shared state on every placement. That same
 * value reaches Content as containerHeight, so Content recomposes after each size change. The
 * address from the property details becomes the title.
 */
@Composable
private fun myPlacesByPropertyContentBody(
    state: MutableFloatState,
    details: MyPlacesPropertyDetails,
    snackbarUi: SnackbarUi,
    uiState: MyPlacesByPropertyUiState,
    onEvent: (MyPlacesByPropertyUiEvent) -> Unit,
    header: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier
            .testTag(MY_PLACES_BY_PROPERTY_SCREEN_TEST_TAG)
            .fillMaxSize()
            .background(RmTheme.componentColours.surfaces.default.primary)
            .onGloballyPositioned { coordinates ->
                state.floatValue = coordinates.size.height.toFloat()
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Composed before the header, and a Box draws its children in order, so the header ends up
        // drawn over the list.
        Content(
            containerHeight = state.floatValue,
            uiState = uiState,
            sendEvent = onEvent,
            snackbarUi = snackbarUi,
            header = header,
            modifier = Modifier.align(Alignment.Center),
            title = details.address,
        )
        // Drawn last, so it sits above the list and stays fixed while the list scrolls beneath it.
        FloatingHeaderContent(onEvent = onEvent)
    }
}

private const val TRANSPORT_MIN_ITEMS_IN_ROW = 2

private const val TRANSPORT_MAX_ITEMS_IN_ROW = 3

/**
 * Tags attached with testTag. The empty and image tags are also written out as literals with the
 * same text where they are used, so a change to either constant has to be repeated there.
 */
public const val MY_PLACES_BY_PROPERTY_SCREEN_TEST_TAG: String = "MyPlacesByPropertyScreen"

public const val MY_PLACES_BY_PROPERTY_SUCCESS_TEST_TAG: String = "MyPlacesByPropertySuccess"

public const val MY_PLACES_BY_PROPERTY_IMAGE_TEST_TAG: String = "MyPlacesByPropertyImage"

public const val MY_PLACES_BY_PROPERTY_EMPTY_TEST_TAG: String = "MyPlacesByPropertyEmpty"

/**
 * First list item: the header content, then the page title and subtitle unless the state is Error,
 * then a bottom spacer of the given spacing. The measured pixel height of the whole column goes
 * into contentHeight, which Content calls headerHeight and subtracts from the container height.
 * Anything added to this column therefore shrinks the space left for the empty and error states.
 */
@Composable
private fun LazyItemScope.ContentItem(
    contentHeight: MutableFloatState,
    spacing: Dp,
    content: @Composable () -> Unit,
    uiState: MyPlacesByPropertyUiState,
    title: String,
) {
    Column(
        modifier = Modifier
            // Records the measured height of this header item
            .onGloballyPositioned { coordinates ->
                val height = coordinates.size.height
                contentHeight.floatValue = height.toFloat()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content()

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))

        // In the Error state the title is left out, so this item is shorter and the error view
        // gets that height back through the measured value.
        if (uiState !is MyPlacesByPropertyUiState.Error) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The address passed in as title arrives in MyPlacesTitle as
                // highestTransportScore, where it fills the subtitle format string.
                MyPlacesTitle(
                    modifier = Modifier.cardWidth().align(Alignment.Center),
                    highestTransportScore = title,
                )
            }
        }

        // This bottom gap is the same Dp that Content also passes as the top offset to
        // remainingContentHeight for the empty and error items.
        Spacer(modifier = Modifier.height(spacing))
    }
}

/**
 * Empty state for a successful load with no places: an illustration tile, a title and a centred
 * description. mergeDescendants makes accessibility services read both texts as a single node. The
 * caller sets its height from remainingContentHeight, and the content starts at the top after an
 * x6 gap.
 */
@Composable
@RmPreview
private fun EmptyListSection(modifier: Modifier = Modifier) {
    // The literal tag set below has the same text as MY_PLACES_BY_PROPERTY_EMPTY_TEST_TAG.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("MyPlacesByPropertyEmpty")
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x6))

        // A fixed 104 dp rounded tile with the pin illustration centred at size x7. The image's
        // contentDescription is null, so only the two texts are read out.
        Box(
            modifier = Modifier
                .size(104.dp)
                .align(Alignment.CenterHorizontally)
                .background(
                    color = RmTheme.componentColours.surfaces.default.secondary,
                    shape = RmTheme.shapes.rounded,
                ),
        ) {
            Image(
                painter = painterResource(id = com.cytezo.ui.R.drawable.illustration_location_pin),
                contentDescription = null,
                modifier = Modifier
                    .size(RmTheme.dimensions.x7)
                    .align(Alignment.Center),
            )
        }

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

        Text(
            text = stringResource(id = com.cytezo.myplaces.R.string.my_places_empty_title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle,
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

        Text(
            text = stringResource(id = com.cytezo.myplaces.R.string.my_places_empty_description),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = RmTheme.typography.copy,
        )
    }
}

/**
 * Error view showing an illustration, a title and a message, plus a retry button
 * when the error allows retrying.
 */
@Composable
private fun ErrorView(
    modifier: Modifier = Modifier,
    state: MyPlacesByPropertyUiState.Error,
    onEvent: (MyPlacesByPropertyUiEvent) -> Unit
) {
    // The weighted box takes whatever height is left after the retry block. With the caller's
    // height from remainingContentHeight, the message sits centred in the space above the button
    // and the button stays at the bottom.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .cardWidth()
                .padding(horizontal = RmTheme.dimensions.x2)
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.illustration_something_gone_wrong),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = RmTheme.dimensions.x3)
                        .align(Alignment.CenterHorizontally)
                )

                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.something_gone_wrong_title),
                    style = RmTheme.typography.title,
                    color = MaterialTheme.colorScheme.onSurface
                )

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.something_gone_wrong_text),
                    textAlign = TextAlign.Center,
                    style = RmTheme.typography.copy,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }

        // When showRetry is false no Retry event can be sent from this view, and the weighted
        // message area fills the whole height.
        if (state.showRetry) {
            Column(
                modifier = Modifier
                    .cardWidth()
                    .padding(horizontal = RmTheme.dimensions.x2)
                    .align(Alignment.CenterHorizontally)
            ) {
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    content = ButtonContent.Text(text = stringResource(id = R.string.try_again)),
                    onClick = { onEvent(MyPlacesByPropertyUiEvent.Retry) }
                )

                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
            }
        }
    }
}

/**
 * Header of the first list item. It shows a 300 dp map centred on the property when both
 * coordinates are present, otherwise the fallback preview. When a photo URL is given, the photo
 * sits in a ringed circle over the centre. The modifier parameter only reaches the map or the
 * fallback; the outer box always uses a fresh full-width modifier.
 */
@Composable
private fun PropertyMapHeader(
    modifier: Modifier = Modifier,
    savedPropertyPhotoUrl: String?,
    latitude: Double?,
    longitude: Double?,
) {
    // One of two fixed colours, picked by the app's dark-mode flag, and painted as the background
    // of the map area.
    val fallbackBackgroundColour =
        Color(if (RmTheme.isAppCurrentlyInDarkMode) 0xFF134A56 else 0xFFC3F1D5)

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // One missing coordinate is enough to use the fallback, since MapPreview is given non-null
        // values.
        if (latitude != null && longitude != null) {
            val mapModifier =
                modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .background(fallbackBackgroundColour)

            // The marker is shown only when no photo circle is drawn over the map centre. No
            // street view or map click handlers are passed, and the style resource is the one
            // named for a map without points of interest.
            MapPreview(
                latitude = latitude,
                longitude = longitude,
                modifier = mapModifier,
                showMarker = savedPropertyPhotoUrl == null,
                showApproximateLocation = false,
                isMapVisible = true,
                onStreetViewClick = null,
                onMapClick = null,
                mapStyleResId = R.raw.map_style_no_poi,
            )
        } else {
            // The fallback gets the caller's modifier unchanged, without the 300 dp height and
            // background colour that the map gets.
            MapFallbackPreview(modifier = modifier)
        }

        // Drawn after the map, so the photo sits on top of it; statusBarsPadding shifts the
        // centred column down by the status bar inset.
        if (savedPropertyPhotoUrl != null) {
            Column(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .testTag("MyPlacesByPropertyImage")
                        .statusBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A 136 dp circle with two borders at its edge: a 1 dp line and an x1-wide
                // translucent band. The image inside is inset by x1, so the band frames the photo
                // instead of covering it.
                Box(
                    modifier =
                        Modifier
                            .size(136.dp)
                            .clip(CircleShape)
                            .border(
                                width = 1.dp,
                                color = MaterialTheme.colorScheme.transparentContainerBorderColour,
                                shape = CircleShape,
                            ).border(
                                width = RmTheme.dimensions.x1,
                                color = MaterialTheme.colorScheme.transparentContainerColour,
                                shape = CircleShape,
                            ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // rememberAsyncImagePainter loads the URL through Coil. Crop together with the
                    // circle clip fills the whole circle with no empty margins.
                    CustomImage(
                        modifier =
                            Modifier
                                .align(alignment = Alignment.Center)
                                .padding(RmTheme.dimensions.x1)
                                .clip(CircleShape)
                                .fillMaxSize(),
                        painter = rememberAsyncImagePainter(savedPropertyPhotoUrl),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                }

                // This gap belongs to the centred column, so the photo sits half a gap above the
                // exact centre of the header.
                Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
            }
        }
    }
}


/**
 * Puts the snackbar, the floating add button and the list into a Scaffold and works out how much
 * height the list has below its first item. containerHeight is the pixel height of the outer
 * screen box, and headerHeight is filled in by the first list item once it is measured. The
 * difference lands in contentHeight, which the empty and error items read. Until both heights are
 * known, contentHeight keeps its previous value, 0 at first, so those items collapse to 0 dp
 * through remainingContentHeight.
 */
@Composable
private fun Content(
    modifier: Modifier,
    snackbarUi: SnackbarUi,
    uiState: MyPlacesByPropertyUiState,
    sendEvent: (MyPlacesByPropertyUiEvent) -> Unit,
    header: @Composable () -> Unit,
    title: String,
    containerHeight: Float,
) {
    val configuration = LocalConfiguration.current
    // Keyed on the configuration, so a new configuration resets it to 0 until the header is
    // measured again. The guard in the effect below skips that 0.
    val headerHeight = remember(configuration) { mutableFloatStateOf(0f) }
    // Not keyed, so it keeps its value across configuration changes. The effect below writes it
    // again whenever the measured header or container height changes.
    val contentHeight = remember { mutableFloatStateOf(0f) }
    // Used as the top offset for remainingContentHeight and as the bottom spacer of the first
    // item, and passed as a float to every place row builder.
    val unscrollableLastItemPadding = RmTheme.dimensions.x3

    // Once the header has been measured, the content takes the rest of the container height.
    LaunchedEffect(key1 = headerHeight.floatValue, key2 = containerHeight, block = {
        if (headerHeight.floatValue > 0 &&
            containerHeight > 0
        ) {
            // The content gets whatever the header leaves, e.g. a container of 800 with a header
            // of 300 gives 500. Both must be above 0 first, or a part-measured layout would be
            // used.
            val newScrollableHeight = containerHeight - headerHeight.floatValue
            contentHeight.floatValue = newScrollableHeight
        }
    })

    // Remembered so the host, and any snackbar it is showing, survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered on sendEvent, so SnackbarHandler gets the same lambda instance across
    // recompositions unless the callback itself changes.
    val onDismissSnackbar = remember(sendEvent) { { sendEvent(MyPlacesByPropertyUiEvent.SnackbarDismissed) } }
    // Gets the snackbar description from the view model and this host; a dismissal is reported
    // back as SnackbarDismissed.
    SnackbarHandler(
        snackbarUi = snackbarUi,
        snackbarHostState = snackbarHostState,
        onDismissed = onDismissSnackbar,
    )

    // The FAB slot decides for itself whether to draw anything. The scaffold's innerPadding is
    // applied inside the list.
    Scaffold(
        modifier = modifier,
        snackbarHost = rmSnackbarHost(snackbarHostState),
        containerColor = RmTheme.componentColours.surfaces.default.primary,
        floatingActionButton = { AddAPlaceFab(uiState, sendEvent) },
    ) { innerPadding ->
        contentScaffoldBar(
            uiState = uiState,
            headerHeight = headerHeight,
            header = header,
            title = title,
            unscrollableLastItemPadding = unscrollableLastItemPadding,
            sendEvent = sendEvent,
            modifier = modifier,
            contentHeight = contentHeight,
            innerPadding = innerPadding,
        )
    }
}

/**
 * The scrolling body: the header item, then the places, the empty state, the error or the loading
 * placeholders, laid out inside the scaffold's padding.
 */
@Composable
private fun contentScaffoldBar(
    uiState: MyPlacesByPropertyUiState,
    headerHeight: MutableFloatState,
    header: @Composable () -> Unit,
    title: String,
    unscrollableLastItemPadding: Dp,
    sendEvent: (MyPlacesByPropertyUiEvent) -> Unit,
    modifier: Modifier,
    contentHeight: MutableFloatState,
    innerPadding: PaddingValues,
) {
    // The success test tag is set on the list in every UI state, including Loading and Error.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .testTag(MY_PLACES_BY_PROPERTY_SUCCESS_TEST_TAG),
    ) {
        // Maps Content's values onto contentItems: headerHeight is the state the first item writes
        // its height into, contentHeight sizes the empty and error items, and Content's own
        // modifier is reused for the loading placeholders.
        contentItems(
            myPlacesByPropertyUiState = uiState,
            collapsePercentage = headerHeight,
            maxCollapsePercentage = unscrollableLastItemPadding,
            mapHeader = header,
            propertyName = title,
            onEvent = sendEvent,
            propertyAddress = contentHeight,
            loadingItem = modifier,
        )
    }
}

/**
 * Entry point that ties the screen to its view model. State and snackbar are collected with
 * collectAsStateWithLifecycle, so collection pauses while the lifecycle is below STARTED. UI
 * events go back through model.onUiEvent, and one-off commands become calls to the navigation
 * callbacks, which all default to doing nothing.
 */
@Composable
fun MyPlacesByPropertyScreen(
    model: MyPlacesByPropertyViewModel,
    result: MyPlacesNavigationResult?,
    onNavigateBack: () -> Unit = {},
    onAddAPlace: () -> Unit = {},
    onEditAPlace: (
        placeId: String,
        propertyId: Long?,
        positionInList: Int,
    ) -> Unit = { _, _, _ -> },
) {
    val state by model.state.collectAsStateWithLifecycle()

    // Runs on first composition and again whenever result changes to an unequal value. The result
    // is sent even when it is null.
    LaunchedEffect(result) { model.onUiEvent(MyPlacesByPropertyUiEvent.ActionCompleted(result)) }

    // Initialise is tied to the onResume callback of LifecycleComposable, not to first
    // composition.
    LifecycleComposable(LocalLifecycleOwner.current, onResume = { model.onUiEvent(MyPlacesByPropertyUiEvent.Initialise) })
    // The edit command's place id, property id and list position go to onEditAPlace unchanged;
    // back and add each map to their own callback.
    CommandHandler(commands = model.commands) { command ->
        when (command) {
            is MyPlacesByPropertyCommand.NavigateToEditAPlace ->
                onEditAPlace(command.placeId, command.propertyId, command.positionInList)
            MyPlacesByPropertyCommand.NavigateBack -> onNavigateBack()
            MyPlacesByPropertyCommand.NavigateToAddAPlace -> onAddAPlace()
        }
    }

    val snackbar by model.snackbar.collectAsStateWithLifecycle()
    // The property details come from the model directly, not from the state flow, so the header
    // and title come from those details.
    MyPlacesByPropertyContent(
        state,
        snackbar,
        model::onUiEvent,
        model.propertyDetails,
    )
}

/**
 * Block at the end of the list, after the places: an add button that is disabled once the limit is
 * reached, plus an info notification about the limit. navigationBarsPadding keeps it clear of the
 * navigation bar.
 */
@Composable
private fun AddAPlaceSection(
    modifier: Modifier = Modifier,
    limitReached: Boolean,
    onEvent: (MyPlacesByPropertyUiEvent) -> Unit,
) {
    Column(
        modifier
            .cardWidth()
            .padding(
                horizontal = RmTheme.dimensions.x2,
                vertical = 0.dp,
            )
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(RmTheme.dimensions.x1))
        // Read once, so the same text serves as the button label and as the accessibility click
        // label set below.
        val addAPlaceButton = stringResource(R.string.add_a_place_button)
        // The modifier passed in is applied again to the button, so any sizing the caller gives
        // affects both the column and the button.
        SecondaryButton(modifier
            .fillMaxWidth()
            .semantics { onClick(addAPlaceButton, null) },
            content = ButtonContent.Text(addAPlaceButton), enabled = !limitReached,
            onClick = {
                onEvent(MyPlacesByPropertyUiEvent.AddAPlaceClicked)
            })
        // The spacer and notice are composed only while reachedMaxLimit is true.
        if (limitReached) {
            Spacer(Modifier.height(RmTheme.dimensions.x2))
            Notification(
                null,
                stringResource(id = R.string.add_a_place_button_max_limit),
                style = NotificationStyle.Info,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

// Shimmer placeholders shown while the screen content loads.
@Composable
private fun LoadingView(
    modifier: Modifier,
) {
    // Mirrors one place row: a name bar and an edit-button bar pushed apart, then two rows of two
    // equal 104 dp tiles. Everything sits in a card-width column centred horizontally.
    Column(
        modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            Modifier
                .cardWidth()
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.padding(
                    horizontal = RmTheme.dimensions.x2, vertical = 0.dp,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The same colour myPlacesShimmer uses by default, passed explicitly here.
                val secondaryBackground = RmTheme.componentColours.surfaces.default.secondary
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .width(150.dp)
                        .myPlacesShimmer(secondaryBackground),
                )
                // A weighted spacer pushes the second bar to the far end of the row, whatever the
                // row width.
                Spacer(Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .width(64.dp)
                        .myPlacesShimmer(secondaryBackground),
                )
            }
            Spacer(Modifier.height(RmTheme.dimensions.x1_5))
            Row(
                modifier = Modifier.padding(
                    horizontal = RmTheme.dimensions.x2, vertical = 0.dp,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) on both tiles with a fixed gap splits the row evenly; for example, a
                // 328 dp row with an 8 dp gap gives two 160 dp tiles.
                Box(
                    modifier = Modifier
                        .height(104.dp)
                        .weight(1f)
                        .myPlacesShimmer(),
                )
                val gap = RmTheme.dimensions.x1
                Spacer(Modifier.width(gap))
                Box(
                    modifier = Modifier
                        .height(104.dp)
                        .weight(1f)
                        .myPlacesShimmer(),
                )
            }
            Spacer(Modifier.height(RmTheme.dimensions.x1))
            Row(
                modifier = Modifier.padding(
                    horizontal = RmTheme.dimensions.x2, vertical = 0.dp,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    modifier = Modifier
                        .height(104.dp)
                        .weight(1f)
                        .myPlacesShimmer(),
                )
                val gap = RmTheme.dimensions.x1
                Spacer(Modifier.width(gap))
                Box(
                    modifier = Modifier
                        .height(104.dp)
                        .weight(1f)
                        .myPlacesShimmer(),
                )
            }
        }
    }
}

/**
 * One saved place: its name on a single line, an edit button that sends EditAPlaceClicked with
 * this row's index, and its travel times as a grid of icon boxes. The whole column merges its
 * semantics, while the edit button keeps its own merged node and a click label that names the
 * place.
 */
@Composable
internal fun MyPlacesByPropertyItem(
    item: MyPlacesByPropertyUiItem,
    onEvent: (MyPlacesByPropertyUiEvent) -> Unit,
    index: Int,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the name the width left after the spacer and the edit button, so a
            // long name is ellipsised and the button stays in the row.
            Text(
                text = item.name,
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.subTitle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .padding(vertical = RmTheme.dimensions.x0_75)
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically),
            )
            Spacer(modifier = Modifier.width(RmTheme.dimensions.x2))

            // Built from the place name, so each edit button is announced with its own place and
            // not just as Edit.
            val accessibilityLabel = stringResource(R.string.my_places_edit_place_accessibility, item.name)
            TertiaryButton(
                onClick = { editAPlaceClick(onEvent, item, index) },
                content = ButtonContent.TrailingIcon(
                    icon = UiR.drawable.ic_edit_collaborators,
                    text = stringResource(R.string.my_places_edit),
                ),
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .semantics(mergeDescendants = true) {
                        onClick(label = accessibilityLabel, action = null)
                    },
            )
        }

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x0_5))

        // Three columns only on tablets when there are exactly three travel times
        val isTablet = RmTheme.isTablet
        // Remembered on the travel-time list. A tablet with exactly three times gets 3 columns;
        // four times, three times on a phone, or a null list all get 2.
        val columnCount = remember(item.transportTravelTimes) {
            val isThreeColumnLayout = isTablet && item.transportTravelTimes?.size == 3
            if (isThreeColumnLayout) 3 else 2
        }

        // key restarts this subtree when the travel-time list changes. That drops the values
        // remembered inside, such as each row's empty-slot count, so they are worked out again for
        // the new list.
        key(item.transportTravelTimes) {
            Column(
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                horizontalAlignment = Alignment.Start,
            ) {
                // chunked splits the times into rows of columnCount; for example, five times in 2
                // columns become rows of 2, 2 and 1. A null list draws no rows.
                item.transportTravelTimes?.chunked(columnCount)
                    ?.forEach { journeys ->
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                            verticalAlignment = Alignment.Top,
                        ) {
                            journeys.forEach { journey: TransportTravelTime ->
                                TransportModeIconBox(
                                    modifier = Modifier.weight(1f),
                                    time = journey,
                                )
                            }
                            // Fill the rest of a short row so the boxes keep their width
                            val emptySlots = remember { columnCount - journeys.size }
                            // For a row of 1 in a 2-column grid this adds one weighted spacer, so
                            // the lone box is half the row wide, like the boxes above it.
                            repeat(emptySlots) {
                                Spacer(modifier = Modifier.weight(1f))
                            }
                        }
                    }
            }
        }
    }
}

/**
 * Page title plus a one-line subtitle built from the given string, merged into one accessibility
 * node. When the string is null only the title shows. ContentItem passes a non-null title, so from
 * there the subtitle always appears.
 */
@Composable
private fun MyPlacesTitle(
    modifier: Modifier = Modifier,
    highestTransportScore: String?,
) {
    Column(
        modifier = modifier
            .cardWidth()
            .padding(horizontal = RmTheme.dimensions.x2)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.my_places_pdp_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.title,
        )
        highestTransportScore?.let {
            Text(
                text = stringResource(R.string.my_places_pdp_subtitle, highestTransportScore),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.copy,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Stateless screen used by the entry point and by the previews. It builds the map header from the
 * property details and remembers the measured screen height in a float state. Everything is
 * wrapped in RmTheme here, so callers don't need to apply the theme.
 */
@Composable
fun MyPlacesByPropertyContent(
    myPlacesByPropertyUiState: MyPlacesByPropertyUiState,
    snackbarUi: SnackbarUi,
    onEvent: (MyPlacesByPropertyUiEvent) -> Unit,
    propertyDetails: MyPlacesPropertyDetails,
) {
    val mapHeader: @Composable () -> Unit = {
        PropertyMapHeader(
            savedPropertyPhotoUrl = propertyDetails.propertyImageUrl,
            latitude = propertyDetails.latitude,
            longitude = propertyDetails.longitude
        )
    }
    // Holds the outer box's measured height in pixels. myPlacesByPropertyContentBody writes it and
    // Content reads it as containerHeight; it stays 0 until the first layout.
    val collapsePercentage = remember { mutableFloatStateOf(0f) }

    RmTheme {
        myPlacesByPropertyContentBody(
            state = collapsePercentage,
            details = propertyDetails,
            snackbarUi = snackbarUi,
            uiState = myPlacesByPropertyUiState,
            onEvent = onEvent,
            header = mapHeader,
        )
    }
}

/**
 * Floating add button, composed only for a successful load with no places. When there are places,
 * the add button sits at the end of the list instead, so at most one of the two is ever present,
 * and neither appears while loading or on error.
 */
@Composable
private fun AddAPlaceFab(myPlacesByPropertyUiState: MyPlacesByPropertyUiState, onEvent: (MyPlacesByPropertyUiEvent) -> Unit) {
    if (myPlacesByPropertyUiState is MyPlacesByPropertyUiState.Success && myPlacesByPropertyUiState.items.isEmpty()) {
        val addAPlaceText = stringResource(R.string.add_a_place_button)
        // The label is set both as the node's content description and as the button text next to
        // the plus icon.
        RmFab(
            modifier = Modifier
                .testTag("AddAPlace")
                .semantics { contentDescription = addAPlaceText },
            content = ButtonContent.LeadingIcon(com.cytezo.ui.R.drawable.plus_m3, null, addAPlaceText),
            style = RmButtonStyle.Primary,
            isExpanded = true,
            onClick = {
                onEvent(MyPlacesByPropertyUiEvent.AddAPlaceClicked)
            }
        )
    }
}

/**
 * Adds the list items: the header item first, then, depending on state, the places with an add
 * section, the empty state, the error view, or the loading placeholders. The empty and error items
 * take their height from remainingContentHeight. It uses the space measured below the header item
 * and the same top offset as the header's bottom spacer, so those items stretch over the space
 * below the header.
 */
private fun LazyListScope.contentItems(
    myPlacesByPropertyUiState: MyPlacesByPropertyUiState,
    collapsePercentage: MutableFloatState,
    maxCollapsePercentage: Dp,
    mapHeader: @Composable () -> Unit,
    propertyName: String,
    onEvent: (MyPlacesByPropertyUiEvent) -> Unit,
    propertyAddress: MutableFloatState,
    loadingItem: Modifier,
) {

    // Map card and property summary
    item {
        ContentItem(collapsePercentage, maxCollapsePercentage, mapHeader, myPlacesByPropertyUiState, propertyName)
    }

    when (myPlacesByPropertyUiState) {
        is MyPlacesByPropertyUiState.Success -> {
            if (myPlacesByPropertyUiState.items.isNotEmpty()) {
                // Keyed by placeId, so place ids must be unique, because LazyColumn rejects
                // duplicate keys. MyPlacesByPropertyItemContent builds each row from the whole
                // list, the state, the padding as a float and onEvent. The function it returns is
                // then called with this item scope and the index.
                itemsIndexed(
                    items = myPlacesByPropertyUiState.items,
                    key = { _, item -> item.placeId }
                ) { index, item ->
                    MyPlacesByPropertyItemContent(myPlacesByPropertyUiState.items, myPlacesByPropertyUiState, maxCollapsePercentage.value, onEvent)(this, index)
                }
                // Placed after the last place, so the add section scrolls with the list; the x4
                // spacer after it adds space at the very end.
                item {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        // limitReached comes straight from the Success state's reachedMaxLimit
                        // flag.
                        AddAPlaceSection(
                            modifier = Modifier
                                .cardWidth()
                                .align(Alignment.Center),
                            limitReached = myPlacesByPropertyUiState.reachedMaxLimit,
                            onEvent = onEvent,
                        )
                    }
                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x4))
                }
            } else {
                item {
                    // propertyAddress is read inside the item, so this item recomposes once
                    // Content's effect stores the space below the header.
                    val emptyListSectionHeight = remainingContentHeight(
                        contentPx = propertyAddress.floatValue,
                        topOffset = maxCollapsePercentage
                    )
                    EmptyListSection(modifier = Modifier.height(emptyListSectionHeight))
                }
            }
        }
        is MyPlacesByPropertyUiState.Error -> {
            item {
                // Sized the same way as the empty state, so the error view's weighted message area
                // spans the space below the header item.
                val errorHeight = remainingContentHeight(
                    contentPx = propertyAddress.floatValue,
                    topOffset = maxCollapsePercentage
                )
                ErrorView(
                    modifier = Modifier.height(errorHeight),
                    state = myPlacesByPropertyUiState,
                    onEvent = onEvent,
                )
            }
        }
        is MyPlacesByPropertyUiState.Loading -> {
            item {
                // Unlike the empty and error items, the loading item is not sized from
                // remainingContentHeight; it receives the modifier Content was given.
                LoadingView(modifier = loadingItem)
            }
        }
    }
}

/**
 * Turns an edit tap into EditAPlaceClicked, passing the row index as positionInList.
 * NavigateToEditAPlace, the command the screen handles, carries fields with the same names.
 */
private fun editAPlaceClick(
    onEvent: (MyPlacesByPropertyUiEvent) -> Unit,
    item: MyPlacesByPropertyUiItem,
    index: Int
) {
    onEvent(
        MyPlacesByPropertyUiEvent.EditAPlaceClicked(
            placeId = item.placeId,
            propertyId = item.propertyId,
            positionInList = index,
        )
    )
}

/**
 * One travel-time tile. The label resource is resolved once and used as the subtitle, the content
 * description and part of the test tag, so the tag text depends on the device language.
 */
@Composable
private fun TransportModeIconBox(modifier: Modifier, time: TransportTravelTime) {
    val iconContentDescription = stringResource(time.transportLabel)
    IconBox(
        modifier = modifier
            .testTag("iconbox_$iconContentDescription"),
        iconRes = time.icon,
        title = time.duration,
        subtitle = iconContentDescription,
        contentDescription = iconContentDescription,
        backgroundColour = RmTheme.componentColours.surfaces.default.secondary,
        size = IconBoxSize.Medium,
    )
}

/**
 * Clips to the extraLarge shape before applying shimmer, so the placeholder has rounded corners.
 * It is composable because its default colour is read from the theme.
 */
@Composable
private fun Modifier.myPlacesShimmer(color: Color = RmTheme.componentColours.surfaces.default.secondary) =
    this
    .clip(RmTheme.shapes.extraLarge)
    .shimmer(color)

/**
 * Five places with one travel time each, a photo URL and reachedMaxLimit set to true, so the add
 * button is disabled and the limit notice shows.
 */
@Composable
@RmPreview
fun MyPlacesByPropertyContentSuccessPreview() {
    MyPlacesByPropertyContent(
        myPlacesByPropertyUiState = MyPlacesByPropertyUiState.Success(
            listOf(
                MyPlacesByPropertyUiItem(
                    name = "My Place 1",
                    transportTravelTimes = listOf(
                        TransportTravelTime(
                            icon = UiR.drawable.ic_transport_car,
                            transportLabel = R.string.transport_mode_driving,
                            duration = "10 Mins",
                        ),
                    ),
                    placeId = "1",
                    propertyId = 1L,
                ),
                MyPlacesByPropertyUiItem(
                    name = "My Place 2",
                    transportTravelTimes = listOf(
                        TransportTravelTime(
                            icon = UiR.drawable.ic_transport_walk,
                            transportLabel = R.string.transport_mode_walking,
                            duration = "21 Mins",
                        ),
                    ),
                    placeId = "2",
                    propertyId = 1L,
                ),
                MyPlacesByPropertyUiItem(
                    name = "My Place 3",
                    transportTravelTimes = listOf(
                        TransportTravelTime(
                            icon = UiR.drawable.ic_transport_public,
                            transportLabel = R.string.transport_mode_public_transport,
                            duration = "+3 hours",
                        ),
                    ),
                    placeId = "3",
                    propertyId = 1L,
                ),
                MyPlacesByPropertyUiItem(
                    name = "My Place 4",
                    transportTravelTimes = listOf(
                        TransportTravelTime(
                            icon = UiR.drawable.ic_transport_cycle,
                            transportLabel = R.string.transport_mode_cycling,
                            duration = "2 hours 46 minutes",
                        ),
                    ),
                    placeId = "4",
                    propertyId = 1L,
                ),
                MyPlacesByPropertyUiItem(
                    name = "My Place 5",
                    transportTravelTimes = listOf(
                        TransportTravelTime(
                            icon = UiR.drawable.ic_transport_cycle,
                            transportLabel = R.string.transport_mode_cycling,
                            duration = "2 hours",
                        ),
                    ),
                    placeId = "5",
                    propertyId = 1L,
                ),
            ),
            reachedMaxLimit = true,
        ),
        snackbarUi = SnackbarUi.Inactive,
        onEvent = {},
        propertyDetails = MyPlacesPropertyDetails(
            propertyId = 0L,
            branchId = 0L,
            address = "123 Main St",
            propertyImageUrl = "https://www.property-portal.example/property-for-sale/property-123456.html",
            latitude = 51.5074,
            longitude = -0.1278,
            transactionType = TransactionType.BUY,
        ),
    )
}

@Composable
@RmPreview
fun MyPlacesByPropertyContentSuccessNoImagePreview() {
    // The first four places from the preview above, with no photo URL and the limit not reached.
    // The map shows its marker, no photo circle is drawn, and the add button is enabled.
    MyPlacesByPropertyContent(
        myPlacesByPropertyUiState = MyPlacesByPropertyUiState.Success(
            listOf(
                MyPlacesByPropertyUiItem(
                    name = "My Place 1",
                    transportTravelTimes = listOf(
                        TransportTravelTime(
                            icon = UiR.drawable.ic_transport_car,
                            transportLabel = R.string.transport_mode_driving,
                            duration = "10 Mins",
                        ),
                    ),
                    placeId = "1",
                    propertyId = 1L,
                ),
                MyPlacesByPropertyUiItem(
                    name = "My Place 2",
                    transportTravelTimes = listOf(
                        TransportTravelTime(
                            icon = UiR.drawable.ic_transport_walk,
                            transportLabel = R.string.transport_mode_walking,
                            duration = "21 Mins",
                        ),
                    ),
                    placeId = "2",
                    propertyId = 1L,
                ),
                MyPlacesByPropertyUiItem(
                    name = "My Place 3",
                    transportTravelTimes = listOf(
                        TransportTravelTime(
                            icon = UiR.drawable.ic_transport_public,
                            transportLabel = R.string.transport_mode_public_transport,
                            duration = "+3 hours",
                        ),
                    ),
                    placeId = "3",
                    propertyId = 1L,
                ),
                MyPlacesByPropertyUiItem(
                    name = "My Place 4",
                    transportTravelTimes = listOf(
                        TransportTravelTime(
                            icon = UiR.drawable.ic_transport_cycle,
                            transportLabel = R.string.transport_mode_cycling,
                            duration = "2 hours 46 minutes",
                        ),
                    ),
                    placeId = "4",
                    propertyId = 1L,
                ),
            ),
            reachedMaxLimit = false,
        ),
        snackbarUi = SnackbarUi.Inactive,
        onEvent = {},
        propertyDetails = MyPlacesPropertyDetails(
            propertyId = 0L,
            branchId = 0L,
            address = "123 Main St",
            propertyImageUrl = null,
            latitude = 51.5074,
            longitude = -0.1278,
            transactionType = TransactionType.BUY,
        ),
    )
}

@Composable
@RmPreview
fun MyPlacesByPropertyContentLoadingPreview() {
    // Loading state: the header item followed by shimmer placeholders, with no floating add
    // button.
    MyPlacesByPropertyContent(
        myPlacesByPropertyUiState = MyPlacesByPropertyUiState.Loading,
        snackbarUi = SnackbarUi.Inactive,
        onEvent = {},
        propertyDetails = MyPlacesPropertyDetails(
            propertyId = 0L,
            branchId = 0L,
            address = "123 Main St",
            propertyImageUrl = "https://www.property-portal.example/property-for-sale/property-123456.html",
            latitude = 51.5074,
            longitude = -0.1278,
            transactionType = TransactionType.BUY,
        ),
    )
}

@Composable
@RmPreview
fun MyPlacesByPropertyContentErrorPreview() {
    // Error state built from true: the title is left out of the header item and the error view
    // fills the space below it.
    MyPlacesByPropertyContent(
        myPlacesByPropertyUiState = MyPlacesByPropertyUiState.Error(true),
        snackbarUi = SnackbarUi.Inactive,
        onEvent = {},
        propertyDetails = MyPlacesPropertyDetails(
            propertyId = 0L,
            branchId = 0L,
            address = "123 Main St",
            propertyImageUrl = "https://www.property-portal.example/property-for-sale/property-123456.html",
            latitude = 51.5074,
            longitude = -0.1278,
            transactionType = TransactionType.BUY,
        ),
    )
}

@Composable
@RmPreview
fun MyPlacesByPropertyThreeTransportModesLayoutPreview() {
    // One place with three travel times. A tablet draws them in one row of three; other devices
    // draw a row of two, then a row of one padded with a spacer.
    MyPlacesByPropertyContent(
        myPlacesByPropertyUiState = MyPlacesByPropertyUiState.Success(
            listOf(
                MyPlacesByPropertyUiItem(
                    name = "My Place 1",
                    transportTravelTimes = listOf(
                        TransportTravelTime(
                            icon = UiR.drawable.ic_transport_car,
                            transportLabel = R.string.transport_mode_driving,
                            duration = "10 Mins",
                        ),
                        TransportTravelTime(
                            icon = UiR.drawable.ic_transport_walk,
                            transportLabel = R.string.transport_mode_walking,
                            duration = "21 Mins",
                        ),
                        TransportTravelTime(
                            icon = UiR.drawable.ic_transport_public,
                            transportLabel = R.string.transport_mode_public_transport,
                            duration = "+3 hours",
                        ),
                    ),
                    placeId = "1",
                    propertyId = 1L,
                ),
            ),
            reachedMaxLimit = false,
        ),
        snackbarUi = SnackbarUi.Inactive,
        onEvent = {},
        propertyDetails = MyPlacesPropertyDetails(
            propertyId = 0L,
            branchId = 0L,
            address = "123 Main St",
            propertyImageUrl = "https://www.property-portal.example/property-for-sale/property-123456.html",
            latitude = 51.5074,
            longitude = -0.1278,
            transactionType = TransactionType.BUY,
        ),
    )
}

@Composable
@RmPreview
fun MyPlacesByPropertyContentLimitPreview() {
    // One place with the limit reached: the add button is disabled and the info notice about the
    // limit shows below it.
    MyPlacesByPropertyContent(
        myPlacesByPropertyUiState = MyPlacesByPropertyUiState.Success(
            listOf(
                MyPlacesByPropertyUiItem(
                    name = "My Place 1",
                    transportTravelTimes = listOf(
                        TransportTravelTime(
                            icon = UiR.drawable.ic_transport_car,
                            transportLabel = R.string.transport_mode_driving,
                            duration = "10 Mins",
                        ),
                    ),
                    placeId = "1",
                    propertyId = 1L,
                ),
            ),
            reachedMaxLimit = true,
        ),
        snackbarUi = SnackbarUi.Inactive,
        onEvent = {},
        propertyDetails = MyPlacesPropertyDetails(
            propertyId = 0L,
            branchId = 0L,
            address = "123 Main St",
            propertyImageUrl = "https://www.property-portal.example/property-for-sale/property-123456.html",
            latitude = 51.5074,
            longitude = -0.1278,
            transactionType = TransactionType.BUY,
        ),
    )
}
