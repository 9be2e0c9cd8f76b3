/*
 * Lays out a Material3 scaffold whose top app bar fades in as a title reported through the content
 * scope moves above the content area's top edge. It also provides lazy-list helpers that cap item
 * width. RmScreenWithToolbar keeps three state values: a measured height, the title's reported
 * window y and the content area's window y. The remembered scope's callbacks and
 * PhoneAdaptiveContent's positioning callback write these values. One alpha is derived from them
 * and drives both the bar's alpha and its colour blend. When no title position has been reported,
 * the alpha comes instead from a scroll adapter built by a
 * rememberRmScreenWithToolbarScrollAdapter overload, or else from a fixed default.
 */
package com.cytezo.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.ColourRamp
import com.cytezo.ui.theme.LocalDarkMode
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Sentinel for "no title position reported". It is set at start and again when the title is
 * disposed, and it turns off the position-driven alpha.
 */
private const val TITLE_NOT_POSITIONED = Float.MAX_VALUE

@Composable
fun RmScreenWithToolbar(
    title: String,
    navigation: TopAppBarNavigation,
    modifier: Modifier = Modifier,
    scrollAdapter: RmScreenWithToolbarScrollAdapter? = null,
    useScrollAlpha: Boolean = true,
    defaultTitleAlpha: Float = 0f,
    heading: String = title,
    actions: @Composable (RowScope.() -> Unit) = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    phoneContentPadding: PaddingValues = PaddingValues(
        start = RmTheme.dimensions.x2,
        end = RmTheme.dimensions.x2,
    ),
    tabletContentPadding: PaddingValues = PaddingValues(vertical = 0.dp),
    topBarColor: Color? = null,
    content: @Composable RmScreenWithToolbarScope.(Dp) -> Unit,
) {
    // Used only to choose between the tablet and phone content padding.
    val isTablet = RmTheme.isTablet()

    // Written by onTitleMeasured and used as the divisor for every alpha path. While it is 0, the
    // position path is skipped and both adapters return 0.
    val toolbarHeightPixels = remember { mutableIntStateOf(0) }

    val titleBottomY = remember { mutableFloatStateOf(TITLE_NOT_POSITIONED) }
    // Window y of the content area's top, updated on every layout pass by PhoneAdaptiveContent.
    val toolbarBottomY = remember { mutableFloatStateOf(0f) }

    // The keys matter because the derivedStateOf lambda captures these three as plain values; only
    // the state objects it reads are tracked for changes.
    val toolbarAlpha by remember(scrollAdapter, defaultTitleAlpha, useScrollAlpha) {
        derivedStateOf {
            val height = toolbarHeightPixels.intValue
            val titleY = titleBottomY.floatValue

            // Example: content top at 200 px, title y at 160 px and height 80 px give (200 − 160)
            // / 80 = 0.5. A title still below the content top gives a negative value, which is
            // clamped to 0.
            if (useScrollAlpha && height > 0 && titleY != TITLE_NOT_POSITIONED) {
                ((toolbarBottomY.floatValue - titleY) / height).coerceIn(0f, 1f)
            } else if (scrollAdapter != null) {
                // Adapter lambdas read scroll state here, inside derivedStateOf, so scrolling
                // alone recomputes the alpha.
                scrollAdapter.titleAlpha(height)
            } else {
                defaultTitleAlpha.coerceIn(0f, 1f)
            }
        }
    }

    // Rebuilt only when heading changes. The callbacks write into the remembered state holders, so
    // they stay valid across rebuilds.
    val screenWithToolbarScope = remember(heading) {
        RmScreenWithToolbarScopeImpl(
            adaptiveTitle = heading,
            onTitleMeasured = { toolbarHeightPixels.intValue = it },
            onTitleTopChanged = { titleBottomY.floatValue = it },
            onTitleDisposed = { titleBottomY.floatValue = TITLE_NOT_POSITIONED },
        )
    }

    // At alpha 0 the bar is blended fully to the scaffold's own surface colour; at alpha 1 it
    // shows topBarColor or the dark/light grey fallback.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            val bgColor = topBarColor ?: when {
                LocalDarkMode.current -> ColourRamp.mutedGrey900
                else -> ColourRamp.mutedGrey50
            }
            RMTopAppBarLight(
                title = title,
                navigation = navigation,
                alpha = toolbarAlpha,
                containerColor = lerp(
                    start = RmTheme.componentColours.surfaces.default.primary,
                    stop = bgColor,
                    fraction = toolbarAlpha,
                ),
                actions = actions,
            )
        },
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        containerColor = RmTheme.componentColours.surfaces.default.primary,
        content = { paddingValues ->
            PhoneAdaptiveContent(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                onContentHeaderPositionChanged = { toolbarBottomY.floatValue = it },
                screenWithToolbarScope = screenWithToolbarScope,
                contentPadding = when {
                    // The default phone padding is horizontal only, while the default tablet
                    // padding adds nothing.
                    isTablet -> tabletContentPadding
                    else -> phoneContentPadding
                },
                content = content,
            )
        },
    )
}

/**
 * Alpha equals pixels scrolled divided by the height, clamped. For example, scrolling 40 px
 * against a height of 80 px gives 0.5, and 80 px or more gives 1.
 */
@Composable
fun rememberRmScreenWithToolbarScrollAdapter(
    scrollState: ScrollState,
): RmScreenWithToolbarScrollAdapter {
    // Keyed on the ScrollState so a new state gets a new adapter. The lambda reads
    // scrollState.value only when it is called.
    return remember(scrollState) {
        val scrollAdapter = RmScreenWithToolbarScrollAdapter { height ->
            if (height > 0) {
                (scrollState.value.toFloat() / height).coerceIn(0f, 1f)
            } else {
                // Guards the division before any height has been reported.
                0f
            }
        }

        scrollAdapter
    }
}

/**
 * firstVisibleItemIndex names the list item whose scrolling drives the fade. Items above it force
 * alpha 0, items past it force alpha 1.
 */
@Composable
fun rememberRmScreenWithToolbarScrollAdapter(
    lazyListState: LazyListState,
    firstVisibleItemIndex: Int = 0,
): RmScreenWithToolbarScrollAdapter {
    return remember(lazyListState, firstVisibleItemIndex) {
        val scrollAdapter = RmScreenWithToolbarScrollAdapter { toolbarHeight ->
            when {
                toolbarHeight <= 0 -> 0f
                // Example with index 0: once item 1 is first visible, the title item has scrolled
                // off, so the bar is fully opaque.
                lazyListState.firstVisibleItemIndex > firstVisibleItemIndex -> 1f
                // Otherwise the item's scroll offset over the height gives the fraction. For
                // example, an offset of 20 px against a height of 80 px gives 0.25.
                lazyListState.firstVisibleItemIndex < firstVisibleItemIndex -> 0f
                else -> (lazyListState.firstVisibleItemScrollOffset.toFloat() / toolbarHeight)
                    .coerceIn(0f, 1f)
            }
        }
        scrollAdapter
    }
}

@Composable
private fun PhoneAdaptiveContent(
    modifier: Modifier,
    onContentHeaderPositionChanged: (Float) -> Unit,
    screenWithToolbarScope: RmScreenWithToolbarScope,
    contentPadding: PaddingValues,
    content: @Composable RmScreenWithToolbarScope.(Dp) -> Unit,
) {
    // The caller's modifier already includes the scaffold padding. The reported y is therefore the
    // top of the area below the top bar, which the alpha formula compares with the title's y.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                onContentHeaderPositionChanged.invoke(coordinates.positionInWindow().y)
            }
            .background(RmTheme.componentColours.surfaces.default.primary),
    ) {
        // Height left for content after vertical padding, never negative. For example, maxHeight
        // 600 dp with 16 dp top and bottom padding leaves 568 dp.
        val height = (maxHeight - contentPadding.calculateTopPadding() - contentPadding.calculateBottomPadding()).coerceAtLeast(0.dp)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // Content runs in the shared scope, so whatever it reports through the scope's
            // callbacks reaches the alpha state above.
            screenWithToolbarScope.content(height)
        }
    }
}

/**
 * Full-width title marked as a heading for accessibility.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param title The title string to be displayed.
 * @param style The textstyle used to render the title.
 */
@Composable
fun RmScreenTitle(
    modifier: Modifier = Modifier,
    title: String,
    style: TextStyle = RmTheme.typography.largeTitle,
) {
    // Colour is not a parameter; it always follows the current MaterialTheme onSurface.
    val contentColor = MaterialTheme.colorScheme.onSurface

    Text(
        modifier = modifier.fillMaxWidth().semantics {
            heading()
        },
        text = title,
        style = style,
        color = contentColor,
    )
}

@RmScreenPreview
@Composable
fun RmRmScreenScreenScrollingWithToolbarPreview() {
    RmTheme {
        // Uses empty title and heading, and no adapter, so the bar's alpha follows the position
        // path or else defaultTitleAlpha.
        RmScreenWithToolbar(
            title = "",
            navigation = TopAppBarNavigation.Back {},
            heading = "",
        ) { _ ->
            Column {
                // Fills the column with 100 identical rows.
                repeat(100) {
                    Text(text = "Hello World")
                }
            }
        }
    }
}

@RmScreenPreview
@Composable
fun RmRmScreenScreenScrollingWithToolbarLazyListPreview() {
    RmTheme {
        RmScreenWithToolbar(
            title = "",
            navigation = TopAppBarNavigation.Back {},
            heading = "",
        ) { _ ->
            LazyColumn {
                items(count = 100, itemContent = {
                    Text(text = "Hello World")
                })
            }
        }
    }
}

/**
 * Adds [items] whose width is capped at [maxWidth], or at the theme's maximum item width when null.
 */
fun <T> LazyListScope.tabletAwareItems(
    items: List<T>,
    key: ((item: T) -> Any)? = null,
    contentType: (item: T) -> Any? = { null },
    maxWidth: Dp? = null,
    itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) {
    // widthIn comes before fillMaxWidth, so each item fills the available width only up to the
    // cap.
    items(items = items, key = key, contentType = contentType) { item ->
        Box(
            modifier = Modifier
                .widthIn(max = maxWidth ?: RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                .fillMaxWidth(),
        ) {
            itemContent(item)
        }
    }
}

/**
 * Adds a single item whose width is capped at [maxWidth], or at the theme's maximum item width when null.
 */
fun LazyListScope.tabletAwareItem(
    key: Any? = null,
    contentType: Any? = null,
    maxWidth: Dp? = null,
    content: @Composable () -> Unit,
) {
    // Same width cap as tabletAwareItems, applied to one item.
    item(key = key, contentType = contentType) {
        Box(
            modifier = Modifier
                .widthIn(max = maxWidth ?: RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                .fillMaxWidth(),
        ) {
            content()
        }
    }
}

/**
 * Adds a sticky header whose width is capped at [maxWidth], or at the theme's maximum item width when null.
 */
fun LazyListScope.tabletAwareStickyHeader(
    key: Any? = null,
    contentType: Any? = null,
    maxWidth: Dp? = null,
    content: @Composable LazyItemScope.() -> Unit,
) {
    // Same width cap for a sticky header; the item scope parameter is ignored.
    stickyHeader(key = key, contentType = contentType) { _ ->
        Box(
            modifier = Modifier
                .widthIn(max = maxWidth ?: RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                .fillMaxWidth(),
        ) {
            content()
        }
    }
}
