/*
 * Draws a horizontal row of selectable tabs from a list of TabUiItem entries. Each tab shows an
 * optional icon, a title and an optional numeric badge, and a tap reports the tab's index back to
 * the caller. Selection is not stored here: the caller passes selectedIndex and must update it
 * from onTabSelected before the indicator moves. TabsStyle changes only the indicator, making it
 * either as wide as the tab or as wide as its content with clipped top corners. Three previews
 * show both styles and the badge layout.
 */
package com.cytezo.ui.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * selectedIndex drives both the row's indicator position and each tab's selected flag, so the two
 * always agree.
 */
@Composable
fun Tabs(
    tabs: List<TabUiItem>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    style: TabsStyle = TabsStyle.Default,
    onTabSelected: (index: Int) -> Unit = {},
) {
    // The indicator sizes to the tab's content only for TabsStyle.Secondary, where it also takes
    // the topSmall clip. Default keeps a full-width, unclipped bar. The empty divider lambda
    // removes the row's default bottom divider.
    SecondaryTabRow(
        modifier = modifier.fillMaxWidth(),
        selectedTabIndex = selectedIndex,
        indicator = {
            TabRowDefaults.SecondaryIndicator(
                Modifier
                    .tabIndicatorOffset(selectedIndex, matchContentSize = style == TabsStyle.Secondary)
                    .then(if (style == TabsStyle.Secondary) Modifier.clip(RmTheme.shapes.topSmall) else Modifier),
                color = MaterialTheme.colorScheme.onSurface
            )
        },
        divider = {},
        containerColor = RmTheme.componentColours.surfaces.dim.secondary,
        contentColor = MaterialTheme.colorScheme.onSurface,
    ) {
        // Each click passes the item's position in tabs. Reordering the list therefore changes
        // which item a given index refers to.
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = selectedIndex == index,
                onClick = { onTabSelected(index) },
                text = {
                    Column(
                        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x0_5),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The icon is drawn only when it is non-null, and it is stacked above the
                        // title row with x0_5 spacing. Its null contentDescription marks it as
                        // decorative, so the title is what describes the tab to assistive
                        // services.
                        tab.icon?.let { icon ->
                            Icon(
                                painter = painterResource(icon),
                                contentDescription = null,
                                modifier = Modifier.size(RmTheme.dimensions.x2)
                            )
                        }
                        // The title and badge sit side by side, centred vertically, with x1
                        // between them.
                        Row(
                            horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(tab.title),
                                style = RmTheme.typography.smallCopyMedium,
                                textAlign = TextAlign.Center,
                            )
                            // A null dotCount hides the badge, but zero still shows "0". The x2
                            // minimum width and height make a one-digit badge such as 3 a circle.
                            // Longer counts such as 99 widen it into a pill, with x0_5 horizontal
                            // padding on each side.
                            tab.dotCount?.let { dotCount ->
                                Box(
                                    contentAlignment = Alignment.Center,
                                    modifier = Modifier
                                        .clip(RmTheme.shapes.rounded)
                                        .sizeIn(minWidth = RmTheme.dimensions.x2, minHeight = RmTheme.dimensions.x2)
                                        .background(color = RmTheme.componentColours.surfaces.dim.tertiary)
                                        .padding(horizontal = RmTheme.dimensions.x0_5, vertical = 0.dp)
                                ) {
                                    // The explicit onSurface colour keeps the badge number the
                                    // same whether or not the tab is selected, overriding the
                                    // content colour that Tab switches to onSurfaceVariant when
                                    // unselected.
                                    Text(
                                        text = dotCount.toString(),
                                        color = MaterialTheme.colorScheme.onSurface,
                                        fontSize = RmTheme.typography.extraSmallCopy.fontSize,
                                        style = RmTheme.typography.extraSmallCopy,
                                    )
                                }
                            }
                        }
                    }
                },
                selectedContentColor = MaterialTheme.colorScheme.onSurface,
                unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }

    }
}

/**
 * Two identical tabs with icons, the first selected, showing the full-width Default indicator.
 */
@RmPreview
@Composable
fun TabsDefaultPreview() {
    RmTheme {
        Column(modifier = Modifier.padding(8.dp)) {
            Tabs(
                tabs = listOf(
                    TabUiItem(title = R.string.box_label, dotCount = null, icon = R.drawable.i_anchor_16),
                    TabUiItem(title = R.string.box_label, dotCount = null, icon = R.drawable.i_anchor_16),
                ),
                selectedIndex = 0,
                style = TabsStyle.Default
            )
        }
    }
}

/**
 * The same two tabs as the Default preview with the Secondary style, so the indicator shrinks to
 * the content width with rounded top corners.
 */
@RmPreview
@Composable
fun TabsSecondaryPreview() {
    RmTheme {
        Column(modifier = Modifier.padding(8.dp)) {
            Tabs(
                tabs = listOf(
                    TabUiItem(title = R.string.box_label, dotCount = null, icon = R.drawable.i_anchor_16),
                    TabUiItem(title = R.string.box_label, dotCount = null, icon = R.drawable.i_anchor_16),
                ),
                selectedIndex = 0,
                style = TabsStyle.Secondary
            )
        }
    }
}

/**
 * Badges of 3, none and 99 show single-digit, absent and wider two-digit badges. The row has no
 * padding wrapper and uses the default style.
 */
@RmPreview
@Composable
fun TabsWithIconsAndDotCountPreview() {
    RmTheme {
        Tabs(
            tabs = listOf(
                TabUiItem(title = R.string.box_label, dotCount = 3, icon = R.drawable.i_anchor_16),
                TabUiItem(title = R.string.box_label, dotCount = null, icon = R.drawable.i_anchor_16),
                TabUiItem(title = R.string.box_label, dotCount = 99, icon = R.drawable.i_anchor_16),
            ),
            selectedIndex = 0,
        )
    }
}
