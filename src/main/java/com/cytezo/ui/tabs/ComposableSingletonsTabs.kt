/*
 * Keeps sample tab rows as composable lambdas stored in properties, so the preview lambdas can
 * reuse them by invoking the property. Each sample builds a two-item TabUiItem list inside
 * remember, so recomposition reuses the same list instead of rebuilding it. It then renders Tabs
 * with index 0 selected and an empty trailing lambda.
 */
package com.cytezo.ui.tabs

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreviewColumn

// Composable content used by the Tabs previews; each outer lambda wraps its tab row in a preview column.
public object ComposableSingletonsTabs {
    internal val divider: @Composable () -> Unit = {
        HorizontalDivider()
    }

    internal val defaultTabs: @Composable () -> Unit = {
        val tabList = remember {
            // Both entries use the same title resource, so the two tabs differ only by position.
            listOf(
                TabUiItem(title = R.string.generic_show),
                TabUiItem(title = R.string.generic_show),
            )
        }
        Tabs(tabList = tabList, selectedIndex = 0, style = TabsStyle.Default) { }
    }

    internal val defaultTabsPreview: @Composable () -> Unit = {
        RmPreviewColumn {
            defaultTabs()
        }
    }

    internal val secondaryTabs: @Composable () -> Unit = {
        val tabList = remember {
            listOf(
                TabUiItem(title = R.string.generic_show),
                TabUiItem(title = R.string.generic_show),
            )
        }
        Tabs(tabList = tabList, selectedIndex = 0, style = TabsStyle.Secondary) { }
    }

    internal val secondaryTabsPreview: @Composable () -> Unit = {
        RmPreviewColumn {
            secondaryTabs()
        }
    }

    /**
     * Omits the style argument, so whatever default Tabs declares applies; the dot counts differ
     * (2 and 3) so each tab shows a distinct value.
     */
    internal val tabsWithIcons: @Composable () -> Unit = {
        val tabList = remember {
            listOf(
                TabUiItem(title = R.string.generic_show, icon = R.drawable.ic_house_tick, dotCount = 2),
                TabUiItem(title = R.string.generic_show, icon = R.drawable.ic_house_tick, dotCount = 3),
            )
        }
        Tabs(tabList = tabList, selectedIndex = 0) { }
    }

    internal val tabsWithIconsPreview: @Composable () -> Unit = {
        RmPreviewColumn {
            tabsWithIcons()
        }
    }
}
