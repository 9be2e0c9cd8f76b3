/*
 * Semantics block for the filters button, giving a fixed content description and the tab's filter
 * count as state description.
 */
package com.cytezo.android.modules.home.presentation.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import com.cytezo.android.modules.home.presentation.HomepageSearchWidgetTab

internal class FiltersButtonSemantics(
    private val filtersButtonContentDescription: String,
    private val tab: HomepageSearchWidgetTab,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = filtersButtonContentDescription
        // The count is announced even at zero, as "0", though the visual badge appears only above
        // zero.
        semantics.stateDescription = tab.numberOfFilters.toString()
    }
}
