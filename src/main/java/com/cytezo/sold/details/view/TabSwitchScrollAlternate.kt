/*
 * Same steps as TabSwitchScroll in a separately named suspend function object: the pager scroll
 * first, the tab event only after it.
 */
package com.cytezo.sold.details.view

import androidx.compose.foundation.pager.PagerState
import com.cytezo.sold.details.presentation.SoldPropertyTab
import com.cytezo.sold.details.presentation.SoldPropertyUiModel
import com.cytezo.sold.details.presentation.TabSwitched
import kotlinx.coroutines.CoroutineScope

// Scrolls the pager to the chosen tab, then reports the switch.
internal class TabSwitchScrollAlternate(
    private val tabsPagerState: PagerState,
    private val page: Int,
    private val uiModel: SoldPropertyUiModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The event waits on this suspending scroll, so a cancelled scroll reports nothing.
        tabsPagerState.animateScrollToPage(page)
        // page must be a valid SoldPropertyTab.entries index; for example, page 0 reports the
        // first tab.
        uiModel.onUIEvent(TabSwitched(SoldPropertyTab.entries[page], false))
    }
}
