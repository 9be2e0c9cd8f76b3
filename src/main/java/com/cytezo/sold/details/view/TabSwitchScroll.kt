/*
 * A suspend function object that a caller launches in a coroutine to move the tab pager and then
 * notify the UI model.
 */
package com.cytezo.sold.details.view

import androidx.compose.foundation.pager.PagerState
import com.cytezo.sold.details.presentation.SoldPropertyTab
import com.cytezo.sold.details.presentation.SoldPropertyUiModel
import com.cytezo.sold.details.presentation.TabSwitched
import kotlinx.coroutines.CoroutineScope

// Scrolls the pager to the chosen tab, then reports the switch.
internal class TabSwitchScroll(
    private val tabsPagerState: PagerState,
    private val page: Int,
    private val uiModel: SoldPropertyUiModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the scroll settles; if cancelled here, the event below is never sent.
        tabsPagerState.animateScrollToPage(page)
        // page indexes SoldPropertyTab.entries, so page 1 maps to the second tab; an out-of-range
        // page throws.
        uiModel.onUIEvent(TabSwitched(SoldPropertyTab.entries[page], false))
    }
}
