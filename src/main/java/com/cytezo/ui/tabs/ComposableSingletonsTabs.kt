package com.cytezo.ui.tabs

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreviewColumn

// Composable content used by the Tabs previews; each outer lambda wraps its tab row in a preview column.
public object ComposableSingletonsTabs {
    internal val `lambda$_353248351`: @Composable () -> Unit = {
        HorizontalDivider()
    }

    internal val `lambda$448934644`: @Composable () -> Unit = {
        val tabList = remember {
            // remember keeps one list instance across recompositions, so Tabs gets the same
            // tabList each time. Both items share a title, so only the style differs from the
            // Secondary preview.
            listOf(
                TabUiItem(title = R.string.generic_show),
                TabUiItem(title = R.string.generic_show),
            )
        }
        Tabs(tabList = tabList, selectedIndex = 0, style = TabsStyle.Default) { }
    }

    internal val `lambda$2080012487`: @Composable () -> Unit = {
        RmPreviewColumn {
            `lambda$448934644`()
        }
    }

    internal val `lambda$_1267339801`: @Composable () -> Unit = {
        val tabList = remember {
            listOf(
                TabUiItem(title = R.string.generic_show),
                TabUiItem(title = R.string.generic_show),
            )
        }
        Tabs(tabList = tabList, selectedIndex = 0, style = TabsStyle.Secondary) { }
    }

    internal val `lambda$_1464595718`: @Composable () -> Unit = {
        RmPreviewColumn {
            `lambda$_1267339801`()
        }
    }

    internal val `lambda$_588410634`: @Composable () -> Unit = {
        val tabList = remember {
            // Each tab carries an icon and a different dotCount, 2 and 3, so their indicators can
            // be compared side by side.
            listOf(
                TabUiItem(title = R.string.generic_show, icon = R.drawable.ic_house_tick, dotCount = 2),
                TabUiItem(title = R.string.generic_show, icon = R.drawable.ic_house_tick, dotCount = 3),
            )
        }
        Tabs(tabList = tabList, selectedIndex = 0) { }
    }

    internal val `lambda$668637699`: @Composable () -> Unit = {
        RmPreviewColumn {
            `lambda$_588410634`()
        }
    }
}
