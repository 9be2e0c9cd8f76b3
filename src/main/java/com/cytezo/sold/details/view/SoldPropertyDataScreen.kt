/*
 * Renders the sold property details screen with Compose from the state flow of a
 * SoldPropertyUiModel. SoldPropertyDataScreen collects that state, runs the model's command
 * collection while the screen is started, and then picks one of two layouts. Without market trend
 * items it shows a single lazy list of overview items. Otherwise it shows an outer list with a
 * sticky tab row over a HorizontalPager, and each page renders its own SoldPropertyDataContent
 * list. Each list entry passes through UiItem, which picks a card composable by the
 * SoldPropertyUiItem subtype, and user actions return to the model as SoldPriceDetailsUiEvent
 * values. The tab row, pager, scroll connection and slide animation share remembered height, flag
 * and animatable state, and one image PagerState is handed down to every image carousel on the
 * screen.
 */
package com.cytezo.sold.details.view

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import coil.compose.rememberAsyncImagePainter
import com.cytezo.map.MapFallbackPreview
import com.cytezo.map.MapPreview
import com.cytezo.property.photoviewer.PhotoViewerContract
import com.cytezo.sold.details.presentation.CarouselSwiped
import com.cytezo.sold.details.presentation.CarouselType
import com.cytezo.sold.details.presentation.Disclaimer
import com.cytezo.sold.details.presentation.Estimate
import com.cytezo.sold.details.presentation.EstimateChange
import com.cytezo.sold.details.presentation.FixedTermMortgage
import com.cytezo.sold.details.presentation.Floorplan
import com.cytezo.sold.details.presentation.MapView
import com.cytezo.sold.details.presentation.MediaGallery
import com.cytezo.sold.details.presentation.Mip
import com.cytezo.sold.details.presentation.NearbyCarouselSwipe
import com.cytezo.sold.details.presentation.NavigateToPropertyById
import com.cytezo.sold.details.presentation.NavigateToPropertyByUuid
import com.cytezo.sold.details.presentation.OnlineAgentValuationEvent
import com.cytezo.sold.details.presentation.PhotoViewer
import com.cytezo.sold.details.presentation.ReportError
import com.cytezo.sold.details.presentation.SeeWhatItIsWorth
import com.cytezo.sold.details.presentation.SoldPriceDetailsUiEvent
import com.cytezo.sold.details.presentation.SoldPropertyAveragePriceItem
import com.cytezo.sold.details.presentation.SoldPropertyHeaderUI
import com.cytezo.sold.details.presentation.SoldPropertyUi
import com.cytezo.sold.details.presentation.SoldPropertyUiItem
import com.cytezo.sold.details.presentation.SoldPropertyUiModel
import com.cytezo.sold.details.presentation.StreetView
import com.cytezo.sold.details.presentation.TransactionColour
import com.cytezo.sold.details.presentation.TransactionUiState
import com.cytezo.sold.results.view.SoldPropertyData
import com.cytezo.sold.results.view.SoldPropertyWithSeeWhatItIsWorthNow
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.buttons.TertiarySupportingButton
import com.cytezo.ui.carousel.PropertiesCarousel
import com.cytezo.ui.chip.RmTag
import com.cytezo.ui.chip.RmTagStyle
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui.datawidget.DataWidget
import com.cytezo.ui.icon.IconBox
import com.cytezo.ui.icon.IconContainer
import com.cytezo.ui.icon.IconContainerIconSize
import com.cytezo.ui.icon.IconContainerSize
import com.cytezo.ui.icon.IconContainerStyle
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.image.ImageErrorPlaceholder
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.propertycard.BedRoomAndBathRoom
import com.cytezo.ui.propertycard.BedRoomBathRoomFloorPlan
import com.cytezo.ui.propertycard.PropertyImageCarousel
import com.cytezo.ui.propertycard.currentImageCarouselIndex
import com.cytezo.ui.propertycard.pageCount
import com.cytezo.ui.section.MortgageInPrinciple
import com.cytezo.ui.tabs.Tabs
import com.cytezo.ui.tabs.TabsStyle
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary
import com.rightmovd.sold.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import com.cytezo.ui.R as RmR
import com.cytezo.ui.R as UiR
import com.rightmovd.sold.R.string as TextRes
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.ui.graphics.graphicsLayer
import com.cytezo.sold.details.presentation.TrackWebsite
import com.cytezo.ui.buttons.PrimarySupportingButton
import com.cytezo.ui.propertycard.TabletPropertyCardLayout

private const val ANIMATION_TRANSITION_DURATION = 300
/**
 * Slide distance in dp for the tab content transition; the screen converts it to pixels once, so
 * at a density of 3 it becomes 120px.
 */
private const val ANIMATION_TRANSITION_OFFSET = 40
/**
 * Columns per row in the average prices grid on phones; an odd leading price is pulled out and
 * shown full width above the grid.
 */
private const val AVERAGE_PRICES_MOBILE_MAX_ITEMS_IN_ROW = 2
/**
 * Columns per row in the average prices grid on tablets, where every price, including an odd
 * leading one, goes into the grid.
 */
private const val AVERAGE_PRICES_TABLET_MAX_ITEMS_IN_ROW = 3

/**
 * Draws the optional property header on an elevated full-width surface, then the tab row. The tab
 * row writes its measured pixel height into headerHeight after each layout pass, and a tab tap is
 * handed to onTabClicked, which sets the shared tap flag before it launches the pager scroll. The
 * selected tab is read from tabIndexState on each recomposition.
 */
@Composable
private fun LazyItemScope.SoldPropertyDataItem(
    scope: CoroutineScope,
    pagerState: PagerState,
    model: SoldPropertyUiModel,
    uiState: State<SoldPropertyUi>,
    headerHeight: MutableFloatState,
    tabIndexState: State<Int>,
    tabSelectedState: MutableState<Boolean>,
    index: Int
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header box is emitted only when the state carries a header model; otherwise the tab
        // row sits at the top of the column.
        uiState.value
            .propertyHeader?.let { propertyHeader ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(RmTheme.componentColours.surfaces.dim.primaryElevated),
                    contentAlignment = Alignment.TopStart
                ) {
                    PropertyHeader(Modifier.align(Alignment.Center), propertyHeader)
                }
            }
        val tabs = uiState.value.tabs
        Tabs(
            tabs = tabs,
            selectedIndex = tabIndexState.value,
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned { coordinates ->
                    // Stores the measured height of the tabs row
                    headerHeight.floatValue = coordinates.size.height.toFloat()
                },
            style = TabsStyle.Secondary,
            onTabSelected = { itemIndex ->
                onTabClicked(
                    scope,
                    tabSelectedState,
                    pagerState,
                    model,
                    itemIndex
                )
            }
        )
    }
}

/**
 * Square thumbnail built from a bundled map placeholder image, cropped to fill the clipped box,
 * with a house-and-tick icon centred on top of it.
 */
@Composable
private fun MiniMap() {
    Box(
        modifier = Modifier
            .size(RmTheme.dimensions.trackPropertyImageSize)
            .clip(RmTheme.shapes.small),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.image_map_placeholder),
            contentDescription = "open map view",
            modifier = Modifier
                .fillMaxSize()
                .testTag("PropertyDetailsMapButton"),
            contentScale = ContentScale.Crop
        )
        Icon(
            painter = painterResource(
                R.drawable.ic_house_with_tick_in_circle
            ),
            modifier = Modifier.size(RmTheme.dimensions.trackPropertyIconSize),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}

/**
 * Pairs a tertiary supporting button that has a leading icon with a clipped elevated surface
 * behind it. The label is resolved from the string resource at composition, and the caller's
 * modifier (a weight in the gallery row) is applied before the clip and background.
 */
@Composable
private fun SoldPropertyButton(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated),
        contentAlignment = Alignment.Center
    ) {

        TertiarySupportingButton(
            content = ButtonContent.LeadingIcon(
                icon = icon,
                text = stringResource(text)
            ),
            onClick = onClick
        )
    }
}

/**
 * Entry composable for the screen. It reads the model state with lifecycle awareness, builds the
 * launchers and the image pager state that commands may use, and then chooses the tabbed layout or
 * the plain overview list depending on whether any market trend items exist.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SoldPropertyDataScreen(
    model: SoldPropertyUiModel,
    onPropertyClick: (String) -> Unit
) {
    // The State object itself is kept as well as the delegated value, so child composables can
    // receive propertyUiState and read its latest value when they recompose.
    val propertyUiState = model.state.collectAsStateWithLifecycle()
    val propertyUi by propertyUiState
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // The activity may be absent, for example in a preview, so the custom tab launcher is null in
    // that case; remember with no key builds it only once for this composition.
    val activity = LocalActivity.current as AppCompatActivity?
    val launcher = remember { activity?.let { CustomTabLauncher(it) } }

    val photoViewerContract = PhotoViewerContract()
    // The launcher is passed into command collection below, so commands emitted by the model can
    // start the photo viewer through it.
    val photoViewerLauncher = rememberLauncherForActivityResult(photoViewerContract) {
    }

    // Image carousel pager shared by every property image carousel on the screen. The initial page
    // and the page count come from the image count, and the count lambda reads imagesCount each
    // time it is evaluated, together with whether there is more than one image.
    val pagerState = rememberPagerState(
        initialPage = model.imagesCount.currentImageCarouselIndex(index = 0),
        pageCount = { model.imagesCount.pageCount(model.imagesCount > 1) }
    )

    LaunchedEffect(model) {
        // Commands are collected only while the screen is STARTED and restarts on each return to
        // STARTED. A new model relaunches it.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Command handling gets the context, both launchers, the image pager state and the
            // navigation callback, so that model commands can open screens, scroll the carousel or
            // navigate to another property.
            collectSoldPropertyCommands(
                model,
                context,
                photoViewerLauncher,
                pagerState,
                launcher,
                onPropertyClick
            )
        }
    }

    // Market trend items decide the layout: with at least one, the screen becomes an outer list
    // with sticky tabs and a pager of tab pages; with none, only the overview items are listed.
    if (propertyUi.marketTrendItems.isNotEmpty()) {

        val isTablet = RmTheme.isTablet()

        val scope = rememberCoroutineScope()

        // Pager for the tabs themselves. It starts on the tab the state reports as selected, and
        // its page count lambda follows the current number of tabs.
        val tabsPagerState = rememberPagerState(
            initialPage = propertyUi.selectedTabIndex,
            pageCount = { propertyUi.tabs.size }
        )
        // Derived from the pager's current page, so the tab highlight follows both taps and finger
        // swipes, and readers recompose only when the page index actually changes.
        val currentPageState = remember { derivedStateOf { tabsPagerState.currentPage } }
        // Measured heights in pixels. A value of zero means the element has not been laid out yet,
        // and the pager height below is only worked out while it is still zero.
        val tabsHeight = remember { mutableFloatStateOf(0f) }
        val contentHeight = remember { mutableFloatStateOf(0f) }
        val pagerHeight = remember { mutableFloatStateOf(0f) }

        val listState = rememberLazyListState()

        // Set to true by every tab tap before the pager scroll starts; the scroll watcher below
        // reads it to tell tap-driven scrolls apart from swipes.
        val isTabClick = remember { mutableStateOf(false) }

        // Swipe using tabsPagerState
        LaunchedEffect(tabsPagerState) {
            // snapshotFlow emits each time isScrollInProgress changes; an emission for a scroll
            // ending, or for a scroll started by a tab tap, returns at once.
            snapshotFlow { tabsPagerState.isScrollInProgress }
                .collect { scrolling ->
                    if (scrolling.not()) return@collect

                    if (isTabClick.value) {
                        return@collect
                    }

                }
        }

        // LazyColumn nested scroll
        val nestedScrollConnection = remember {
            // Lets the outer list take upward drags before the inner page lists see them, so the
            // header scrolls away before the page content moves. For example, if a finger moves up
            // by 30px, delta is -30, the outer list is asked to scroll forward by 30, and if it
            // uses all of it the child receives nothing. If the list is near its end and uses only
            // 10, consumedY is -10 and the remaining -20 reaches the inner list. Downward drags
            // and drags when the outer list cannot scroll forward return zero, so the inner list
            // scrolls first.
            object : NestedScrollConnection {
                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    val delta = available.y

                    // Finger moves up (delta < 0 => dragging content upward)
                    if (delta < 0f && listState.canScrollForward) {
                        val toList = -delta
                        // dispatchRawDelta scrolls without an animation and returns the pixels the
                        // list actually moved, which may be less than requested at the end of the
                        // content.
                        val used = listState.dispatchRawDelta(toList)
                        val consumedY = -used

                        // The consumed amount is reported in the parent's sign convention
                        // (negative for upward), so the nested scroll system subtracts it from
                        // what it passes down.
                        return Offset(0f, consumedY)
                    }

                    return Offset.Zero
                }
            }
        }
        // Resolve unknown pager height once, when both header and content heights are known.
        LaunchedEffect(tabsHeight.floatValue, contentHeight.floatValue) {
            // For example, a list of 2000px with a 150px tab row gives a pager of 1850px, so each
            // tab page fills exactly the space below the sticky tabs once the header has scrolled
            // away.
            if (tabsHeight.floatValue > 0f && contentHeight.floatValue > 0f && pagerHeight.floatValue == 0f) {
                pagerHeight.floatValue = contentHeight.floatValue - tabsHeight.floatValue
            }
        }

        val density = LocalDensity.current
        // Converted once with the density in effect at first composition; the animatables below
        // work in pixels.
        val slideOffsetPx = remember { with(density) { ANIMATION_TRANSITION_OFFSET.dp.toPx() } }
        // Both animatables are read only inside the pager's graphicsLayer, so the slide and fade
        // change drawing without recomposing the page content.
        val contentOffsetY = remember { Animatable(0f) }
        val contentAlpha = remember { Animatable(1f) }

        // Slide and fade the tab content back in when the tabs are animated
        LaunchedEffect(propertyUi.animateTabs) {
            if (propertyUi.animateTabs) {
                // coroutineScope returns only after both child animations finish, so the content
                // first slides down and fades out in parallel, and the fade-in does not start
                // until that has fully completed.
                coroutineScope {
                    launch { contentOffsetY.animateTo(slideOffsetPx) }
                    launch { contentAlpha.animateTo(0f) }
                }
                // Snapping pins the exact end values of the outward animation before the return
                // leg, so the fade-in always starts from the full slide offset and zero alpha.
                contentOffsetY.snapTo(slideOffsetPx)
                contentAlpha.snapTo(0f)
                // Second parallel pair that brings the content back to its resting place and full
                // opacity; the effect restarts only when animateTabs changes, and does nothing
                // while it is false.
                coroutineScope {
                    launch { contentOffsetY.animateTo(0f) }
                    launch { contentAlpha.animateTo(1f) }
                }
            }
        }

        // Outer scrolling list holding the header, the sticky tab row and the pager. Its measured
        // height is the viewport used to size the pager, and its nested scroll connection takes
        // upward drags first.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection)
                .onGloballyPositioned { coords ->
                    contentHeight.floatValue = coords.size.height.toFloat()
                },
            state = listState
        ) {
            // On phones the property header scrolls as an ordinary item above the sticky tabs; on
            // tablets only the sticky tab row is shown here.
            if (isTablet.not()) {
                item {
                    propertyUi.propertyHeader?.also { sharedHeaderUiModel ->
                        PropertyHeader(
                            ui = sharedHeaderUiModel,
                        )
                    }
                }

                // stickyHeader keeps the tab row pinned to the top of the list once the header has
                // scrolled past; it is the reason for the experimental foundation opt-in on this
                // function.
                stickyHeader {
                    tabsItem(scope, tabsPagerState, model, tabsHeight, propertyUiState, currentPageState, isTabClick)
                }
            } else {
                stickyHeader {
                    tabsItem(scope, tabsPagerState, model, tabsHeight, propertyUiState, currentPageState, isTabClick)
                }
            }
            // The whole tabbed pager is a single list item whose height is fixed to the computed
            // pager height, and whose pages share the image pager state.
            item {
                SoldPropertyDataScreenPager(contentOffsetY, contentAlpha, tabsPagerState, pagerHeight, pagerState, model, propertyUiState)
            }

        }
    } else {
        // Without market trend items, the overview list is shown directly. Its search id is null,
        // so average-days and valuation events from this list carry a null tracking id.
        SoldPropertyDataContent(
            propertyUi.overviewUiItems,
            pagerState,
            null,
            model::onUIEvent
        )
    }
}

/**
 * Lays out the average sold prices as a titled grid of icon boxes. With an odd number of prices on
 * a phone, the first price is shown alone at full width and the rest fill rows of two; on a
 * tablet, every price goes into rows of three. For example, 3 prices on a phone give one
 * full-width box and then one row of 2, while on a tablet they give a single row of 3. An empty
 * list is even, so no priority box and no rows are drawn. The remembered values have no keys, so
 * they are worked out from the data passed at first composition.
 */
@Composable
internal fun AveragePrices(averagePrices: SoldPropertyUiItem.AveragePrices) {
    val prices = remember { averagePrices.averageSoldPrices }
    // With an odd number of prices the first one is shown on its own, full width on phones
    val hasOddNumberOfPrices = remember { prices.size % 2 != 0 }
    // takeIf gives null for an even count, so priorityItem is set only when the size is odd, which
    // also guarantees the list is not empty when first() is called.
    val priorityItem = remember { prices.takeIf { hasOddNumberOfPrices }?.first() }
    // For an odd count, the priority price is dropped from the list for the grid; for an even
    // count, the full list is used unchanged.
    val itemsToDisplay = remember { prices.takeIf { hasOddNumberOfPrices }?.drop(1) ?: prices }
    val isTablet = RmTheme.isTablet
    val noOfColumns = remember { if (isTablet) AVERAGE_PRICES_TABLET_MAX_ITEMS_IN_ROW else AVERAGE_PRICES_MOBILE_MAX_ITEMS_IN_ROW }
    val chunkedItems = remember {
        // Tablets put the priority price back in front, so it takes part in the three-column grid
        // instead of getting its own full-width row.
        if (isTablet) listOfNotNull(priorityItem) + itemsToDisplay else itemsToDisplay
    }
    Column(
        modifier = Modifier
            .padding(top = RmTheme.dimensions.x1)
            .cardWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.sold_prices_average_prices_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle,
        )
        Text(
            text = stringResource(id = R.string.sold_prices_average_prices_subtitle),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = RmTheme.typography.copy
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
        // The standalone full-width box appears only on phones and only when an odd count produced
        // a priority item.
        if (isTablet.not() && priorityItem != null) {
            val titleItem = stringResource(id = priorityItem.titleRes)
            IconBox(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .testTag("iconbox_priority_$titleItem"),
                iconRes = priorityItem.iconRes,
                title = titleItem,
                subtitle = priorityItem.dataAmount,
                contentDescription = titleItem
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
            horizontalAlignment = Alignment.Start
        ) {
            // chunked splits the prices into rows of at most noOfColumns, with any shorter row
            // last; 4 prices on a tablet give rows of 3 and 1.
            chunkedItems.chunked(noOfColumns)
                .forEach { chunkItems ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                        verticalAlignment = Alignment.Top
                    ) {
                        chunkItems.forEach { item ->
                            AveragePriceIconBox(modifier = Modifier.weight(1f), item = item)
                        }
                        // The missing cells of a short last row are filled with weighted spacers,
                        // so its boxes keep the same width as boxes in full rows; the row of 1 in
                        // a three-column grid gets 2 spacers.
                        val remainingColumns = remember { noOfColumns - chunkItems.size }
                        repeat(remainingColumns) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
        }
        // The majority-sold sentence appears only when a label resource is present; that label is
        // resolved, lowercased with the root locale so the result does not depend on the device
        // language, and inserted into the format string.
        averagePrices.majorityOfPropertiesSoldLabel?.let { msg ->
            Spacer(Modifier.height(RmTheme.dimensions.x1_5))
            Text(
                text = stringResource(
                    id = R.string.sold_prices_average_prices_majority_sold,
                    stringResource(id = msg).lowercase(Locale.ROOT)
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.copy
            )
        }
    }
}

/**
 * One line of a checklist: a decorative tick icon, with no content description so screen readers
 * read only the text, followed by the text itself.
 */
@Composable
internal fun CheckItem(text: String) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = com.cytezo.ui.R.drawable.ic_circle_tick_medium),
            contentDescription = null,
            modifier = Modifier
                .size(RmTheme.dimensions.x2_5),
            tint = MaterialTheme.colorScheme.onSurface
        )
        Spacer(Modifier.width(RmTheme.dimensions.x1_5))
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy
        )
    }
}

/**
 * Shows one estimate movement: a caption line, then a change icon in a coloured container next to
 * the amount and percentage. An empty changeAmount leaves the column empty, so the whole entry
 * disappears from the layout.
 */
@Composable
private fun EstimateValue(
    modifier: Modifier = Modifier,
    value: String,
    changeAmount: String,
    changePercent: String,
    change: EstimateChange,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (changeAmount.isNotEmpty()) { // Don't show anything if we don't have value
            Text(
                text = value,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RmTheme.typography.smallCopy,
            )
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Maps the direction of change to an arrow or dash icon and a container style:
                // positive for an increase, negative for a decrease and neutral for no change.
                val (icon, containerStyle) =
                    when (change) {
                        EstimateChange.Increase -> {
                            Pair(
                                com.cytezo.ui.R.drawable.ic_estimate_arrow_increase,
                                IconContainerStyle.Positive,
                            )
                        }
                        EstimateChange.Decrease -> {
                            Pair(
                                com.cytezo.ui.R.drawable.ic_estimate_arrow_decrease,
                                IconContainerStyle.Negative,
                            )
                        }
                        EstimateChange.NoChange -> {
                            Pair(
                                com.cytezo.ui.R.drawable.ic_estimate_dash_no_change,
                                IconContainerStyle.Neutral,
                            )
                        }
                    }
                IconContainer(
                    iconRes = icon,
                    style = containerStyle,
                    size = IconContainerSize.Mini,
                    iconSize = IconContainerIconSize.Mini,
                )
                Spacer(modifier = Modifier.width(RmTheme.dimensions.x1))
                // The percent sign is added here, so changePercent is expected without one; an
                // amount of "£5,000" with a percent of "2.5" reads "£5,000 (2.5%)".
                Text(
                    text = "$changeAmount ($changePercent%)",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = RmTheme.typography.copyMedium,
                )
            }
        }
    }
}

/**
 * Fixed-term mortgage promotion card: a title, a description in three parts and a full-width
 * secondary button with an external link icon that calls onClick.
 */
@Composable
internal fun FixedTermMortgageComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier =
            modifier
                .cardWidth()
                .clip(RmTheme.shapes.medium)
                .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
                .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.sold_prices_fixed_term_mortgage_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle,
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
        // The description is joined from three string resources, with only the middle part in
        // medium weight, so the emphasised phrase can move within each translation.
        Text(
            text =
                buildAnnotatedString {
                    append(stringResource(R.string.sold_prices_fixed_term_mortgage_description_part_1))
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Medium,
                        ),
                    ) {
                        append(stringResource(R.string.sold_prices_fixed_term_mortgage_description_part_2))
                    }
                    append(stringResource(R.string.sold_prices_fixed_term_mortgage_description_part_3))
                },
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
        SecondaryButton(
            content =
                ButtonContent.TrailingIcon(
                    icon = com.cytezo.ui.R.drawable.ic_external_link_bold,
                    text = stringResource(R.string.sold_prices_fixed_term_mortgage_button_label),
                ),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

// Price history card: title, column headers, one entry per transaction and the disclaimer button.
@Composable
fun History(list: List<TransactionUiState>, logEvent: (Disclaimer) -> Unit) {

    Column(
        modifier = Modifier
            .cardWidth()
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The title is uppercased with the device's default locale before display.
        Text(
            text = stringResource(id = R.string.sold_prices_history_title).uppercase(),
            color = MaterialTheme.colorScheme.contentTertiary,
            style = RmTheme.typography.smallCopy,
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2_5))

        // Both headers take half the width through weight(1f), which matches the two columns that
        // each HistoryItem uses, so dates and prices line up under their headers.
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Text(
                modifier = Modifier.weight(1F),
                text = stringResource(id = R.string.sold_prices_history_date_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copyMedium,
            )
            Text(
                modifier = Modifier.weight(1F),
                text = stringResource(id = R.string.sold_prices_history_price_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copyMedium,
            )
        }

        Column {
            // A divider goes under the headers here; every HistoryItem ends with its own divider,
            // so there is one line between each pair of rows and one after the last.
            TransactionSpacer()
            list.forEach { state -> HistoryItem(state = state) }
        }

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

        TertiaryButton(
            content = ButtonContent.LeadingIcon(
                com.cytezo.ui.R.drawable.ic_question_mark_medium,
                text = stringResource(id = R.string.sold_prices_disclaimer_cta),
            ),
            onClick = { logEvent(Disclaimer) },
        )
    }
}

/**
 * One transaction made of two rows, date with price above tenure with price change, followed by a
 * divider line.
 */
@Composable
private fun HistoryItem(state: TransactionUiState) {
    Column(
        modifier = Modifier.cardWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Text(
                modifier = Modifier.weight(1f),
                text = state.date,
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
            )
            Text(
                modifier = Modifier.weight(1f),
                text = state.price,
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
            )
        }

        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Text(
                modifier = Modifier.weight(1f),
                text = state.tenure?.let { stringResource(id = it) } ?: "",
                color = MaterialTheme.colorScheme.contentTertiary,
                style = RmTheme.typography.smallCopy,
            )

            Text(
                modifier = Modifier.weight(1f),
                text = state.priceChange,
                color = when (state.priceChangeColour) {
                    TransactionColour.Normal -> MaterialTheme.colorScheme.onSurface
                    TransactionColour.Green -> RmTheme.componentColours.system.success
                    TransactionColour.Red -> RmTheme.componentColours.system.error
                },
                style = RmTheme.typography.copy,
            )
        }

        TransactionSpacer()
    }
}

// Header card of the sold property details screen: the optional image or fallback icon,
// the address, the property type and the year built, followed by the bedroom, bathroom
// and floor plan summary.
@Composable
internal fun PropertyHeader(modifier: Modifier = Modifier, ui: SoldPropertyHeaderUI) {

    Column(
        modifier = modifier.then(Modifier.background(RmTheme.componentColours.surfaces.dim.primaryElevated).cardWidth()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Column(
            modifier = Modifier.padding(
                horizontal = if (RmTheme.isTablet) RmTheme.dimensions.x0 else RmTheme.dimensions.x2,
                vertical = RmTheme.dimensions.x2
            ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.heightIn(RmTheme.dimensions.x9),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // With an image, it is loaded asynchronously and cropped to the header image size.
                // While loading, a grey fill pulses between 0.4 and 0.9 alpha, each leg lasting
                // 1000ms and then running in reverse; on error nothing is drawn in its place.
                ui.image?.let {
                    CustomImage(
                        painter = rememberAsyncImagePainter(it),
                        modifier = Modifier
                            .size(
                                RmTheme.dimensions.trackPropertyHeaderImageSize
                            )
                            .align(Alignment.CenterVertically),
                        contentScale = ContentScale.Crop,
                        shape = RmTheme.shapes.extraLarge,
                        loading = {
                            val infiniteTransition = rememberInfiniteTransition(label = "shimmer")
                            val alpha by infiniteTransition.animateFloat(
                                initialValue = 0.4f,
                                targetValue = 0.9f,
                                animationSpec = infiniteRepeatable(
                                    tween(1000), RepeatMode.Reverse
                                ),
                                label = "shimmer"
                            )
                            Spacer(
                                Modifier
                                    .fillMaxWidth()
                                    .background(Color.Gray.copy(alpha = alpha))
                            )
                        },
                        error = {}
                    )

                } ?: IconContainer(
                    iconRes = com.cytezo.ui.R.drawable.ic_house_with_tick_in_circle,
                    style = IconContainerStyle.Neutral,
                    size = IconContainerSize.Large,
                    iconSize = IconContainerIconSize.Large,
                )

                Spacer(Modifier.width(RmTheme.dimensions.x1_5))

                Column(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = ui.address,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = RmTheme.typography.copyMedium,
                        overflow = TextOverflow.Ellipsis, maxLines = 2
                    )

                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x0_5))

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {

                        ui.propertyType?.let {
                            Text(
                                text = stringResource(it),
                                style = RmTheme.typography.smallCopy,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                maxLines = 1
                            )
                        }

                        // The built-year text is shown only when a year is present, and the dot
                        // separator with its spacing comes before it only when a property type is
                        // shown as well.
                        ui.yearBuilt?.let { year ->
                            if (ui.propertyType != null) {
                                Spacer(modifier = Modifier.width(RmTheme.dimensions.x0_5))

                                Text(
                                    text = "•",
                                    style = RmTheme.typography.smallCopy,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                                Spacer(modifier = Modifier.width(RmTheme.dimensions.x0_5))
                            }

                            Text(
                                text = stringResource(R.string.sold_prices_property_built_in, year),
                                style = RmTheme.typography.smallCopy,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                maxLines = 1
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))

            // Passes bedrooms, bathrooms, floor area and tenure resource to the shared summary row
            // from the property card package.
            BedRoomBathRoomFloorPlan(
                bedrooms = ui.bedrooms,
                bathrooms = ui.bathrooms,
                floorPlan = ui.floorArea,
                tenureResId = ui.tenure
            )
        }
    }
}

/**
 * Full-width report-error row that sends the ReportError event when tapped. It has the minimum
 * accessible height, and the clip comes before clickable so the ripple stays inside the rounded
 * shape.
 */
@Composable
internal fun Report(onPressReportError: (ReportError) -> Unit) {
    Row(
        modifier = Modifier
            .cardWidth()
            .height(RmTheme.dimensions.minAccessibleHeight)
            .clip(RmTheme.shapes.medium)
            .clickable { onPressReportError(ReportError) }
            .background(color = RmTheme.componentColours.surfaces.dim.tertiary)
            .padding(horizontal = RmTheme.dimensions.x2),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both icons are decorative, with no content description, so the row is announced only by
        // its text.
        Icon(
            painter = painterResource(id = com.cytezo.ui.R.drawable.ic_flag_regular),
            contentDescription = null,
            modifier = Modifier.size(RmTheme.dimensions.x2),
            tint = MaterialTheme.colorScheme.onSurface
        )

        Text(
            text = stringResource(R.string.sold_prices_report_error),
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier
                .padding(horizontal = RmTheme.dimensions.x1_5)
                .weight(1f)
        )

        Icon(
            painter = painterResource(id = com.cytezo.ui.R.drawable.ic_external_link),
            contentDescription = null,
            modifier = Modifier.size(RmTheme.dimensions.x2),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}

/**
 * Compact tracked-property card: a thumbnail, either a mini map or a loaded photo, next to the
 * address, the bedroom and bathroom summary and the tenure.
 */
@Composable
private fun TrackedDetails(card: SoldPropertyUiItem.TrackedPropertyCard) {
    Row(
        modifier = Modifier.cardWidth()
            .clip(shape = RmTheme.shapes.medium)
            .background(color = RmTheme.componentColours.surfaces.dim.primaryElevated)
            .padding(RmTheme.dimensions.x1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The image type picks the thumbnail: a map thumbnail draws the bundled mini map, while a
        // property image loads its URL and shows the shared error placeholder if loading fails.
        when (val image = card.imageType) {
            is SoldPropertyUiItem.TrackedPropertyCard.ImageType.MapThumbnail -> MiniMap(

            )

            is SoldPropertyUiItem.TrackedPropertyCard.ImageType.PropertyImage ->
                CustomImage(
                    painter = rememberAsyncImagePainter(image.url),
                    contentDescription = null,
                    modifier = Modifier.size(RmTheme.dimensions.trackPropertyImageSize),
                    shape = RmTheme.shapes.small,
                    contentScale = ContentScale.Crop,
                    error = { ImageErrorPlaceholder() }
                )
        }

        Spacer(modifier = Modifier.width(RmTheme.dimensions.x1_5))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = card.address,
                style = RmTheme.typography.copyMedium,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                BedRoomAndBathRoom(
                    bedrooms = card.bedrooms,
                    bathrooms = card.bathrooms,
                    text = card.propertyType?.let { stringResource(it) }
                )
                Spacer(modifier = Modifier.width(RmTheme.dimensions.x2))
                // The tenure is shown only when a resource is present, on a single line with an
                // ellipsis.
                card.tenure?.let {
                    Text(
                        text = stringResource(it),
                        style = RmTheme.typography.smallCopy,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

// Tracked estimate card: price and estimate side by side on tablets, stacked otherwise.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TrackedEstimate(
    card: SoldPropertyUiItem.TrackedPropertyEstimateCard,
    onUiUpdate: (SoldPriceDetailsUiEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .cardWidth()
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The clickable estimate title and the optional valuation timestamp tag share a flow row;
        // the weighted spacer pushes the tag to the end of the line.
        FlowRow {
            Row(
                modifier = Modifier
                    .clip(RmTheme.shapes.small)
                    .clickable { onUiUpdate(Estimate) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.rightmove_estimate),
                    style = RmTheme.typography.copyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.width(RmTheme.dimensions.x1))
                Icon(
                    painter = painterResource(id = RmR.drawable.ic_info_medium),
                    contentDescription = null,
                    modifier = Modifier.size(RmTheme.dimensions.defaultIconSize),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
            Spacer(Modifier.weight(1f))
            card.valuationTimeStamp?.let {
                RmTag(
                    text = it,
                    style = RmTagStyle.NeutralPrimary,
                )
            }
        }
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x0_5))
        // On tablets the price block and both estimate movements share one row spaced across the
        // full width and aligned to the bottom, because SoldPropertyEstimateContent emits its two
        // entries directly into this row.
        if (RmTheme.isTablet) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = RmTheme.dimensions.x2),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) { SoldPropertyPriceContent(card) }
                SoldPropertyEstimateContent(
                    card = card,
                )
            }
        } else {
            SoldPropertyPriceContent(card)
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))
            // On phones the price is stacked above a row where the two estimate entries each get
            // weight(1f), so they split the width evenly side by side.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                SoldPropertyEstimateContent(
                    modifier = Modifier.weight(1f),
                    card = card,
                )
            }
        }
    }
}

/**
 * A "last listed" section: a title above a card that holds the image carousel at tablet card
 * height, with the last-listed tag, when present, laid over the top-start corner of the images.
 */
@Composable
private fun TrackedPropertyImagesCard(
    modifier: Modifier,
    card: SoldPropertyUiItem.TrackedPropertyImagesCard,
    state: PagerState,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))
        Text(
            text = stringResource(R.string.sold_prices_last_listed_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle,
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))
        Card(
            modifier = modifier.testTag("CardTestTag"),
            colors = CardDefaults.cardColors(
                containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
            ),
            shape = RmTheme.shapes.medium,
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                SoldPropertyImages(
                    Modifier.height(
                        RmTheme.dimensions.newPropertyCardMinTabletHeight,
                    ),
                    card.images,
                    state,
                    onEvent,
                )

                // Drawn after the carousel inside the Box, so the tag appears above the images.
                card.lastListed?.let { lastListed ->
                    RmTag(
                        text = lastListed,
                        style = RmTagStyle.NeutralSecondary,
                        modifier = Modifier.padding(RmTheme.dimensions.x1),
                    )
                }
            }
        }
    }
}

// Draws the widget that matches the kind of the given list item.
@Composable
private fun UiItem(
    item: SoldPropertyUiItem,
    state: PagerState,
    trackingId: String?,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    // Each branch receives the list's onEvent. Report, WebsiteLink and History take callbacks for
    // narrower event types, and a function over SoldPriceDetailsUiEvent fits them because function
    // parameter types are contravariant.
    when (item) {
        is SoldPropertyUiItem.TrackedPropertyCard -> TrackedDetails(card = item)
        is SoldPropertyUiItem.TrackedPropertyEstimateCard -> TrackedEstimate(card = item, onUiUpdate = onEvent)
        is SoldPropertyUiItem.ListDate -> ListDate(date = item.state)
        is SoldPropertyUiItem.PropertyCard -> SoldPropertyCard(
            modifier = Modifier.cardWidth(),
            card = item,
            state = state,
            onEvent = onEvent,
        )
        is SoldPropertyUiItem.PropertyCardWithSeeWhatItIsWorthNow -> SoldPropertyCardWithSeeWhatItIsWorthNow(
            modifier = Modifier.cardWidth(),
            card = item,
            pageState = state,
            seeWhatTheHouseIsWorthNow = { onEvent(SeeWhatItIsWorth) },
            onEvent = onEvent,
        )
        is SoldPropertyUiItem.TrackedPropertyImagesCard -> TrackedPropertyImagesCard(
            modifier = Modifier.cardWidth(),
            card = item,
            state = state,
            onEvent = onEvent,
        )
        is SoldPropertyUiItem.Map -> MapSection(
            map = item,
            modifier = Modifier
                .height(RmTheme.dimensions.mapPreviewHeightDefault)
                .cardWidth()
                .clip(RmTheme.shapes.medium),
            onEvent = onEvent,
        )
        is SoldPropertyUiItem.MapPropertyCardCombo -> MapPropertyCardCombo(
            combo = item,
            state = state,
            onEvent = onEvent,
        )
        is SoldPropertyUiItem.MapPropertyCardComboWithSeeWhatItIsWorthNow -> MapPropertyCardComboWithSeeWhatItIsWorthNow(
            card = item,
            seeWhatTheHouseIsWorthNow = { onEvent(SeeWhatItIsWorth) },
            onEvent = onEvent,
        )
        is SoldPropertyUiItem.History -> History(list = item.transactions, logEvent = onEvent)
        // Matched by equality rather than with is, so the item is a singleton; the same holds for
        // Report and FixedTermMortgage below.
        SoldPropertyUiItem.WebsiteLink -> WebsiteLink(onEvent = onEvent)
        is SoldPropertyUiItem.Mip -> MortgageInPrinciple(
            modifier = Modifier.cardWidth(),
            text = item.title,
            bulletPoints = item.bullets,
            buttonText = item.cta,
            partnerUi = item.partner,
            onButtonClick = { uiItemMipCta(onEvent, item) },
        )
        SoldPropertyUiItem.Report -> Report(onPressReportError = onEvent)
        is SoldPropertyUiItem.AverageDays -> {
            // The call-to-action button exists only when the item has an address id, and its click
            // sends the valuation event with that id and the list's tracking id.
            DataWidget(
                title = stringResource(id = TextRes.sold_prices_average_days_on_market_postcode, item.outcode),
                subtitle = stringResource(id = TextRes.sold_prices_average_days_on_market_days, item.noOfDays),
                leadingContent = averageDaysIcon,
                supportingText = item.soldByMonth?.let {
                    stringResource(id = TextRes.sold_prices_average_days_on_market_sold_by_month, it)
                },
                ctaButton = item.addressId?.let {
                    ButtonContent.TrailingIcon(
                        icon = UiR.drawable.ic_external_window_medium,
                        text = stringResource(id = TextRes.sold_prices_average_days_online_agent_cta),
                    )
                },
                onCtaClick = { uiItemAverageDaysClick(item = item, onEvent = onEvent, trackingId = trackingId) },
            )
        }
        is SoldPropertyUiItem.AverageAskingPrice -> {
            // The three price-change widgets share the same three helpers, which turn the
            // direction of change into the amount label, the container style and the arrow icon.
            val averageAskingPriceAmountValue = dataAmountLabel(item.estimateChange, item.changeInPercentage)
            val iconContainerStyle = iconContainerStyle(change = item.estimateChange)
            val amountMovement = iconRes(change = item.estimateChange)

            DataWidget(
                title = stringResource(id = TextRes.sold_prices_average_asking_price),
                supportingText = stringResource(id = TextRes.sold_prices_since, item.subtitleLabel),
                trailingContent = {
                    priceIconContent(amountMovement, iconContainerStyle, this)
                },
                subtitle = averageAskingPriceAmountValue,
            )
        }
        is SoldPropertyUiItem.PreviousYearPrice -> {
            val priceInPreviousYearAmountValue = dataAmountLabel(item.estimateChange, item.changeInPercentage)
            val iconContainerStyle = iconContainerStyle(change = item.estimateChange)
            val amountMovement = iconRes(change = item.estimateChange)

            DataWidget(
                title = stringResource(id = TextRes.sold_prices_sold_price_last_year_title),
                supportingText = stringResource(id = TextRes.sold_prices_sold_price_last_year_subtitle),
                trailingContent = {
                    priceIconContent(amountMovement, iconContainerStyle, this)
                },
                subtitle = priceInPreviousYearAmountValue,
            )
        }
        is SoldPropertyUiItem.Peak -> {
            val peakAmountValue = dataAmountLabel(item.estimateChange, item.changeInPercentage)
            val iconContainerStyle = iconContainerStyle(change = item.estimateChange)
            val amountMovement = iconRes(change = item.estimateChange)

            DataWidget(
                title = stringResource(id = TextRes.sold_prices_peak_title),
                supportingText = stringResource(id = TextRes.sold_prices_peak_subtitle, item.peakYear, item.peakValue),
                trailingContent = {
                    priceIconContent(amountMovement, iconContainerStyle, this)
                },
                subtitle = peakAmountValue,
            )
        }
        is SoldPropertyUiItem.SimilarProperties -> {
            // Shows the median value as the main figure and the lower and upper values in the
            // supporting text.
            DataWidget(
                title = stringResource(id = TextRes.sold_prices_similar_properties_title),
                subtitle = item.medianValue,
                trailingContent = similarPropertiesIcon,
                supportingText = stringResource(
                    TextRes.sold_prices_similar_properties_subtitle,
                    item.lowerValue,
                    item.upperValue,
                ),
            )
        }
        is SoldPropertyUiItem.AveragePrices -> AveragePrices(averagePrices = item)
        SoldPropertyUiItem.FixedTermMortgage -> FixedTermMortgageComponent(
            onClick = { onEvent(FixedTermMortgage) },
        )
        is SoldPropertyUiItem.OnlineAgentValuation -> OnlineAgentValuation(
            onClick = { uiItemValuationClick(onEvent, item, trackingId) },
        )
        is SoldPropertyUiItem.PropertiesCarousel -> {
            Column(
                modifier = Modifier.cardWidth(),
            ) {
                Spacer(Modifier.height(RmTheme.dimensions.x1_5))
                // Carousel taps navigate by unique id for sold-nearby carousels and by listing id
                // for for-sale carousels. A tap where the matching id is null, or for another
                // carousel type, sends nothing.
                PropertiesCarousel(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(id = item.title),
                    properties = item.properties,
                    onPropertyClick = { propertyId, propertyUniqueId ->
                        when {
                            item.type == CarouselType.SoldNearby && propertyUniqueId != null -> {
                                onEvent(
                                    NavigateToPropertyByUuid(
                                        uuid = propertyUniqueId,
                                    ),
                                )
                            }
                            item.type == CarouselType.ForSaleNearby && propertyId != null -> {
                                onEvent(
                                    NavigateToPropertyById(
                                        id = propertyId,
                                    ),
                                )
                            }
                        }
                    },
                ) {
                    // The trailing lambda receives the carousel's boolean and forwards it with the
                    // carousel type as a swipe event.
                    uiItemCarouselVisibility(onEvent = onEvent, item = item, isVisible = it)
                }
            }
        }
        is SoldPropertyUiItem.GalleryAndFloorplan -> {
            // Each available button gets weight(1f), so two buttons split the row and a single one
            // takes the full width; with neither available the row is empty.
            Row(
                modifier = Modifier.cardWidth(),
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
                verticalAlignment = Alignment.Top,
            ) {
                if (item.galleryAvailable) {
                    SoldPropertyButton(
                        modifier = Modifier.weight(1f),
                        text = TextRes.sold_prices_gallery,
                        icon = UiR.drawable.ic_four_boxes_medium,
                        onClick = {
                            onEvent(MediaGallery)
                        },
                    )
                }
                if (item.floorplanAvailable) {
                    SoldPropertyButton(
                        modifier = Modifier.weight(1f),
                        text = TextRes.sold_prices_floorplan,
                        icon = UiR.drawable.ic_floorplan_medium,
                        onClick = {
                            onEvent(Floorplan)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Scrolling list of detail cards with even vertical spacing. Each item is one lazy item with no
 * key, wrapped in a box with horizontal padding, while property carousels run to the list edges.
 * searchId is passed to every item as the tracking id for valuation events.
 */
@Composable
fun SoldPropertyDataContent(
    list: List<SoldPropertyUiItem>,
    state: PagerState,
    searchId: String?,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .background(RmTheme.componentColours.surfaces.dim.primary)
            .fillMaxSize()
            .testTag("SoldPropertyDataContent"),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
        horizontalAlignment = Alignment.CenterHorizontally,
        contentPadding = PaddingValues(vertical = RmTheme.dimensions.x2),
    ) {
        list.forEach { item ->
            item {
                // Only carousels skip the padding, so their horizontal scroll can reach the screen
                // edges while every other card stays inset.
                Box(
                    modifier = when (item) {
                        is SoldPropertyUiItem.PropertiesCarousel -> Modifier
                        else -> Modifier.padding(horizontal = RmTheme.dimensions.x2)
                    },
                    contentAlignment = Alignment.TopStart,
                ) {
                    UiItem(item, state, searchId, onEvent)
                }
            }
        }
    }
}

/**
 * When is exhaustive over EstimateChange, so a new value will not compile until each of these
 * three mappings handles it.
 */
// Trailing icon of the price-change widgets: the change arrow in a container coloured by the change.
@Composable
private fun priceIconContent(@DrawableRes iconRes: Int, style: IconContainerStyle, rowScope: RowScope) = with(rowScope) {
    IconContainer(
        iconRes = iconRes,
        style = style,
        modifier = Modifier.align(Alignment.CenterVertically),
        size = IconContainerSize.Medium,
        iconSize = IconContainerIconSize.Large,
    )
}

// Leading icon of the average-days widget: a dotted clock, decorative only.
private val averageDaysIcon: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = UiR.drawable.clockdotted),
        contentDescription = null,
        modifier = Modifier.size(RmTheme.dimensions.defaultIconSize),
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

// Trailing icon of the similar-properties widget.
private val similarPropertiesIcon: @Composable RowScope.() -> Unit = {
    IconContainer(
        iconRes = UiR.drawable.ic_properties,
        style = IconContainerStyle.Neutral,
        size = IconContainerSize.Medium,
        iconSize = IconContainerIconSize.Large,
    )
}

/**
 * Sends the mortgage-in-principle event carrying the item's URL.
 */
private fun uiItemMipCta(onEvent: (SoldPriceDetailsUiEvent) -> Unit, item: SoldPropertyUiItem.Mip) =
    onEvent(Mip(item.url))

// The online agent valuation opens only for a property with an address id.
private fun uiItemAverageDaysClick(
    item: SoldPropertyUiItem.AverageDays,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
    trackingId: String?,
) {
    // let skips the event when the id is null, which matches the call-to-action button only being
    // shown with an address id.
    item.addressId?.let { onEvent(OnlineAgentValuationEvent(it, trackingId)) }
}

/**
 * Sends the valuation event with the card's address id and the tracking id of the list the card
 * sits in.
 */
private fun uiItemValuationClick(
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
    item: SoldPropertyUiItem.OnlineAgentValuation,
    trackingId: String?,
) = onEvent(OnlineAgentValuationEvent(item.addressId, trackingId))

// isVisible is the carousel's swipe direction flag: true for a forward swipe.
private fun uiItemCarouselVisibility(
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
    item: SoldPropertyUiItem.PropertiesCarousel,
    isVisible: Boolean,
) = onEvent(NearbyCarouselSwipe(item.type, isVisible))

/**
 * Arrow up for an increase, arrow down for a decrease and a dash for no change; the same mapping
 * is used inline in EstimateValue.
 */
@Composable
private fun iconRes(change: EstimateChange): Int = when (change) {
    EstimateChange.Increase -> UiR.drawable.ic_estimate_arrow_increase
    EstimateChange.Decrease -> UiR.drawable.ic_estimate_arrow_decrease
    EstimateChange.NoChange -> UiR.drawable.ic_estimate_dash_no_change
}

/**
 * Positive, negative or neutral container style by direction of change, kept in step with iconRes
 * so the icon and colour agree.
 */
@Composable
private fun iconContainerStyle(change: EstimateChange): IconContainerStyle = when (change) {
    EstimateChange.Increase -> IconContainerStyle.Positive
    EstimateChange.Decrease -> IconContainerStyle.Negative
    EstimateChange.NoChange -> IconContainerStyle.Neutral
}

/**
 * Increase and decrease insert the percentage into their own strings; no change uses a fixed
 * string and ignores the amount.
 */
@Composable
private fun dataAmountLabel(change: EstimateChange, amount: Double): String = when (change) {
    EstimateChange.Increase -> stringResource(R.string.sold_prices_change_up, amount)
    EstimateChange.Decrease -> stringResource(R.string.sold_prices_change_down, amount)
    EstimateChange.NoChange -> stringResource(R.string.sold_prices_change_zero)
}

/**
 * Plain date line above a card, at card width with a small bottom gap.
 */
@Composable
private fun ListDate(date: String) {
    Text(
        modifier = Modifier
            .cardWidth()
            .padding(bottom = RmTheme.dimensions.x0_5),
        text = date,
        color = MaterialTheme.colorScheme.onSurface,
        style = RmTheme.typography.smallCopy,
    )
}

/**
 * Elevated property card. mergeDescendants makes accessibility services treat the whole card as
 * one node, and the inner layout is chosen by SoldPropertyCardContent according to device type and
 * whether there are images.
 */
@Composable
internal fun SoldPropertyCard(
    modifier: Modifier,
    card: SoldPropertyUiItem.PropertyCard,
    state: PagerState,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    Card(
        modifier = modifier
            .testTag("CardTestTag")
            .semantics(mergeDescendants = true) {},
        shape = RmTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated),
        content = { SoldPropertyCardContent(card, state, onEvent) },
    )
}

/**
 * Card with the image carousel above the data block and its "see what it is worth" action, merged
 * into one accessibility node like SoldPropertyCard.
 */
@Composable
private fun SoldPropertyCardWithSeeWhatItIsWorthNow(
    modifier: Modifier,
    card: SoldPropertyUiItem.PropertyCardWithSeeWhatItIsWorthNow,
    pageState: PagerState,
    seeWhatTheHouseIsWorthNow: () -> Unit,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    Card(
        modifier = modifier.testTag("CardTestTag").semantics(mergeDescendants = true) { },
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ),
        shape = RmTheme.shapes.medium,
    ) {
        SoldPropertyImages(
            modifier = Modifier,
            list = card.images,
            state = pageState,
            onEvent = onEvent,
        )
        SoldPropertyDataWithSeeWhatItIsWorthNow(
            card = card,
            seeWhatTheHouseIsWorthNow = seeWhatTheHouseIsWorthNow,
        )
    }
}

@Composable
internal fun SoldPropertyImages(
    modifier: Modifier,
    list: List<String>,
    state: PagerState,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    // The list size is passed twice: once to choose the plural form and once as the format
    // argument, so three images select the "other" form with the number 3.
    val description = pluralStringResource(
        R.plurals.sold_prices_content_description_property_images,
        list.size,
        list.size,
    )
    val clickLabel = stringResource(R.string.sold_prices_content_description_property_images_click_label)
    // The carousel gets the list, a flag that is true only for more than one image, a swipe
    // callback that reports the new page, and the pager state shared with the screen.
    PropertyImageCarousel(
        // The whole carousel is exposed to accessibility as a single button
        modifier.clearAndSetSemantics {
            contentDescription = description
            role = Role.Button
            // The cleared semantics drop the carousel's own click, so activation raises
            // PhotoViewer here.
            onClick(label = clickLabel) {
                onEvent(PhotoViewer)
                true
            }
        },
        list,
        list.size > 1,
        { page -> onEvent(CarouselSwiped(page)) },
        state,
        onClick = { onEvent(PhotoViewer) },
    )
}

/**
 * Unpacks a property card into the shared sold property data composable from the results view,
 * passing the price, tenure, sold date, type, rooms and address.
 */
@Composable
internal fun SoldPropertyData(
    card: SoldPropertyUiItem.PropertyCard,
    modifier: Modifier = Modifier,
) {
    SoldPropertyData(
        modifier = modifier,
        price = card.price,
        tenureResId = card.tenure,
        soldDate = card.soldDate,
        propertyTypeResId = card.propertyType,
        bedrooms = card.bedrooms,
        bathrooms = card.bathrooms,
        address = card.address,
    )
}

/**
 * Unpacks the card into the shared results-view composable that has the "see what it is worth"
 * action, passing arguments by position in that composable's order.
 */
@Composable
internal fun SoldPropertyDataWithSeeWhatItIsWorthNow(
    card: SoldPropertyUiItem.PropertyCardWithSeeWhatItIsWorthNow,
    seeWhatTheHouseIsWorthNow: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SoldPropertyWithSeeWhatItIsWorthNow(
        card.propertyType,
        card.bedrooms,
        card.bathrooms,
        card.address,
        seeWhatTheHouseIsWorthNow,
        modifier,
    )
}

/**
 * Card wrapper for a map-plus-property combo with the worth-now action; the layout inside depends
 * on the device type.
 */
@Composable
private fun MapPropertyCardComboWithSeeWhatItIsWorthNow(
    card: SoldPropertyUiItem.MapPropertyCardComboWithSeeWhatItIsWorthNow,
    seeWhatTheHouseIsWorthNow: () -> Unit,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    Card(
        modifier = Modifier.testTag("CardTestTag").semantics(mergeDescendants = true) { },
        colors = CardDefaults.cardColors(
            containerColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ),
        shape = RmTheme.shapes.medium,
    ) {
        MapPropertyCardComboWithSeeWhatItIsWorthNowContent(
            item = card,
            onEvent = onEvent,
            onClick = seeWhatTheHouseIsWorthNow,
        )
    }
}

//region Previews
@Composable
@RmPreview
internal fun SoldPropertyCardPreview(
    card: SoldPropertyUiItem.PropertyCard,
) {
    RmTheme {
        // Preview pager fixed at three pages, starting on the first.
        val pageState = rememberPagerState(0) {
            3
        }
        SoldPropertyCard(
            modifier = Modifier,
            card = card,
            state = pageState,
            onEvent = {},
        )
    }
}

@Composable
@RmPreview
internal fun SoldPropertyCardWithSeeWhatItIsWorthNowPreview(
    card: SoldPropertyUiItem.PropertyCardWithSeeWhatItIsWorthNow,
) {
    RmTheme {
        val pageState = rememberPagerState(0) {
            3
        }
        SoldPropertyCardWithSeeWhatItIsWorthNow(
            modifier = Modifier,
            card = card,
            pageState = pageState,
            onEvent = {},
            seeWhatTheHouseIsWorthNow = { }
        )
    }
}

/**
 * Draws the map for a map item. A static map gets its coordinates, the approximate-location flag,
 * a map tap that sends MapView, and a street view callback only when street view is available
 * (null otherwise). The fallback item draws the fallback preview with the same modifier.
 */
@Composable
internal fun MapSection(
    map: SoldPropertyUiItem.Map,
    modifier: Modifier = Modifier,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    when (map) {
        is SoldPropertyUiItem.Map.Static ->
            MapPreview(
                latitude = map.latitude,
                longitude = map.longitude,
                modifier = modifier,
                showApproximateLocation = map.isApproximateLocation,
                onStreetViewClick = if (map.streetViewAvailable) {
                    { onEvent(StreetView) }
                } else {
                    null
                },
                onMapClick = { onEvent(MapView) },
            )
        SoldPropertyUiItem.Map.Fallback -> MapFallbackPreview(modifier)
    }
}

/**
 * Emits two EstimateValue entries, since last sold and compared to last month, straight into the
 * caller's layout with the same modifier; either one is empty when its change amount string is
 * empty.
 */
@Composable
private fun SoldPropertyEstimateContent(
    modifier: Modifier = Modifier,
    card: SoldPropertyUiItem.TrackedPropertyEstimateCard
) {
    EstimateValue(
        modifier = modifier,
        value = stringResource(R.string.since_last_sold),
        changeAmount = card.valuationDifferenceSinceLastSold,
        changePercent = card.percentageValuationDifferenceSinceLastSold,
        change = card.valuationIncreased
    )

    EstimateValue(
        modifier = modifier,
        value = stringResource(R.string.compared_to_last_month),
        changeAmount = card.medianValuationDifference,
        changePercent = card.percentageMedianValuationDifference,
        change = card.medianIncreased
    )
}

/**
 * Emits the median value in a large title and the approximate range below it, each on one line
 * with an ellipsis.
 */
@Composable
private fun SoldPropertyPriceContent(
    card: SoldPropertyUiItem.TrackedPropertyEstimateCard
) {
    Text(
        text = card.medianValue,
        style = RmTheme.typography.largeTitle,
        color = MaterialTheme.colorScheme.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    Text(
        text = stringResource(R.string.approx_range, card.lowerValue, card.upperValue),
        style = RmTheme.typography.copy,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Icon box for one average price, tagged for tests with its resolved title and announced by that
 * title.
 */
@Composable
private fun AveragePriceIconBox(
    modifier: Modifier = Modifier,
    item: SoldPropertyAveragePriceItem
) {
    val title = stringResource(item.titleRes)
    IconBox(
        modifier = modifier.testTag("iconbox_$title"),
        iconRes = item.iconRes,
        title = title,
        subtitle = item.dataAmount,
        contentDescription = title,
    )
}

@RmPreview
@Composable
fun PropertyHeaderPreview() {
    RmTheme {
    }
}

@RmPreview
@Composable
fun TrackedEstimatePreview() {
    RmTheme {
    }
}

@RmPreview
@Composable
private fun TrackedDetailsPreview() {
    RmTheme {
    }
}

@RmPreview
@Composable
private fun TrackedDetailsPlaceholderPreview() {
    RmTheme {
    }
}

@RmPreview
@Composable
private fun HistoryPreview() {
    RmTheme {
    }
}

@RmPreview
@Composable
private fun WebsiteLinkPreview() {
    RmTheme {
    }
}

// Preview composables for the report, average prices, fixed term mortgage and
// online agent valuation sections. Each wraps its content in the app theme.

@RmPreview
@Composable
private fun ReportPreview() {
    RmTheme {
        Report { }
    }
}

/**
 * A single price is an odd count, so on phones it is shown as the full-width priority box with no
 * grid rows.
 */
@RmPreview
@Composable
fun AveragePricesPreview() {
    RmTheme {
        AveragePrices(
            SoldPropertyUiItem.AveragePrices(
                majorityOfPropertiesSoldLabel = null,
                averageSoldPrices = listOf(
                    SoldPropertyAveragePriceItem(
                        iconRes = UiR.drawable.ic_properties,
                        titleRes = TextRes.sold_prices_property_type_all_properties,
                        dataAmount = "£650,000",
                    ),
                ),
            ),
        )
    }
}

/**
 * Two prices are an even count, so there is no priority box and both share one row of the grid.
 */
@RmPreview
@Composable
fun AveragePricesWithPriorityPreview() {
    RmTheme {
        AveragePrices(
            SoldPropertyUiItem.AveragePrices(
                majorityOfPropertiesSoldLabel = null,
                averageSoldPrices = listOf(
                    SoldPropertyAveragePriceItem(
                        iconRes = UiR.drawable.ic_properties,
                        titleRes = TextRes.sold_prices_property_type_all_properties,
                        dataAmount = "£580,000",
                    ),
                    SoldPropertyAveragePriceItem(
                        iconRes = UiR.drawable.ic_properties,
                        titleRes = TextRes.sold_prices_property_type_all_properties,
                        dataAmount = "£620,000",
                    ),
                ),
            ),
        )
    }
}

@RmPreview
@Composable
fun FixedTermMortgagePreview() {
    RmTheme {
        FixedTermMortgageComponent { }
    }
}

@RmPreview
@Composable
fun OnlineAgentValuationPreview() {
    RmTheme {
        OnlineAgentValuation { }
    }
}

/**
 * Tab pager sized to the computed pixel height and moved by the slide and fade animatables in its
 * graphics layer. pagerState drives the tabs, while contentPagerState is the image carousel state
 * passed to each page. Before the height is known it is 0px, giving a zero-height pager; a height
 * of 1850px at a density of 2.5 becomes 740dp.
 */
@Composable
internal fun LazyItemScope.SoldPropertyDataScreenPager(
    offsetYAnimatable: Animatable<Float, AnimationVector1D>,
    alphaAnimatable: Animatable<Float, AnimationVector1D>,
    pagerState: PagerState,
    pagerHeight: MutableFloatState,
    contentPagerState: PagerState,
    model: SoldPropertyUiModel,
    uiState: State<SoldPropertyUi>,
) {
    val heightDp = with(LocalDensity.current) { pagerHeight.floatValue.toDp() }
    HorizontalPager(
        state = pagerState,
        modifier =
            Modifier.graphicsLayer {
                translationY = offsetYAnimatable.value
                alpha = alphaAnimatable.value
            }
                .fillMaxWidth()
                .height(heightDp),
    ) { page -> tabPagerPage(contentPagerState, model, uiState, page) }
}

/**
 * Chooses the inner layout of the worth-now card: on tablets with images, the carousel and data
 * sit side by side at the tablet card height; on tablets without images, only the data is shown;
 * on phones, the images, when present, are stacked above the data at full width.
 */
@Composable
fun ColumnScope.SoldPropertyCardWithSeeWhatItIsWorthNowContent(
    item: SoldPropertyUiItem.PropertyCardWithSeeWhatItIsWorthNow,
    onClick: () -> Unit,
    state: PagerState,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    if (RmTheme.isTablet() && item.images.isNotEmpty()) {
        TabletPropertyCardLayout(
            content = {
                SoldPropertyImages(
                    modifier = Modifier.height(RmTheme.dimensions.newPropertyCardMinTabletHeight),
                    list = item.images,
                    state = state,
                    onEvent = onEvent,
                )
                SoldPropertyDataWithSeeWhatItIsWorthNow(
                    item,
                    onClick,
                    modifier =
                        Modifier.height(RmTheme.dimensions.newPropertyCardMinTabletHeight),
                )
            }
        )
    } else if (RmTheme.isTablet()) {
        SoldPropertyDataWithSeeWhatItIsWorthNow(item, onClick)
    } else {
        Column {
            if (item.images.isNotEmpty()) {
                SoldPropertyImages(
                    modifier =
                        Modifier
                            .height(RmTheme.dimensions.newPropertyCardImageHeight)
                            .fillMaxWidth(),
                    list = item.images,
                    state = state,
                    onEvent = onEvent,
                )
            }
            SoldPropertyDataWithSeeWhatItIsWorthNow(item, onClick)
        }
    }
}

/**
 * Same three-way choice for a plain property card: side by side on tablets with images, data alone
 * on tablets without images, and images over data on phones.
 */
@Composable
fun ColumnScope.SoldPropertyCardContent(
    card: SoldPropertyUiItem.PropertyCard,
    state: PagerState,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    if (RmTheme.isTablet() && card.images.isNotEmpty()) {
        TabletPropertyCardLayout(
            content = {
                SoldPropertyImages(
                    modifier = Modifier.height(RmTheme.dimensions.newPropertyCardMinTabletHeight),
                    list = card.images,
                    state = state,
                    onEvent = onEvent,
                )
                SoldPropertyData(
                    card,
                    modifier =
                        Modifier.height(RmTheme.dimensions.newPropertyCardMinTabletHeight),
                )
            }
        )
    } else if (RmTheme.isTablet()) {
        SoldPropertyData(card)
    } else {
        // We show 1 column
        Column {
            if (card.images.isNotEmpty()) {
                SoldPropertyImages(
                    modifier =
                        Modifier
                            .height(RmTheme.dimensions.newPropertyCardImageHeight)
                            .fillMaxWidth(),
                    list = card.images,
                    state = state,
                    onEvent = onEvent,
                )
            }
            SoldPropertyData(card)
        }
    }
}

@Composable
fun ColumnScope.MapPropertyCardComboWithSeeWhatItIsWorthNowContent(
    item: SoldPropertyUiItem.MapPropertyCardComboWithSeeWhatItIsWorthNow,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
    onClick: () -> Unit,
) {
    // Tablets place the map and the property summary in two equal weighted columns; phones stack
    // the map above the summary at full width.
    if (RmTheme.isTablet()) {
        // We show 2 columns
        Row(
            modifier =
                Modifier
                    .cardWidth()
                    .height(IntrinsicSize.Min)
        ) {
            MapSection(
                item.map,
                modifier =
                    Modifier
                        .height(RmTheme.dimensions.mapPreviewHeightDefault)
                        .weight(1f),
                onEvent = onEvent,
            )

            SoldPropertyWithSeeWhatItIsWorthNow(
                tenureResId = item.propertyCard.propertyType,
                bedrooms = item.propertyCard.bedrooms,
                bathrooms = item.propertyCard.bathrooms,
                title = item.propertyCard.address,
                onClick = onClick,
                modifier =
                    Modifier
                        .weight(1f),
            )
        }
    } else {
        // We show 1 column
        Column(modifier = Modifier.cardWidth()) {
            MapSection(
                item.map,
                modifier =
                    Modifier
                        .height(RmTheme.dimensions.newPropertyCardImageHeight)
                        .fillMaxWidth(),
                onEvent = onEvent,
            )
            SoldPropertyWithSeeWhatItIsWorthNow(
                tenureResId = item.propertyCard.propertyType,
                bedrooms = item.propertyCard.bedrooms,
                bathrooms = item.propertyCard.bathrooms,
                title = item.propertyCard.address,
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth(),
            )
        }
    }
}

// Tablets show the map beside the property card; phones stack them.
@Composable
internal fun MapPropertyCardCombo(
    combo: SoldPropertyUiItem.MapPropertyCardCombo,
    state: PagerState,
    onEvent: (SoldPriceDetailsUiEvent) -> Unit,
) {
    if (RmTheme.isTablet()) {
        // As in the worth-now combo, the intrinsic minimum height lines up the map and the card,
        // and each takes half the width through weight(1f).
        Row(
            modifier = Modifier
                .cardWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            verticalAlignment = Alignment.Top,
        ) {
            MapSection(
                modifier = Modifier
                    .height(RmTheme.dimensions.mapPreviewHeightDefault)
                    .weight(1f)
                    .clip(RmTheme.shapes.medium),
                map = combo.map,
                onEvent = onEvent,
            )
            SoldPropertyCard(
                modifier = Modifier.weight(1f),
                card = combo.propertyCard,
                state = state,
                onEvent = onEvent,
            )
        }
    } else {
        Column(
            modifier = Modifier.cardWidth(),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            horizontalAlignment = Alignment.Start,
        ) {
            MapSection(
                modifier = Modifier
                    .height(RmTheme.dimensions.mapPreviewHeightDefault)
                    .fillMaxWidth()
                    .clip(RmTheme.shapes.medium),
                map = combo.map,
                onEvent = onEvent,
            )
            SoldPropertyCard(
                modifier = Modifier.fillMaxWidth(),
                card = combo.propertyCard,
                state = state,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Online valuation card: a title, an intro text, two checklist lines and a full-width secondary
 * button with an external window icon that calls onClick.
 */
@Composable
internal fun OnlineAgentValuation(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .cardWidth()
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
            .padding(
                RmTheme.dimensions.x2,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.sold_prices_online_valuation_agent_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x1))
        Text(
            text = stringResource(R.string.sold_prices_online_valuation_agent_intro),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x1_5))
        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            horizontalAlignment = Alignment.Start,
        ) {
            CheckItem(text = stringResource(R.string.sold_prices_online_valuation_agent_first_check))
            CheckItem(text = stringResource(R.string.sold_prices_online_valuation_agent_second_check))
        }
        Spacer(Modifier.height(RmTheme.dimensions.x2))
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            content = ButtonContent.TrailingIcon(
                com.cytezo.ui.R.drawable.ic_external_window_medium,
                stringResource(R.string.sold_prices_online_valuation_agent_button_label),
            ),
            onClick = onClick,
        )
    }
}

/**
 * Card that links to the website. Both a tap on the whole card and the button send TrackWebsite,
 * and the button's lambda is remembered against onEvent so it stays the same object while onEvent
 * is unchanged.
 */
@Composable
internal fun WebsiteLink(onEvent: (TrackWebsite) -> Unit) {
    Column(
        modifier = Modifier
            .cardWidth()
            .clip(RmTheme.shapes.medium)
            .clickable { onEvent(TrackWebsite) }
            .background(RmTheme.componentColours.surfaces.dim.primaryElevated)
            .padding(
                start = RmTheme.dimensions.x2,
                top = RmTheme.dimensions.x1_5,
                end = RmTheme.dimensions.x2,
                bottom = RmTheme.dimensions.x2
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.sold_prices_website_link_title),
            style = RmTheme.typography.subTitle,
            color = MaterialTheme.colorScheme.onSurface
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
        Text(
            text = stringResource(id = R.string.sold_prices_website_link_description),
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurface
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
        PrimarySupportingButton(
            content = ButtonContent.TrailingIcon(
                icon = com.cytezo.ui.R.drawable.ic_external_link_bold,
                text = stringResource(id = R.string.sold_prices_website_link_cta)
            ),
            onClick = remember(onEvent) { { onEvent(TrackWebsite) } }
        )
    }
}

@Composable
internal fun TransactionSpacer() {
    Spacer(
        modifier = Modifier
            .padding(vertical = RmTheme.dimensions.x1)
            .cardWidth()
            .height(1.dp)
            .background(MaterialTheme.colorScheme.outlineVariant)
    )
}

// Scrolls the tab pager to index and reports the tab switch once the scroll ends.
private suspend fun CoroutineScope.scrollToPage(pagerState: PagerState, index: Int, model: SoldPropertyUiModel) =
    TabSwitchScroll(pagerState, index, model).invoke(this)

// Marks the tab change as user-initiated before scrolling the pager to the chosen tab.
internal fun onTabClicked(
    scope: CoroutineScope,
    isTabClicked: MutableState<Boolean>,
    pagerState: PagerState,
    model: SoldPropertyUiModel,
    index: Int
) {
    // The flag is set before the coroutine starts, so the scroll watcher already sees a tap-driven
    // scroll when the pager's scroll begins.
    isTabClicked.value = true
    // The screen passes a scope from rememberCoroutineScope, so the scroll is cancelled when the
    // screen leaves composition.
    scope.launch {
        scrollToPage(
            pagerState,
            index,
            model
        )
    }
}

/**
 * Sticky tab row for the tabbed layout. It reports its measured height for the pager sizing,
 * highlights the page derived from the pager, and on a tap sets the shared flag and scrolls the
 * pager the same way onTabClicked does.
 */
@Composable
internal fun LazyItemScope.tabsItem(
    scope: CoroutineScope,
    pagerState: PagerState,
    model: SoldPropertyUiModel,
    tabRowHeight: MutableFloatState,
    uiState: State<SoldPropertyUi>,
    selectedTabIndex: State<Int>,
    isTabClicked: MutableState<Boolean>
) {
    // Remembered against the scope, pager and model, so the callback object stays the same across
    // recompositions; the flag is a MutableState and is read when the tap happens, so it is not a
    // key.
    val onTabSelected = remember<(Int) -> Unit>(scope, pagerState, model) {
        { index ->
            isTabClicked.value = true
            scope.launch {
                scrollToPage(
                    pagerState,
                    index,
                    model
                )
            }
        }
    }

    Tabs(
        tabs = uiState.value.tabs,
        selectedIndex = selectedTabIndex.value,
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates -> tabRowHeight.floatValue = coordinates.size.height.toFloat() },
        style = TabsStyle.Secondary,
        onTabSelected = onTabSelected
    )
}

/**
 * Content of one tab page. Page 0 lists the overview items and every other page lists the market
 * trend items, each through SoldPropertyDataContent with the tab's analytics key as its search id.
 */
@Composable
private fun PagerScope.tabPagerPage(
    pagerState: PagerState,
    model: SoldPropertyUiModel,
    uiState: State<SoldPropertyUi>,
    page: Int
) {
    // The pager's page count is the tab count, so page is always a valid index into tabs here.
    val analyticsKey = uiState.value.tabs[page].analyticsKey
    val uiItems = when (page) {
        // Only the first tab shows overview items; with three tabs, pages 1 and 2 would both show
        // the market trend list.
        0 -> uiState.value.overviewUiItems
        else -> uiState.value.marketTrendItems
    }

    // Remembered per model, so the bound function reference stays the same object across
    // recompositions and the list is not handed a new callback each time.
    val onEvent = remember(model) { model::onUIEvent }
    SoldPropertyDataContent(uiItems, pagerState, analyticsKey, onEvent)
}
