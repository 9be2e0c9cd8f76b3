/*
 * Chooses a phone or tablet arrangement for a screen from RmTheme.isTablet() and gives the
 * caller's content a height to size against. On phones the whole padded surface scrolls inside the
 * available height, and an optional title reports to the caller how far it has scrolled away. On
 * tablets an optional header and a bordered, width-capped card holding the optional title and the
 * content sit in one scrolling column. In both arrangements the footer is invoked after the
 * scrolling area inside the same outer Box, so it is drawn over that area rather than laid out
 * below it.
 */
package com.cytezo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cytezo.ui.theme.RmTheme
import kotlinx.coroutines.CoroutineScope

/**
 * Starting title height in pixels, used until the title Text reports its measured size, so the
 * scroll ratio and the content height have a non-zero title height on the first frame.
 */
private const val HEADER_SCROLL_INITIAL_THRESHOLD = 100

/**
 * Not every parameter reaches both layouts: header, shape, tabletPadding and isBigMargin apply
 * only on tablets, while phonePadding and onTitleVisibilityChanged apply only on phones.
 */
@Composable
fun AdaptiveLayout(
    modifier: Modifier = Modifier,
    isBigMargin: Boolean = true,
    phonePadding: PaddingValues = PaddingValues(all = RmTheme.dimensions.x2),
    shape: Shape? = null,
    tabletPadding: PaddingValues = PaddingValues(),
    title: String? = null,
    onTitleVisibilityChanged: (Float) -> Unit = {},
    footer: (@Composable () -> Unit)? = null,
    header: (@Composable () -> Unit)? = null,
    content: @Composable (contentHeight: Dp) -> Unit,
) {
    if (RmTheme.isTablet()) {
        TabletLayout(
            modifier = modifier,
            footer = footer,
            header = header,
            isBigMargin = isBigMargin,
            shape = shape,
            tabletPadding = tabletPadding,
            content = content,
            title = title,
        )
    } else {
        PhoneLayout(
            modifier = modifier,
            onTitleVisibilityChanged = onTitleVisibilityChanged,
            phonePadding = phonePadding,
            title = title,
            footer = footer,
            content = content,
        )
    }
}

@Composable
private fun PhoneLayout(
    modifier: Modifier,
    onTitleVisibilityChanged: (Float) -> Unit,
    phonePadding: PaddingValues,
    title: String?,
    footer: (@Composable () -> Unit)?,
    content: @Composable (contentHeight: Dp) -> Unit,
) {
    // Created here and passed down so the title logic reads the same offset that the scrolling Box
    // applies.
    val scrollState = rememberScrollState()

    Box(modifier = modifier) {
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The minimum height keeps the scroll container at least as tall as the viewport even
            // when the content is shorter.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = maxHeight)
                    .verticalScroll(scrollState),
            ) {
                // Viewport height less the vertical padding; for example an 800.dp viewport with
                // 16.dp top and bottom padding leaves 768.dp for the content.
                val contentHeight = this@BoxWithConstraints.maxHeight.minus(
                    phonePadding.calculateTopPadding() + phonePadding.calculateBottomPadding(),
                )
                Box(
                    modifier = Modifier
                        .background(color = RmTheme.componentColours.surfaces.default.primary)
                        .padding(phonePadding),
                ) {
                    if (title != null) {
                        // The viewport height is passed twice, as Dp for sizing content and as raw
                        // pixels from the constraints for comparing against measured pixel sizes.
                        PhoneLayoutContentWithTitle(
                            title,
                            contentHeight,
                            this@BoxWithConstraints.constraints.maxHeight,
                            phonePadding,
                            scrollState,
                            onTitleVisibilityChanged,
                            content,
                        )
                    } else {
                        content(contentHeight)
                    }
                }
            }
        }
        // Composed after the scrolling box, so it stays in place while the content scrolls beneath
        // it.
        footer?.invoke()
    }
}

@Composable
private fun PhoneLayoutContentWithTitle(
    title: String,
    contentHeight: Dp,
    maxHeight: Int,
    phonePadding: PaddingValues,
    scrollState: ScrollState,
    onTitleVisibilityChanged: (Float) -> Unit,
    content: @Composable (contentHeight: Dp) -> Unit
) {
    // Both heights are in pixels and are overwritten by the onSizeChanged callbacks below; until
    // then the header counts as 0 tall.
    val titleHeight = remember { mutableStateOf(HEADER_SCROLL_INITIAL_THRESHOLD) }
    val headerHeight = remember { mutableStateOf(0) }
    val topPaddingPx = phonePadding.calculateTopPadding().toPx()
    val bottomPaddingPx = phonePadding.calculateBottomPadding().toPx()
    val headerWithPadding =
        remember { derivedStateOf { headerHeight.value + topPaddingPx + bottomPaddingPx } }
    // Reading these values here lets them act as remember keys, so the spacer calculation is
    // rebuilt whenever a measured size changes.
    val headerWithPaddingPx = headerWithPadding.value
    val titleHeightPx = titleHeight.value
    // Extra bottom space so the title can scroll fully out of view when the rest barely fits
    val spacerHeight =
        remember(maxHeight, headerWithPaddingPx, titleHeightPx) {
            derivedStateOf {
                when {
                    // Example with a 1000 px viewport, a 100 px title and 40 px top padding:
                    // header plus padding of 900 fits, so 0; 1050 exceeds it but 950 without the
                    // title fits, so 1000 - 950 + 40 = 90; 1200 leaves 1100, which already scrolls
                    // far enough, so 0.
                    headerWithPadding.value <= maxHeight -> 0
                    headerWithPadding.value - titleHeight.value < maxHeight -> {
                        maxHeight - (headerWithPadding.value - titleHeight.value) + topPaddingPx
                    }

                    else -> 0
                }
            }
        }

    // Reports how far the title has scrolled out of view, from 0 to 1
    val effectBlock: suspend CoroutineScope.() -> Unit =
        remember(topPaddingPx, scrollState, onTitleVisibilityChanged) {
            {
                // Example: with a 100 px title and 40 px top padding the limit is 140, so a scroll
                // of 70 gives 0.5 and any scroll past 140 is clamped to 1.
                val offsetLimitPx = titleHeight.value + topPaddingPx
                val ratio = if (offsetLimitPx > 0) {
                    val coercedScroll = scrollState.value.coerceIn(0, offsetLimitPx)
                    coercedScroll.toFloat() / offsetLimitPx
                } else {
                    0f
                }
                onTitleVisibilityChanged(ratio)
            }
        }
    // Keyed on the scroll offset and the title height, so the block restarts and reports a new
    // ratio each time either one changes.
    LaunchedEffect(key1 = scrollState.value, key2 = titleHeight.value, block = effectBlock)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Measures the title and content together; that height feeds headerWithPadding and
        // therefore the spacer.
        Column(
            modifier = Modifier.onSizeChanged { headerHeight.value = it.height },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                modifier = Modifier.onSizeChanged { titleHeight.value = it.height },
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.largeTitle,
            )
            // The content gets the padded viewport height less the title, which on the first frame
            // is the 100 px starting value instead of the measured height.
            content(contentHeight - titleHeight.value.toDp())
        }

        // Sits outside the measured column, so its own height never feeds back into headerHeight.
        Spacer(
            modifier =
                Modifier.height(
                    spacerHeight.value.toDp(),
                ),
        )
    }
}

@Composable
private fun TabletLayout(
    modifier: Modifier,
    tabletPadding: PaddingValues,
    shape: Shape?,
    isBigMargin: Boolean,
    title: String? = null,
    footer: (@Composable () -> Unit)?,
    header: (@Composable () -> Unit)?,
    content: @Composable (contentHeight: Dp) -> Unit,
) {
    // Only the column below scrolls; the header scrolls away with the card, while the footer stays
    // fixed.
    val scrollState = rememberScrollState()
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(color = RmTheme.componentColours.surfaces.default.primary),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            header?.invoke()
            // Modifier order matters: tabletPadding sits outside the border, the border always
            // uses the extraLarge shape, the clip is applied only when a shape is given, and the
            // x3 padding sits inside the background.
            BoxWithConstraints(
                modifier = Modifier
                    .padding(tabletPadding)
                    .border(
                        1.dp,
                        RmTheme.componentColours.surfaces.dim.tertiary,
                        RmTheme.shapes.extraLarge,
                    )
                    .let { needsClipping -> if (shape == null) needsClipping else needsClipping.clip(shape = shape) }
                    .background(color = RmTheme.componentColours.surfaces.default.primary)
                    .padding(RmTheme.dimensions.x3)
                    .widthIn(
                        max =
                            if (isBigMargin) {
                                // isBigMargin only chooses which maximum card width applies.
                                RmTheme.dimensions.maxItemWidthForBigMarginDesign
                            } else {
                                RmTheme.dimensions.maxItemWidthForSmallMarginDesign
                            },
                    ),
            ) {
                if (title == null) {
                    // Without a title the content receives the card's maximum height as given by
                    // the surrounding constraints.
                    content(maxHeight)
                } else {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = title,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = RmTheme.typography.largeTitle,
                        )
                        // Unlike the phone layout, the title's height is not subtracted from the
                        // height handed to the content.
                        content(this@BoxWithConstraints.maxHeight)
                    }
                }
            }
        }
        // Drawn after the scrolling column in the same Box, so it overlays the card and header
        // rather than scrolling with them.
        footer?.invoke()
    }
}
