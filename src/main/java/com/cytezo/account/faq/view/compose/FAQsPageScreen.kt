/*
 * Shows the FAQ page as a scrolling list of FAQ blocks, with all data and event handling in
 * FAQsPageViewModel. The screen reads the model's state, so each new state it publishes recomposes
 * the list. It passes resume events, back presses and each block's item clicks and actions back to
 * the model. The screen keeps no state of its own.
 */
package com.cytezo.account.faq.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cytezo.account.R
import com.cytezo.account.faq.presentation.FAQsPageViewModel
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
internal fun FAQsPageScreen(model: FAQsPageViewModel) {
    // Delegated read from collectAsState: each new value of the model's state recomposes the code
    // below that reads it, so the list updates when the model publishes new block items.
    val state by model.state.collectAsState()

    // Ties the model's onResumed callback to the lifecycle owner supplied by the composition.
    LifecycleComposable(
        LocalLifecycleOwner.current,
        onResume = { model.onResumed() },
    )

    Scaffold(
        modifier = Modifier.semantics {
            // Exposes Compose test tags such as faqsPageColumn as resource ids, so UI automation
            // tools that look up view ids can find these nodes.
            testTagsAsResourceId = true
        },
        topBar = {
            RMTopAppBar(
                title = stringResource(R.string.account_page_faqs),
                navigation = TopAppBarNavigation.Back { model.onBackPressed() },
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(RmTheme.componentColours.surfaces.dim.primary),
                contentAlignment = Alignment.Center,
            ) {
                // The column fills the box, but each item is capped at a maximum width and
                // centred, so on wide screens the blocks stay narrow in the middle.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("faqsPageColumn"),
                    contentPadding = PaddingValues(RmTheme.dimensions.x2),
                    verticalArrangement = Arrangement
                        .spacedBy(RmTheme.dimensions.x1_5),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Both callbacks send the block's titleRes with the clicked value, so the
                    // model also learns which block the event came from.
                    items(state.blockItems) { item ->
                        FAQsBlockItem(
                            modifier = Modifier
                                .widthIn(
                                    max = RmTheme.dimensions.maxItemWidthForSmallMarginDesign,
                                ),
                            item = item,
                            onItemClick = { model.onItemClicked(it, item.titleRes) },
                            onAction = { model.onActionClicked(it, item.titleRes) },
                        )
                    }
                }
            }
        },
    )
}
