/*
 * Provides fixed composable lambdas as fields of a single object, so preview code reuses the same
 * instances instead of building new lambdas on each composition. Two of them render RmScreen with
 * a titled top bar, a Back button that does nothing, a proceed bottom bar and column content; the
 * scrolling variant adds more content and a pre-scrolled state. Two others render
 * RmScreenWithToolbar, where one scroll state is shared by the toolbar adapter and the scrolling
 * container. The rest are empty slots.
 */
package com.cytezo.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation

// Composable lambdas shared by the RmScreen and RmScreenWithToolbar previews.
internal object ComposableSingletons {
    internal val emptyScreenSlot: @Composable () -> Unit = @Composable { }

    /**
     * The Box fills the width inside a 16dp inset, so aligning the button BottomEnd puts it at the
     * right edge of that inset. Its onClick is a no-op because this only appears in previews.
     */
    internal val proceedBottomBar: @Composable () -> Unit = @Composable {
        Box(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
        ) {
            PrimaryButton(
                Modifier.align(Alignment.BottomEnd),
                ButtonContent.Text("Please proceed"),
                onClick = { },
            )
        }
    }

    /**
     * The ColumnScope receiver matches the content parameter type that RmScreen is given below, so
     * this lambda runs inside the screen's column.
     */
    internal val screenContent: @Composable ColumnScope.() -> Unit = @Composable {
        Text(
            text = "This is the screen content",
            modifier = Modifier.padding(16.dp),
        )
    }

    internal val screenPreview: @Composable () -> Unit = @Composable {
        RmScreen(
            configuration = RmScreenTopBarConfiguration.Default(
                "Screen Title",
                TopAppBarNavigation.Back(onClick = { }),
            ),
            bottomBar = proceedBottomBar,
            content = screenContent,
        )
    }

    internal val scrollingProceedBottomBar: @Composable () -> Unit = @Composable {
        Box(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
        ) {
            PrimaryButton(
                Modifier.align(Alignment.BottomEnd),
                ButtonContent.Text("Please proceed"),
                onClick = { },
            )
        }
    }

    internal val scrollingScreenContent: @Composable ColumnScope.() -> Unit = @Composable {
        // Twenty copies of the same line give the scrolling preview far more content than the
        // single line in screenContent.
        repeat(20) {
            Text(
                text = "This is the screen content",
                modifier = Modifier.padding(16.dp),
            )
        }
    }

    /**
     * ScrollState values are in pixels, so this preview opens already scrolled down by 10px.
     */
    internal val scrollingScreenPreview: @Composable () -> Unit = @Composable {
        RmScreen(
            configuration = RmScreenTopBarConfiguration.Default(
                "Screen Title",
                TopAppBarNavigation.Back(onClick = { }),
            ),
            state = rememberScrollState(initial = 10),
            bottomBar = scrollingProceedBottomBar,
            content = scrollingScreenContent,
        )
    }

    /**
     * These draw nothing. They give fixed no-op instances for slots that must be filled but should
     * stay empty.
     */
    internal val emptyToolbarActions: @Composable RowScope.() -> Unit = @Composable { }

    internal val emptyToolbarSlotA: @Composable () -> Unit = @Composable { }

    internal val emptyToolbarSlotB: @Composable () -> Unit = @Composable { }

    internal val emptyToolbarSlotC: @Composable () -> Unit = @Composable { }

    internal val toolbarColumnPreview: @Composable () -> Unit = @Composable {
        // This one state is passed both to the scroll adapter and to verticalScroll below. That
        // way the toolbar reacts to the same offset the Column actually scrolls.
        val scrollState = rememberScrollState()
        RmScreenWithToolbar(
            title = "RmScreenWithToolbar with a scrollable Column",
            toolbarNavigation = TopAppBarNavigation.Back(onClick = { }),
            toolbarScrollAdapter = rememberRmScreenWithToolbarScrollAdapter(scrollState = scrollState)
        ) { scope, _ ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state = scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The outer Column centers horizontally and this inner one is capped at the
                // theme's maxItemWidthForSmallMarginDesign. On wide screens the content becomes a
                // centered band. Below that width it simply fills the screen.
                Column(
                    modifier = Modifier
                        .widthIn(max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The scrolling title is drawn as the first child of the scrolled content
                    // through the scope that RmScreenWithToolbar supplies. The second lambda
                    // parameter is not used.
                    scope.RmScreenScrollingTitle()
                    // repeat counts from 0, so the labels run from item 0 to item 39.
                    repeat(40) { i ->
                        Text(text = "List item $i. Some large content for this screen so we can see it in all its glory.")
                    }
                }
            }
        }
    }

    internal val toolbarLazyColumnPreview: @Composable () -> Unit = @Composable {
        // As in the Column preview, one LazyListState drives both the toolbar adapter and the
        // LazyColumn.
        val lazyListState = rememberLazyListState()
        RmScreenWithToolbar(
            title = "RmScreenWithToolbar with a LazyColumn",
            toolbarNavigation = TopAppBarNavigation.Back(onClick = { }),
            toolbarScrollAdapter = rememberRmScreenWithToolbarScrollAdapter(lazyListState = lazyListState)
        ) { scope, _ ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    tabletAwareItem {
                        // The title comes first in the list. The items that follow come from
                        // (1..40), so their labels run from 1 to 40, not 0 to 39 as in the Column
                        // preview.
                        scope.RmScreenScrollingTitle()
                    }
                    tabletAwareItems(items = (1..40).toList()) { i ->
                        Text(text = "List item $i. Some large content for this screen so we can see it in all its glory.")
                    }
                },
            )
        }
    }
}
