package com.cytezo.sold.details.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.cytezo.sold.details.presentation.SoldPropertyTab
import com.cytezo.sold.details.presentation.SoldPropertyUiModel
import com.cytezo.sold.details.presentation.TabSwitched
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that emits [TabSwitched] UI events when the tabs pager settles after a swipe.
 *
 * When the pager stops scrolling and the page was not changed via a tab click,
 * this notifies the UI model of the current tab as a swipe. The tab click flag
 * is reset whenever scrolling stops.
 */
class TabSwitchCollector(
    private val uiModel: SoldPropertyUiModel,
    private val tabsPagerState: PagerState,
    private val isTabClick: MutableState<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value means the pager has stopped scrolling. A swipe is reported only if no tab
        // click started the scroll.
        if (!value && !isTabClick.value) {
            // currentPage is used as an index into SoldPropertyTab.entries, so it must stay within
            // that range.
            uiModel.onUIEvent(TabSwitched(SoldPropertyTab.entries[tabsPagerState.currentPage], bySwipe = true))
        }
        // This reset comes after the check above. Doing it first would report a clicked scroll as
        // a swipe.
        if (!value) {
            isTabClick.value = false
        }
    }
}
