/*
 * Renders enquiry property cards as horizontally scrolling rows, each under a title line with an
 * optional count badge and chevron. Two public entry points, one for regular property cards and
 * one for phone-lead cards, configure the shared generic EnquiriesListRow. That row stacks Title,
 * an optional subtitle and a LazyRow of caller-supplied item content. It remembers the last list
 * it saw, and when a new list arrives that differs and is not shorter, it waits half a second and
 * scrolls back to the first card. Title picks its colours from whether a click handler exists and
 * whether the row is highlighted.
 */
package com.cytezo.enquiries.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.EnquiriesListPhoneLeadsPropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesListPropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesListUiEvent
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary
import com.cytezo.ui.theme.textLinks
import kotlinx.coroutines.delay

/**
 * Builds the regular card row: cards are keyed by id, so animateItem can animate insertions and
 * moves. Tablets get x0 start padding and phones x2, and that one value pads the title, the
 * subtitle and the LazyRow content alike. A null clicked gives a null onClick, which Title renders
 * as non-clickable with tertiary tints.
 */
@Composable
fun EnquiriesListPropertyCardRow(
    title: String,
    subtitle: String?,
    list: List<EnquiriesListPropertyCardUi>,
    count: Int?,
    showDivider: Boolean,
    clicked: EnquiriesListUiEvent.CategoryClicked?,
    onEvent: (EnquiriesListUiEvent) -> Unit,
) {
    EnquiriesListRow(
        modifier = Modifier,
        title = title,
        subtitle = subtitle,
        list = list,
        count = count,
        onClick = clicked?.let { { onEvent(it) } },
        key = { it.id },
        itemContent = {
            EnquiriesListPropertyCard(
                modifier =
                    Modifier
                        .padding(top = RmTheme.dimensions.x1)
                        .fillMaxHeight()
                        .animateItem(),
                ui = it,
                emit = onEvent,
            )
        },
        emptyContent = { EmptyRow(showDivider = showDivider) },
        startPadding =
            if (RmTheme.isTablet()) {
                RmTheme.dimensions.x0
            } else {
                RmTheme.dimensions.x2
            },
    )
}

/**
 * A full-width line at least the minimum accessible height, capped at the small-margin item width;
 * every tint falls back to contentTertiary when onClick is null.
 */
@Composable
internal fun Title(
    title: String,
    count: Int?,
    isMedium: Boolean,
    startPadding: Dp,
    highlighted: Boolean = false,
    icon: Int? = null,
    onClick: (() -> Unit)?,
) {
    Row(
        modifier =
            Modifier
                .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
                .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                .fillMaxWidth()
                .then(onClick?.let { Modifier.clickable { it() } } ?: Modifier)
                .padding(horizontal = startPadding),
        horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1_5),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // EnquiriesListRow never passes icon, so rows built in this file have no leading icon.
        icon?.let {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = if (onClick == null) MaterialTheme.colorScheme.contentTertiary else MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.size(RmTheme.dimensions.x2),
            )
        }
        Text(
            text = title,
            modifier = Modifier.padding(vertical = RmTheme.dimensions.x1_5).weight(1f),
            style = if (isMedium) RmTheme.typography.copyMedium else RmTheme.typography.copy,
            color = if (onClick == null) MaterialTheme.colorScheme.contentTertiary else MaterialTheme.colorScheme.onSurface,
        )

        // A null count hides the badge entirely, while 0 still shows "0", on a transparent
        // background.
        if (count != null) {
            Box(
                modifier =
                    Modifier
                        .clip(RmTheme.shapes.rounded)
                        .sizeIn(
                            minWidth = RmTheme.dimensions.x3,
                            minHeight = RmTheme.dimensions.x3,
                        ).background(
                            if (count == 0) {
                                Color.Transparent
                            } else if (highlighted) {
                                MaterialTheme.colorScheme.textLinks
                            } else {
                                RmTheme.componentColours.surfaces.dim.tertiary
                            },
                        )
                        .padding(horizontal = RmTheme.dimensions.x1),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = count.toString(),
                    color =
                        if (count > 0 && highlighted) {
                            MaterialTheme.colorScheme.surface
                        } else if (onClick == null && !highlighted) {
                            MaterialTheme.colorScheme.contentTertiary
                        } else {
                            MaterialTheme.colorScheme.onSurface
                        },
                    style = RmTheme.typography.smallCopy,
                )
            }
        }

        // The chevron is drawn even when the row is not clickable; isMedium selects the medium or
        // regular drawable.
        Icon(
            painter =
                painterResource(
                    id = if (isMedium) com.cytezo.ui.R.drawable.ic_chevron_right_medium else com.cytezo.ui.R.drawable.ic_chevron_right,
                ),
            contentDescription = null,
            tint = if (onClick == null) MaterialTheme.colorScheme.contentTertiary else MaterialTheme.colorScheme.onSurface,
        )
    }
}

/**
 * Declared on LazyItemScope so it can use animateItem and fillParentMaxWidth; the very low
 * stiffness makes the empty message fade in slowly.
 */
@Composable
private fun LazyItemScope.EmptyRow(showDivider: Boolean) {
    Column(
        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1_5),
        horizontalAlignment = Alignment.Start,
        modifier =
            Modifier.animateItem(
                fadeInSpec = spring(stiffness = Spring.StiffnessVeryLow),
            ),
    ) {
        Text(
            text = stringResource(R.string.no_properties_in_this_section),
            color = MaterialTheme.colorScheme.contentTertiary,
            style = RmTheme.typography.smallCopy,
        )

        if (showDivider) {
            // fillParentMaxWidth stretches the divider to the LazyRow viewport width rather than
            // the width of the text above it.
            HorizontalDivider(
                modifier = Modifier.fillParentMaxWidth(),
            )
        }
    }
}

/**
 * Generic row shared by both card types; isMedium, startPadding and highlighted are forwarded to
 * Title, and key plus itemContent go straight to LazyRow.items.
 */
@Composable
private fun <T> EnquiriesListRow(
    title: String,
    subtitle: String?,
    list: List<T>,
    count: Int?,
    onClick: (() -> Unit)?,
    modifier: Modifier,
    isMedium: Boolean = true,
    startPadding: Dp = RmTheme.dimensions.x2,
    highlighted: Boolean = false,
    key: ((T) -> Any)?,
    emptyContent: @Composable LazyItemScope.() -> Unit,
    itemContent: @Composable LazyItemScope.(T) -> Unit,
) {
    // Created here so the LaunchedEffect below can drive the LazyRow scroll.
    val listState = rememberLazyListState()
    // Starts as the first list, so the initial effect run sees equal lists and does not scroll.
    var oldList: List<T> by remember { mutableStateOf(list) }
    // Scroll back to the start when the list has grown or changed without shrinking
    LaunchedEffect(key1 = list) {
        // Trace: old 3 items, new 4 scrolls after the delay; old 4, new 3 only records the new
        // list. If list changes during the delay, the effect is cancelled before oldList is
        // updated, so the next run still compares against the older list.
        if (list.size >= oldList.size && list != oldList) {
            delay(500)
            listState.animateScrollToItem(index = 0)
            oldList = list
        } else {
            oldList = list
        }
    }

    Column(
        modifier =
            modifier
                .animateContentSize(
                    spring(
                        stiffness = Spring.StiffnessLow,
                        visibilityThreshold = IntSize.VisibilityThreshold,
                    ),
                ).widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Title(
            title = title,
            count = count,
            isMedium = isMedium,
            onClick = onClick,
            startPadding = startPadding,
            highlighted = highlighted,
        )

        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier =
                    Modifier
                        .padding(horizontal = startPadding)
                        .padding(bottom = RmTheme.dimensions.x1_5),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.smallCopy,
            )
        }

        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = startPadding),
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = RmTheme.dimensions.x1),
        ) {
            // The empty item appears only when there are no cards and no subtitle; with a
            // subtitle, an empty list leaves the LazyRow blank.
            if (list.isEmpty() && subtitle == null) {
                item {
                    emptyContent()
                }
            }
            items(
                items = list,
                key = key,
                itemContent = itemContent,
            )
        }
    }
}

/**
 * Phone-lead row: always highlighted and not medium, so the title uses the copy style and regular
 * chevron, and a positive badge is filled with textLinks. Its emptyContent draws nothing, but an
 * empty list with no subtitle still adds that one blank item. On tablets the modifier adds x2 top
 * padding and clips to the medium shape; phones get x0 and no clip, and both get x1 vertical
 * padding. The top padding is applied before the clip, so the clip covers only the area inside it.
 */
@Composable
fun EnquiriesListPhoneLeadsPropertyCardRow(
    title: String,
    subtitle: String?,
    list: List<EnquiriesListPhoneLeadsPropertyCardUi>,
    count: Int,
    clicked: EnquiriesListUiEvent.PhoneLeadsCategoryClicked?,
    onEvent: (EnquiriesListUiEvent) -> Unit,
) {
    EnquiriesListRow(
        title = title,
        subtitle = subtitle,
        list = list,
        count = count,
        onClick = clicked?.let { { onEvent(it) } },
        modifier =
            Modifier
                .padding(
                    top = if (RmTheme.isTablet()) {
                        RmTheme.dimensions.x2
                    } else {
                        RmTheme.dimensions.x0
                    },
                ).then(
                    if (RmTheme.isTablet()) {
                        Modifier.clip(RmTheme.shapes.medium)
                    } else {
                        Modifier
                    },
                )
                .padding(vertical = RmTheme.dimensions.x1),
        key = { it.id },
        highlighted = true,
        isMedium = false,
        emptyContent = {},
        itemContent = {
            EnquiriesListPhoneLeadsPropertyCard(
                modifier =
                    Modifier
                        .padding(top = RmTheme.dimensions.x1)
                        .fillMaxHeight()
                        .animateItem(),
                ui = it,
                emit = onEvent,
            )
        },
    )
}

/**
 * Five cards with a clickable title and no subtitle.
 */
@RmPreview
@Composable
private fun Preview() {
    RmTheme {
        EnquiriesListPropertyCardRow(
            title = "All properties",
            subtitle = null,
            list = PreviewUtils.buildPropertyCardUiList(5),
            count = 5,
            showDivider = false,
            clicked = EnquiriesListUiEvent.CategoryClicked(id = "ALL", title = "All properties", fromCard = false),
            onEvent = {},
        )
    }
}

/**
 * Same data with a subtitle, which also suppresses the empty item path.
 */
@RmPreview
@Composable
private fun NonBlurredPreview() {
    RmTheme {
        EnquiriesListPropertyCardRow(
            title = "Non blurred properties",
            subtitle = "Purchased properties",
            list = PreviewUtils.buildPropertyCardUiList(5),
            count = 5,
            showDivider = false,
            clicked = EnquiriesListUiEvent.CategoryClicked(id = "ALL", title = "All properties", fromCard = false),
            onEvent = {},
        )
    }
}

/**
 * Empty list, null subtitle and null clicked: shows the no-properties message, a tertiary title
 * and a transparent "0" badge.
 */
@RmPreview
@Composable
private fun EmptyPreview() {
    RmTheme {
        EnquiriesListPropertyCardRow(
            title = "Withdrawn / Sold / Let",
            list = listOf(),
            count = 0,
            showDivider = false,
            subtitle = null,
            clicked = null,
            onEvent = {},
        )
    }
}

/**
 * Three phone-lead cards with a non-clickable title; the badge still uses textLinks and surface
 * text because the row is highlighted and the count is positive.
 */
@RmPreview
@Composable
private fun PhoneLeadsPreview() {
    RmTheme {
        EnquiriesListPhoneLeadsPropertyCardRow(
            title = Constants.TEST_STRING,
            subtitle = null,
            list = PreviewUtils.buildPhoneLeadsPropertyCardUiList(count = 3),
            count = 3,
            clicked = null,
            onEvent = {},
        )
    }
}

/**
 * Empty phone leads: the count 0 badge is transparent with onSurface text, and the LazyRow holds a
 * single blank item.
 */
@RmPreview
@Composable
private fun PhoneLeadsEmptyPreview() {
    RmTheme {
        EnquiriesListPhoneLeadsPropertyCardRow(
            title = Constants.TEST_STRING,
            subtitle = null,
            list = emptyList(),
            count = 0,
            clicked = null,
            onEvent = {},
        )
    }
}
